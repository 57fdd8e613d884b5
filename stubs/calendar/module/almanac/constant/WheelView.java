// Stand-in for the Android-PickerView library's WheelView (com.contrarywind:wheelview, not served
// by Maven Central): one wheel column of the date picker. Written from this project's callers
// (the picker layouts and almanac.explain.CustomLunarPanel).
package calendar.module.almanac.constant;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items. The item in the middle band, between the two divider lines, is
 * the current item. Dragging and flinging scroll it; when it comes to rest it snaps to an item and
 * reports it to the OnItemSelectedListener. Not cyclic.
 */
public class WheelView extends View {

    /**
     * Nested here, whereas the library declares OnItemSelectedListener in its own listener
     * package.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    /** Positions are kept in items * UNIT, so they hold before the view is measured; the scroller runs in pixels. */
    private static final int UNIT = 1000;
    /**
     * Always seven rows and never cyclic here, whereas the library's WheelView can loop through
     * setCyclic.
     */
    private static final int VISIBLE_ITEMS = 7;

    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mOuterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller mScroller;
    private final GestureDetector mGestureDetector;
    private final float mTextSize;
    private List<String> mItems = new ArrayList<>();
    private String mLabel;
    private boolean mCenterLabel = true;
    private int mCurrentItem;
    private int mPosition;
    private float mItemHeight;
    private OnItemSelectedListener mListener;

    /**
     * Text size and colours are fixed here and attrs only reaches View, whereas the library's
     * WheelView reads its wheelview_ text size, colour and gravity attributes from the layout.
     */
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        mCenterPaint.setTextSize(mTextSize);
        mCenterPaint.setColor(0xff2a2a2a);
        mCenterPaint.setTextAlign(Paint.Align.CENTER);
        mOuterPaint.setTextSize(mTextSize);
        mOuterPaint.setColor(0xffa8a8a8);
        mOuterPaint.setTextAlign(Paint.Align.CENTER);
        mDividerPaint.setColor(0xffd5d5d5);
        mDividerPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        mScroller = new OverScroller(context);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                mScroller.forceFinished(true);
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                mPosition = clamp(mPosition + (int) (distanceY / mItemHeight * UNIT));
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                mScroller.fling(0, toPixels(mPosition), 0, (int) -velocityY, 0, 0, 0, toPixels(maxPosition()));
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap on an item above or below the middle band turns the wheel to it.
                int steps = Math.round((e.getY() - getHeight() / 2f) / mItemHeight);
                scrollToPosition(clamp((Math.round((float) mPosition / UNIT) + steps) * UNIT));
                return true;
            }
        });
    }

    /**
     * Takes a list of strings here, whereas the library's setAdapter takes a WheelAdapter.
     */
    public void setAdapter(List<String> items) {
        mItems = items == null ? new ArrayList<String>() : items;
        mScroller.forceFinished(true);
        mCurrentItem = Math.max(0, Math.min(mCurrentItem, mItems.size() - 1));
        mPosition = mCurrentItem * UNIT;
        invalidate();
    }

    public int getItemsCount() {
        return mItems.size();
    }

    public void setCurrentItem(int currentItem) {
        mScroller.forceFinished(true);
        mCurrentItem = Math.max(0, Math.min(currentItem, mItems.size() - 1));
        mPosition = mCurrentItem * UNIT;
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    /** Text drawn after the items: after every item, or only after the middle one when centred. */
    public void setLabel(String label) {
        mLabel = label;
        invalidate();
    }

    public void isCenterLabel(boolean isCenterLabel) {
        mCenterLabel = isCenterLabel;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        mDividerPaint.setColor(dividerColor);
        invalidate();
    }

    private int maxPosition() {
        return Math.max(0, mItems.size() - 1) * UNIT;
    }

    private int clamp(int position) {
        return Math.max(0, Math.min(maxPosition(), position));
    }

    private int toPixels(int position) {
        return Math.round(position * mItemHeight / UNIT);
    }

    private void scrollToPosition(int target) {
        mScroller.startScroll(0, toPixels(mPosition), 0, toPixels(target) - toPixels(mPosition), 200);
        postInvalidateOnAnimation();
    }

    /** Snaps to the nearest item, or, when already on one, makes it current and reports a change. */
    private void settle() {
        int target = clamp(Math.round((float) mPosition / UNIT) * UNIT);
        if (toPixels(target) != toPixels(mPosition)) {
            scrollToPosition(target);
            return;
        }
        mPosition = target;
        int item = target / UNIT;
        if (item != mCurrentItem && item < mItems.size()) {
            mCurrentItem = item;
            if (mListener != null) {
                mListener.onItemSelected(item);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mScroller.isFinished()) {
            settle();
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            mPosition = clamp(Math.round(mScroller.getCurrY() * UNIT / mItemHeight));
            if (mScroller.isFinished()) {
                settle();
            }
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics metrics = mCenterPaint.getFontMetrics();
        int height = (int) ((metrics.bottom - metrics.top) * 1.8f * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemHeight = (float) h / VISIBLE_ITEMS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItemHeight <= 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - mItemHeight / 2, getWidth(), centerY - mItemHeight / 2, mDividerPaint);
        canvas.drawLine(0, centerY + mItemHeight / 2, getWidth(), centerY + mItemHeight / 2, mDividerPaint);
        float position = (float) mPosition / UNIT;
        int first = (int) Math.floor(position) - VISIBLE_ITEMS / 2 - 1;
        for (int i = first; i <= first + VISIBLE_ITEMS + 2; i++) {
            if (i < 0 || i >= mItems.size()) {
                continue;
            }
            float offset = i - position;
            boolean center = Math.abs(offset) < 0.5f;
            String text = mItems.get(i);
            if (mLabel != null && (!mCenterLabel || center)) {
                text += mLabel;
            }
            Paint paint = center ? mCenterPaint : mOuterPaint;
            float width = paint.measureText(text);
            paint.setTextSize(width > getWidth() ? mTextSize * getWidth() / width : mTextSize);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            float baseline = centerY + offset * mItemHeight - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(text, getWidth() / 2f, baseline, paint);
        }
    }
}
