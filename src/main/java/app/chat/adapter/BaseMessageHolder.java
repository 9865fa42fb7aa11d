/*
 * Shared base for chat message view holders: it keeps the row binding, the action listener and the
 * optional avatar image found by id in the inflated layout. Subclasses use its two helpers to show
 * or hide views based on a ChatItemBean.
 */
package app.chat.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.c_2;

import com.talralor.haiv2.R;
import com.talralor.haiv2.base.BaseViewHolder;
import com.talralor.haiv2.chat.data.ChatItemBean;

import androidx.viewbinding.ViewBinding;
import image.ImageLoader;

public abstract class BaseMessageHolder extends BaseViewHolder {
    public final ViewBinding binding;
    public final MessageActionListener listener;
    public final ImageView avatarView;

    /**
     * The check image is shown (0, VISIBLE) only in share mode and hidden (8, GONE) otherwise; its
     * selected state is updated only while shown, and a null view or a non-ChatItemBean object
     * leaves everything untouched.
     */
    public static void bindShareCheck(ImageView imageView, Object obj) {
        if (imageView != null && (obj instanceof ChatItemBean)) {
            ChatItemBean chatItemBean = (ChatItemBean) obj;
            boolean isShareMode = chatItemBean.isShareMode();
            imageView.setVisibility(isShareMode ? 0 : 8);
            if (isShareMode) {
                imageView.setSelected(chatItemBean.getSelected());
            }
        }
    }

    public BaseMessageHolder(MessageActionListener messageActionListener, ViewBinding bindingContract) {
        super(bindingContract.getRoot());
        this.binding = bindingContract;
        this.listener = messageActionListener;
        // May be null when the layout has no view with this id, which is why bindAvatar checks it
        // first.
        this.avatarView = (ImageView) bindingContract.getRoot().findViewById(R.id.iv_photo);
    }

    public final void bindAvatar(Object obj) {
        ImageView imageView = this.avatarView;
        if (imageView != null) {
            if (obj instanceof ChatItemBean) {
                ChatItemBean chatItemBean = (ChatItemBean) obj;
                if (!TextUtils.isEmpty(chatItemBean.senderAvatar)) {
                    imageView.setVisibility(0);
                    ImageLoader.load(imageView, chatItemBean.senderAvatar);
                    imageView.setOnClickListener(new c_2(this, 4, obj));
                    return;
                }
            }
            // Reached both for non-ChatItemBean input and for a null or empty avatar URL, so a
            // recycled row never keeps a previous sender's image.
            imageView.setVisibility(8);
        }
    }
}
