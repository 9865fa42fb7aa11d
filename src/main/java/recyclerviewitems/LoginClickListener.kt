package recyclerviewitems

import android.view.View
import com.talralor.haiv2.login.loginchoose.LoginChooseActivity
import util.RxCompletable

/** Click on a list row of ViewHolderFactory; action 5 is the logged-out empty row's login button. */
class LoginClickListener(val factory: ViewHolderFactory, val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            5 -> RxCompletable.startActivity(v.context, LoginChooseActivity::class, emptyArray(), -1)
        }
    }
}
