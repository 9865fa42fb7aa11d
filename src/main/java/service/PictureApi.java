package service;

import com.talralor.haiv2.base.net.BaseResult;
import com.talralor.haiv2.profile.pictures.AgentPictureBean;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The pictures a character sent the user in chat, newest first.
 */
public interface PictureApi {
    /**
     * Up to limit pictures sent before timeStamp (in seconds); the next page passes the last
     * picture's timeStamp.
     */
    @GET("/agent/pictures")
    Observable<BaseResult<List<AgentPictureBean>>> getNordaNix(@Query("agentId") String agentId, @Query("limit") long limit, @Query("timeStamp") long timeStamp);
}
