/*
 * Runs under Robolectric: each test builds a themed activity, inflates a fixed list of generated
 * view bindings by reflection, and checks that every public view field of each binding got set. It
 * also checks that chosen slots of the ThemeAttrs arrays name the expected attributes, and that
 * two raw Lottie animations parse.
 */
package com.talralor.haiv2.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieCompositionFactory;
import com.talralor.haiv2.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import app.core.ThemeAttrs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    private static AppCompatActivity activity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme must be set before setup(), which runs onCreate, so that layouts inflated from
        // this activity's context can resolve AppTheme's attributes.
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    /**
     * Bindings with includes, a view stub, constraint helpers and the app's own views, looked up by
     * name so that one not in the build yet is skipped.
     */
    private static final String[] BINDINGS = {
        "ActivityCreateAvatarBinding", "ActivityUgcCreateCharacterBinding", "ActivityPromptCreateBinding",
        "BuildAvatarUploadLayoutBinding", "SurveyQuestionBinding", "SurveyQuestionStarBinding",
        "BottomSheetMomentMenuBinding", "CreateRolePlayLayoutBinding", "RoleplayChatListItemBinding",
        "ItemStoryBinding", "TextNotificationItemBinding", "ChatItemSenderBinding",
    };

    /**
     * Each binding inflates its layout through the app's R and binds it: a view missing from the
     * layout throws in bind(), one of another type fails its cast.
     */
    @Test
    public void bindingsInflateAndBindTheirLayouts() throws Exception {
        AppCompatActivity activity = activity();
        LayoutInflater inflater = activity.getLayoutInflater();
        // The parent only supplies layout params to inflate(); with attachToRoot false it is never
        // added to.
        ViewGroup parent = new FrameLayout(activity);
        int bound = 0;
        for (String name : BINDINGS) {
            Class<?> type;
            try {
                type = Class.forName("com.talralor.haiv2.databinding." + name);
            } catch (ClassNotFoundException notInTheBuild) {
                // A binding class absent from the build is skipped rather than failed; the count
                // checked at the end keeps the test from passing with none found.
                continue;
            }
            ViewBinding binding;
            try {
                // Generated bindings have a static inflate(LayoutInflater, ViewGroup, boolean), so
                // it is invoked with a null receiver.
                binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, parent, false);
            } catch (java.lang.reflect.InvocationTargetException e) {
                // Reflection wraps whatever inflate() throws, so the cause is unwrapped and named
                // by binding, e.g. "ItemStoryBinding: java.lang.NullPointerException" when bind()
                // finds no view.
                throw new AssertionError(type.getSimpleName() + ": " + e.getCause(), e.getCause());
            }
            assertNotNull(type.getSimpleName(), binding.getRoot());
            // getFields() returns only public fields; the static ones are skipped, so each
            // remaining one is a view the binding should have found.
            for (Field field : type.getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
            bound++;
        }
        // With all twelve names missing, bound stays 0 and this fails.
        assertTrue("no binding of the list is in the build", bound > 0);
    }

    /** The attributes ThemeAttrs names by number are the ones its users read. */
    @Test
    public void themeAttrsNumbersNameTheirAttributes() {
        Resources res = activity().getResources();
        // getResourceEntryName gives the attribute's bare name, so each assertion ties one array
        // index to one attribute.
        assertEquals("itemSpacing", res.getResourceEntryName(ThemeAttrs.dimenAttrs[0]));
        assertEquals("maxLines", res.getResourceEntryName(ThemeAttrs.dimenAttrs[3]));
        assertEquals("lineSpacing", res.getResourceEntryName(ThemeAttrs.dimenAttrs[4]));
        assertEquals("progressText", res.getResourceEntryName(ThemeAttrs.iconAttrs[0]));
        assertEquals("backgroundColor", res.getResourceEntryName(ThemeAttrs.sizeAttrs[2]));
        assertEquals("checkDrawable", res.getResourceEntryName(ThemeAttrs.sizeAttrs[3]));
    }

    /** The loading animations that LottieAnimationView plays parse. */
    @Test
    public void loadingAnimationsParse() {
        AppCompatActivity activity = activity();
        // fromRawResSync parses on this thread; getValue() is null when parsing failed.
        assertNotNull(LottieCompositionFactory.fromRawResSync(activity, R.raw.moment_loading).getValue());
        assertNotNull(LottieCompositionFactory.fromRawResSync(activity, R.raw.voice_loading).getValue());
    }
}
