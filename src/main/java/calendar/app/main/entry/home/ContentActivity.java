/*
 * Activity that only shows one fixed layout, set in onCreate after the AppCompat super call. The
 * remaining methods return the simple class name twice, for example
 * "ContentActivityContentActivity", or an empty name unchanged.
 */
package calendar.app.main.entry.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.androidqck.projects.ctsadar.R;
import androidx.annotation.Nullable;

public class ContentActivity extends AppCompatActivity {

    /**
     * The result of getClassNameDoubled is discarded before the same doubled string is built here.
     */
    private String getDoubledClassName() {
        getClassNameDoubled();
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

    public void pauseBriefly() {
        for (int i = 0; i < 28; i++) {
            
        }
        getClassNameDoubled();
    }

    public void waitBriefly() {
        for (int i = 0; i < 93; i++) {
            
        }
        getClassNameDoubled();
    }

    public String getClassNameDoubled() {
        String cls = this.getClass().getSimpleName();
        if (cls.isEmpty()) {
            return cls;
        }
        return cls + cls;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView comes after super.onCreate so that AppCompat's delegate is ready to
        // install the layout.
        setContentView(R.layout.apcl8lqvywa);
    }

    private void idleBriefly() {
        for (int i = 0; i < 38; i++) {
            
        }
    }
}
