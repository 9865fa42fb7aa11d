/*
 * Holds view-model state for an avatar scan: image infos, a sparse array of strings keyed by int
 * with initial capacity five, and a LiveData for the result. The static helper turns image infos
 * into their compressed-file paths.
 */
package app.avatar;

import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;

import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.create.data.ImgInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AvatarScanViewModel extends BaseViewModel {

    public final String tag = "BuildAvatarScanViewModel";

    public final ArrayList<ImgInfo> imagePaths = new ArrayList<>();
    public final String scanKey = "scan";
    public final SparseArray<String> scanSlots = new SparseArray<>(5);

    public final MutableLiveData scanResult = new MutableLiveData();

    /**
     * The viewModel argument is not read; every element must be an ImgInfo or the cast throws, and
     * the output keeps the input's order and size.
     */
    public static final ArrayList<String> toCompressPaths(
            AvatarScanViewModel viewModel, List list) {
        ArrayList paths = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ImgInfo imgInfo = (ImgInfo) it.next();
            String path = imgInfo.getCompressPath();
            // A missing compressed path becomes an empty string so that positions stay aligned
            // with the input list.
            if (path == null) path = "";
            paths.add(path);
        }
        return paths;
    }
}
