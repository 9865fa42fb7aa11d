package roleplay.create

import androidx.lifecycle.MutableLiveData
import com.luck.picture.lib.entity.LocalMedia
import com.talralor.haiv2.base.BaseViewModel
import com.talralor.haiv2.create.roleplay.RoleplayCreateResponse
import network.ApiFactory

/**
 * State of the roleplay description step: the dream it is made from (moment, picture, music, the
 * picked photo when the dream came from one) and the roleplay the server generated from the
 * description.
 */
class RolePlayParams : BaseViewModel() {
    val api: Lazy<RolePlayApi> = lazy { ApiFactory.getInstance().create(RolePlayApi::class.java) }

    var media: LocalMedia? = null
    var momentId: Long = 0
    var imageUrl: String = ""
    var bgmUrl: String = ""
    var source: String = "AIGenerate"

    /** Set while a generate request is out. */
    var isRequesting = false

    val generateResult = MutableLiveData<RoleplayCreateResponse>()
}
