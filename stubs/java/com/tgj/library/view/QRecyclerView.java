/* Stand-in for com.tgj.library's QRecyclerView (the maker's helper library is not served): RecyclerView with default vertical list, layout-manager shortcuts and drawable dividers. */
package com.tgj.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 没有在 XML(app:layoutManager)或代码里设置布局管理器时, 使用竖向 LinearLayoutManager.
 */
public class QRecyclerView extends RecyclerView {

    public QRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        }
    }

    /**
     * 行与行之间的分割线, 高度取 drawable 的固有高度
     */
    public void addDividerHorizontal(Drawable drawable) {
        addItemDecoration(new HorizontalDivider(drawable, 0, 0));
    }

    /**
     * 行与行之间的分割线, 左右各缩进 paddingPx
     */
    public void addDividerHorizontal(Drawable drawable, int paddingPx) {
        addItemDecoration(new HorizontalDivider(drawable, paddingPx, paddingPx));
    }

    /**
     * 行与行之间的分割线, 只在左侧缩进 paddingLeftPx
     */
    public void addDividerHorizontalPaddingLeft(Drawable drawable, int paddingLeftPx) {
        addItemDecoration(new HorizontalDivider(drawable, paddingLeftPx, 0));
    }

    /**
     * 网格间距, 取 drawable 的固有宽/高
     */
    public void addDividerGrid(Drawable drawable) {
        addItemDecoration(new GridDivider(drawable, -1));
    }

    /**
     * 网格间距 spacePx
     */
    public void addDividerGrid(Drawable drawable, int spacePx) {
        addItemDecoration(new GridDivider(drawable, spacePx));
    }

    /**
     * @param orientation RecyclerView.HORIZONTAL(0) / RecyclerView.VERTICAL(1)
     */
    public void setGridLayoutManager(int orientation, int spanCount) {
        setLayoutManager(new GridLayoutManager(getContext(), spanCount, orientation, false));
    }

    /**
     * 竖向网格, 列表高度随内容撑开(放在 ScrollView 中使用)
     */
    public void setFullyGridLayoutManager(int spanCount) {
        GridLayoutManager manager = new GridLayoutManager(getContext(), spanCount, RecyclerView.VERTICAL, false);
        setLayoutManager(manager);
        setNestedScrollingEnabled(false);
    }

    public void scrollToTop() {
        scrollToPosition(0);
    }

    private static class HorizontalDivider extends ItemDecoration {
        private final Drawable mDrawable;
        private final int mPaddingLeft;
        private final int mPaddingRight;

        HorizontalDivider(Drawable drawable, int paddingLeft, int paddingRight) {
            mDrawable = drawable;
            mPaddingLeft = paddingLeft;
            mPaddingRight = paddingRight;
        }

        private int height() {
            return mDrawable == null ? 0 : Math.max(mDrawable.getIntrinsicHeight(), 0);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
            int position = parent.getChildAdapterPosition(view);
            int count = state.getItemCount();
            // 最后一行下面不画
            if (position != NO_POSITION && position < count - 1) {
                outRect.set(0, 0, 0, height());
            } else {
                outRect.set(0, 0, 0, 0);
            }
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull State state) {
            if (mDrawable == null) {
                return;
            }
            int left = parent.getPaddingLeft() + mPaddingLeft;
            int right = parent.getWidth() - parent.getPaddingRight() - mPaddingRight;
            int count = state.getItemCount();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (position == NO_POSITION || position >= count - 1) {
                    continue;
                }
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                mDrawable.setBounds(left, top, right, top + height());
                mDrawable.draw(c);
            }
        }
    }

    /**
     * 网格: 列与列、行与行之间留出间距, 外边缘不留; 间距处画 drawable
     */
    private static class GridDivider extends ItemDecoration {
        private final Drawable mDrawable;
        private final int mSpace;

        GridDivider(Drawable drawable, int space) {
            mDrawable = drawable;
            if (space >= 0) {
                mSpace = space;
            } else if (drawable == null) {
                mSpace = 0;
            } else {
                mSpace = Math.max(Math.max(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()), 0);
            }
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position == NO_POSITION) {
                outRect.set(0, 0, 0, 0);
                return;
            }
            int spanCount = 1;
            int spanIndex = 0;
            int spanGroup = position;
            LayoutManager manager = parent.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                GridLayoutManager grid = (GridLayoutManager) manager;
                spanCount = grid.getSpanCount();
                spanIndex = grid.getSpanSizeLookup().getSpanIndex(position, spanCount);
                spanGroup = grid.getSpanSizeLookup().getSpanGroupIndex(position, spanCount);
            }
            // 每列分得相同的水平偏移, 列宽保持一致
            int left = spanIndex * mSpace / spanCount;
            int right = mSpace - (spanIndex + 1) * mSpace / spanCount;
            int top = spanGroup > 0 ? mSpace : 0;
            outRect.set(left, top, right, 0);
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull State state) {
            if (mDrawable == null || mSpace == 0) {
                return;
            }
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                Rect offsets = new Rect();
                getItemOffsets(offsets, child, parent, state);
                int l = child.getLeft();
                int t = child.getTop();
                int r = child.getRight();
                int b = child.getBottom();
                if (offsets.left > 0) {
                    mDrawable.setBounds(l - offsets.left, t, l, b);
                    mDrawable.draw(c);
                }
                if (offsets.right > 0) {
                    mDrawable.setBounds(r, t, r + offsets.right, b);
                    mDrawable.draw(c);
                }
                if (offsets.top > 0) {
                    mDrawable.setBounds(l - offsets.left, t - offsets.top, r + offsets.right, t);
                    mDrawable.draw(c);
                }
            }
        }
    }
}
