package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Backend.PUBLIC;
import static backend.Backend.USER;

/**
 * Part of the backend stand-in (see Backend): stands in for the dream (moment) endpoints of the
 * app's server (app/challenge/StoryApi, app/prompt/PromptApi, app/moment/adapter/MomentApi and the
 * roleplay info of app/notification/NotificationApi): the feed, likes / shares / remakes, my
 * moments and their visibility, creating a dream from a prompt or from my own picture (image,
 * caption and music made from the request), prompt checks and styles.
 *
 * Paths the checkout names no interface for, chosen here: POST /moment/roles {type} ->
 * [RoleItem] (me, then the characters I chat with or liked).
 */
final class MomentRoutes {
    private MomentRoutes() {
    }

    static final String[][] STYLES = {{"1", "Dreamy", "soft pastel light"}, {"2", "Noir", "black and white, hard shadows"},
            {"3", "Watercolor", "watercolor wash"}, {"4", "Neon", "neon night city glow"}, {"5", "Golden hour", "warm sunset light"}};

    static void register(Backend b) {
        State s = b.state;

        b.post("/moment/recall_by_last", PUBLIC, r -> {
            State.User u = r.user;
            long before = Backend.parseTime(r.str("lastMomentTime"), Long.MAX_VALUE);
            int size = r.num("pageSize", 10);
            List<JsonObject> all = new ArrayList<>(s.moments.values());
            all.sort((x, y) -> Long.compare(J.l(y, "time", 0), J.l(x, "time", 0)));
            List<JsonObject> page = new ArrayList<>();
            for (JsonObject m : all) {
                if (page.size() >= size) break;
                if (!J.b(m, "isPublic", true) || J.i(m, "status", 1) != 1 || J.l(m, "time", 0) >= before) continue;
                if (u != null && (u.blockedUsers.contains(J.s(m, "userId")) || u.blockedAgents.contains(J.s(m, "baseAgentId")))) continue;
                page.add(s.momentView(m, u));
            }
            return page;
        });

        b.get("/moment/roleplayId", PUBLIC, r -> {
            long id = r.num("momentId", 0L);
            JsonObject rp = s.roleplayOfMoment(id);
            boolean shared = false;
            if (rp != null) {
                for (JsonObject sh : s.sharedRoleplays) if (J.l(sh, "roleplayId", -1) == J.l(rp, "roleplayId", -2)) shared = true;
            }
            return J.o("roleplayId", rp == null ? 0 : J.l(rp, "roleplayId", 0), "roleplayName", rp == null ? "" : J.s(rp, "name"),
                    "userCharacter", rp == null ? "" : J.s(rp, "userCharacter"), "hasSharedData", shared);
        });

        b.post("/moment/usermoment", USER, r -> J.o("isLike", r.user().likedMoments.contains(moment(s, r).get("id").getAsLong())));

        b.post("/moment/actions", USER, r -> {
            State.User u = r.user();
            JsonElement actions = r.body().get("actions");
            if (actions == null || !actions.isJsonArray()) throw new Backend.Fail(400, "actions is required");
            for (JsonElement e : actions.getAsJsonArray()) {
                JsonObject a = e.getAsJsonObject();
                JsonObject m = s.moments.get(J.l(a, "momentId", -1));
                if (m == null) continue;
                long id = J.l(m, "id", 0);
                switch (String.valueOf(J.s(a, "type"))) {
                    case "like":
                        if (u.likedMoments.add(id)) {
                            bump(m, "likeNum", 1);
                            if (!u.id.equals(J.s(m, "userId"))) {
                                s.notify(J.s(m, "userId"), "like_roleplay", "New like", u.name + " liked your dream.",
                                        J.s(m, "imageUrl"), J.o("roleplayId", J.l(m, "roleplayId", 0), "momentId", id));
                            }
                        }
                        break;
                    case "cancelLike":
                        if (u.likedMoments.remove(id)) bump(m, "likeNum", -1);
                        break;
                    case "share":
                        bump(m, "shareNum", 1);
                        break;
                    case "steal":
                        bump(m, "stealNum", 1);
                        break;
                    default:
                        bump(m, "showNum", 1);
                        break;
                }
            }
            return null;
        });

        b.post("/moment/delete", USER, r -> {
            JsonObject m = mine(s, r);
            s.moments.remove(J.l(m, "id", 0));
            return null;
        });

        b.post("/user/moment/status", USER, r -> {
            JsonObject m = mine(s, r);
            m.addProperty("isPublic", r.bool("isPublic", true));
            return null;
        });

        b.post("/agent/published/stories", PUBLIC, r -> {
            JsonObject a = CharacterRoutes.need(s, r.str("agentBaseId", "baseAgentId"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : s.moments.values()) {
                if (J.s(a, "baseAgentId").equals(J.s(m, "baseAgentId")) && J.b(m, "isPublic", true)) list.add(0, s.momentView(m, r.user));
            }
            return J.o("agentBaseId", J.s(a, "baseAgentId"), "agentAvatar", J.s(a, "avatar"), "agentName", J.s(a, "name"),
                    "storyList", J.page(list, r.num("pageNum", 1), r.num("pageSize", 12)));
        });

        b.post("/user/published/moments", PUBLIC, r -> {
            String userId = r.need("userId");
            State.User owner = s.users.get(userId);
            if (owner == null) throw new Backend.Fail(404, "User not found");
            State.User u = r.user;
            boolean blocked = u != null && u.blockedUsers.contains(userId);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : s.moments.values()) {
                if (userId.equals(J.s(m, "userId")) && J.b(m, "isPublic", true) && J.i(m, "status", 1) == 1) list.add(0, s.momentView(m, u));
            }
            return J.o("creatorData", s.creatorData(userId), "userId", userId, "userName", owner.name,
                    "userAvatar", owner.avatar, "followStatus", u != null && u.followUsers.contains(userId) ? 1 : 0,
                    "blockStatus", blocked ? 1 : 0,
                    "momentList", blocked ? new ArrayList<>() : J.page(list, r.num("pageNum", 1), r.num("pageSize", 12)));
        });

        b.get("/user/roleplay/info", USER, r -> {
            long rpId = r.num("roleplayId", 0L);
            JsonObject rp = s.roleplays.get(rpId);
            JsonObject m = rp != null ? s.moments.get(J.l(rp, "momentId", -1)) : s.moments.get(r.num("momentId", 0L));
            if (m == null) throw new Backend.Fail(404, "Roleplay not found");
            return s.momentView(m, r.user());
        });

        b.post("/moment/create", USER, r -> {
            State.User u = r.user();
            String type = r.str("type") == null ? "ai_moment" : r.str("type");
            // an unused draft of the same kind is handed out again
            for (JsonObject m : s.moments.values()) {
                if (u.id.equals(J.s(m, "userId")) && J.i(m, "status", 1) == 0 && type.equals(J.s(m, "type"))
                        && (J.s(m, "imageUrl") == null || J.s(m, "imageUrl").isEmpty())) {
                    return J.o("momentId", J.l(m, "id", 0), "isNew", false);
                }
            }
            JsonObject m = s.putMoment(u.id, null, type, "", "", "", false);
            m.addProperty("status", 0);
            return J.o("momentId", J.l(m, "id", 0), "isNew", true);
        });

        b.post("/moment/generate", USER, r -> {
            State.User u = r.user();
            JsonObject m = mine(s, r);
            String content = r.str("userContent");
            String bad = Texts.flagged(content);
            if (bad != null) throw new Backend.Fail(400, "Your prompt contains a blocked word: " + bad);
            String custom = r.str("cusImageUrl");
            String image;
            if (custom != null && !custom.isEmpty()) {
                if (b.media.get(custom) == null) throw new Backend.Fail(400, "The picture was not uploaded");
                image = b.media.own(custom);
            } else {
                int regen = r.num("reGenCount", 0);
                // reGenCount counts the images made so far, this one included: the app asks for
                // diamonds from the fourth (the third regeneration) on
                if (regen > 3) WalletRoutes.debit(u, "regen_dream_image");
                String seed = Media.md5((m.get("id") + "|" + content + "|" + r.str("filterId") + "|" + regen
                        + "|" + r.list("agents")).getBytes());
                image = b.media("img/dream-" + seed + ".png");
            }
            List<String> agents = r.list("agents");
            JsonObject a = agents.isEmpty() ? null : s.agentByAny(agents.get(0));
            if (a != null) {
                m.addProperty("baseAgentId", J.s(a, "baseAgentId"));
                m.addProperty("baseAgentName", J.s(a, "name"));
                m.addProperty("baseAgentAvatar", J.s(a, "avatar"));
                m.add("agents", J.arr(agents));
            }
            String comment = Texts.comment(content == null || content.isEmpty() ? J.s(a, "name") : content);
            m.addProperty("imageUrl", image);
            m.addProperty("userContent", content == null ? "" : content);
            m.addProperty("gptContent", r.str("gptContent") == null ? comment : r.str("gptContent"));
            m.addProperty("filterId", r.str("filterId") == null ? "" : r.str("filterId"));
            JsonArray bgms = new JsonArray();
            for (int i = 0; i < 3; i++) bgms.add(b.media("audio/bgm-" + m.get("id") + "-" + i + ".wav"));
            m.addProperty("bgmUrl", bgms.get(0).getAsString());
            return J.o("imageUrl", image, "comment", comment, "voiceUrl", b.media("audio/voice-" + m.get("id") + ".wav"),
                    "bgmUrl", bgms.get(0).getAsString(), "bgmUrlList", bgms, "diamondBalance", u.diamonds);
        });

        b.post("/moment/gendesc", USER, r -> {
            JsonObject extra = J.obj(r.body(), "extraInfo");
            String desc = Texts.describe(r.str("userDesc"), extra == null ? null : J.s(extra, "dressInfo"));
            if (desc.equals(r.str("prevDesc"))) desc = desc + " A gentle breeze moves through the scene.";
            return J.o("desc", desc);
        });

        b.get("/filter/list", PUBLIC, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (String[] st : STYLES) list.add(J.o("filterId", st[0], "name", st[1], "content", st[2], "isSelected", false));
            return J.page(list, r.num("pageNum", 1), r.num("pageSize", 30));
        });

        b.post("/moment/text_filter", PUBLIC, r -> {
            String bad = Texts.flagged(r.str("text"));
            return J.o("filter", bad != null, "caution", bad == null ? null : "Your prompt contains a blocked word: " + bad);
        });

        b.post("/moment/pic/sensitive", USER, r -> {
            String path = r.need("path");
            byte[] data = b.media.get(path);
            // a missing upload or a file that is no picture is refused
            return J.o("isSensitive", data == null || !Media.isImage(data) || Texts.flagged(path) != null);
        });

        b.post("/moment/roles", USER, r -> {
            State.User u = r.user();
            List<JsonObject> roles = new ArrayList<>();
            roles.add(J.o("agentBaseId", u.id, "name", u.name, "avatar", u.loraStatus == 2 ? u.loraAvatar : u.avatar,
                    "faceScanDone", u.loraStatus == 2, "isSelf", true));
            List<String> seen = new ArrayList<>();
            for (State.Chat c : s.chats.values()) if (c.userId.equals(u.id) && !seen.contains(c.baseAgentId)) seen.add(c.baseAgentId);
            for (String base : u.likedAgents) if (!seen.contains(base)) seen.add(base);
            for (String base : seen) {
                JsonObject a = s.agent(base);
                if (a != null) roles.add(J.o("agentBaseId", base, "name", J.s(a, "name"), "avatar", J.s(a, "avatar"),
                        "faceScanDone", true, "isSelf", false));
            }
            return roles;
        });
    }

    private static void bump(JsonObject m, String key, int by) {
        m.addProperty(key, Math.max(0, J.i(m, key, 0) + by));
    }

    static JsonObject moment(State s, Req r) {
        JsonObject m = s.moments.get(r.num("momentId", -1L));
        if (m == null) throw new Backend.Fail(404, "Dream not found");
        return m;
    }

    /** A moment of the signed-in user. */
    static JsonObject mine(State s, Req r) {
        JsonObject m = moment(s, r);
        if (!r.user().id.equals(J.s(m, "userId"))) throw new Backend.Fail(403, "This is not your dream");
        return m;
    }
}
