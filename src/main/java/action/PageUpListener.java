package action;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import character.CharacterListAdapter;

import com.talralor.haiv2.home.character.CharacterData;
import com.talralor.haiv2.home.character.CharacterDetailActivity;

/**
 * Click listener built as (kind, owner, binding, data). Kind 2 is the "page up" arrow of a
 * character card: it opens the card's details page with the card's data as "characterInfo".
 */
public final class PageUpListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object binding;
    public final Object data;

    public PageUpListener(int kind, Object owner, Object binding, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.binding = binding;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default:
                Context context = ((CharacterListAdapter) owner).getContext();
                Intent intent = new Intent(context, CharacterDetailActivity.class);
                intent.putExtra("characterInfo", (CharacterData) data);
                context.startActivity(intent);
        }
    }
}
