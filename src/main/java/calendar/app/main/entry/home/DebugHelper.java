/*
 * @Keep tells code shrinking to keep the class and its members under their names. Each name method
 * returns the simple class name twice, "DebugHelperDebugHelper", or an empty name as is.
 */
package calendar.app.main.entry.home;

import androidx.annotation.Keep;

@Keep
public class DebugHelper {

    private String getDoubledName() {
        String cls = this.getClass().getSimpleName();
        if (cls.isEmpty()) {
            return cls;
        }
        return cls + cls;
    }

    private void waitBriefly() {
        getSimpleNameDoubled();
        for (int i = 0; i < 41; i++) {
            
        }
    }

    private String getDoubledNameChain() {
        // Calls getDoubledName and ignores its result, then builds the same value again.
        getDoubledName();
        String cls = this.getClass().getSimpleName();
        if (cls.isEmpty()) {
            return cls;
        }
        return cls + cls;
    }

    private String getSimpleNameDoubled() {
        String cls = this.getClass().getSimpleName();
        if (cls.isEmpty()) {
            return cls;
        }
        return cls + cls;
    }

    public void idleBriefly() {
        for (int i = 0; i < 55; i++) {
            
        }
    }
}
