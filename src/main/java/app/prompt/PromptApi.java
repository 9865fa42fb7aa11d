/*
 * Retrofit service for the moment-creation flow. Every call returns an RxJava Observable wrapping
 * a BaseResult, and the POST methods send a map as the request body. PromptClickListener, for
 * example, validates text by posting a map with a "text" key and passes the Observable through
 * ApiFactory.applySchedulers before subscribing.
 */
package app.prompt;

import com.talralor.haiv2.base.net.BaseResult;
import com.talralor.haiv2.create.moment.MomentCreateServerResult;
import com.talralor.haiv2.create.moment.StyleServerResult;
import com.talralor.haiv2.create.prompt.GenerateDescServerResult;
import com.talralor.haiv2.create.prompt.InitMomentResult;
import com.talralor.haiv2.create.prompt.RoleItem;
import com.talralor.haiv2.create.prompt.ValidPromptTextServerResult;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;
import java.util.Map;
import io.reactivex.rxjava3.core.Observable;

public interface PromptApi {

    @POST("/moment/create")
    Observable<BaseResult<InitMomentResult>> createMoment(@Body Map<String, Object> params);

    /**
     * Adds three timeout-named headers to this request alone; no other method here sets them.
     */
    @Headers({"CONNECT_TIMEOUT:10", "READ_TIMEOUT:60", "WRITE_TIMEOUT:60"})
    @POST("/moment/generate")
    Observable<BaseResult<MomentCreateServerResult>> generateMoment(@Body Map<String, Object> params);

    @POST("/moment/gendesc")
    Observable<BaseResult<GenerateDescServerResult>> generateDescription(@Body Map<String, Object> params);

    /**
     * The only GET here: paging goes in the query string as pageNum and pageSize.
     */
    @GET("/filter/list")
    Observable<BaseResult<List<StyleServerResult>>> listStyles(@Query("pageNum") long pageNum, @Query("pageSize") long pageSize);

    @POST("/moment/text_filter")
    Observable<BaseResult<ValidPromptTextServerResult>> validatePromptText(@Body Map<String, Object> params);

    /**
     * The roles a dream of the given type may show: me first, then the characters I know.
     */
    @POST("/moment/roles")
    Observable<BaseResult<List<RoleItem>>> loadRoles(@Body Map<String, Object> params);
}
