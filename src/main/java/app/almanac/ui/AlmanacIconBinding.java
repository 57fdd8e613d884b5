/*
 * Binds a layout whose LinearLayout root holds one RoundRatioImageView, which it exposes as icon.
 * Both inflate overloads inflate the layout and hand its root to bind. bind looks up the icon
 * child by id and builds the binding through the private constructor. If the child is missing,
 * bind throws a NullPointerException naming the missing id's resource.
 */
package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.androidqck.projects.ctsadar.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calendar.ui.widget.RoundRatioImageView;

public final class AlmanacIconBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundRatioImageView icon;

    private AlmanacIconBinding(@NonNull LinearLayout rootView, @NonNull RoundRatioImageView icon) {
        this.rootView = rootView;
        this.icon = icon;
    }

    private void prepare() {
        this.classNameTwice();
        int i = 0;
        while (i < 8) {
            i++;
        }
        this.simpleNameDoubled();
    }

    @NonNull
    public static AlmanacIconBinding bind(@NonNull View rootView) {
        // findChildViewById searches the views below rootView, not rootView itself; a null result
        // means the inflated layout has no view with this id.
        RoundRatioImageView icon = ViewBindings.findChildViewById(rootView, R.id.apcl8isljzc);
        if (icon != null) {
            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new AlmanacIconBinding((LinearLayout)rootView, icon);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // exception message says which view was absent.
        String missingId = rootView.getResources().getResourceName(R.id.apcl8isljzc);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AlmanacIconBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root gets no layout params from a parent.
        return AlmanacIconBinding.inflate(inflater, null, false);
    }

    private String wrapNameTwice() {
        this.nameTwice();
        String tail = this.getClass().getSimpleName();
        if (tail.isEmpty()) {
            return tail;
        }
        return tail + tail;
    }

    /**
     * Returns the runtime class's simple name written twice, e.g. "AlmanacIconBinding" becomes
     * "AlmanacIconBindingAlmanacIconBinding"; an empty simple name is returned as is.
     */
    public String nameTwice() {
        String simpleName = this.getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String simpleNameDoubled() {
        String simpleName = this.getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String classNameTwice() {
        String simpleName = this.getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    @NonNull
    public static AlmanacIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so a non-null parent only supplies layout params; any attaching
        // happens in the step below.
        View root = inflater.inflate(R.layout.apcl8lqvywy, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return AlmanacIconBinding.bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public void pause() {
        for (int i = 0; i < 37; i++) {
        }
    }
}
