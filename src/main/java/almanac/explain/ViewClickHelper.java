/*
 * Throttles clicks on a View so a callback runs at most once per interval. with(view) builds a
 * OneClickRequest that holds the view weakly, setInterval adjusts the gap, and click installs the
 * listener. The listener compares each tap with the last accepted time before forwarding it. The
 * outer class also returns its simple name written twice.
 */
package almanac.explain;

import android.view.View;

import java.lang.ref.WeakReference;

public class ViewClickHelper {
    /**
     * An anonymous subclass has an empty simple name, so it gets an empty string; otherwise a name
     * such as "ViewClickHelper" becomes "ViewClickHelperViewClickHelper".
     */
    private String doubledClassNameA() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        } else {
            return simpleName + simpleName;
        }
    }

    private String doubledClassNameB() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        } else {
            return simpleName + simpleName;
        }
    }

    /**
     * 采用WeakReference弱引用
     */
    public static void test(final View view) {
        ViewClickHelper.with(view)
                .click(
                        new OneClickRequest.ClickEvent() {
                            @Override
                            public void click(View view) {
                            }
                        });
    }

    public static OneClickRequest with(View view) {
        return new OneClickRequest(view);
    }

    public static final class OneClickRequest {
        private ClickEvent mClickEvent;

        /**
         * Default minimum gap between accepted clicks, in milliseconds.
         */
        private final int DEFAULT_TIME = 1000;
        private int mInterval = DEFAULT_TIME;
        /**
         * Stays null until the first accepted click, so the first tap always passes.
         */
        private Long mLastClickTime;
        /**
         * A weak reference means the request does not keep the view alive.
         */
        private WeakReference<View> mViewWeakReference;

        public OneClickRequest(View view) {
            mViewWeakReference = new WeakReference<>(view);
        }

        public void click(final ClickEvent clickEvent) {
            mClickEvent = clickEvent;
            // If the view is already collected, the callback is stored but no listener is
            // installed.
            if (mViewWeakReference.get() == null) {
                return;
            }
            mViewWeakReference
                    .get()
                    .setOnClickListener(
                            v -> {
                                if (mViewWeakReference.get() == null) {
                                    return;
                                }
                                // ignore clicks that come within the interval of the previous one
                                if (mLastClickTime == null
                                        || Math.abs(System.currentTimeMillis() - mLastClickTime) >= mInterval) {
                                    mLastClickTime = System.currentTimeMillis();
                                    if (mClickEvent != null) {
                                        mClickEvent.click(mViewWeakReference.get());
                                    }
                                }
                            });
        }

        public OneClickRequest setInterval(int time) {
            // Zero or negative values are ignored and the current interval is kept.
            if (time > 0) {
                mInterval = time;
            }
            return this;
        }

        public interface ClickEvent {
            void click(View view);
        }
    }
    public String doubledClassNameChecked() {
        doubledClassNameB();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        } else {
            return simpleName + simpleName;
        }
    }
    public void busyWaitFortyNine() {
        for (int i = 0; i < 49; i++) {
        }
    }

}
