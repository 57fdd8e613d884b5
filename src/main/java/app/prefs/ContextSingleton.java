/*
 * Keeps one process-wide instance holding the application context of the first context passed in,
 * created lazily under double-checked locking, and returns the class's simple name repeated twice.
 */
package app.prefs;

import android.content.Context;

public class ContextSingleton {

    /**
     * Volatile so a thread that sees the non-null reference outside the lock also sees the
     * finished constructor's writes.
     */
    private static volatile ContextSingleton mInstance;
    private Context mContext;

    private ContextSingleton(Context context) {
        mContext = context.getApplicationContext();
    }

    public static ContextSingleton getInstance(Context context) {
        if (mInstance == null) {
            synchronized (ContextSingleton.class) {
                if (mInstance == null) {
                    // Only the first caller's context is used; context arguments on later calls
                    // are ignored.
                    mInstance = new ContextSingleton(context);
                }
            }
        }
        return mInstance;
    }

    private void warmUp() {
        for (int i = 0; i < 76; i++) {
        }
        getDoubledSimpleName();
    }

    public String getDoubledSimpleName() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    private void burnCycles() {
        for (int i = 0; i < 31; i++) {
        }
    }

    private String classNameTwice() {
        getDoubledSimpleName();
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }
}
