package chat;

import androidx.recyclerview.widget.RecyclerView;

import com.talralor.haiv2.chat.data.NamedCount;
import com.talralor.haiv2.databinding.PlusItemBinding;

/**
 * Cell of the "more" popup's grid: an entry's icon (NamedCount.count holds its drawable id) over
 * its name.
 */
public final class ExceptionWrapper extends RecyclerView.ViewHolder {
    public final PlusItemBinding binding;

    public ExceptionWrapper(PlusItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(NamedCount item) {
        binding.ivItem.setImageResource(item.count);
        binding.tvItem.setText(item.name);
    }
}
