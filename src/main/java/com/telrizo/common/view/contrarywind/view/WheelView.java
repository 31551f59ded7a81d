package com.telrizo.common.view.contrarywind.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.telrizo.common.R;
import com.telrizo.common.view.contrarywind.adapter.WheelAdapter;

import java.util.Locale;

/**
 * A vertical wheel: drag or fling the items; it settles on the nearest one and reports it.
 * Integer items show with two digits, as "05".
 */
public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private final Paint paintOut = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    private float lineSpacingMultiplier;
    private int itemsVisible = 7;
    private int gravity;
    private boolean cyclic = true;
    private boolean alphaGradient;
    private boolean centerLabel = true;
    private String label;
    /** Scroll position in px: item i is centred when offset == i * itemHeight(). */
    private float offset;
    private boolean settling;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pickerview);
        gravity = a.getInt(R.styleable.pickerview_wheelview_gravity, Gravity.CENTER);
        paintOut.setColor(a.getColor(R.styleable.pickerview_wheelview_textColorOut, 0xFFA8A8A8));
        paintCenter.setColor(a.getColor(R.styleable.pickerview_wheelview_textColorCenter, 0xFF2A2A2A));
        paintDivider.setColor(a.getColor(R.styleable.pickerview_wheelview_dividerColor, 0xFFD5D5D5));
        paintDivider.setStrokeWidth(a.getDimension(R.styleable.pickerview_wheelview_dividerWidth, 2f));
        float textSize = a.getDimension(R.styleable.pickerview_wheelview_textSize, 20 * density);
        lineSpacingMultiplier = a.getFloat(R.styleable.pickerview_wheelview_lineSpacingMultiplier, 1.6f);
        a.recycle();
        paintOut.setTextSize(textSize);
        paintCenter.setTextSize(textSize);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                settling = false;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                offset = clamp(offset + distanceY);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                int max = cyclic ? Integer.MAX_VALUE / 2 : (int) maxOffset();
                scroller.fling(0, (int) offset, 0, (int) -velocityY, 0, 0, min, max);
                settling = true;
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        offset = clamp(offset);
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public final void setCurrentItem(int index) {
        scroller.forceFinished(true);
        offset = clamp(index * itemHeight());
        invalidate();
    }

    public final int getCurrentItem() {
        int count = count();
        if (count == 0) return 0;
        int index = Math.round(offset / itemHeight());
        return cyclic ? mod(index, count) : Math.max(0, Math.min(count - 1, index));
    }

    public final void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        offset = clamp(offset);
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void isCenterLabel(boolean isCenterLabel) {
        this.centerLabel = isCenterLabel;
        invalidate();
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    /** Size in sp. */
    public final void setTextSize(float size) {
        float px = size * getResources().getDisplayMetrics().scaledDensity;
        paintOut.setTextSize(px);
        paintCenter.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public void setTextColorOut(int color) {
        paintOut.setColor(color);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        paintDivider.setColor(color);
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            lineSpacingMultiplier = multiplier;
            requestLayout();
            invalidate();
        }
    }

    /** Rounded up to an odd count so that one item sits in the middle. */
    public void setItemsVisibleCount(int count) {
        if (count > 0) {
            itemsVisible = count % 2 == 0 ? count + 1 : count;
            requestLayout();
        }
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return paintCenter.getTextSize() * lineSpacingMultiplier;
    }

    private float maxOffset() {
        return Math.max(0, count() - 1) * itemHeight();
    }

    private float clamp(float value) {
        return cyclic ? value : Math.max(0, Math.min(maxOffset(), value));
    }

    private static int mod(int value, int count) {
        return ((value % count) + count) % count;
    }

    private String contentText(int index) {
        Object item = adapter.getItem(index);
        if (item instanceof Integer) return String.format(Locale.getDefault(), "%02d", (Integer) item);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * itemsVisible);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = clamp(scroller.getCurrY());
            postInvalidateOnAnimation();
        } else if (settling) {
            settle();
        }
    }

    /** Scrolls to the nearest item, then reports it. */
    private void settle() {
        float target = clamp(Math.round(offset / itemHeight()) * itemHeight());
        if (Math.abs(target - offset) >= 1) {
            scroller.startScroll(0, (int) offset, 0, (int) (target - offset), 200);
            settling = true;
            postInvalidateOnAnimation();
            return;
        }
        offset = target;
        settling = false;
        invalidate();
        if (onItemSelectedListener != null && count() > 0) {
            onItemSelectedListener.onItemSelected(getCurrentItem());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        if (count == 0) return;
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float half = getHeight() / 2f;
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2;
        int first = (int) Math.floor(offset / h) - itemsVisible / 2 - 1;
        for (int k = first; k <= first + itemsVisible + 2; k++) {
            if (!cyclic && (k < 0 || k >= count)) continue;
            float y = centerY + k * h - offset;
            float distance = Math.abs(y - centerY);
            if (distance > half) continue;
            boolean center = distance < h / 2;
            Paint paint = center ? paintCenter : paintOut;
            String text = contentText(mod(k, count));
            if (label != null && !centerLabel) text += label;
            int alpha = paint.getAlpha();
            if (alphaGradient && !center) paint.setAlpha((int) (alpha * (1 - distance / half)));
            drawText(canvas, text, y + baseline, paint);
            paint.setAlpha(alpha);
        }
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paintDivider);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paintDivider);
        if (label != null && centerLabel) {
            float textWidth = paintCenter.measureText(contentText(getCurrentItem()));
            canvas.drawText(label, getWidth() / 2f + textWidth / 2 + 6, centerY + baseline, paintCenter);
        }
    }

    private void drawText(Canvas canvas, String text, float baseline, Paint paint) {
        float width = paint.measureText(text);
        int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        float x = horizontal == Gravity.LEFT || horizontal == Gravity.START ? getPaddingLeft()
                : horizontal == Gravity.RIGHT || horizontal == Gravity.END ? getWidth() - getPaddingRight() - width
                : (getWidth() - width) / 2;
        canvas.drawText(text, x, baseline, paint);
    }
}
