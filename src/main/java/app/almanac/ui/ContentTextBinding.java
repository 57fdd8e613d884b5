/*
 * Binds a layout made of a single TextView. The root itself is the content view, so bind needs no
 * child lookup, and getRoot and content return the same object. Both inflate overloads inflate the
 * layout without attaching, optionally add it to parent, then call bind on the root.
 */
package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.androidqck.projects.ctsadar.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ContentTextBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView content;

    /**
     * When built through bind, rootView and content are the same TextView.
     */
    private ContentTextBinding(@NonNull TextView rootView, @NonNull TextView content) {
        this.rootView = rootView;
        this.content = content;
    }

    private void warmDown() {
        int i = 0;
        while (i < 14) {
            i++;
        }
        this.pauseLong();
    }

    private void nameThenPause() {
        this.getSimpleNameTwice();
        int i = 0;
        while (i < 32) {
            i++;
        }
    }

    /**
     * Returns the simple name twice, e.g. "ContentTextBindingContentTextBinding"; an empty simple
     * name is returned unchanged.
     */
    public String getSimpleNameTwice() {
        String simpleName = this.getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    @NonNull
    public static ContentTextBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message "rootView"; a view that is not
        // a TextView throws ClassCastException at the cast.
        if (view != null) {
            TextView content = (TextView)view;
            return new ContentTextBinding(content, content);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ContentTextBinding inflate(@NonNull LayoutInflater inflater) {
        return ContentTextBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ContentTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only contributes layout params here.
        View root = inflater.inflate(R.layout.apcl8lqvyvw, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return ContentTextBinding.bind(root);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    private void pauseLong() {
        int i = 0;
        while (i < 68) {
            i++;
        }
    }
}
