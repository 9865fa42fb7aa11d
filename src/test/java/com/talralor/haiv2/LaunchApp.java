package com.talralor.haiv2;

import static com.talralor.haiv2.TestApp.settle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way a user would, on the Robolectric host: the backend stand-in first, then
 * the manifest's launcher activity and every screen it leads to (tapping through the guide on a
 * first run). For each screen it prints the views shown and writes a PNG to -Dlaunch.dir (default
 * target/launch). Not a test (no *Test suffix); run it with
 *   mvn -o -q test-compile exec:exec
 * which forks java on main() below (JUnitCore, no surefire).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

  public static void main(String[] args) {
    Result r = new JUnitCore().run(Request.method(LaunchApp.class, "launch"));
    r.getFailures().forEach(f -> System.err.println(f.getTrace()));
    System.exit(r.wasSuccessful() ? 0 : 1); // Robolectric's "SDK 35 Main Thread" is not a daemon
  }

  // Before the application is created: its session service is built on the server setting.
  @BeforeClass
  public static void startBackend() throws Exception {
    System.out.println("Backend stand-in: " + TestApp.backend().baseUrl());
  }

  @Test
  public void launch() throws Exception {
    Context ctx = RuntimeEnvironment.getApplication();
    Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
    if (intent == null) throw new IllegalStateException("no LAUNCHER activity in the manifest");
    File dir = new File(System.getProperty("launch.dir", "target/launch"));
    dir.mkdirs();
    for (int screen = 1; intent != null && screen <= 8; screen++) {
      @SuppressWarnings("unchecked")
      Class<? extends Activity> cls =
          (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
      Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
      if (activity.isFinishing()) { // a trampoline: it shows nothing
        intent = shadowOf(activity).getNextStartedActivity();
        System.out.println("== " + screen + " " + cls.getName() + " opens "
            + (intent == null ? "nothing" : intent.getComponent().getClassName()) + " and closes");
        continue;
      }
      settle(1500); // the splash waits a second; server answers arrive on the main thread
      intent = shadowOf(activity).getNextStartedActivity();
      if (intent != null && intent.getComponent() == null) intent = null; // a system screen (settings...)
      if (intent == null && activity.findViewById(R.id.next_text) != null) {
        intent = tapThroughGuide(activity, dir, screen);
      } else {
        if (intent == null) settle(3000); // the screen stays: let its content load
        show(activity, dir, screen + "-" + cls.getSimpleName());
      }
    }
  }

  /** Taps "next" on each guide page and the button on the last one, as a user would. */
  private static Intent tapThroughGuide(Activity guide, File dir, int screen) throws Exception {
    View next = guide.findViewById(R.id.next);
    for (int page = 1; next.getVisibility() == View.VISIBLE && page < 10; page++) {
      show(guide, dir, screen + "-" + guide.getClass().getSimpleName() + "-page" + page);
      next.performClick();
      settle(300);
    }
    show(guide, dir, screen + "-" + guide.getClass().getSimpleName() + "-last");
    guide.findViewById(R.id.next_text).performClick();
    settle(100);
    return shadowOf(guide).getNextStartedActivity();
  }

  private static void show(Activity activity, File dir, String name) throws Exception {
    View root = activity.getWindow().getDecorView();
    System.out.println("== " + name + " (" + activity.getClass().getName() + ", "
        + root.getWidth() + "x" + root.getHeight() + ")");
    dump(root, "  ");
    if (root.getWidth() > 0 && root.getHeight() > 0) {
      Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      File out = new File(dir, name + ".png");
      try (FileOutputStream fos = new FileOutputStream(out)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
      }
      System.out.println("   screenshot: " + out.getAbsolutePath());
    }
  }

  /** Prints the visible views: class, id, text and bounds. */
  private static void dump(View v, String indent) {
    if (v.getVisibility() != View.VISIBLE) return;
    String id = "";
    if (v.getId() != View.NO_ID) {
      try {
        id = " #" + v.getResources().getResourceEntryName(v.getId());
      } catch (RuntimeException ignored) {
        // an id made in code has no name
      }
    }
    String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
    System.out.println(indent + v.getClass().getSimpleName() + id + text
        + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]");
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
    }
  }
}
