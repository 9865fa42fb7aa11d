/*
 * Adapter that turns a list of strings into bold white tag TextViews, building a new view for
 * every position. The type value only picks where each view's Context comes from. Types 0 and 1
 * cast the context object to CharacterListAdapter and call its getContext, while any other type
 * casts it to CharacterDetailActivity. Count, item and id work the same for every type.
 */
package character;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.m3_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.home.character.CharacterDetailActivity;

import java.util.List;

public final class TextTagAdapter extends BaseAdapter {

    /**
     * Must match the kind of object passed as context, or getView throws ClassCastException when
     * it casts.
     */
    public final int type;
    /**
     * getView casts each element to CharSequence, so every element must be one.
     */
    public final List items;
    public final Object context;

    public TextTagAdapter(Object context, List items, int type) {
        this.type = type;
        this.items = items;
        this.context = context;
    }

    @Override
    public final int getCount() {
        switch (type) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final Object getItem(int position) {
        switch (type) {
            case 0:
                return items.get(position);
            case 1:
                return items.get(position);
            default:
                return items.get(position);
        }
    }

    @Override
    public final long getItemId(int position) {
        // The row id is the position itself, so ids shift whenever items are inserted or removed.
        switch (type) {
            case 0:
                return position;
            case 1:
                return position;
            default:
                return position;
        }
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        switch (type) {
            case 0:
                // convertView is ignored, so a new TextView is created on every call.
                TextView textView0 = new TextView(((CharacterListAdapter)context).getContext());
                // -2 is WRAP_CONTENT for both width and height, so each tag is sized to its text.
                textView0.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                textView0.setPadding(m3_2.t(8), m3_2.t(3), m3_2.t(8), m3_2.t(3));
                // 12 is in scaled pixels, the default unit of setTextSize(float).
                textView0.setTextSize(12);
                // 0xFFFFFFFF is fully opaque white, with alpha FF.
                textView0.setTextColor(0xFFFFFFFF);
                textView0.setTypeface(Typeface.DEFAULT_BOLD);
                textView0.setBackgroundResource(R.drawable.white_20_connor_30);
                textView0.setText((CharSequence) items.get(position));
                return textView0;
            case 1:
                TextView textView1 = new TextView(((CharacterListAdapter)context).getContext());
                textView1.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                textView1.setPadding(m3_2.t(8), m3_2.t(3), m3_2.t(8), m3_2.t(3));
                textView1.setTextSize(12);
                textView1.setTextColor(0xFFFFFFFF);
                textView1.setTypeface(Typeface.DEFAULT_BOLD);
                textView1.setBackgroundResource(R.drawable.white_20_connor_30);
                textView1.setText((CharSequence) items.get(position));
                return textView1;
            default:
                TextView textView = new TextView((CharacterDetailActivity)context);
                textView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                textView.setPadding(m3_2.t(8), m3_2.t(3), m3_2.t(8), m3_2.t(3));
                textView.setTextSize(12);
                textView.setTextColor(0xFFFFFFFF);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                textView.setBackgroundResource(R.drawable.white_20_connor_30);
                textView.setText((CharSequence) items.get(position));
                return textView;
        }
    }
}
