/*
 * Binds one screen's view tree to typed fields. inflate expands the layout, optionally adds it to
 * a parent, then calls bind. bind resolves each required id through nested if blocks, turns the
 * two include roots into AlmanacDetailsBinding and AdFrameBinding as soon as each is found, and
 * hands everything to the private constructor. The constructor maps its parameters onto fields
 * whose names often differ from them.
 */
package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.androidqck.projects.ctsadar.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calendar.ui.widget.TitleBar;

/**
 * Typed view references for the almanac detail screen, including nested bindings for two included
 * layouts. All twenty views are required; bind either fills every field or throws.
 */
public final class AlmanacTabBinding implements ViewBinding {
    /**
     * Layout root, narrowed to LinearLayout by the cast in bind; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Wraps the include found under R.id.apcl8isljwt; its children are reached through this
     * binding, not through a raw View field.
     */
    @NonNull
    public final AlmanacDetailsBinding ssrlfCglGridlayout;

    /**
     * Same pattern for the include under R.id.apcl8isljxk, bound with AdFrameBinding.
     */
    @NonNull
    public final AdFrameBinding includeAdFrame;

    /**
     * LinearLayout from R.id.apcl8islkb_, looked up only after both includes are bound.
     */
    @NonNull
    public final LinearLayout adContainer;

    /**
     * Filled from the RelativeLayout at R.id.apcl8islkbn; bind's local and parameter for it are
     * named details.
     */
    @NonNull
    public final RelativeLayout ssrlfCllDetails;

    @NonNull
    public final LinearLayout evaluate;

    @NonNull
    public final LinearLayout godsLayout;

    /**
     * Set from the parameter nsvLayout, a LinearLayout, while ssrlfCnsvContainer holds the
     * NestedScrollView despite the similar name.
     */
    @NonNull
    public final LinearLayout ssrlfCllNsv;

    @NonNull
    public final LinearLayout ssrlfCllSuitAvoid;

    @NonNull
    public final NestedScrollView ssrlfCnsvContainer;

    /**
     * One of four RecyclerView fields; only this one keeps its parameter's name, while godsList,
     * suitAvoidList and toolsList land in ssrlfCrvGods, ssrlfCrvSuitAvoid and ssrlfCrvTools.
     */
    @NonNull
    public final RecyclerView evaluateList;

    @NonNull
    public final RecyclerView ssrlfCrvGods;

    @NonNull
    public final RecyclerView ssrlfCrvSuitAvoid;

    @NonNull
    public final RecyclerView ssrlfCrvTools;

    /**
     * The view under R.id.apcl8islksg must be a TitleBar or a subclass, or the lookup's cast
     * fails.
     */
    @NonNull
    public final TitleBar ssrlfCtbTitleBar;

    @NonNull
    public final TextView compass;

    /**
     * Assigned from lookupAllData; ssrlfCtvLookupAlmanacExplain below comes from
     * lookupAlmanacExplain.
     */
    @NonNull
    public final TextView ssrlfCtvLookupAllData;

    @NonNull
    public final TextView ssrlfCtvLookupAlmanacExplain;

    @NonNull
    public final TextView suitAvoid;

    /**
     * The only field typed as plain View.
     */
    @NonNull
    public final View divider;

    /**
     * Private, so bind is the only caller and every argument is non-null by then. Parameters
     * repeat types, five LinearLayouts, four RecyclerViews and four TextViews, so swapping two of
     * them in bind's call still compiles but wires the wrong view to a field.
     */
    private AlmanacTabBinding(@NonNull LinearLayout rootView, @NonNull AlmanacDetailsBinding gridLayout, @NonNull AdFrameBinding includeAdFrame, @NonNull LinearLayout adContainer, @NonNull RelativeLayout details, @NonNull LinearLayout evaluate, @NonNull LinearLayout godsLayout, @NonNull LinearLayout nsvLayout, @NonNull LinearLayout suitAvoidLayout, @NonNull NestedScrollView nsvContainer, @NonNull RecyclerView evaluateList, @NonNull RecyclerView godsList, @NonNull RecyclerView suitAvoidList, @NonNull RecyclerView toolsList, @NonNull TitleBar titleBar, @NonNull TextView compass, @NonNull TextView lookupAllData, @NonNull TextView lookupAlmanacExplain, @NonNull TextView suitAvoid, @NonNull View divider) {
        this.rootView = rootView;
        this.ssrlfCglGridlayout = gridLayout;
        this.includeAdFrame = includeAdFrame;
        this.adContainer = adContainer;
        this.ssrlfCllDetails = details;
        this.evaluate = evaluate;
        this.godsLayout = godsLayout;
        this.ssrlfCllNsv = nsvLayout;
        this.ssrlfCllSuitAvoid = suitAvoidLayout;
        this.ssrlfCnsvContainer = nsvContainer;
        this.evaluateList = evaluateList;
        this.ssrlfCrvGods = godsList;
        this.ssrlfCrvSuitAvoid = suitAvoidList;
        this.ssrlfCrvTools = toolsList;
        this.ssrlfCtbTitleBar = titleBar;
        this.compass = compass;
        this.ssrlfCtvLookupAllData = lookupAllData;
        this.ssrlfCtvLookupAlmanacExplain = lookupAlmanacExplain;
        this.suitAvoid = suitAvoid;
        this.divider = divider;
    }

    private String doubledSimpleName() {
        this.simpleNameTwice();
        String simpleName = this.getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    private void warmUp() {
        this.spin();
        for (int i = 0; i < 74; i++) {
        }
    }

    @NonNull
    public static AlmanacTabBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order and stop at the first null. id is reassigned before each
        // lookup so the error below names exactly the view that was missing.
        int id = R.id.apcl8isljwt;
        // For an included layout, the view found under this id is the include's root. Its own
        // children are resolved by the nested bind call, which throws its own missing-view error
        // if one of them is absent.
        View gridLayout = ViewBindings.findChildViewById(rootView, id);
        // A failed check skips its whole nested body, so control drops through all the closing
        // braces to the throw at the end; only the innermost block returns.
        if (gridLayout != null) {
            // Runs before the remaining lookups, so a broken included layout fails here even when
            // later views of this screen are missing too.
            AlmanacDetailsBinding detailsBinding = AlmanacDetailsBinding.bind(gridLayout);
            id = R.id.apcl8isljxk;
            // id moves on only after the grid's nested bind returned, so a failure inside that
            // include is reported by AlmanacDetailsBinding, not by this method's message.
            View includeAdFrame = ViewBindings.findChildViewById(rootView, id);
            if (includeAdFrame != null) {
                // Like the grid include, this nested bind throws before adContainer is looked up
                // if the ad frame lacks one of its views.
                AdFrameBinding adFrameBinding = AdFrameBinding.bind(includeAdFrame);
                id = R.id.apcl8islkb_;
                LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
                if (adContainer != null) {
                    id = R.id.apcl8islkbn;
                    // findChildViewById is generic, so the cast to RelativeLayout happens at this
                    // assignment; a view of another class under this id throws ClassCastException
                    // here, not a missing-view error.
                    RelativeLayout details = ViewBindings.findChildViewById(rootView, id);
                    if (details != null) {
                        id = R.id.apcl8islkbs;
                        LinearLayout evaluate = ViewBindings.findChildViewById(rootView, id);
                        if (evaluate != null) {
                            id = R.id.apcl8islkbz;
                            LinearLayout godsLayout = ViewBindings.findChildViewById(rootView, id);
                            if (godsLayout != null) {
                                id = R.id.apcl8islkce;
                                LinearLayout nsvLayout = ViewBindings.findChildViewById(rootView, id);
                                if (nsvLayout != null) {
                                    id = R.id.apcl8islkcz;
                                    LinearLayout suitAvoidLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (suitAvoidLayout != null) {
                                        id = R.id.apcl8islkii;
                                        NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
                                        if (nsvContainer != null) {
                                            id = R.id.apcl8islkkq;
                                            // RecyclerViews are found like any other view; no
                                            // adapter or layout manager is set here.
                                            RecyclerView evaluateList = ViewBindings.findChildViewById(rootView, id);
                                            if (evaluateList != null) {
                                                id = R.id.apcl8islkkw;
                                                RecyclerView godsList = ViewBindings.findChildViewById(rootView, id);
                                                if (godsList != null) {
                                                    id = R.id.apcl8islkle;
                                                    RecyclerView suitAvoidList = ViewBindings.findChildViewById(rootView, id);
                                                    if (suitAvoidList != null) {
                                                        id = R.id.apcl8islklk;
                                                        RecyclerView toolsList = ViewBindings.findChildViewById(rootView, id);
                                                        if (toolsList != null) {
                                                            id = R.id.apcl8islksg;
                                                            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
                                                            if (titleBar != null) {
                                                                id = R.id.apcl8islkts;
                                                                TextView compass = ViewBindings.findChildViewById(rootView, id);
                                                                if (compass != null) {
                                                                    id = R.id.apcl8islkxt;
                                                                    TextView lookupAllData = ViewBindings.findChildViewById(rootView, id);
                                                                    if (lookupAllData != null) {
                                                                        id = R.id.apcl8islkxy;
                                                                        TextView lookupAlmanacExplain = ViewBindings.findChildViewById(rootView, id);
                                                                        if (lookupAlmanacExplain != null) {
                                                                            id = R.id.apcl8islkzq;
                                                                            TextView suitAvoid = ViewBindings.findChildViewById(rootView, id);
                                                                            if (suitAvoid != null) {
                                                                                id = R.id.apcl8isllbk;
                                                                                // Typed only as View, so any view class under this
                                                                                // id is accepted.
                                                                                View divider = ViewBindings.findChildViewById(rootView, id);
                                                                                if (divider != null) {
                                                                                    // rootView must be a LinearLayout or this cast
                                                                                    // throws ClassCastException. The nested bindings
                                                                                    // replace the raw include views, so callers reach
                                                                                    // included children through ssrlfCglGridlayout and
                                                                                    // includeAdFrame.
                                                                                    return new AlmanacTabBinding((LinearLayout)rootView, detailsBinding, adFrameBinding, adContainer, details, evaluate, godsLayout, nsvLayout, suitAvoidLayout, nsvContainer, evaluateList, godsList, suitAvoidList, toolsList, titleBar, compass, lookupAllData, lookupAlmanacExplain, suitAvoid, divider);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the full resource name of the id held when the chain stopped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private String simpleNameTwice() {
        String simpleName = this.getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    @NonNull
    public static AlmanacTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach; the caller must add getRoot() to a
        // container itself.
        return AlmanacTabBinding.inflate(inflater, null, false);
    }

    public void spin() {
        for (int i = 0; i < 39; i++) {
        }
        this.simpleNameTwice();
    }

    @NonNull
    public static AlmanacTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching so that inflate returns the layout root, not parent.
        // parent, when given, still supplies layout params.
        View root = inflater.inflate(R.layout.apcl8lqvyvz, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            // Adds the root as the parent's last child; the caller gets the binding either way.
            parent.addView(root);
        }
        // bind runs on the freshly inflated root, so a layout lacking any required id fails here
        // at inflation time.
        return AlmanacTabBinding.bind(root);
    }

    /**
     * Narrows the return type to LinearLayout so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public void pause() {
        int n = 0;
        while (n < 21) {
            ++n;
        }
    }

    public void delay() {
        for (int i = 0; i < 26; i++) {
        }
    }
}
