/*
 * Loads each generated view-binding class named in BINDINGS by reflection, calls its static
 * inflate(LayoutInflater) with an AppCompat-themed inflater, and checks the binding's root and
 * every public instance field. Each field must be non-null and, when it is a View, must belong to
 * the same view tree as the root. A plain Application is configured, so MyApp's start-up does not
 * run. A layout that fails to inflate is reported under its binding name.
 */
package com.weltanix.myapplication.views;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewBindingsTest {
    /** Every *Binding class of the databinding package, without its "Binding" suffix. */
    private static final String BINDINGS = "ActivityPlay ActivityPrivacy ActivityStart ActivityTemplate"
            + " ActivityTemplateDoc ActivityVideoCalling ActivityWXEntry AiuiPlayerController ChatActivity"
            + " ChatFragment ChatItem DetailFragment DialogAlert DialogDownloadProgress DialogLoading"
            + " FragmentPlayerLogin FragmentPlayerPay HttpTestFragment ItemCase ItemCaseLibrary ItemChatHello"
            + " ItemCourse ItemTemplate ItemTemplateTypes LayoutFloatingChatView LayoutMicrophone LayoutNoData"
            + " LayoutNoNetwork LayoutSearchEdit LayoutSmartRefresh LayoutToolbarBlueBg LayoutToolbarDefault"
            + " LayoutToolbarNone LayoutToolbarWhiteBg NavHeaderMain PayResult TransScenePreference"
            + " VideocallPopupLayout VideocallViewFloatingDefault";

    @Test
    public void everyBindingInflatesItsLayoutAndFindsEachView() throws Exception {
        // AppCompat widgets in the layouts need an AppCompat theme, and the bare application
        // context has none.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                ApplicationProvider.getApplicationContext(), androidx.appcompat.R.style.Theme_AppCompat_Light));
        // The names are split on single spaces, so a doubled space would produce an empty name and
        // a ClassNotFoundException.
        for (String name : BINDINGS.split(" ")) {
            Class<?> type = Class.forName("com.weltanix.myapplication.databinding." + name + "Binding");
            ViewBinding binding;
            try {
                binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (java.lang.reflect.InvocationTargetException e) {
                // Unwraps the reflective wrapper, so the failure shows the layout's name together
                // with the real inflation error.
                throw new AssertionError(name, e.getCause());
            }
            assertNotNull(name, binding.getRoot());
            for (Field field : type.getFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                Object view = field.get(binding);
                assertNotNull(name + "." + field.getName(), view);
                if (view instanceof View) {
                    // Comparing getRootView on both sides catches a field that points into a
                    // different inflation; fields holding nested bindings are not Views and are
                    // only checked for null.
                    assertTrue(field.getName(), ((View) view).getRootView() == binding.getRoot().getRootView());
                }
            }
        }
    }
}
