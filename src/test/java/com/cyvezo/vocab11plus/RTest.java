/*
 * Robolectric tests that load the app's manifest and resources, checking its label, icon, themes
 * and splash colors, then confirming that each R constant and its resource name resolve to each
 * other.
 */
package com.cyvezo.vocab11plus;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void appStartsWithItsLabelIconAndThemes() {
    var info = app.getApplicationInfo();
    assertEquals("vocab11plus", info.loadLabel(app.getPackageManager()).toString());
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
    var splash = app.getResources().newTheme();
    // Passing true lets the splash style override any attribute the fresh theme already holds.
    splash.applyStyle(R.style.Theme_App_SplashScreen, true);
    var a = splash.obtainStyledAttributes(
        new int[] {android.R.attr.windowBackground, android.R.attr.colorPrimary});
    assertEquals(R.color.splashscreen_background, a.getResourceId(0, 0));
    assertEquals(0xff023c69, a.getColor(1, 0));
  }

  @Test
  public void everyFieldOfRNamesItsResource() throws Exception {
    for (var type : R.class.getDeclaredClasses()) {
      for (var field : type.getDeclaredFields()) {
        var name = field.getName();
        // R field names turn dots in style names into underscores, so Theme_App_SplashScreen is
        // looked up as Theme.App.SplashScreen.
        if (type == R.style.class) name = name.replace('_', '.');
        // R constants are static, so no instance is needed.
        var id = field.getInt(null);
        assertEquals(name, app.getResources().getResourceEntryName(id));
        // getIdentifier returns 0 for an unknown name, which fails this check.
        assertEquals(id, app.getResources().getIdentifier(name, type.getSimpleName(), app.getPackageName()));
      }
    }
  }
}
