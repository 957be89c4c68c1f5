/*
 * Builds one text tab per pager page inside an inner strip and keeps the strip and the pager in
 * step in both directions. A tap sets the pager's page, and page events call TabStrip.select,
 * which marks the tab selected, centers it and redraws. onDraw paints the indicator, sliding it
 * and blending its color toward the next tab by the scroll offset.
 */
package com.elverel.hindimusic.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elverel.hindimusic.util.ColorUtils;

/**
 * Tab strip for a ViewPager: one tab per page title, a tap selects that page, and an indicator
 * under the selected tab follows the pager as it scrolls.
 */
public class SlidingTabLayout extends HorizontalScrollView {

	private final TabStrip tabStrip;
	private boolean distributeEvenly;
	private ViewPager viewPager;

	public SlidingTabLayout(Context context) {
		this(context, null);
	}

	public SlidingTabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		// Filling the viewport lets evenly weighted tabs stretch across the full width when
		// together they are narrower than the view.
		setFillViewport(true);
		tabStrip = new TabStrip(context);
		addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	}

	public void setDistributeEvenly(boolean distributeEvenly) {
		this.distributeEvenly = distributeEvenly;
	}

	public void setIndicatorHeight(int height) {
		tabStrip.paint.setStrokeWidth(height);
		tabStrip.invalidate();
	}

	public void setSelectedIndicatorColors(int... colors) {
		tabStrip.colors = colors;
		tabStrip.invalidate();
	}

	/**
	 * Call this after the pager has its adapter and after setDistributeEvenly, since both are read
	 * only here; the tabs are rebuilt from the adapter's titles.
	 */
	public void setViewPager(ViewPager pager) {
		viewPager = pager;
		tabStrip.removeAllViews();
		pager.addOnPageChangeListener(new PageListener());
		PagerAdapter adapter = pager.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			TextView tab = new TextView(getContext());
			tab.setText(adapter.getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setTextColor(Color.WHITE);
			tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			// Converts 16dp of side padding to pixels: at density 2.0 that is 32px.
			int padding = (int) (16 * getResources().getDisplayMetrics().density);
			tab.setPadding(padding, 0, padding, 0);
			final int position = i;
			tab.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					viewPager.setCurrentItem(position);
				}
			});
			tabStrip.addView(tab, distributeEvenly
					? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
					: new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		}
		tabStrip.select(pager.getCurrentItem(), 0f);
	}

	private class PageListener extends ViewPager.SimpleOnPageChangeListener {
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			tabStrip.select(position, positionOffset);
		}

		@Override
		public void onPageSelected(int position) {
			tabStrip.select(position, 0f);
		}
	}

	private class TabStrip extends LinearLayout {
		private final Paint paint = new Paint();
		private int[] colors = {Color.WHITE};
		private int position;
		private float offset;

		TabStrip(Context context) {
			super(context);
			// Without this, LinearLayout skips onDraw and no indicator is painted.
			setWillNotDraw(false);
		}

		void select(int position, float offset) {
			this.position = position;
			this.offset = offset;
			for (int i = 0; i < getChildCount(); i++) {
				getChildAt(i).setSelected(i == position);
			}
			View tab = getChildAt(position);
			if (tab != null) {
				// Calls the outer scroll view's smoothScrollTo to center the tab. For example, a
				// view width of 400 with a tab left of 500 and a tab width of 100 gives 500 - 150
				// = 350; values past either end are clamped.
				smoothScrollTo(tab.getLeft() - (SlidingTabLayout.this.getWidth() - tab.getWidth()) / 2, 0);
			}
			invalidate();
		}

		@Override
		protected void onDraw(Canvas canvas) {
			View tab = getChildAt(position);
			if (tab == null) {
				return;
			}
			float left = tab.getLeft();
			float right = tab.getRight();
			// Colors cycle by tab index, so the array needs at least one entry; with two colors,
			// tab 3 uses colors[1].
			int color = colors[position % colors.length];
			View next = getChildAt(position + 1);
			if (offset > 0f && next != null) {
				color = ColorUtils.blend(colors[(position + 1) % colors.length], color, offset);
				// Slides both ends toward the next tab. With offset 0.25, left moving from 0 to
				// 100 and right from 100 to 250, the result is left 25 and right 137.5.
				left += offset * (next.getLeft() - left);
				right += offset * (next.getRight() - right);
			}
			paint.setColor(color);
			// Keeps the whole stroke inside the strip's bottom edge.
			float y = getHeight() - paint.getStrokeWidth() / 2;
			canvas.drawLine(left, y, right, y, paint);
		}
	}
}
