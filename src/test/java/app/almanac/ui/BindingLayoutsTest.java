/*
 * Finds every binding class that sits beside TitleBarBinding by listing its class-file directory,
 * and adds two bindings from other packages. The total must be 52, so a lost or extra binding is
 * noticed. Each binding is inflated through its static inflate inside an AppTheme context, and its
 * root must be non-null. A binding with no one-argument inflate is treated as a merge layout and
 * given a LinearLayout parent. Failures inside reflection arrive wrapped in
 * InvocationTargetException, so the cause is rethrown under the binding's name.
 */
package app.almanac.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.androidqck.projects.ctsadar.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates every binding's layout through the binding's own inflate(): bind() throws when the
 * layout lacks a bound view or holds it (or the root) as another type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        List<Class<?>> bindings = new ArrayList<>();
        // Converting the resource URI to a File works only when the classes sit on disk as
        // separate files.
        File dir = new File(TitleBarBinding.class.getResource("TitleBarBinding.class").toURI()).getParentFile();
        for (String name : dir.list()) {
            // Cutting 6 characters removes ".class", so "TitleBarBinding.class" loads
            // app.almanac.ui.TitleBarBinding.
            if (name.endsWith("Binding.class") || name.endsWith("Binding2.class")) {
                bindings.add(Class.forName("app.almanac.ui." + name.substring(0, name.length() - 6)));
            }
        }
        bindings.add(detailui.databinding.layout.ActivityGoodDayDetailBinding.class);
        bindings.add(calendar.mine.databinding.AboutWeBinding.class);
        assertEquals(52, bindings.size());

        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (Class<?> binding : bindings) {
            Object inflated;
            try {
                Method inflate;
                try {
                    inflate = binding.getMethod("inflate", LayoutInflater.class);
                    inflated = inflate.invoke(null, inflater);
                } catch (NoSuchMethodException mergeLayout) {
                    inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    inflated = inflate.invoke(null, inflater, new LinearLayout(context));
                }
            } catch (InvocationTargetException e) {
                throw new AssertionError(binding.getSimpleName() + ": " + e.getCause(), e.getCause());
            }
            assertNotNull(binding.getSimpleName(), ((ViewBinding) inflated).getRoot());
        }
    }
}
