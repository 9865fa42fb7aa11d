/*
 * One RecyclerView adapter serving three layouts, chosen once by the viewType field set at
 * construction: 0 shows role items, 1 shows stories and any other value shows agent pictures. The
 * same field drives item count, holder creation, binding, attach handling and setData, so each
 * instance binds one kind of item from the items list.
 */
package app.prompt;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import nordanix.AgentPictureViewHolder;
import app.challenge.StoryListViewModel2;
import app.challenge.StoryViewHolder;

import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.create.prompt.RoleItem;
import com.talralor.haiv2.databinding.CreatePromptAvailableRoleItemBinding;
import com.talralor.haiv2.databinding.ItemAgentPictureBinding;
import com.talralor.haiv2.databinding.ItemStoryBinding;
import com.talralor.haiv2.home.story.StoryItemBean;
import com.talralor.haiv2.profile.pictures.AgentPictureBean;

import java.util.ArrayList;
import java.util.List;

import app.analytics.x2_2;

public class MultiTypeAdapter extends Adapter {
    /**
     * Fixed per instance; the viewType argument that RecyclerView passes to onCreateViewHolder is
     * ignored in favour of this field.
     */
    public final int viewType;
    /**
     * Null after the first constructor until setData runs; getItemCount reports 0 meanwhile, so
     * binding is never reached with a null list.
     */
    public List items;
    public final BaseViewModel host;

    public MultiTypeAdapter(BaseViewModel host, int viewType) {
        this.viewType = viewType;
        this.host = host;
    }

    /**
     * Story constructor: viewType 1 with an empty list, so the adapter can be counted before any
     * data arrives.
     */
    public MultiTypeAdapter(StoryListViewModel2 host) {
        this.viewType = 1;
        items = new ArrayList();
        this.host = host;
    }

    public void bindStoryItem(StoryViewHolder holder, int position) {
        holder.bind((StoryItemBean) items.get(position));
    }

    public StoryViewHolder createStoryViewHolder(ViewGroup parent) {
        ItemStoryBinding binding = ItemStoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StoryViewHolder(this, binding);
    }

    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:
                // Both checks give 0 for a null or empty list and the size otherwise, so all three
                // branches count the same way.
                return (items == null || items.isEmpty()) ? 0 : items.size();
            case 1:
                return items != null ? items.size() : 0;
            default:
                return items != null ? items.size() : 0;
        }
    }

    @Override // Adapter
    public void onBindViewHolder(ViewHolder holder, int position) {
        switch (viewType) {
            case 0:
                ((RoleViewHolder) holder).bind((RoleItem) items.get(position));
                break;
            case 1:
                bindStoryItem((StoryViewHolder) holder, position);
                break;
            default:
                AgentPictureViewHolder agentPictureViewHolder = (AgentPictureViewHolder) holder;
                AgentPictureBean agentPictureBean = (AgentPictureBean) items.get(position);
                // A null entry binds nothing, so a recycled holder keeps its previous image and
                // click listener.
                if (agentPictureBean != null) {
                    agentPictureViewHolder.imageHelper.load(agentPictureBean.pictureUrl);
                    agentPictureViewHolder.binding.getRoot().setOnClickListener(new androidx.appcompat.widget.c_2(this, 13, agentPictureBean));
                    break;
                }
                break;
        }
    }

    @Override // Adapter
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                CreatePromptAvailableRoleItemBinding binding = CreatePromptAvailableRoleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new RoleViewHolder(this, binding);
            case 1:
                return createStoryViewHolder(parent);
            default:
                ItemAgentPictureBinding agentBinding = ItemAgentPictureBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new AgentPictureViewHolder(agentBinding);
        }
    }

    @Override
    public final void onViewAttachedToWindow(ViewHolder holder) {
        switch (viewType) {
            case 1:
                StoryViewHolder storyViewHolder = (StoryViewHolder) holder;
                super.onViewAttachedToWindow(storyViewHolder);
                // The story holder's follow-up is posted on its root view, so it runs later on the
                // UI thread rather than inside this attach call.
                storyViewHolder.binding.getRoot().post(new x2_2(this, 12, storyViewHolder));
                break;
            default:
                super.onViewAttachedToWindow(holder);
                break;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(ViewHolder holder) {
        switch (viewType) {
            case 1:
                super.onViewDetachedFromWindow((StoryViewHolder) holder);
                break;
            default:
                super.onViewDetachedFromWindow(holder);
                break;
        }
    }

    /**
     * Only viewType 0 calls notifyDataSetChanged; for the other types the list is swapped without
     * notifying. The list is kept by reference, not copied.
     */
    public final void setData(List newData) {
        switch (viewType) {
            case 0:
                items = newData;
                notifyDataSetChanged();
                return;
            case 1:
                items = newData;
                return;
            default:
                items = newData;
                return;
        }
    }
}
