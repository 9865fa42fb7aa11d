package app.memory;

import com.talralor.haiv2.base.net.BaseResult;
import com.talralor.haiv2.profile.memories.AgentFactBean;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The memories a character keeps about the user: read them, change one's text, delete one.
 */
public interface MemoryApi {
    @GET("/agent/memories")
    Observable<BaseResult<AgentFactBean>> getMemories(@Query("agentId") String agentId);

    /** body: memoryId, memory (the new text) and tag. */
    @POST("/agent/memory/update")
    Observable<BaseResult<Object>> update(@Query("agentId") String agentId, @Body Map<String, Object> body);

    @POST("/agent/memory/delete")
    Observable<BaseResult<Object>> delete(@Query("agentId") String agentId, @Query("memoryId") String memoryId);
}
