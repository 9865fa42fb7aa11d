package chat;

import androidx.recyclerview.widget.RecyclerView;

import com.talralor.haiv2.R;
import com.talralor.haiv2.chat.data.StringFlag;
import com.talralor.haiv2.databinding.RvItemReportBinding;

/**
 * Row of the report-reason list: the reason's text and a check mark that shows whether the reason
 * is picked (the list's click toggles StringFlag.flag and rebinds the row).
 */
public final class BaseFragment extends RecyclerView.ViewHolder {
    public final RvItemReportBinding binding;

    public BaseFragment(RvItemReportBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(StringFlag reason) {
        binding.tvReason.setText(reason.value);
        binding.ivCheck.setImageResource(reason.flag ? R.drawable.gray_selected : R.drawable.gray_unselected);
    }
}
