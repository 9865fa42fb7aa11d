/*
 * Round-trips beans through the Gson from JsonKeyNaming.gson(). A frame is parsed from a string,
 * and a message body is turned into a tree, so the test can inspect which keys were written.
 */
package annotation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.talralor.haiv2.chat.ChatMessageBody;
import com.talralor.haiv2.chat.data.ReceiveMessageBean;

import org.junit.Test;

public class JsonKeyNamingTest {

    /** Socket frames carry raw_data and info; the beans name those fields rawData and msgAttr. */
    @Test
    public void beansGoByTheirJsonKeys() {
        ReceiveMessageBean frame = JsonKeyNaming.gson().fromJson(
                "{\"type\":\"text\",\"raw_data\":\"{\\\"content\\\":\\\"hi\\\"}\"}", ReceiveMessageBean.class);
        assertEquals("text", frame.type);
        // rawData keeps the nested JSON as an unparsed string, with only the escapes of the outer
        // literal removed.
        assertEquals("{\"content\":\"hi\"}", frame.rawData);

        ChatMessageBody body = new ChatMessageBody();
        body.content = "hello";
        body.setMsgId("m1");
        JsonObject json = JsonKeyNaming.gson().toJsonTree(body).getAsJsonObject();
        assertTrue(json.has("info"));
        // The Java field name must not also appear as a key; it is written only under its JSON
        // name.
        assertFalse(json.has("msgAttr"));
        // setMsgId puts the id inside the info object rather than at the top level.
        assertEquals("m1", json.getAsJsonObject("info").get("msgId").getAsString());
    }
}
