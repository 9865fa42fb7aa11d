/*
 * Holds view-model state for an avatar upload: picker LocalMedia entries waiting to be handled,
 * ImgInfo entries already processed, and a LiveData for the result. The static helper maps image
 * infos to compressed paths.
 */
package app.avatar;

import androidx.lifecycle.MutableLiveData;

import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.create.data.ImgInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AvatarUploadViewModel extends BaseViewModel {

    public final String tag = "BuildAvatarUploadViewModel";

    public final ArrayList<com.luck.picture.lib.entity.LocalMedia> pendingPaths = new ArrayList<>();

    public final ArrayList<ImgInfo> uploadedPaths = new ArrayList<>();

    public final String uploadKey = "upload";

    public final MutableLiveData uploadResult = new MutableLiveData();

    /**
     * The viewModel argument is unused; each element must be an ImgInfo or the cast throws.
     */
    public static final ArrayList<String> toCompressPaths(
            AvatarUploadViewModel viewModel, List list) {
        ArrayList paths = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ImgInfo imgInfo = (ImgInfo) it.next();
            String path = imgInfo.getCompressPath();
            // A null path is stored as an empty string, so the result has exactly one entry per
            // input element.
            if (path == null) path = "";
            paths.add(path);
        }
        return paths;
    }
}
