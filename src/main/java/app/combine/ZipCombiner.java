package app.combine;

import com.talralor.haiv2.base.net.BaseResult;
import com.talralor.haiv2.create.prompt.InitMomentResult;
import com.talralor.haiv2.create.prompt.RoleItem;
import com.talralor.haiv2.login.data.model.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

import app.prompt.CreatePromptViewModel;
import io.reactivex.rxjava3.functions.Function3;

/**
 * Joins the three results the prompt screen loads at once (kind 22): the moment created for this
 * dream, my profile and the roles I may pick. The moment id and the roles (me first) go to the
 * view model; a failed part fails the whole load.
 */
public final class ZipCombiner implements Function3<Object, Object, Object, Object> {
    public final Object target;
    public final int kind;

    public ZipCombiner(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object moment, Object profile, Object roles) throws Exception {
        CreatePromptViewModel viewModel = (CreatePromptViewModel) this.target;
        InitMomentResult init = (InitMomentResult) data(moment);
        UserInfoBean user = (UserInfoBean) data(profile);
        List<RoleItem> list = (List<RoleItem>) data(roles);
        viewModel.momentId = init.momentId;
        ArrayList<RoleItem> all = new ArrayList<>();
        RoleItem self = null;
        for (RoleItem item : list) {
            if (item.isSelf) {
                self = item;
            } else {
                all.add(item);
            }
        }
        // "You" always leads, named and pictured as my profile is now.
        if (self == null) {
            self = new RoleItem();
            self.isSelf = true;
            self.agentBaseId = user.userId;
        }
        self.name = user.userName;
        self.faceScanDone = user.loraStatus != null && user.loraStatus == 2;
        self.avatar = self.faceScanDone ? user.loraAvatar : user.userAvatar;
        all.add(0, self);
        viewModel.allRoles.clear();
        viewModel.allRoles.addAll(all);
        return all;
    }

    private static Object data(Object result) throws Exception {
        BaseResult<?> base = (BaseResult<?>) result;
        if (base.getCode() != 200 || base.getData() == null) {
            throw new Exception(base.getMsg());
        }
        return base.getData();
    }
}
