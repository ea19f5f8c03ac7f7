/*
 * Robolectric tests check that every generated R id resolves to a resource whose type and entry
 * name match its field, that a few resource values load, and that the launcher intent starts
 * MainActivity. Both tests read resources through the application context from RuntimeEnvironment.
 */
package com.calrodor.bloodBridge;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;
import java.io.DataInputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdResolvesToItsResource() throws Exception {
    Resources res = context.getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        String name = field.getName();
        // The nested R class's simple name, such as string or style, must equal the resource type
        // name.
        assertEquals(name, type.getSimpleName(), res.getResourceTypeName(id));
        // Style fields use underscores where entry names use dots, so Theme_App_SplashScreen must
        // map to Theme.App.SplashScreen.
        assertEquals(type == R.style.class ? name.replace('_', '.') : name, res.getResourceEntryName(id));
      }
    }
    assertEquals("bloodBridge", res.getString(R.string.app_name));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    int font = R.raw.node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_antdesign;
    try (DataInputStream in = new DataInputStream(res.openRawResource(font))) {
      // DataInputStream reads big-endian, so the font's first four bytes must be 00 01 00 00 in
      // that order.
      assertEquals(0x00010000, in.readInt());
    }
  }

  @Test
  public void launcherOpensMainActivityUnderAppTheme() throws Exception {
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    // The manifest declares the splash theme, while getThemeResId reflects the setTheme call made
    // in onCreate.
    assertEquals(R.style.Theme_App_SplashScreen,
        activity.getPackageManager().getActivityInfo(intent.getComponent(), 0).theme);
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    TypedValue value = new TypedValue();
    activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);
    // With resolveRefs true, references are followed, so data holds the final color value.
    assertEquals(context.getColor(R.color.colorPrimary), value.data);
  }
}
