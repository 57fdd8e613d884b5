package resources.module.shared.theme.attrs;

import com.androidqck.projects.ctsadar.R;

/**
 * The attribute sets the custom views read by index.
 */
public final class StyleableRes {

    public static final class styleable {
        public static final int[] HeightRatioImageView = R.styleable.HeightRatioImageView;
        public static final int[] TitleBar = R.styleable.TitleBar;
    }
}
