/*
 * Holds constants for a release, non-debug build, plus methods that each return the runtime
 * class's simple name joined to itself, or the empty name unchanged.
 */
package com.peldeto.cmi.buildconfig;

public final class AppConfig {

    public static final String LIBRARY_PACKAGE_NAME = "com.haibin.calendarview";

    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";

    /**
     * For AppConfig this yields "AppConfigAppConfig"; the empty check returns an empty name as is.
     */
    private String getSimpleNameDoubled() {
        String simpleName = this.getClass().getSimpleName();
        if (simpleName.isEmpty()) return simpleName;
        return simpleName + simpleName;
    }

    private String refreshDoubledName() {
        // The value of this call is discarded, so the result comes only from the lines below.
        getDoubledSimpleName();
        String simpleName = this.getClass().getSimpleName();
        if (simpleName.isEmpty()) return simpleName;
        return simpleName + simpleName;
    }

    private String buildDoubledName() {
        getSimpleNameDoubled();
        String simpleName = this.getClass().getSimpleName();
        if (simpleName.isEmpty()) return simpleName;
        return simpleName + simpleName;
    }

    public String getDoubledSimpleName() {
        String simpleName = this.getClass().getSimpleName();
        if (simpleName.isEmpty()) return simpleName;
        return simpleName + simpleName;
    }

    /**
     * Runs 71 iterations that change no state and return nothing.
     */
    public void idleLoop() {
        for (int idx = 0; idx < 71; idx++) {
            // no side effects, compiles to nothing meaningful
        }
    }

}
