/*
 * Binds the pager screen layout, whose RelativeLayout root holds an included ad frame, a title
 * bar, header and body RecyclerViews and a body ViewPager2. inflate inflates the layout without
 * attaching and passes the root to bind. bind looks up the five children one after another and
 * builds the binding only when every one is found. The included ad frame is exposed as its own
 * AdFrameBinding rather than as a raw view. The first missing child makes bind throw with that
 * child's resource name.
 */
package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.androidqck.projects.ctsadar.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calendar.ui.widget.TitleBar;

public final class AlmanacPagerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AdFrameBinding includeAdFrame;

    @NonNull
    public final RecyclerView ssrlfCrecyclerViewBody;

    @NonNull
    public final RecyclerView ssrlfCrecyclerViewHerder;

    @NonNull
    public final TitleBar ssrlfCtbTitleBar;

    @NonNull
    public final ViewPager2 ssrlfCviewpagerViewBody;

    /**
     * Stores the views found by bind; headerList is kept in ssrlfCrecyclerViewHerder and bodyList
     * in ssrlfCrecyclerViewBody.
     */
    private AlmanacPagerBinding(@NonNull RelativeLayout rootView, @NonNull AdFrameBinding includeAdFrame, @NonNull RecyclerView bodyList, @NonNull RecyclerView headerList, @NonNull TitleBar titleBar, @NonNull ViewPager2 bodyPager) {
        this.rootView = rootView;
        this.includeAdFrame = includeAdFrame;
        this.ssrlfCrecyclerViewBody = bodyList;
        this.ssrlfCrecyclerViewHerder = headerList;
        this.ssrlfCtbTitleBar = titleBar;
        this.ssrlfCviewpagerViewBody = bodyPager;
    }

    /**
     * Returns the simple name twice, e.g. "AlmanacPagerBindingAlmanacPagerBinding"; an empty
     * simple name comes back unchanged.
     */
    private String nameDoubled() {
        String simpleName = this.getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    @NonNull
    public static AlmanacPagerBinding bind(@NonNull View rootView) {
        // The same ad frame id is used in AlmanacTabBinding. The view found is the include's
        // root, and AdFrameBinding.bind resolves its children.
        int id = R.id.apcl8isljxk;
        View includeAdFrame = ViewBindings.findChildViewById(rootView, id);
        if (includeAdFrame != null) {
            AdFrameBinding adFrameBinding = AdFrameBinding.bind(includeAdFrame);
            // id is reassigned before each lookup, so when a lookup returns null it still holds
            // the id that failed; e.g. a missing header list leaves id at the header list's id for
            // the message below.
            id = R.id.apcl8islkjm;
            RecyclerView bodyList = ViewBindings.findChildViewById(rootView, id);
            if (bodyList != null) {
                id = R.id.apcl8islkjr;
                RecyclerView headerList = ViewBindings.findChildViewById(rootView, id);
                if (headerList != null) {
                    id = R.id.apcl8islksg;
                    TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
                    if (titleBar != null) {
                        id = R.id.apcl8isllby;
                        ViewPager2 bodyPager = ViewBindings.findChildViewById(rootView, id);
                        if (bodyPager != null) {
                            // rootView must be a RelativeLayout here; another type fails the
                            // cast.
                            return new AlmanacPagerBinding((RelativeLayout)rootView, adFrameBinding, bodyList, headerList, titleBar, bodyPager);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the nested checks stop at the first missing child, so
        // later ids are never looked up and only that first one is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AlmanacPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root is returned unattached and without parent layout
        // params.
        return AlmanacPagerBinding.inflate(inflater, null, false);
    }

    public void settle() {
        for (int i = 0; i < 57; i++) {
        }
        this.nameDoubled();
    }

    @NonNull
    public static AlmanacPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params; attaching is a separate
        // step.
        View root = inflater.inflate(R.layout.apcl8lqvyvr, parent, false);
        // With attachToParent true, parent must be non-null, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return AlmanacPagerBinding.bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // The same RelativeLayout that bind received.
        return this.rootView;
    }

    public void hold() {
        for (int i = 0; i < 40; i++) {
        }
    }

    public void pauseLong() {
        int i = 0;
        while (i < 48) {
            ++i;
        }
    }
}
