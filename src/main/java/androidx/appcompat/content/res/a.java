package androidx.appcompat.content.res;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ColorStateListInflaterCompat;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.WeakHashMap;

@SuppressLint("RestrictedAPI")
public final class a {
    private static final String a_4 = "AppCompatResources";
    /**
     * One TypedValue per thread, reused and overwritten by each g call on that thread.
     */
    private static final ThreadLocal<TypedValue> b_4 = new ThreadLocal<>();
    /**
     * Keyed weakly by Context, so an entry disappears once its Context is otherwise unreachable.
     * All access holds the lock d.
     */
    private static final WeakHashMap<Context, SparseArray<a.a_2>> c = new WeakHashMap<>(0);
    private static final Object d = new Object();

    private a() {
    }

    private static void a(@NonNull Context context, @ColorRes int i, @NonNull ColorStateList colorStateList) {
        Object obj = d;
        synchronized (obj) {
            WeakHashMap<Context, SparseArray<a.a_2>> weakHashMap = c;
            SparseArray <a.a_2> sparseArray = weakHashMap.get(context);
            if (sparseArray == null) {
                sparseArray = new SparseArray<>();
                weakHashMap.put(context, sparseArray);
            }
            // append replaces any entry already held for this id. The current configuration is
            // stored with the list so b can spot a later change.
            sparseArray.append(i, new a.a_2(colorStateList, context.getResources().getConfiguration()));
        }
    }

    @Nullable
    private static ColorStateList b(@NonNull Context context, @ColorRes int i) {
        synchronized (d) {
            SparseArray <a.a_2> sparseArray = c.get(context);
            // A missing or empty cache for this context is a miss.
            if (sparseArray == null || sparseArray.size() <= 0) {
                return null;
            }
            a.a_2 cachedColorState = sparseArray.get(i);
            if (cachedColorState != null) {
                // Cached lists are only reused while the configuration is unchanged
                if (cachedColorState.b.equals(context.getResources().getConfiguration())) {
                    return cachedColorState.a;
                }
                // The stale entry is dropped, so the next call inflates the list again.
                sparseArray.remove(i);
            }
            return null;
        }
    }

    public static ColorStateList c(@NonNull Context context, @ColorRes int colorRes) {
        // From API 23 the framework method is used directly, so the local cache only serves older
        // versions.
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColorStateList(colorRes);
        }
        ColorStateList cachedColorStateList = b(context, colorRes);
        if (cachedColorStateList != null) {
            return cachedColorStateList;
        }
        // Only a successful inflation is cached. Plain colors and failed inflations reach
        // ContextCompat.getColorStateList uncached on every call.
        ColorStateList inflateColorStateList = f(context, colorRes);
        if (inflateColorStateList != null) {
            a(context, colorRes, inflateColorStateList);
            return inflateColorStateList;
        }
        return ContextCompat.getColorStateList(context, colorRes);
    }

    @Nullable
    public static Drawable d(@NonNull Context context, @DrawableRes int drawableRes) {
        return ResourceManagerInternal.get().getDrawable(context, drawableRes);
    }

    @NonNull
    private static TypedValue e() {
        ThreadLocal<TypedValue> threadLocal = b_4;
        TypedValue typedValue = threadLocal.get();
        if (typedValue != null) {
            return typedValue;
        }
        TypedValue typedValue2 = new TypedValue();
        threadLocal.set(typedValue2);
        return typedValue2;
    }

    @Nullable
    private static ColorStateList f(Context context, int i) {
        if (g(context, i)) {
            return null;
        }
        Resources resources = context.getResources();
        XmlResourceParser xml = resources.getXml(i);
        try {
            return ColorStateListInflaterCompat.createFromXml(resources, xml, context.getTheme());
        } catch (Exception e) {
            // Any inflation error is logged and turned into null, so c falls back to ContextCompat.
            Log.e(a_4, "Failed to inflate ColorStateList, leaving it to the framework", e);
            return null;
        }
    }

    // True when the resource is a plain color value rather than a color state list file
    private static boolean g(@NonNull Context context, @ColorRes int i) {
        Resources resources = context.getResources();
        TypedValue typedValue = e();
        // With resolveRefs true, references are followed to the final value. An unknown id throws
        // Resources.NotFoundException to the caller, because nothing here catches it.
        resources.getValue(i, typedValue, true);
        int i2 = typedValue.type;
        // 28 to 31 is TypedValue's TYPE_FIRST_COLOR_INT to TYPE_LAST_COLOR_INT, covering the
        // #argb8, #rgb8, #argb4 and #rgb4 forms.
        return i2 >= 28 && i2 <= 31;
    }

    /**
     * A cache entry that pairs an inflated list with the configuration it was built under.
     */
    public static class a_2 {
        public final ColorStateList a;
        public final Configuration b;

        public a_2(@NonNull ColorStateList colorStateList, @NonNull Configuration configuration) {
            this.a = colorStateList;
            this.b = configuration;
        }
    }
}
