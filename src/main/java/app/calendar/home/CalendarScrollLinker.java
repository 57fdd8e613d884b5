/*
 * Couples the scrolling of a calendar layout with a header view, an ad frame and an information
 * stream view placed under it. The constructor registers a scroll-intercept listener on the
 * calendar layout and a size-change listener on the ad frame. watchViewChange should be called so
 * that the first global layout sizes the stream and records calendarLayoutLocation, which every
 * scroll offset is measured against. During a drag, screen positions decide how far the layout
 * scrolls and when the calendar's visibility is reported. Growth of the ad frame enlarges the
 * calendar layout and, while the stream sits at the top, re-aligns it.
 */
package app.calendar.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.peldeto.cmi.buildconfig.CalendarLayout;

import almanac.explain.DensityUtils;
import almanac.explain.ScreenUtils;

import calendar.ui.widget.InterceptLinearLayout;

// CalendarLayout controller.
public class CalendarScrollLinker {
    // Calendar and related views.
    private LinearLayout  hlinfoView;
    private View infoStreamView;
    private Context context;
    private InterceptLinearLayout adframeView;
    private CalendarLayout calendarLayout;
    private int maxAdFrameHeight = 0; // largest ad frame height handled so far
    /**
     * Set by onInfoStreamTop and cleared by recover; it decides whether ad frame growth re-aligns
     * the stream.
     */
    private boolean isOnTop; //true infoStreamView 滑动到顶部
    private OnCalendarVisibilityListener mOnCalendarVisibilityListener;
    /**
     * Screen position of the calendar layout, filled only by dealInfoStreamViewParams; until then
     * both entries are zero, so offsets are raw screen coordinates.
     */
    public int[] calendarLayoutLocation = new int[2];
    private OnInfoStreamViewTopListener onInfoStreamViewTopListener;
    /**
     * These two flags start in the "visible reported" state, so the first callback that can fire
     * is a hidden one.
     */
    private boolean isCalendarHiddenReported = false;
    private boolean isCalendarVisibleReported = true;
    private View toolbar;
    private boolean hasDisposeInfoStreamView;//表示infoStreamView的参数已经处理好了

    public CalendarScrollLinker(LinearLayout hlinfoView, InterceptLinearLayout adView, View infoStreamView, View toolbar, CalendarLayout calendarLayout) {
        this.hlinfoView = hlinfoView;
        this.context = calendarLayout.getContext();
        this.adframeView = adView;
        this.infoStreamView = infoStreamView;
        this.toolbar = toolbar;
        this.calendarLayout = calendarLayout;
        setUpScrollListener();
        updateAdFrameView();
    }

    /**
     * The offset is the stream's top minus the calendar's top, e.g. 900 - 100 = 800, and its
     * negation is passed to scrollTo.
     */
    private void adjustInfoStreamViewOnTop() {
        int[] location = new int[2];
        infoStreamView.getLocationOnScreen(location);
        int offset = location[1] - calendarLayoutLocation[1];
        calendarLayout.scrollTo(-offset);
    }

    private void delayThenBuildName() {
        for (int i = 0; i < 98; i++) {
        }
        buildDoubledSimpleName();
    }

    private void dealInfoStreamViewParams() {
        int oldInfoStreamHeight = infoStreamView.getHeight();
        calendarLayout.getLocationOnScreen(calendarLayoutLocation);
        ViewGroup.LayoutParams layoutParams = infoStreamView.getLayoutParams();
        // The stream fills the screen below the calendar's top, less 50 dp, plus 1 px; e.g. 2000 -
        // 200 - 150 + 1 = 1651 at a density of 3.
        layoutParams.height = ScreenUtils.getScreenHeightPx(context) - calendarLayoutLocation[1] -
                DensityUtils.dip2px(context, 50.0F) + 1;
        infoStreamView.setLayoutParams(layoutParams);
        infoStreamView.requestLayout();
        // The calendar layout grows by the same delta, so its height follows the stream's change.
        int heightDelta = layoutParams.height - oldInfoStreamHeight;
        ViewGroup.LayoutParams calendarLayoutParams = calendarLayout.getLayoutParams();
        calendarLayoutParams.height = calendarLayout.getHeight() + heightDelta;
        calendarLayout.setLayoutParams(calendarLayoutParams);
        calendarLayout.requestLayout();//重新布局
    }

    // 日历滚动区域可见性处理方法。

    private void onCalendarScrollView(float dy) {
        // A zero dy carries no direction, so it changes nothing.
        if (dy == 0) {
            return;
        }
        int[] location = new int[2];
        hlinfoView.getLocationOnScreen(location);
        // The header's top relative to the calendar's top; it goes negative once the header moves
        // above it.
        int y = location[1] - calendarLayoutLocation[1];

        if (dy < 0) {

            // The 20 px margins on both sides plus the flags mean each transition is reported
            // once; without a listener the flags stay unchanged.
            if (y < -20) {

                if (mOnCalendarVisibilityListener != null && !isCalendarHiddenReported) {

                    isCalendarHiddenReported = true;
                    isCalendarVisibleReported = false;

                    mOnCalendarVisibilityListener.onVisibility(false);
                }
            }
        } else {
            if (y > 20) {
                if (mOnCalendarVisibilityListener != null && !isCalendarVisibleReported) {
                    isCalendarHiddenReported = false;
                    isCalendarVisibleReported = true;
                    mOnCalendarVisibilityListener.onVisibility(true);
                }
            }
        }
    }

    private void resetCalendarVisibilityStatus() {
        isCalendarHiddenReported = false;
        isCalendarVisibleReported = true;
    }

    private void setUpScrollListener() {
        calendarLayout.setOnScrollInterceptListener(new CalendarLayout.OnScrollInterceptListener() {

            @Override
            public void onActionUp() {
                adframeView.setInterceptTouchEvent(false);
            }

            @Override
            public void onInfoStreamTop() {
                isOnTop = true;
                if (onInfoStreamViewTopListener != null) {
                    onInfoStreamViewTopListener.onTop();
                }
                // Restores the "visible reported" state, so only a later hidden event can fire
                // next.
                resetCalendarVisibilityStatus();
            }

            @Override
            public int onInterceptScroll(float dy) {
                // Positive dy makes the ad frame intercept touches until onActionUp clears it.
                if (dy > 0) {
                    adframeView.setInterceptTouchEvent(true);
                }
                onCalendarScrollView(dy); //显示和隐藏日程表
                int[] adLocation = new int[2];
                adframeView.getLocationOnScreen(adLocation);
                int y = adLocation[1] - calendarLayoutLocation[1];
                int[] location = new int[2];
                infoStreamView.getLocationOnScreen(location);
                // Only when the ad frame's top is above the calendar's top does the layout get a
                // non-zero scroll amount.
                if (y < 0) {
                    int visibilityHeight = location[1] - calendarLayoutLocation[1];

                    // Example with the calendar top at 100, the ad top at 40 and an ad height of
                    // 100: y = -60 is over 50, so a stream top of 400 returns 300. A stream top of
                    // 80 returns -20, and anything else returns 0.
                    if (visibilityHeight > 0 && Math.abs(y) > adframeView.getHeight() / 2) {
                        int calendarTop = calendarLayoutLocation[1];
                        int infoStreamTop = location[1];
                        return Math.abs(Math.abs(infoStreamTop) - Math.abs(calendarTop));
                    } else if (visibilityHeight < 0) {
                        return visibilityHeight;
                    }
                }
                return 0;
            }
        });
    }

    /**
     * Returns the simple class name written twice, or the empty name unchanged; the result of
     * getDoubledSimpleName is not used.
     */
    private String buildDoubledSimpleName() {
        getDoubledSimpleName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public void delayThenRun() {
        for (int i = 0; i < 65; i++) {
        }
        delayThenBuildName();
    }

    /**
     * Hands the toolbar to the layout's reCover and clears isOnTop, so later ad growth no longer
     * re-aligns the stream.
     */
    public void recover() {
        calendarLayout.reCover(toolbar);
        isOnTop = false;
    }

    public void setOnCalendarVisibilityListener(OnCalendarVisibilityListener mOnCalendarVisibilityListener) {
        this.mOnCalendarVisibilityListener = mOnCalendarVisibilityListener;
    }

    public void setOnInfoStreamViewTopListener(

            OnInfoStreamViewTopListener onInfoStreamViewTopListener) {

        this.onInfoStreamViewTopListener = onInfoStreamViewTopListener;

    }

    public void updateAdFrameView() {
        // 广告帧将调整大小并进行更改。

        adframeView.setOnSizeChangeLisener(new InterceptLinearLayout.OnSizeChangeLisener() {

            @Override
            public void onSizeChange(int width, int height) {
                // Ad frame heights under 50 px never change the calendar layout and do not raise
                // maxAdFrameHeight.
                if(height < 50){
                    return;
                }
                // Only a height above the largest one handled so far passes, so a shrinking ad
                // frame never shrinks the layout.
                if (maxAdFrameHeight >= height) {
                    return;
                }
                maxAdFrameHeight = height;
                ViewGroup.LayoutParams params = calendarLayout.getLayoutParams();

                // The full new height is added, not the gain over the previous maximum; frames of
                // 120 and then 200 add 120 and then 200.
                params.height = calendarLayout.getHeight() + height;

                calendarLayout.setLayoutParams(params);
                calendarLayout.requestLayout();
                // 只有当位于最上面，才可以调整位置。
                if (isOnTop) {

                    // Aligns at once and again after the requested layout pass, when the new
                    // height has taken effect.
                    adjustInfoStreamViewOnTop();

                    calendarLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            adjustInfoStreamViewOnTop();
                        }
                    });
                }
            }
        });
    }

    public void watchViewChange() {
        calendarLayout.getViewTreeObserver().
                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override

                    public void onGlobalLayout() {

                        // The listener removes itself before the stream is sized, so later layouts
                        // do not repeat the resize.
                        hasDisposeInfoStreamView = true;
                        calendarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        dealInfoStreamViewParams(); //只执行一次
                    }
                });
    }

    /**
     * For example, a simple name of "CalendarScrollLinker" yields
     * "CalendarScrollLinkerCalendarScrollLinker".
     */
    public String getDoubledSimpleName() {
        String simpledName = getClass().getSimpleName();
        if (simpledName.isEmpty()) {
            return simpledName;
        }
        return simpledName + simpledName;
    }

    /**
     * Called from onInfoStreamTop each time the layout reports that the stream reached the top.
     */
    public interface OnInfoStreamViewTopListener {
        void onTop();
    }
    /**
     * Receives false when the header scrolls more than 20 px above the calendar's top, and true
     * when it comes back more than 20 px below it.
     */
    public interface OnCalendarVisibilityListener {
        void onVisibility(boolean visibility);
    }

}
