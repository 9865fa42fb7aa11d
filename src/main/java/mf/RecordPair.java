package mf;

public final class RecordPair {
    public final RecordViewModel viewModel;
    public final RecordItem item;

    public RecordPair(RecordViewModel recordViewModel, RecordItem recordItem) {
        this.viewModel = recordViewModel;
        this.item = recordItem;
    }
}
