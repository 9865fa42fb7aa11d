/*
 * Completes an upload for one RecordItem: the result, cast to String, becomes the item's url, and
 * the item is posted to resultLive. postValue can be called from any thread, and a null item is
 * still posted.
 */
package mf;

import kotlin.jvm.functions.Function1;

public final class AudioUploadSuccessHandler implements Function1 {
    public final RecordViewModel viewModel;
    public final RecordItem item;

    public AudioUploadSuccessHandler(RecordViewModel recordViewModel, RecordItem recordItem) {
        this.viewModel = recordViewModel;
        this.item = recordItem;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        RecordViewModel recordViewModel = this.viewModel;
        RecordItem recordItem = this.item;
        if (recordItem != null) {
            recordItem.url = str;
        }
        recordViewModel.resultLive.postValue(recordItem);
        return null;
    }
}
