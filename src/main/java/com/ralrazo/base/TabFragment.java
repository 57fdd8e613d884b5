/*
 * Lazy-loading fragment base: subclasses supply their view, then get a one-time setup hook and a
 * resume hook that tells the first resume from later ones, per view instance.
 */
package com.ralrazo.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

/**
 * A page of a ViewPager2. Its view comes from {@link #onInflateView()}. The pager resumes only the
 * page on screen, so the first resume of a view runs {@link #onLazyCreateView()} and then
 * {@code onFragmentResume(true)}; every later resume runs {@code onFragmentResume(false)}. Each
 * resume also applies the page's status bar through {@link #initImmersionBar()}.
 */
public abstract class TabFragment extends Fragment {

    /**
     * True until the first resume of the current view; reset when that view is destroyed.
     */
    private boolean mFirstResume = true;

    public abstract View onInflateView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Neither inflater nor container is passed on, so onInflateView has to build or inflate
        // its view by itself.
        return onInflateView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before the hooks on every resume, since each page may style the bar its own way and
        // only the page on screen resumes.
        initImmersionBar();
        if (mFirstResume) {
            mFirstResume = false;
            onLazyCreateView();
            onFragmentResume(true);
        } else {
            onFragmentResume(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A page whose view is destroyed gets a new one later, so the next resume runs
        // onLazyCreateView again for that new view.
        mFirstResume = true;
    }

    public void onLazyCreateView() {
    }

    public void onFragmentResume(boolean firstTime) {
    }

    /**
     * The pager may ask a page that is not attached yet; it then gets its bar on its resume.
     */
    public void initImmersionBar() {
        if (getActivity() != null) {
            ImmersionBar.with(this).init();
        }
    }
}
