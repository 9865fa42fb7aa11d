/*
 * Registers character handlers on the Backend route table; each handler reads a Req and changes
 * the shared State, namely per-user like, dislike and block sets, the agents map, createJobs,
 * chats and reports. The card stack comes from ranked(), which keeps visible, undisliked
 * characters that the user did not create, filters them by gender preference and sorts them by tag
 * overlap. recall() then walks the user's recallCursor around that pool, spending the daily
 * "cards" allowance. Image creation keys jobs by createId: the first call spends "charCreate" and
 * each call adds three md5-seeded image URLs until the allowed count is reached.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.Backend.PUBLIC;
import static backend.Backend.USER;

/**
 * Part of the backend stand-in (see Backend): stands in for the character endpoints of the app's
 * server: home cards (character/CharacterApi), character creation and management
 * (app/agentcreate/CharacterApi), character info for chat and profiles, and reports and blocks.
 *
 * Paths the checkout names no interface for, chosen here:
 * GET /agent/info?baseAgentId -> InitAgentBean; GET /agent/detail?baseAgentId -> AgentDetailBean;
 * POST /agent/init {baseAgentId} -> InitAgentBean + shareCode (opens the chat); GET /agent/public?agentId (or
 * baseAgentId) -> PublicAgentBean; GET /user/characters?isPublic&pageNum&pageSize ->
 * UserCreateCharacterResult; GET /user/asset/characters?pageNum&pageSize -> UserAssetCharacterResult
 * (liked characters, then recommended ones); POST /user/published/characters
 * {userId,pageNum,pageSize} -> UserCharacterResult; POST /v2/character/image/prompt
 * {gender,imagePrompt,type} -> {prompt}; POST /v2/character/prompt/check {text} -> {filter,caution};
 * POST /v2/character/create_image AgentCreateBean -> CreateCharacterImageResponse; POST
 * /v2/character/create_status {createId} -> CreateCharacterImageResponse; POST
 * /v2/character/voice/generate {initialMessage,name} -> {introAudio}; POST /app/share/code
 * {resourceId|baseAgentId,type} -> {shareCode}.
 */
final class CharacterRoutes {
    private CharacterRoutes() {
    }

    static final int IMAGES_PER_GENERATION = 3, FREE_GENERATIONS = 3;

    static void register(Backend b) {
        State s = b.state;

        b.get("/v2/character/recall_by_last", PUBLIC, r -> recall(s, r.user != null ? r.user : new State.User("guest"),
                r.num("pageSize", 30)));

        b.post("/character/recall/action", USER, r -> {
            State.User u = r.user();
            JsonObject a = s.agentByAny(r.need("baseAgentId"));
            if (a == null) throw new Backend.Fail(404, "Character not found");
            String base = J.s(a, "baseAgentId");
            switch (r.need("actionType")) {
                case "like":
                    u.dislikedAgents.remove(base);
                    if (u.likedAgents.add(base)) likeNotice(s, u, a);
                    break;
                case "dislike":
                    u.likedAgents.remove(base);
                    u.dislikedAgents.add(base);
                    break;
                default:
                    break;
            }
            boolean out = State.remaining(u, "cards") == 0;
            return J.o("agentId", J.s(a, "agentId"), "charType", J.s(a, "charType"), "nsfwRemainTime", 0,
                    "waitRemainTime", out ? State.secondsToMidnight() : 0,
                    "waitImageUrl", out ? b.media("img/wait.png") : null);
        });

        b.post("/agent/like/{agentId}", USER, r -> {
            State.User u = r.user();
            JsonObject a = s.agentByAny(r.need("agentId"));
            if (a == null) throw new Backend.Fail(404, "Character not found");
            if (u.likedAgents.add(J.s(a, "baseAgentId"))) likeNotice(s, u, a);
            return null;
        });

        b.post("/app/character/report", USER, r -> report(s, r, "character"));
        b.post("/app/resource/report", USER, r -> report(s, r, null));

        b.post("/app/resource/block", USER, r -> {
            State.User u = r.user();
            String id = r.need("resourceId");
            String type = r.str("type") == null ? "character" : r.str("type");
            boolean block = r.num("status", 1) != 0;
            if ("user".equals(type)) {
                if (s.users.get(id) == null) throw new Backend.Fail(404, "User not found");
                if (id.equals(u.id)) throw new Backend.Fail(400, "You can't block yourself");
                if (block) {
                    u.blockedUsers.add(id);
                    u.followUsers.remove(id);
                } else {
                    u.blockedUsers.remove(id);
                }
            } else {
                JsonObject a = s.agentByAny(id);
                if (a == null) throw new Backend.Fail(404, "Character not found");
                String base = J.s(a, "baseAgentId");
                if (block) u.blockedAgents.add(base);
                else u.blockedAgents.remove(base);
            }
            return null;
        });

        b.get("/agent/info", USER, r -> {
            JsonObject a = need(s, r.str("baseAgentId", "agentBaseId", "agentId"));
            return initAgent(a);
        });

        b.post("/agent/init", USER, r -> {
            JsonObject a = need(s, r.str("baseAgentId", "agentBaseId", "agentId"));
            s.chat(r.user(), a, "chat", null, null);
            // the chat screen reads the chat's share code from this answer (ChatApiCallback)
            JsonObject init = initAgent(a);
            init.addProperty("shareCode", Media.md5((r.user().id + "|" + J.s(a, "baseAgentId")).getBytes()).substring(0, 10));
            return init;
        });

        b.get("/agent/detail", USER, r -> s.agentView(need(s, r.str("baseAgentId", "agentBaseId", "agentId")), r.user));

        b.get("/agent/public", USER, r -> s.agentView(need(s, r.str("agentId", "baseAgentId", "agentBaseId")), r.user));

        b.get("/user/characters/info", USER, r -> {
            JsonObject a = need(s, r.str("baseAgentId", "agentBaseId", "agentId"));
            State.User u = r.user();
            if (!J.b(a, "isPublic", true) && !u.id.equals(J.s(a, "creatorId"))) {
                throw new Backend.Fail(403, "This character is private");
            }
            return s.agentView(a, u);
        });

        b.get("/user/characters", USER, r -> {
            State.User u = r.user();
            boolean isPublic = r.bool("isPublic", true);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject a : s.agents.values()) {
                if (u.id.equals(J.s(a, "creatorId")) && J.b(a, "isPublic", true) == isPublic) mine.add(s.agentView(a, u));
            }
            mine.sort(Comparator.comparing((JsonObject a) -> !J.b(a, "isTop", false))
                    .thenComparing(a -> -J.l(a, "createdAt", 0)));
            return J.o("userCharacterList", J.page(mine, r.num("pageNum", 1), r.num("pageSize", 12)));
        });

        b.get("/user/asset/characters", USER, r -> {
            State.User u = r.user();
            List<JsonObject> list = new ArrayList<>();
            for (String base : u.likedAgents) {
                JsonObject a = s.agent(base);
                if (a != null && visible(a, u)) list.add(s.agentView(a, u));
            }
            for (JsonObject a : ranked(s, u)) {
                if (!u.likedAgents.contains(J.s(a, "baseAgentId"))) list.add(s.agentView(a, u));
            }
            return J.o("userAssetCharacterList", J.page(list, r.num("pageNum", 1), r.num("pageSize", 12)));
        });

        b.post("/user/published/characters", PUBLIC, r -> {
            String userId = r.need("userId");
            State.User owner = s.users.get(userId);
            if (owner == null) throw new Backend.Fail(404, "User not found");
            State.User u = r.user;
            boolean blocked = u != null && u.blockedUsers.contains(userId);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : s.agents.values()) {
                if (userId.equals(J.s(a, "creatorId")) && J.b(a, "isPublic", true) && J.i(a, "status", 1) == 1
                        && !"create".equals(J.s(a, "typeTag"))) {
                    list.add(s.agentView(a, u));
                }
            }
            return J.o("userCharacterList", blocked ? J.arr() : J.arr(J.page(list, r.num("pageNum", 1), r.num("pageSize", 12))),
                    "userId", userId, "userName", owner.name, "userAvatar", owner.avatar,
                    "followStatus", u != null && u.followUsers.contains(userId) ? 1 : 0,
                    "blockStatus", blocked ? 1 : 0,
                    "lockTips", blocked ? "You have blocked this user" : "",
                    "creatorData", s.creatorData(userId));
        });

        b.get("/character/config/list", PUBLIC, r -> config(b));

        b.post("/v2/character/auto_generate", USER, r -> {
            String prompt = r.str("characterPrompt");
            String gender = r.str("gender") == null ? "female" : r.str("gender");
            String bad = Texts.flagged(prompt);
            if (bad != null) throw new Backend.Fail(400, "Your description contains a blocked word: " + bad);
            List<String> w = Texts.words(prompt);
            String key = w.isEmpty() ? "adventure" : w.get(0);
            String[] names = gender.toLowerCase(Locale.ROOT).startsWith("m")
                    ? new String[]{"Arlo", "Felix", "Jonah", "Ravi", "Tomas"}
                    : gender.toLowerCase(Locale.ROOT).startsWith("f")
                    ? new String[]{"Ivy", "Lena", "Maya", "Rosa", "Yuna"}
                    : new String[]{"Ash", "Rin", "Sky", "Quinn", "Wren"};
            String name = names[Math.floorMod((prompt == null ? "" : prompt).hashCode(), names.length)];
            String about = prompt == null || prompt.trim().isEmpty() ? "a curious soul" : prompt.trim();
            return J.o("name", name,
                    "eyeCatchingIntroduction", name + ", whose life revolves around " + key + ".",
                    "introduction", name + " is " + about + ". Ask about " + key + " and you'll get a story.",
                    "initialMessage", "*looks up* Oh, hello! I'm " + name + ". Do you want to hear about " + key + "?");
        });

        b.post("/v2/character/image/prompt", USER, r -> {
            String type = r.str("type");
            String text = r.str("imagePrompt");
            if ("character".equals(type)) {
                JsonObject a = s.agentByAny(text);
                if (a != null) text = J.s(a, "imagePrompt");
            }
            String gender = r.str("gender") == null ? "" : r.str("gender");
            return J.o("prompt", gender + " character, " + Texts.describe(text, null));
        });

        b.post("/v2/character/prompt/check", USER, r -> {
            String bad = Texts.flagged(r.str("text"));
            return J.o("filter", bad != null, "caution", bad == null ? null : "Please avoid the word \"" + bad + "\" in your description.");
        });

        b.post("/v2/character/create_image", USER, r -> {
            State.User u = r.user();
            JsonObject bean = r.body();
            String createId = J.s(bean, "createId");
            if (createId == null || createId.isEmpty()) throw new Backend.Fail(400, "createId is required");
            String bad = Texts.flagged(J.s(bean, "imagePrompt"));
            if (bad != null) throw new Backend.Fail(400, "Your description contains a blocked word: " + bad);
            JsonObject job = s.createJobs.get(createId);
            if (job == null) {
                // a new creation spends one of today's character creations, unless bought
                if (!State.consume(u, "charCreate")) {
                    throw new Backend.Fail(6000, "No character creations left today", WalletRoutes.diamondBean(u, false));
                }
                job = J.o("createId", createId, "userId", u.id, "generations", 0, "allowed", FREE_GENERATIONS, "images", J.arr());
                s.createJobs.put(createId, job);
            }
            int done = J.i(job, "generations", 0);
            if (done >= J.i(job, "allowed", FREE_GENERATIONS)) {
                throw new Backend.Fail(6000, "No free generations left for this character", WalletRoutes.diamondBean(u, false));
            }
            JsonArray images = new JsonArray();
            String prompt = J.s(bean, "imagePrompt") == null ? "" : J.s(bean, "imagePrompt");
            for (int i = 0; i < IMAGES_PER_GENERATION; i++) {
                String seed = Media.md5((createId + "|" + prompt + "|" + J.s(bean, "style") + "|" + done + "|" + i).getBytes());
                images.add(J.o("path", b.media("img/ugc-" + seed + ".png"), "imagePromptHailook", prompt));
            }
            job.addProperty("generations", done + 1);
            job.getAsJsonArray("images").addAll(images);
            return J.o("image", images, "balance", J.i(job, "allowed", FREE_GENERATIONS) - done - 1,
                    "status", 3, "animatorProgress", 100);
        });

        b.post("/v2/character/create_status", USER, r -> {
            JsonObject job = s.createJobs.get(r.need("createId"));
            if (job == null) return J.o("image", J.arr(), "balance", FREE_GENERATIONS, "status", 0, "animatorProgress", 0);
            return J.o("image", job.get("images"), "balance", J.i(job, "allowed", 0) - J.i(job, "generations", 0),
                    "status", 3, "animatorProgress", 100);
        });

        b.post("/v2/character/voice/generate", USER, r -> {
            String text = r.str("initialMessage") == null ? "" : r.str("initialMessage");
            String voice = r.str("name") == null ? "Aria" : r.str("name");
            String key = "tts/intro-" + Media.md5((voice + "|" + text).getBytes()) + ".wav";
            String url = b.media.put("media/" + key, Media.wav(voice + text, ChatRoutes.speechSeconds(text)), "audio/wav");
            return J.o("introAudio", url);
        });

        b.post("/character/publish", USER, r -> {
            State.User u = r.member();
            JsonObject bean = r.body();
            String base = J.s(bean, "baseAgentId");
            JsonObject a = base == null || base.isEmpty() ? null : s.agent(base);
            if (a != null && !u.id.equals(J.s(a, "creatorId"))) throw new Backend.Fail(403, "This is not your character");
            String name = J.s(bean, "name");
            if (name == null || name.trim().isEmpty()) throw new Backend.Fail(400, "Please enter a name");
            if (a == null) {
                a = s.putAgent(u.id, name, J.s(bean, "gender"), "", "", new ArrayList<>(), "chat", "",
                        "friendly|casual|their story|their home|life", "Aria");
            }
            for (Map.Entry<String, JsonElement> e : bean.entrySet()) {
                if (!e.getValue().isJsonNull() && !e.getKey().equals("baseAgentId") && !e.getKey().equals("creatorData")) {
                    a.add(e.getKey(), e.getValue());
                }
            }
            String img = J.s(bean, "imagePath");
            JsonObject chosen = J.obj(bean, "characterImage");
            if (chosen != null && J.s(chosen, "path") != null) img = J.s(chosen, "path");
            if (img != null && !img.isEmpty()) {
                img = b.media.own(img);
                a.addProperty("avatar", img);
                a.addProperty("bgImage", img);
                a.add("charImages", J.arr(img));
            }
            a.addProperty("description", J.s(a, "eyeCatchingIntroduction"));
            a.addProperty("biography", J.s(a, "introduction"));
            a.addProperty("welcomeCorpus", J.s(a, "initialMessage"));
            a.add("interest", a.get("tags"));
            String bad = Texts.flagged(name + " " + J.s(a, "introduction") + " " + J.s(a, "initialMessage")
                    + " " + J.s(a, "eyeCatchingIntroduction"));
            a.addProperty("status", bad == null ? 1 : 2);
            String aBase = J.s(a, "baseAgentId");
            if (bad == null) {
                s.notify(u.id, "character_approved", "Character approved", name + " is now live.", J.s(a, "avatar"),
                        J.o("baseAgentId", aBase));
            } else {
                s.notify(u.id, "character_rejected", "Character needs changes",
                        name + " was not approved: please remove \"" + bad + "\".", J.s(a, "avatar"), J.o("baseAgentId", aBase));
            }
            return J.o("baseAgentId", aBase);
        });

        b.post("/character/delete", USER, r -> {
            State.User u = r.member();
            JsonObject a = need(s, r.need("baseAgentId"));
            if (!u.id.equals(J.s(a, "creatorId"))) throw new Backend.Fail(403, "This is not your character");
            s.agents.remove(J.s(a, "baseAgentId"));
            s.chats.values().removeIf(c -> c.baseAgentId.equals(J.s(a, "baseAgentId")));
            return null;
        });

        b.post("/app/share/code", USER, r -> {
            String id = r.str("resourceId", "baseAgentId", "momentId", "userId");
            if (id == null) throw new Backend.Fail(400, "resourceId is required");
            String code = Media.md5((r.user().id + "|" + id).getBytes()).substring(0, 10);
            return J.o("shareCode", code);
        });
    }

    static JsonObject need(State s, String id) {
        JsonObject a = s.agentByAny(id);
        if (a == null) throw new Backend.Fail(404, "Character not found");
        return a;
    }

    static JsonObject initAgent(JsonObject a) {
        return J.o("agentId", J.s(a, "agentId"), "avatar", J.s(a, "avatar"), "name", J.s(a, "name"),
                "nsfwRemainTime", 0, "charType", J.s(a, "charType"), "baseAgentId", J.s(a, "baseAgentId"));
    }

    private static void likeNotice(State s, State.User u, JsonObject a) {
        String creator = J.s(a, "creatorId");
        if (creator != null && !creator.equals(u.id) && !State.STUDIO.equals(creator)) {
            s.notify(creator, "like_character", "New like", u.name + " liked " + J.s(a, "name") + ".",
                    J.s(a, "avatar"), J.o("baseAgentId", J.s(a, "baseAgentId")));
        }
    }

    private static Object report(State s, Req r, String type) {
        State.User u = r.user();
        String id = r.need("resourceId");
        String t = type != null ? type : r.str("type") == null ? "character" : r.str("type");
        String reason = r.str("reason");
        if (reason == null || reason.isEmpty()) throw new Backend.Fail(400, "Please choose a reason");
        s.reports.add(J.o("userId", u.id, "resourceId", id, "type", t, "reason", reason,
                "additional", r.str("additional")));
        // what a user reported no longer shows up for them
        if ("character".equals(t)) {
            JsonObject a = s.agentByAny(id);
            if (a != null) u.blockedAgents.add(J.s(a, "baseAgentId"));
        }
        return null;
    }

    static boolean visible(JsonObject a, State.User u) {
        String base = J.s(a, "baseAgentId");
        return J.b(a, "isPublic", true) && J.i(a, "status", 1) == 1 && !u.blockedAgents.contains(base)
                && !u.blockedUsers.contains(J.s(a, "creatorId"));
    }

    /** Public characters for this user: by gender preference, best interest match first. */
    static List<JsonObject> ranked(State s, State.User u) {
        List<String> prefs = new ArrayList<>();
        for (String p : u.genderPreference) prefs.add(p.toLowerCase(Locale.ROOT).replace("-", ""));
        boolean everyone = prefs.isEmpty() || prefs.contains("everyone");
        List<JsonObject> pool = new ArrayList<>();
        for (JsonObject a : s.agents.values()) {
            if (!visible(a, u) || u.dislikedAgents.contains(J.s(a, "baseAgentId"))) continue;
            if (u.id.equals(J.s(a, "creatorId"))) continue;
            String g = (J.s(a, "gender") == null ? "" : J.s(a, "gender")).toLowerCase(Locale.ROOT).replace("-", "");
            if (!everyone && !prefs.contains(g)) continue;
            pool.add(a);
        }
        pool.sort(Comparator.comparingInt((JsonObject a) -> {
            int n = 0;
            for (String t : J.strs(a, "tags")) if (u.interests.contains(t)) n++;
            return -n;
        }));
        return pool;
    }

    /** The next cards of the endless stack; 6100 when today's cards are used up, 6101 when none are left. */
    static Object recall(State s, State.User u, int pageSize) {
        List<JsonObject> pool = ranked(s, u);
        if (pool.isEmpty()) throw new Backend.Fail(6101, "More characters are coming soon");
        int left = State.remaining(u, "cards");
        if (left == 0) {
            throw new Backend.Fail(6100, "You have met everyone for today",
                    J.o("characterDatas", null, "waitRemainTime", State.secondsToMidnight(),
                            "waitImageUrl", s.b.media("img/wait.png")));
        }
        int n = Math.min(Math.max(1, pageSize), Math.min(left, pool.size()));
        JsonArray cards = new JsonArray();
        for (int i = 0; i < n; i++) {
            int at = u.recallCursor % pool.size();
            JsonObject a = pool.get(at);
            u.recallCursor++;
            State.consume(u, "cards");
            cards.add(card(s, a, u));
            if (at == pool.size() - 1) {
                // the end of a lap offers to create one's own character
                cards.add(J.o("agentData", J.o("typeTag", "create", "name", "Create your own character",
                        "avatar", s.b.media("img/create.png"), "bgImage", s.b.media("img/create.png"),
                        "description", "Design a character of your own."), "momentsDatas", J.arr()));
            }
        }
        return J.o("characterDatas", cards, "waitRemainTime", 0, "waitImageUrl", null);
    }

    static JsonObject card(State s, JsonObject a, State.User u) {
        JsonArray moments = new JsonArray();
        for (JsonObject m : s.moments.values()) {
            if (J.s(a, "baseAgentId").equals(J.s(m, "baseAgentId")) && J.b(m, "isPublic", true) && moments.size() < 3) {
                moments.add(s.momentView(m, u));
            }
        }
        return J.o("agentData", s.agentView(a, u), "momentsDatas", moments);
    }

    static JsonObject config(Backend b) {
        JsonArray voices = new JsonArray();
        for (String v : new String[]{"Aria", "Bram", "Celia", "Dorian", "Ember"}) {
            voices.add(J.o("label", v, "name", v, "path", b.media("audio/voice-" + v + ".wav")));
        }
        JsonObject styles = new JsonObject();
        for (String g : new String[]{"female", "male", "nonBinary"}) {
            JsonArray list = new JsonArray();
            for (String st : new String[]{"anime", "realistic", "watercolor"}) {
                list.add(J.o("label", Texts.cap(st), "name", st, "path", b.media("img/style-" + g + "-" + st + ".png")));
            }
            styles.add(g, list);
        }
        return J.o("callDiamondCostPerMin", String.valueOf(WalletRoutes.cost("character_call")),
                "callFreeMin", "3", "callStopVoiceUrl", b.media("audio/call-stop.wav"),
                "callWaitVoiceUrl", b.media("audio/call-wait.wav"), "characterDemoVoices", voices,
                "characterGenders", J.arr("male", "female", "nonBinary"), "characterImageStyles", styles,
                "characterTags", J.arr("Adventure", "Romance", "Mystery", "Comedy", "Fantasy", "Science", "Food",
                        "Music", "Drama", "Slice of life", "Calm"),
                "commonImagePrompt", "portrait, soft light", "nonNinaryImagePrompt", "androgynous portrait",
                "likeVoiceUrl", b.media("audio/like.wav"), "dislikeVoiceUrl", b.media("audio/dislike.wav"));
    }
}
