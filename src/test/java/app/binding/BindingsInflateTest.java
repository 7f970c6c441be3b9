/*
 * Finds every view-binding class in three packages on the test classpath and calls its static
 * inflate method under Robolectric. Failures are gathered into a list rather than stopping at the
 * first one, so a single run reports every broken layout.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.obvitec.qa.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every view-binding class inflates its layout and finds each view it binds, in the types it casts them to. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // an activity hosts the layouts that hold fragments
        FragmentActivity context = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Layouts that refer to theme attributes need the app theme on the context that inflates
        // them.
        context.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String pkg : new String[]{"app.binding", "app.binding2", "com.zalveno.mojipayui.databinding"}) {
            for (Class<?> type : classesIn(pkg)) {
                // classesIn returns every top-level class in the package, so anything that is not
                // a ViewBinding is skipped here.
                if (!ViewBinding.class.isAssignableFrom(type)) continue;
                Method inflate = inflateMethod(type);
                // A class with no matching inflate method is skipped and does not add to the
                // count.
                if (inflate == null) continue;
                checked++;
                try {
                    // The three-argument form gets a throwaway FrameLayout parent with attach set
                    // to false. The parent supplies layout params, but the view is not attached to
                    // it.
                    ViewBinding binding = (ViewBinding) (inflate.getParameterCount() == 1
                            ? inflate.invoke(null, inflater)
                            : inflate.invoke(null, inflater, new FrameLayout(context), false));
                    if (binding.getRoot() == null) failures.add(type.getName() + ": no root");
                } catch (InvocationTargetException e) {
                    failures.add(type.getName() + ": " + e.getCause());
                }
            }
        }
        // This guard keeps an empty classpath scan, such as classes packed in jars, from passing
        // with no checks. More than 100 bindings must be found.
        assertTrue("no binding classes found", checked > 100);
        // Comparing against an empty list makes the failure message print every collected failure.
        assertEquals(new ArrayList<String>(), failures);
    }

    /**
     * Returns the first public inflate method that takes either a LayoutInflater alone or a
     * LayoutInflater, a ViewGroup and a third argument whose type is not checked. It returns null
     * when neither form exists.
     */
    private static Method inflateMethod(Class<?> type) {
        for (Method m : type.getMethods()) {
            if (!m.getName().equals("inflate")) continue;
            Class<?>[] p = m.getParameterTypes();
            if (p.length == 1 && p[0] == LayoutInflater.class) return m;
            if (p.length == 3 && p[0] == LayoutInflater.class && p[1] == ViewGroup.class) return m;
        }
        return null;
    }

    private static List<Class<?>> classesIn(String pkg) throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        // A package may appear in several classpath roots, so each matching resource directory is
        // scanned.
        Enumeration<URL> dirs = BindingsInflateTest.class.getClassLoader().getResources(pkg.replace('.', '/'));
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            // Only folders on disk are listed; jar URLs are skipped.
            if (!"file".equals(url.getProtocol())) continue;
            for (String name : new File(url.toURI()).list()) {
                // Names containing "$" belong to nested and synthetic classes. The substring cuts
                // off the six characters of ".class".
                if (name.endsWith(".class") && !name.contains("$")) {
                    classes.add(Class.forName(pkg + "." + name.substring(0, name.length() - 6)));
                }
            }
        }
        return classes;
    }
}
