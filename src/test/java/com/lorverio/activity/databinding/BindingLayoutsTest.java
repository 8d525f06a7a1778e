package com.lorverio.activity.databinding;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every view-binding class inflates its own layout and binds it: each layout holds the views its
 * binding requires, with their ids and classes, and every custom view in it can be built.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BindingLayoutsTest {

    private static final String PACKAGE = "com.lorverio.activity.databinding";

    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        TreeSet<String> names = bindingClassNames();
        assertTrue("no binding classes found", names.size() > 400);
        for (String name : names) {
            Class<?> type = Class.forName(PACKAGE + "." + name);
            if (!ViewBinding.class.isAssignableFrom(type)) {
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

    /** Simple names of the top-level classes in the binding package, from the class path. */
    private static TreeSet<String> bindingClassNames() throws Exception {
        TreeSet<String> names = new TreeSet<>();
        String path = PACKAGE.replace('.', '/');
        Enumeration<URL> roots = BindingLayoutsTest.class.getClassLoader().getResources(path);
        while (roots.hasMoreElements()) {
            URL url = roots.nextElement();
            if ("file".equals(url.getProtocol())) {
                String[] files = new File(url.toURI()).list();
                if (files == null) {
                    continue;
                }
                for (String file : files) {
                    if (file.endsWith("Binding.class") && !file.contains("$")) {
                        names.add(file.substring(0, file.length() - ".class".length()));
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String entry = entries.nextElement().getName();
                        if (entry.startsWith(path + "/") && entry.endsWith("Binding.class")
                                && entry.indexOf('/', path.length() + 1) < 0 && !entry.contains("$")) {
                            names.add(entry.substring(path.length() + 1, entry.length() - ".class".length()));
                        }
                    }
                }
            }
        }
        return names;
    }
}
