package graph

import com.facebook.AccessToken
import com.facebook.GraphRequest
import org.json.JSONObject

object RequestFactory {
    /** A Graph API POST of params to path (signed with token, or the app when null). */
    @JvmStatic
    fun create(token: AccessToken?, path: String, params: JSONObject, callback: GraphRequest.Callback?): GraphRequest =
        GraphRequest.newPostRequest(token, path, params, callback)
}
