package com.telrizo.common.view.panel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

import com.telrizo.common.R;

/**
 * Two children: the main content, and a panel that shows panelHeight px at the bottom when
 * collapsed and is dragged up to its full height. It settles collapsed or expanded on release.
 * While expanded, a drag inside the umanoScrollableView goes to that view until it is scrolled to
 * its top.
 */
public class SlidingUpPanelLayout extends ViewGroup {
    private int panelHeight;
    private final boolean overlay;
    private final int scrollableViewResId;
    private View scrollableView;
    /** 0 collapsed, 1 expanded. */
    private float slideOffset;
    private float downY;
    private final ViewDragHelper dragHelper;
    private final ScrollableViewHelper scrollableViewHelper = new ScrollableViewHelper();

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingUpPanelLayout);
        panelHeight = a.getDimensionPixelSize(R.styleable.SlidingUpPanelLayout_umanoPanelHeight,
                (int) (68 * getResources().getDisplayMetrics().density));
        overlay = a.getBoolean(R.styleable.SlidingUpPanelLayout_umanoOverlay, false);
        scrollableViewResId = a.getResourceId(R.styleable.SlidingUpPanelLayout_umanoScrollableView, View.NO_ID);
        a.recycle();
        dragHelper = ViewDragHelper.create(this, 0.5f, new DragCallback());
    }

    public int getPanelHeight() {
        return panelHeight;
    }

    public void setPanelHeight(int panelHeight) {
        if (this.panelHeight == panelHeight) return; // an unchanged height would lay out again for ever
        this.panelHeight = panelHeight;
        requestLayout();
    }

    private View panel() {
        return getChildAt(1);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() != 2) throw new IllegalStateException("SlidingUpPanelLayout takes exactly 2 children");
        if (scrollableViewResId != View.NO_ID) scrollableView = findViewById(scrollableViewResId);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int mainHeight = overlay ? height : height - panelHeight;
        getChildAt(0).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.max(0, mainHeight), MeasureSpec.EXACTLY));
        int panelLp = panel().getLayoutParams().height;
        int panelSpec = panelLp == LayoutParams.MATCH_PARENT ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                : panelLp == LayoutParams.WRAP_CONTENT ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
                : MeasureSpec.makeMeasureSpec(Math.min(panelLp, height), MeasureSpec.EXACTLY);
        panel().measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), panelSpec);
    }

    private int collapsedTop() {
        return getMeasuredHeight() - panelHeight;
    }

    private int expandedTop() {
        return Math.min(collapsedTop(), getMeasuredHeight() - panel().getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View main = getChildAt(0);
        main.layout(0, 0, main.getMeasuredWidth(), main.getMeasuredHeight());
        int top = collapsedTop() - (int) (slideOffset * (collapsedTop() - expandedTop()));
        panel().layout(0, top, panel().getMeasuredWidth(), top + panel().getMeasuredHeight());
    }

    private boolean inView(View view, MotionEvent ev) {
        if (view == null) return false;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float x = ev.getRawX(), y = ev.getRawY();
        return x >= location[0] && x < location[0] + view.getWidth() && y >= location[1] && y < location[1] + view.getHeight();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        // Expanded: the inner list scrolls first, and a downward drag takes the panel only once
        // the list is at its top.
        if (ev.getActionMasked() != MotionEvent.ACTION_DOWN && slideOffset == 1f && inView(scrollableView, ev)) {
            boolean down = ev.getY() > downY;
            if (!down || scrollableViewHelper.getScrollableViewScrollPosition(scrollableView, true) > 0) {
                dragHelper.cancel();
                return false;
            }
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!inView(panel(), ev) && dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE) return false;
        dragHelper.processTouchEvent(ev);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) postInvalidateOnAnimation();
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return child == panel();
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            return Math.max(expandedTop(), Math.min(collapsedTop(), top));
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            return collapsedTop() - expandedTop();
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            int range = collapsedTop() - expandedTop();
            slideOffset = range == 0 ? 0 : (float) (collapsedTop() - top) / range;
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            boolean expand = yvel < 0 || (yvel == 0 && slideOffset > 0.5f);
            dragHelper.settleCapturedViewAt(releasedChild.getLeft(), expand ? expandedTop() : collapsedTop());
            invalidate();
        }
    }
}
