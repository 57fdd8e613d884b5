package calendar.app.main.entry.home;

public final class BuildConfig {

    public static final String APPLICATION_ID = "com.androidqck.projects.ctsadar";

    public static final String BUILD_TYPE = "release";

    public static final int VERSION_CODE = 10000000;

    public static final String VERSION_NAME = "1.0.0.0";
    public static final int APP_ID = 0;
    public static final String APP_KEY = "YOUR_APP_KEY";
    public static final Boolean needAlmanacTab = true;

    private String getDoubledFlavorName() {
        getDoubledVersionName();
        String cls = this.getClass().getSimpleName();
        if (cls.isEmpty()) {
            return cls;
        }
        return cls + cls;
    }

    public String getDoubledAppName() {
        String cls = this.getClass().getSimpleName();
        if (cls.isEmpty()) {
            return cls;
        }
        return cls + cls;
    }

    public String getDoubledVersionName() {
        String cls = this.getClass().getSimpleName();
        if (cls.isEmpty()) {
            return cls;
        }
        return cls + cls;
    }

    public void pauseBriefly() {
        getDoubledAppName();
        for (int i = 0; i < 12; i++) {
            
        }
        getDoubledFlavorName();
    }

    public static final boolean DEBUG = false;
}
