package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static backend.Backend.PUBLIC;
import static backend.Backend.USER;

/**
 * Part of the backend stand-in (see Backend): stands in for the roleplay, challenge and
 * interactive-story endpoints of the app's server (app/roleplay/chatlist/RoleplayApi,
 * roleplay/create/RolePlayApi, app/challenge/ChallengeApi, app/bridelia/BrideLiaApi) and the
 * "challenge" frames of the chat websocket: a roleplay is generated from the dream and the user's
 * description, played as a chat with its character, shared and listed; a challenge scores each
 * message against its goal and pays its diamond reward on success; a story walks its branches as
 * the user chooses and unlocks its character.
 */
final class PlayRoutes {
    private PlayRoutes() {
    }

    static void register(Backend b) {
        State s = b.state;

        b.post("/roleplay/generate", USER, r -> {
            State.User u = r.user();
            String desc = r.need("roleplayDesc");
            String bad = Texts.flagged(desc);
            if (bad != null) throw new Backend.Fail(400, "Your description contains a blocked word: " + bad);
            JsonObject m = s.moments.get(r.num("momentId", -1L));
            if (m == null) throw new Backend.Fail(404, "Dream not found");
            long current = r.num("currRoleplayId", 0L);
            JsonObject rp = current > 0 ? s.roleplays.get(current) : null;
            if (rp != null && !u.id.equals(J.s(rp, "creatorId"))) throw new Backend.Fail(403, "This is not your roleplay");
            JsonObject a = s.agent(J.s(m, "baseAgentId"));
            if (a == null) {
                String key = Texts.keyword(desc);
                a = s.putAgent(u.id, Texts.cap(key == null ? "Stranger" : key) + " Keeper", "nonBinary",
                        desc, desc, new ArrayList<>(), "roleplay", "", "curious|vivid|the scene|this place|" + (key == null ? "it" : key), "Ember");
                a.addProperty("isPublic", false);
                a.addProperty("avatar", J.s(m, "imageUrl"));
            }
            String name = J.s(a, "name");
            String key = Texts.keyword(desc);
            String greeting = "*" + name + " looks up* So you came, just as " + (key == null ? "the story" : "the " + key) + " began. Where do we start?";
            long id = rp != null ? current : s.next();
            rp = J.o("roleplayId", id, "momentId", J.l(m, "id", 0),
                    "name", Texts.cap(key == null ? "A new story" : "The " + key), "theme", Texts.cap(key == null ? "Adventure" : key),
                    "imageDesc", J.s(m, "gptContent"), "briefBackground", Texts.describe(desc, null),
                    "detailsBackground", Texts.describe(desc, null) + " " + J.s(m, "gptContent"),
                    "characters", J.arr(J.o("name", name, "charDescInImage", J.s(a, "eyeCatchingIntroduction"),
                            "briefSetting", J.s(a, "eyeCatchingIntroduction"), "detailsSetting", J.s(a, "introduction"),
                            "speakingStyle", J.s(a, "characterPrompt").split("\\|")[0], "greeting", greeting)),
                    "greetings", J.o(name, J.arr(greeting)), "status", 1,
                    "imageUrl", J.s(m, "imageUrl"), "bgmUrl", J.s(m, "bgmUrl"), "userCharacter", "",
                    "isPublic", false, "creatorId", u.id, "baseAgentId", J.s(a, "baseAgentId"), "agentId", J.s(a, "agentId"));
            s.roleplays.put(id, rp);
            m.addProperty("roleplayId", id);
            return rp;
        });

        b.post("/moment/roleplay/publish", USER, r -> {
            State.User u = r.user();
            JsonObject m = MomentRoutes.mine(s, r);
            JsonObject rp = s.roleplays.get(r.num("roleplayId", -1L));
            if (rp == null || !u.id.equals(J.s(rp, "creatorId"))) throw new Backend.Fail(404, "Roleplay not found");
            boolean isPublic = r.bool("isPublic", true);
            rp.addProperty("isPublic", isPublic);
            rp.addProperty("userCharacter", r.str("userCharacter") == null ? "" : r.str("userCharacter"));
            if (r.str("comment") != null) m.addProperty("gptContent", r.str("comment"));
            if (r.str("filterId") != null) m.addProperty("filterId", r.str("filterId"));
            long t = s.now();
            m.addProperty("status", 1);
            m.addProperty("isPublic", isPublic);
            m.addProperty("time", t);
            m.addProperty("updatedAt", Backend.dateTime(t));
            m.addProperty("roleplayId", J.l(rp, "roleplayId", 0));
            s.notify(u.id, "roleplay_approved", "Roleplay published", J.s(rp, "name") + " is live.", J.s(m, "imageUrl"),
                    J.o("roleplayId", J.l(rp, "roleplayId", 0)));
            return null;
        });

        b.post("/roleplay/play", USER, r -> {
            State.User u = r.user();
            JsonObject rp = s.roleplays.get(r.num("roleplayId", -1L));
            if (rp == null || (!J.b(rp, "isPublic", true) && !u.id.equals(J.s(rp, "creatorId")))) {
                throw new Backend.Fail(404, "Roleplay not found");
            }
            JsonObject urp = userRoleplay(s, u, rp);
            ChatRoutes.chatOf(s, u, J.s(rp, "agentId"), "roleplay", J.l(urp, "userRoleplayId", 0));
            return urp;
        });

        b.post("/roleplay/backgroundImage", USER, r -> {
            JsonObject urp = ownRoleplay(s, r.user(), r.num("userRoleplayId", -1L));
            String url = r.need("imageUrl");
            urp.addProperty("backgroundImage", url);
            return null;
        });

        b.post("/roleplay/share", USER, r -> {
            State.User u = r.user();
            JsonObject urp = ownRoleplay(s, u, r.num("userRoleplayId", -1L));
            State.Chat c = ChatRoutes.chatOf(s, u, J.s(urp, "agentId"), "roleplay", J.l(urp, "userRoleplayId", 0));
            JsonElement picked = r.body().get("shareRoleplayMessages");
            JsonArray messages = new JsonArray();
            JsonObject a = s.agent(J.s(urp, "baseAgentId"));
            if (picked != null && picked.isJsonArray()) {
                for (JsonElement e : picked.getAsJsonArray()) {
                    JsonObject p = e.getAsJsonObject();
                    JsonObject m = c.find(J.s(p, "messageId") != null ? J.s(p, "messageId") : J.s(p, "msgId"));
                    if (m == null) continue;
                    boolean mine = "client".equals(J.s(m, "messageFrom"));
                    messages.add(J.o("messageId", J.s(m, "msgId"), "content", J.s(m, "content"),
                            "messageFrom", J.s(m, "messageFrom"), "contentType", J.s(m, "contentType"),
                            "character", mine ? J.s(urp, "userCharacter") : a == null ? "" : J.s(a, "name")));
                }
            }
            if (messages.size() == 0) throw new Backend.Fail(400, "Please choose messages to share");
            s.sharedRoleplays.add(0, J.o("roleplayId", J.l(urp, "roleplayId", 0), "userId", u.id,
                    "userCharacter", J.s(urp, "userCharacter"), "roleplayName", J.s(urp, "roleplayName"),
                    "sharedRoleplayMessages", messages, "isExpanded", false, "preH", 0));
            return null;
        });

        b.post("/roleplay/list/action", USER, r -> {
            State.User u = r.user();
            long rpId = r.num("roleplayId", -1L);
            JsonObject urp = null;
            for (JsonObject x : s.userRoleplays.values()) {
                if (u.id.equals(J.s(x, "userId")) && J.l(x, "roleplayId", -2) == rpId) urp = x;
            }
            if (urp == null) throw new Backend.Fail(404, "Roleplay not found");
            long urpId = J.l(urp, "userRoleplayId", 0);
            String key = State.Chat.key(u.id, J.s(urp, "agentId"), "roleplay", urpId);
            if ("delete".equals(r.need("actionName"))) {
                s.userRoleplays.remove(urpId);
                s.chats.remove(key);
            } else {
                State.Chat c = s.chats.get(key);
                if (c != null) c.msgs.clear();
            }
            return null;
        });

        b.get("/roleplay/list", USER, r -> {
            State.User u = r.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject urp : s.userRoleplays.values()) {
                if (!u.id.equals(J.s(urp, "userId"))) continue;
                State.Chat c = s.chats.get(State.Chat.key(u.id, J.s(urp, "agentId"), "roleplay", J.l(urp, "userRoleplayId", 0)));
                JsonObject last = c == null ? null : c.last();
                rows.add(J.o("imageUrl", J.s(urp, "imageUrl"), "lastMessage", last == null ? "" : J.s(last, "content"),
                        "lastMessageTime", last == null ? "" : Backend.dateTime(J.l(last, "createAt", 0)),
                        "messageType", last == null ? "text" : J.s(last, "contentType"),
                        "momentId", J.l(urp, "momentId", 0), "roleplayId", J.l(urp, "roleplayId", 0),
                        "roleplayName", J.s(urp, "roleplayName"), "userCharacter", J.s(urp, "userCharacter"),
                        "userRoleplayId", J.l(urp, "userRoleplayId", 0), "sort", last == null ? 0 : J.l(last, "createAt", 0)));
            }
            rows.sort((x, y) -> Long.compare(J.l(y, "sort", 0), J.l(x, "sort", 0)));
            return J.page(rows, r.num("pageNum", 1), r.num("pageSize", 10));
        });

        b.get("/roleplay/share/list", PUBLIC, r -> {
            long rpId = r.num("roleplayId", -1L);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject sh : s.sharedRoleplays) {
                if (J.l(sh, "roleplayId", -2) != rpId) continue;
                if (r.user != null && r.user.blockedUsers.contains(J.s(sh, "userId"))) continue;
                JsonObject v = J.copy(sh);
                State.User owner = s.users.get(J.s(sh, "userId"));
                v.addProperty("userName", owner == null ? "" : owner.name);
                v.addProperty("userAvatar", owner == null ? "" : owner.avatar);
                rows.add(v);
            }
            return J.page(rows, r.num("pageNum", 1), r.num("pageSize", 10));
        });

        // the app's config (BalanceApi): the dream feed offers the challenges while there are some
        b.get("/app/config", PUBLIC, r -> J.o("dreamChanllengeEnter", !s.challenges.isEmpty()));

        b.get("/roleplay/challenge/list", PUBLIC, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : s.challenges.values()) {
                JsonObject v = J.copy(c);
                int plays = 0;
                Set<String> players = new LinkedHashSet<>();
                for (JsonObject p : s.challengePlays.values()) {
                    if (J.l(p, "roleplayChallengeId", -1) == J.l(c, "id", -2)) {
                        plays++;
                        State.User pu = s.users.get(J.s(p, "userId"));
                        if (pu != null && pu.avatar != null && !pu.avatar.isEmpty()) players.add(pu.avatar);
                    }
                }
                v.addProperty("playCount", plays);
                v.addProperty("successRate", plays == 0 ? 0 : J.i(c, "wins", 0) * 100 / plays);
                // 1 once the asking user has won it (no diamonds for playing it again), else 0.
                boolean won = false;
                for (JsonObject p : s.challengePlays.values()) {
                    won |= r.user != null && r.user.id.equals(J.s(p, "userId"))
                            && J.l(p, "roleplayChallengeId", -1) == J.l(c, "id", -2) && "success".equals(J.s(p, "status"));
                }
                v.addProperty("status", won ? 1 : 0);
                v.add("playUserAvatarUrls", J.arr(new ArrayList<>(players)));
                v.remove("keywords");
                rows.add(v);
            }
            return J.page(rows, r.num("pageNum", 1), r.num("pageSize", 10));
        });

        b.post("/roleplay/challenge/play", USER, r -> {
            State.User u = r.user();
            JsonObject c = s.challenges.get(r.num("roleplayChallengeId", -1L));
            if (c == null) throw new Backend.Fail(404, "Challenge not found");
            long id = s.next();
            JsonObject play = J.o("userRoleplayChallengeId", id, "roleplayChallengeId", J.l(c, "id", 0), "userId", u.id,
                    "name", J.s(c, "name"), "achievement", J.s(c, "achievement"), "background", J.s(c, "background"),
                    "backgroundImageUrl", J.s(c, "backgroundImageUrl"), "currentRound", 0, "maxRound", J.i(c, "maxRound", 5),
                    "progress", 20, "diamondReward", J.i(c, "diamondReward", 0), "difficultyLevel", J.i(c, "difficultyLevel", 1),
                    "successTitle", J.s(c, "successTitle"), "successDesc", J.s(c, "successDesc"),
                    "successImageUrl", J.s(c, "successImageUrl"), "status", "continue", "hits", J.arr());
            s.challengePlays.put(id, play);
            JsonObject v = J.copy(play);
            v.remove("hits");
            return v;
        });

        b.post("/story/play", USER, r -> {
            State.User u = r.user();
            JsonObject story = story(s, r);
            JsonObject play = storyPlay(s, u, story);
            JsonArray chars = new JsonArray();
            for (String base : J.strs(play, "unlocked")) {
                chars.add(J.o("baseAgentId", base, "videoImageUrl", b.media("img/unlock-" + base + ".png"),
                        "videoUrl", b.media("video/unlock-" + base + ".mp4")));
            }
            boolean welcome = !J.b(play, "welcomeDone", false);
            return J.o("bgmUrl", J.s(story, "bgmUrl"), "imageUrl", J.s(story, "imageUrl"),
                    "branchId", J.s(play, "branchId"), "userStoryId", J.l(play, "userStoryId", 0),
                    "curChatperNum", String.valueOf(J.i(J.obj(J.obj(story, "branches"), J.s(play, "branchId")), "chapter", 1)),
                    "storyCharList", chars, "isCompleted", J.b(play, "completed", false),
                    "welcomeStep", J.o("enableWelcome", welcome, "welcomeCorpus", J.s(story, "welcomeCorpus")),
                    "charNameStep", J.o("enableNameInput", welcome, "defaultCharName", J.s(story, "defaultCharName")));
        });

        b.post("/story/welcome/done", USER, r -> {
            JsonObject play = storyPlay(s, r.user(), story(s, r));
            play.addProperty("welcomeDone", true);
            String name = r.str("charName", "name");
            if (name != null && !name.trim().isEmpty()) play.addProperty("charName", name.trim());
            return null;
        });

        b.post("/story/histories", USER, r -> {
            State.User u = r.user();
            JsonObject play = null;
            for (JsonObject p : s.storyPlays.values()) {
                if (J.l(p, "userStoryId", -1) == r.num("userStoryId", -2L) && u.id.equals(J.s(p, "userId"))) play = p;
            }
            if (play == null) throw new Backend.Fail(404, "Story not found");
            long before = r.num("timeStamp", 0L);
            if (before <= 0) before = Long.MAX_VALUE;
            int limit = r.num("limit", 30);
            JsonArray all = play.getAsJsonArray("history");
            List<JsonElement> page = new ArrayList<>();
            for (int i = all.size() - 1; i >= 0 && page.size() < limit; i--) {
                if (J.l(all.get(i).getAsJsonObject(), "createAt", 0) < before) page.add(0, all.get(i));
            }
            return page;
        });

        b.post("/story/chat", USER, r -> {
            State.User u = r.user();
            JsonObject story = story(s, r);
            JsonObject play = storyPlay(s, u, story);
            JsonObject branches = J.obj(story, "branches");
            String id = r.str("branchId");
            if (id == null || id.isEmpty()) id = J.s(play, "branchId");
            JsonObject current = J.obj(branches, J.s(play, "branchId"));
            boolean open = id.equals(J.s(play, "branchId")) || id.equals(J.s(current, "nextBranchId"));
            for (JsonElement o : current.getAsJsonArray("options")) {
                if (id.equals(J.s(o.getAsJsonObject(), "branch_id"))) open = true;
            }
            JsonObject branch = J.obj(branches, id);
            if (branch == null || !open) throw new Backend.Fail(400, "This part of the story is not open yet");
            JsonObject out = J.copy(branch);
            JsonArray content = new JsonArray();
            String you = J.s(play, "charName") == null ? J.s(story, "defaultCharName") : J.s(play, "charName");
            for (JsonElement e : branch.getAsJsonArray("content")) {
                JsonObject m = J.copy(e.getAsJsonObject());
                String text = J.s(m, "message").replace("{user}", you);
                m.addProperty("message", text);
                if (J.s(m, "name") != null) m.addProperty("name", J.s(m, "name").replace("{user}", you));
                m.addProperty("msgId", "s" + s.next());
                m.addProperty("createAt", s.now());
                if (!m.has("autoSend")) m.addProperty("autoSend", false);
                if ("server".equals(J.s(m, "type"))) {
                    double sec = ChatRoutes.speechSeconds(text);
                    m.addProperty("ttsFile", b.media.put("media/tts/" + J.s(m, "msgId") + ".wav", Media.wav(text, sec), "audio/wav"));
                    JsonArray stamps = new JsonArray();
                    String[] words = text.split("\\s+");
                    double step = sec / Math.max(1, words.length);
                    for (int i = 0; i < words.length; i++) {
                        stamps.add(J.o("val", words[i], "st", Math.round(i * step * 100) / 100.0, "et", Math.round((i + 1) * step * 100) / 100.0));
                    }
                    m.add("ttsTimestamps", stamps);
                }
                content.add(m);
                play.getAsJsonArray("history").add(m);
            }
            out.add("content", content);
            out.addProperty("branchId", id);
            play.addProperty("branchId", id);
            if ("Completed".equals(J.s(branch, "storyStatus"))) play.addProperty("completed", true);
            return out;
        });

        b.post("/story/unlock_char", USER, r -> {
            State.User u = r.user();
            JsonObject story = story(s, r);
            JsonObject play = storyPlay(s, u, story);
            String next = r.str("nextBranchId");
            JsonObject branch = J.obj(J.obj(story, "branches"), J.s(play, "branchId"));
            JsonObject unlock = J.obj(branch, "unlockCharInfo");
            if (unlock == null || !"Done".equals(J.s(branch, "chapterStatus"))
                    || (next != null && !next.equals(J.s(branch, "nextBranchId")))) {
                throw new Backend.Fail(400, "No character to unlock here");
            }
            String base = J.s(unlock, "baseAgentId");
            List<String> unlocked = J.strs(play, "unlocked");
            if (!unlocked.contains(base)) unlocked.add(base);
            play.add("unlocked", J.arr(unlocked));
            u.unlockedStoryChars.add(base);
            u.likedAgents.add(base);
            return null;
        });
    }

    private static JsonObject story(State s, Req r) {
        JsonObject st = s.stories.get(r.num("storyId", -1L));
        if (st == null) throw new Backend.Fail(404, "Story not found");
        return st;
    }

    private static JsonObject storyPlay(State s, State.User u, JsonObject story) {
        long storyId = J.l(story, "storyId", 0);
        for (JsonObject p : s.storyPlays.values()) {
            if (J.l(p, "storyId", -1) == storyId && u.id.equals(J.s(p, "userId"))) return p;
        }
        long id = s.next();
        JsonObject p = J.o("userStoryId", id, "storyId", storyId, "userId", u.id, "branchId", J.s(story, "firstBranch"),
                "welcomeDone", false, "completed", false, "unlocked", J.arr(), "history", J.arr());
        s.storyPlays.put(id, p);
        return p;
    }

    static JsonObject userRoleplay(State s, State.User u, JsonObject rp) {
        long rpId = J.l(rp, "roleplayId", 0);
        for (JsonObject x : s.userRoleplays.values()) {
            if (u.id.equals(J.s(x, "userId")) && J.l(x, "roleplayId", -1) == rpId) return x;
        }
        long id = s.next();
        JsonObject urp = J.o("userRoleplayId", id, "roleplayId", rpId, "userId", u.id, "roleplayName", J.s(rp, "name"),
                "agentId", J.s(rp, "agentId"), "baseAgentId", J.s(rp, "baseAgentId"), "momentId", J.l(rp, "momentId", 0),
                "bgmUrl", J.s(rp, "bgmUrl"), "imageUrl", J.s(rp, "imageUrl"), "backgroundImage", J.s(rp, "imageUrl"),
                "userCharacter", J.s(rp, "userCharacter"), "theme", J.s(rp, "theme"),
                "briefBackground", J.s(rp, "briefBackground"),
                "greeting", firstGreeting(rp));
        s.userRoleplays.put(id, urp);
        return urp;
    }

    private static String firstGreeting(JsonObject rp) {
        JsonArray chars = rp.getAsJsonArray("characters");
        return chars == null || chars.size() == 0 ? null : J.s(chars.get(0).getAsJsonObject(), "greeting");
    }

    private static JsonObject ownRoleplay(State s, State.User u, long userRoleplayId) {
        JsonObject urp = s.userRoleplays.get(userRoleplayId);
        if (urp == null || !u.id.equals(J.s(urp, "userId"))) throw new Backend.Fail(404, "Roleplay not found");
        return urp;
    }

    /** A "challenge" frame: the message is scored against the challenge's goal words. */
    static void onChallengeFrame(Backend b, State.User u, JsonObject raw, String msgId, ChatRoutes.Out out) {
        State s = b.state;
        String pid = ChatRoutes.infoStr(raw, "userRolePlayChallengeId");
        if (pid == null) pid = ChatRoutes.infoStr(raw, "userRoleplayChallengeId");
        JsonObject play = pid == null ? null : s.challengePlays.get(Long.parseLong(pid));
        if (play == null || (u != null && !u.id.equals(J.s(play, "userId")))) {
            out.accept("ack", ChatRoutes.ack(msgId, false, "Challenge not found", s));
            return;
        }
        State.User player = s.users.get(J.s(play, "userId"));
        if (!"continue".equals(J.s(play, "status"))) {
            out.accept("ack", ChatRoutes.ack(msgId, false, "This challenge is over", s));
            return;
        }
        out.accept("ack", ChatRoutes.ack(msgId, true, null, s));
        JsonObject c = s.challenges.get(J.l(play, "roleplayChallengeId", 0));
        String content = J.s(raw, "content") == null ? "" : J.s(raw, "content");
        List<String> hits = J.strs(play, "hits");
        int gain = Math.min(10, Texts.words(content).size() * 2);
        for (String k : J.s(c, "keywords").split(",")) {
            if (content.toLowerCase(Locale.ROOT).contains(k) && !hits.contains(k)) {
                hits.add(k);
                gain += 20;
            }
        }
        play.add("hits", J.arr(hits));
        int before = J.i(play, "progress", 20);
        int progress = Math.min(100, before + gain);
        gain = progress - before;
        int round = J.i(play, "currentRound", 0) + 1;
        String status = progress >= 100 ? "success" : round >= J.i(play, "maxRound", 5) ? "fail" : "continue";
        play.addProperty("progress", progress);
        play.addProperty("currentRound", round);
        play.addProperty("status", status);
        if ("success".equals(status)) {
            c.addProperty("wins", J.i(c, "wins", 0) + 1);
            if (player != null) player.diamonds += J.i(play, "diamondReward", 0);
        }
        JsonObject persona = J.o("name", J.s(c, "name"), "characterPrompt",
                "playful|teasing|the challenge|here|" + J.s(c, "keywords").split(",")[0]);
        String reply = "success".equals(status) ? J.s(c, "successDesc")
                : "fail".equals(status) ? "Out of rounds! Better luck next time."
                : Texts.reply(persona, player == null ? null : player.name, content, round);
        String replyId = "c" + s.next();
        String audio = b.media.put("media/tts/" + replyId + ".wav", Media.wav(reply, ChatRoutes.speechSeconds(reply)), "audio/wav");
        out.accept("text", J.o("content", reply, "audioUrl", audio, "status", status, "currentRound", round,
                "totalRound", J.i(play, "maxRound", 5), "progress", gain, "totalProgress", progress,
                "info", J.o("from", "server", "metadata", null, "msgId", replyId, "referMsgId", msgId,
                        "roleplayChallengeId", J.l(play, "roleplayChallengeId", 0), "timeStamp", s.now(),
                        "userId", J.s(play, "userId"), "userRoleplayChallengeId", J.l(play, "userRoleplayChallengeId", 0))));
    }
}
