/*
 * Holds the role-selection and prompt state for creating a moment. allRoles is the full pool,
 * selectedRoles holds the picks, which addRole caps at two, and the live data fields publish both
 * to the UI. addRole and updateAvailableRoles keep availableRolesLive equal to the pool minus the
 * picks.
 */
package app.prompt;

import androidx.lifecycle.MutableLiveData;

import app.dispatch.TraceHandler;
import app.log.ToastHelper;

import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.create.prompt.RoleItem;

import java.util.ArrayList;

public final class CreatePromptViewModel extends BaseViewModel {
    public long momentId;
    public final TraceHandler apiService;
    public final MutableLiveData availableRolesLive;
    public final MutableLiveData selectedRolesLive;
    public final MutableLiveData roleListLive;
    public final MutableLiveData userContentLive;
    /**
     * Read by addSelfRoles, updateAvailableRoles and IntentResultHandler; while it is empty they
     * select or offer nothing.
     */
    public final ArrayList allRoles;
    public final ArrayList<RoleItem> selectedRoles;
    public final String type = "moment";
    public String gptContent;
    public String originalText;
    public String stealFrom;

    public CreatePromptViewModel() {
        this.apiService = new TraceHandler(17);
        this.selectedRolesLive = new MutableLiveData();
        this.availableRolesLive = new MutableLiveData();
        this.roleListLive = new MutableLiveData();
        this.userContentLive = new MutableLiveData();
        this.allRoles = new ArrayList();
        this.selectedRoles = new ArrayList();
        this.gptContent = "";
    }

    public final void addSelfRoles() {
        // Appends every role that is the user's own and has finished the face scan, with no size
        // check and no post to selectedRolesLive.
        for (RoleItem roleItem : (ArrayList<RoleItem>) this.allRoles) {
            if (roleItem.isSelf && roleItem.faceScanDone) {
                this.selectedRoles.add(roleItem);
            }
        }
    }

    public final void addRole(RoleItem role) {
        if (this.selectedRoles.size() >= 2) {
            ToastHelper.showShort("At most 2 people can be selected");
            return;
        }
        this.selectedRoles.add(role);
        this.selectedRolesLive.setValue(this.selectedRoles);
        updateAvailableRoles();
    }

    public final void updateAvailableRoles() {
        // Example: with five roles and one picked, the other four are offered, since removeAll
        // matches by equals; with two picked the list is empty, which matches the cap in addRole.
        if (this.selectedRoles.size() < 2) {
            ArrayList available = new ArrayList(this.allRoles);
            available.removeAll(this.selectedRoles);
            this.availableRolesLive.setValue(available);
        } else {
            this.availableRolesLive.setValue(new ArrayList());
        }
    }
}
