package radio;

import android.view.View;

import com.talralor.haiv2.base.customview.HaiRadioGroup;

/**
 * A tap on a row of a HaiRadioGroup (kind 1): selects that row, the group hearing which row had
 * been selected before.
 */
public final class RadioItemClickListener implements View.OnClickListener {
    public final HaiRadioGroup group;
    public final int index;
    public final int kind;

    public RadioItemClickListener(HaiRadioGroup group, int index, int kind) {
        this.group = group;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                this.group.getClickHandler().invoke(this.index, this.group.getCurSelectIndex());
                break;
        }
    }
}
