package com.talralor.haiv2.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.bootstrap.AppGlobals;
import app.log.DeviceIdProvider;
import backend.Backend;
import com.google.firebase.messaging.r_2;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.igexin.sdk.PushManager;
import com.talralor.haiv2.TestApp;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs Q1 (push client id) and Q2 (analytics events) from the manifest's launcher, against the
 * backend stand-in and the push SDK stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PushAnalyticsJobsTest {
  private static Backend backend;
  private Application app;

  @BeforeClass
  public static void startBackend() throws Exception {
    backend = TestApp.backend();
  }

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    TestApp.returningUser();
  }

  /** Q1: the push SDK's client id is kept (AppGlobals.appTag) and goes out as cId with the events. */
  @Test
  public void pushClientIdGoesOutWithTheEvents() throws Exception {
    openHome();
    String clientId = PushManager.getInstance().getClientid(app);
    assertNotNull("the push SDK gave a client id", clientId);
    assertEquals(clientId, AppGlobals.appTag);
    assertTrue("an event carries it", TestApp.settle(3000,
        () -> events().stream().anyMatch(e -> clientId.equals(str(e, "cId")))));
  }

  /** Q2: the top card's exposure reaches POST /user/eventlog, with the user, device and channel. */
  @Test
  public void cardExposureIsReported() throws Exception {
    openHome();
    String userId = r_2.p().q();
    assertFalse(userId.isEmpty());
    assertTrue("Character_Chat_Exposure sent", TestApp.settle(3000, () -> exposure(userId) != null));
    JsonObject sent = exposure(userId);
    assertEquals("android", str(sent, "channel"));
    assertEquals(DeviceIdProvider.getDeviceId(), str(sent, "uniqueId"));
    JsonObject event = JsonParser.parseString(str(sent, "event")).getAsJsonObject();
    assertFalse("names the card", event.get("agentBaseId").getAsString().isEmpty());
  }

  // ---- helpers ----

  /** This user's exposure event as the server got it, or null. */
  private static JsonObject exposure(String userId) {
    for (JsonObject e : events()) {
      if (userId.equals(str(e, "userId")) && str(e, "event").contains("\"Character_Chat_Exposure\"")) return e;
    }
    return null;
  }

  private static List<JsonObject> events() {
    return backend.events().stream().map(s -> JsonParser.parseString(s).getAsJsonObject()).collect(Collectors.toList());
  }

  private static String str(JsonObject o, String name) {
    return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
  }

  private static void openHome() throws Exception {
    TestApp.openMain();
    TestApp.settle(1500);
  }
}
