/*
 * Binds the solar terms layout: a LinearLayout root containing title, information and detail
 * information texts, an image container, an image view and an inner LinearLayout. inflate inflates
 * layout_solar_terms without attaching and passes the root to bind. bind looks up the six children
 * in a fixed order and builds the binding only if all of them exist. The first missing child stops
 * the search and is named in a NullPointerException.
 */
package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidqck.projects.ctsadar.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SolarTermsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView detailInformation;

    @NonNull
    public final LinearLayout imgLayout;

    @NonNull
    public final ImageView imgView;

    @NonNull
    public final TextView information;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView title;

    private SolarTermsBinding(@NonNull LinearLayout rootView, @NonNull TextView detailInformation, @NonNull LinearLayout imgLayout, @NonNull ImageView imgView, @NonNull TextView information, @NonNull LinearLayout layout, @NonNull TextView title) {
        this.rootView = rootView;
        this.detailInformation = detailInformation;
        this.imgLayout = imgLayout;
        this.imgView = imgView;
        this.information = information;
        this.layout = layout;
        this.title = title;
    }

    /**
     * Returns the simple name twice, e.g. "SolarTermsBindingSolarTermsBinding"; an empty simple
     * name is returned unchanged.
     */
    private String doubledSimpleName() {
        String simpleName = this.getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    private void spin() {
        int i = 0;
        while (i < 5) {
            i++;
        }
        this.doubledSimpleName();
    }

    /**
     * Yields the same doubled name as doubledSimpleName; the result of the call below is
     * discarded, and the returned value comes from the lines after it.
     */
    public String nameTwice() {
        this.doubledSimpleName();
        String tail = this.getClass().getSimpleName();
        if (tail.isEmpty()) {
            return tail;
        }
        return tail + tail;
    }

    private void idle() {
        for (int i = 0; i < 51; i++) {
        }
    }

    @NonNull
    public static SolarTermsBinding bind(@NonNull View rootView) {
        // Lookups run in this order: detail information, image container, image view, information,
        // inner layout, title. id always holds the id of the current lookup, so the error below
        // names the first one that fails.
        int id = R.id.solar_terms_detail_information;
        TextView detailInformation = ViewBindings.findChildViewById(rootView, id);
        if (detailInformation != null) {
            id = R.id.solar_terms_img;
            LinearLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
            if (imgLayout != null) {
                id = R.id.apcl8islkqe;
                ImageView imgView = ViewBindings.findChildViewById(rootView, id);
                if (imgView != null) {
                    id = R.id.solar_terms_information;
                    TextView information = ViewBindings.findChildViewById(rootView, id);
                    if (information != null) {
                        id = R.id.apcl8islkqn;
                        LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
                        if (layout != null) {
                            id = R.id.solar_terms_title;
                            TextView title = ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                // The cast requires the root to be a LinearLayout; another type
                                // throws ClassCastException.
                                return new SolarTermsBinding((LinearLayout)rootView, detailInformation, imgLayout, imgView, information, layout, title);
                            }
                        }
                    }
                }
            }
        }
        // E.g. if only the title is missing, the five earlier lookups succeed and id is left at
        // R.id.solar_terms_title, so the message ends with that entry's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SolarTermsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return SolarTermsBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static SolarTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so a non-null parent only supplies layout params; attaching
        // follows separately.
        View root = inflater.inflate(R.layout.layout_solar_terms, parent, false);
        // attachToParent true needs a non-null parent, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return SolarTermsBinding.bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind received as rootView.
        return this.rootView;
    }
}
