/*
 * Binds each MVEntity in a RecyclerView to a row showing a thumbnail, title and duration. Each
 * holder keeps the entity it last bound, so a tap can pass that entity on. addData and clear
 * change only the backing list; the visible rows update once the caller notifies the adapter.
 */
package com.elverel.hindimusic.view.mv.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elverel.hindimusic.MVDetailActivity;
import com.elverel.hindimusic.R;
import com.elverel.hindimusic.model.ContentDetailsEntity;
import com.elverel.hindimusic.model.MVEntity;
import com.elverel.hindimusic.model.SnippetEntity;
import com.elverel.hindimusic.mv.ThumbnailUtils;
import com.elverel.hindimusic.util.TextViewUtils;
import com.elverel.hindimusic.util.TimeUtils;
import com.elverel.hindimusic.view.MVBaseViewHolder;
import com.elverel.hindimusic.view.mv.MVItemBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * MV list rows: thumbnail, title and duration. A tap goes to the item binder when one is set,
 * otherwise it opens the video.
 */
public class MVListAdapter extends RecyclerView.Adapter<MVBaseViewHolder> {

	private final List<MVEntity> data = new ArrayList<>();
	/**
	 * Read only in onCreateViewHolder, so set it before any rows are created; holders made earlier
	 * keep the binder they were given.
	 */
	private MVItemBinder itemBinder;

	public void setItemBinder(MVItemBinder itemBinder) {
		this.itemBinder = itemBinder;
	}

	/**
	 * Appends in order, so a next page lands after the rows already held; a null list throws.
	 */
	public void addData(List<MVEntity> list) {
		data.addAll(list);
	}

	public void clear() {
		data.clear();
	}

	@Override
	public MVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mv, parent, false);
		return new MVItemViewHolder(view, itemBinder);
	}

	@Override
	public void onBindViewHolder(MVBaseViewHolder holder, int position) {
		// Recycled holders are rebound here, which replaces the entity a later tap will use.
		holder.bindData(data.get(position));
	}

	@Override
	public int getItemCount() {
		return data.size();
	}

	static class MVItemViewHolder extends MVBaseViewHolder implements View.OnClickListener {
		private final ImageView thumbnail;
		private final TextView title;
		private final TextView duration;
		private MVEntity entity;

		MVItemViewHolder(View itemView, MVItemBinder listener) {
			super(itemView, listener);
			thumbnail = itemView.findViewById(R.id.mv_item_thumbnail);
			title = itemView.findViewById(R.id.mv_item_title);
			duration = itemView.findViewById(R.id.mv_item_duration);
			itemView.setOnClickListener(this);
		}

		@Override
		public void bindData(Object obj) {
			entity = (MVEntity) obj;
			SnippetEntity snippet = entity.getSnippet();
			ContentDetailsEntity details = entity.getContentDetails();
			// A missing snippet or missing details leaves the text empty instead of failing;
			// TimeUtils reformats the duration string.
			TextViewUtils.setText(title, snippet == null ? "" : snippet.getTitle());
			TextViewUtils.setText(duration, details == null ? "" : TimeUtils.formatIsoDuration(details.getDuration()));
			// With no snippet, Glide gets an empty URL and the row shows img_default, which serves
			// as both the placeholder and the error image.
			Glide.with(itemView.getContext())
					.load(snippet == null ? "" : ThumbnailUtils.getBestThumbnailUrl(snippet.getThumbnails()))
					.centerCrop().placeholder(R.drawable.img_default).error(R.drawable.img_default)
					.into(thumbnail);
		}

		@Override
		public void onClick(View view) {
			// A binder, when set, takes the tap in place of the default; without one, the detail
			// screen opens for the bound entity.
			if (listener != null) {
				listener.bind(this, entity);
			} else {
				MVDetailActivity.start(view.getContext(), entity);
			}
		}
	}
}
