package roleplay.create

import androidx.lifecycle.MutableLiveData
import com.talralor.haiv2.base.BaseViewModel
import com.talralor.haiv2.create.roleplay.Character
import com.talralor.haiv2.create.roleplay.RoleplayCreateResponse
import network.ApiFactory

/**
 * State of the roleplay preview step: the dream (moment, picture, music), the description and
 * the generated roleplay, which character I play, whether it goes public, and the publishing.
 */
class CreateRolePlayViewModel : BaseViewModel() {
    val api: Lazy<RolePlayApi> = lazy { ApiFactory.getInstance().create(RolePlayApi::class.java) }

    var momentId: Long = 0
    var imageUrl: String = ""
    var bgmUrl: String = ""
    var roleplayDesc: String = ""
    var source: String = "AIGenerate"

    /** The generated roleplay; a rewrite replaces it. */
    val roleplayResult = MutableLiveData<RoleplayCreateResponse>()
    var roleplayId: Int = 0
    val characters = ArrayList<Character>()

    /** The name of the character I play. */
    var title: String = ""
    var isPublic = false

    /** Set while a request is out. */
    var isRequesting = false

    /** False once a publish request has ended, whatever its outcome. */
    val publicState = MutableLiveData<Boolean>()

    /** True once the roleplay is published. */
    val submitState = MutableLiveData<Boolean>()
}
