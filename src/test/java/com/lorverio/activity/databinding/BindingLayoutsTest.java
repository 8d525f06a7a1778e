package com.lorverio.activity.databinding;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obverio.userInterfaceV3.viewUtility.BaseActivity;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * Every view-binding class inflates its own layout and binds it: each layout holds the views its
 * binding requires, with their ids and classes, and every custom view in it can be built.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BindingLayoutsTest {

    private static final String PACKAGE = "com.lorverio.activity.databinding";

    /** Activity layouts whose <fragment>s read their own activity's intent and state: only that activity hosts them. */
    private static final java.util.Set<String> OWN_ACTIVITY_ONLY = java.util.Set.of(
            "ActivityMainTabletV3Binding", "CameraPlayActivityBinding", "ActivityCameraSdcardRecordPlayBinding");

    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        // An activity of the app's own base class, as the screens have: their <fragment>s expect it as host.
        Context context = Robolectric.buildActivity(BaseActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        TreeSet<String> names = bindingClassNames();
        assertTrue("no binding classes found", !names.isEmpty());
        for (String name : names) {
            Class<?> type = Class.forName(PACKAGE + "." + name);
            if (!ViewBinding.class.isAssignableFrom(type) || OWN_ACTIVITY_ONLY.contains(name)) {
                continue;
            }
            ViewGroup parent = new FrameLayout(context);
            try {
                Object binding;
                try {
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    binding = inflate.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException mergeLayout) {
                    // A <merge> layout attaches to the parent it is given.
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    binding = inflate.invoke(null, inflater, parent);
                }
                if (((ViewBinding) binding).getRoot() == null) {
                    failures.add(name + ": no root");
                }
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + cause);
            }
        }
        assertTrue(failures.size() + " bindings fail:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /** Simple names of the top-level binding classes in the package, from the class path. */
    private static TreeSet<String> bindingClassNames() throws Exception {
        TreeSet<String> names = new TreeSet<>();
        String path = PACKAGE.replace('.', '/');
        // Surefire runs from a manifest-only jar and gives the real class path in its own property.
        String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        for (String entry : classPath.split(File.pathSeparator)) {
            File root = new File(entry);
            if (root.isDirectory()) {
                String[] files = new File(root, path).list();
                if (files == null) {
                    continue;
                }
                for (String file : files) {
                    if (file.endsWith("Binding.class") && !file.contains("$")) {
                        names.add(file.substring(0, file.length() - ".class".length()));
                    }
                }
            } else if (root.isFile() && entry.endsWith(".jar")) {
                try (JarFile jar = new JarFile(root)) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String name = entries.nextElement().getName();
                        if (name.startsWith(path + "/") && name.endsWith("Binding.class")
                                && name.indexOf('/', path.length() + 1) < 0 && !name.contains("$")) {
                            names.add(name.substring(path.length() + 1, name.length() - ".class".length()));
                        }
                    }
                }
            }
        }
        return names;
    }
}
