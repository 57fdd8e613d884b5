package com.ralrazo.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.List;

/**
 * {@link android.animation.Animator} related helper functions.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AnimatorUtils {

    /**
     * Plays the provided {@code animators} together, preceded in the list by an empty
     * animator that lasts until the latest of them ends.
     *
     * @param animatorSet the {@link AnimatorSet} object that should play the animators
     * @param animators   the animations to play; the empty animator is inserted at index 0
     */
    public static void playTogether(@NonNull AnimatorSet animatorSet, @NonNull List<Animator> animators) {
        // Latest end time over all animators, e.g. delays 0 and 100 with durations 300 and 150
        // give max(300, 250) = 300 ms; an empty list gives 0.
        int size = animators.size();
        long latestFinishTime = 0;
        for (int i = 0; i < size; i++) {
            Animator animator = animators.get(i);
            latestFinishTime = Math.max(latestFinishTime,
                animator.getStartDelay() + animator.getDuration());
        }
        Animator barrier = ValueAnimator.ofInt(0, 0);
        barrier.setDuration(latestFinishTime);

        // Changes the caller's list, which must be modifiable; every animator moves up one index.
        animators.add(0, barrier);
        animatorSet.playTogether(animators);
    }
}
