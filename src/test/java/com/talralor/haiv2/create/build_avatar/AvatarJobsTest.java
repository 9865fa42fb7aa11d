package com.talralor.haiv2.create.build_avatar;

import static com.talralor.haiv2.TestApp.backendGet;
import static com.talralor.haiv2.TestApp.logInAs;
import static com.talralor.haiv2.TestApp.settle;
import static com.talralor.haiv2.TestApp.start;
import static com.talralor.haiv2.TestApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.avatar.CreateAvatarFragment;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.talralor.haiv2.R;
import com.talralor.haiv2.TestApp;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job O1 (build my avatar from photos) against the backend stand-in: the upload tab of
 * CreateAvatarActivity with five photos from the picker (stand-in image files).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvatarJobsTest {
  private Application app;

  @BeforeClass
  public static void startBackend() throws Exception {
    TestApp.backend();
  }

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
  }

  /**
   * O1: five selfies are picked, compressed, put in storage under lora/ and sent to POST
   * /user/lora/upload; the avatar is then being made (loraStatus 1) and the screen closes.
   */
  @Test
  public void o1_buildMyAvatarFromPhotos() throws Exception {
    String token = logInAs("avatar1@example.com");
    FragmentActivity screen = (FragmentActivity) start(new Intent(app, CreateAvatarActivity.class));
    CreateAvatarFragment upload = openUploadTab(screen);
    pick(upload, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.MAGENTA);
    TextView select = upload.getView().findViewById(R.id.btn_select_pic);
    assertEquals("Upload", select.getText().toString());

    tap(select);
    assertTrue("uploaded and sent", settle(20000, screen::isFinishing));
    assertEquals(1, backendGet("/user/profile", token).getInt("loraStatus"));
  }

  /**
   * O1 rule: a photo the server refuses (40004, here the same photo twice) is taken out of the
   * picked ones, so the user picks again; nothing is sent on.
   */
  @Test
  public void o1_refusedPhotosAreTakenOut() throws Exception {
    String token = logInAs("avatar2@example.com");
    FragmentActivity screen = (FragmentActivity) start(new Intent(app, CreateAvatarActivity.class));
    CreateAvatarFragment upload = openUploadTab(screen);
    pick(upload, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.RED);

    tap(upload.getView().findViewById(R.id.btn_select_pic));
    assertTrue("the refused photo left", settle(20000, () -> upload.getMViewModel().pendingPaths.size() == 4));
    assertTrue(!screen.isFinishing());
    TextView select = upload.getView().findViewById(R.id.btn_select_pic);
    assertTrue(settle(1000, () -> "Select 5 selfies".equals(select.getText().toString())));
    assertEquals(0, backendGet("/user/profile", token).getInt("loraStatus"));
  }

  // ---- helpers ----

  private static CreateAvatarFragment openUploadTab(FragmentActivity screen) throws Exception {
    TestApp.tapTab(screen.findViewById(R.id.tabLayout), 1);
    assertTrue(settle(2000, () -> uploadTab(screen) != null && uploadTab(screen).getView() != null));
    return uploadTab(screen);
  }

  private static CreateAvatarFragment uploadTab(FragmentActivity screen) {
    for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
      if (f instanceof CreateAvatarFragment) return (CreateAvatarFragment) f;
    }
    return null;
  }

  /** The picker's answer (request 188), as PictureSelector hands it back: one photo per colour. */
  private void pick(CreateAvatarFragment upload, int... colours) throws Exception {
    ArrayList<LocalMedia> list = new ArrayList<>();
    for (int i = 0; i < colours.length; i++) {
      File photo = new File(app.getCacheDir(), "selfie" + i + ".jpg");
      Bitmap bitmap = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
      bitmap.eraseColor(colours[i]);
      try (FileOutputStream out = new FileOutputStream(photo)) {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
      }
      LocalMedia media = new LocalMedia();
      // the picker's path is a Uri (content:// on a device; here the file's)
      media.setPath(android.net.Uri.fromFile(photo).toString());
      media.setRealPath(photo.getAbsolutePath());
      media.setMimeType("image/jpeg");
      list.add(media);
    }
    upload.onActivityResult(188, Activity.RESULT_OK,
        new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, list));
  }
}
