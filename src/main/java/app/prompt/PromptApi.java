package app.prompt;

import com.talralor.haiv2.base.net.BaseResult;
import com.talralor.haiv2.create.moment.MomentCreateServerResult;
import com.talralor.haiv2.create.moment.StyleServerResult;
import com.talralor.haiv2.create.prompt.GenerateDescServerResult;
import com.talralor.haiv2.create.prompt.InitMomentResult;
import com.talralor.haiv2.create.prompt.ValidPromptTextServerResult;

import gm.a;
import gm.f_2;
import gm.k_2;
import gm.o_2;
import gm.t_2;

import java.util.List;
import java.util.Map;

/**
 * Endpoints for creating moments. Each POST sends the map as its body, and each call returns a
 * BaseResult wrapper.
 */
public interface PromptApi {

    @o_2("/moment/create")
    nj.h_2<BaseResult<InitMomentResult>> createMoment(@a Map<String, Object> params);

    /**
     * Generation may wait up to 60 for reads and writes, against a connect limit of 10.
     */
    @k_2({"CONNECT_TIMEOUT:10", "READ_TIMEOUT:60", "WRITE_TIMEOUT:60"})
    @o_2("/moment/generate")
    nj.h_2<BaseResult<MomentCreateServerResult>> generateMoment(@a Map<String, Object> params);

    @o_2("/moment/gendesc")
    nj.h_2<BaseResult<GenerateDescServerResult>> generateDescription(@a Map<String, Object> params);

    /**
     * Paged listing; pageNum and pageSize are sent as named parameters.
     */
    @f_2("/filter/list")
    nj.h_2<BaseResult<List<StyleServerResult>>> listStyles(@t_2("pageNum") long pageNum, @t_2("pageSize") long pageSize);

    @o_2("/moment/text_filter")
    nj.h_2<BaseResult<ValidPromptTextServerResult>> validatePromptText(@a Map<String, Object> params);
}
