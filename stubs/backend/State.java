/*
 * Keeps all server data in memory: users by id, token, e-mail and social key, characters by base
 * id (with a map from agent id to base id), and chats under the user|agent|type|roleplay key that
 * Chat.key builds. The constructor seeds a studio user with six characters, three public moments,
 * a roleplay tied to the star moment, three challenges and one branching story, all numbered from
 * the shared next() counter. Daily quotas reset on the first use of a new UTC day through
 * User.roll, and consume spends the free daily amount before any packs. When an anonymous user
 * signs in, merge hands its chats to the account and rekeys the chat map, keeping the first chat
 * found for each key. The view methods copy a stored record and add the asking user's likes,
 * follows and counts.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Part of the backend stand-in (see Backend): the server's data, kept in memory. Users and their
 * tokens, e-mail codes, characters (seeded with a few of the stand-in's own making), chats and
 * messages, moments, roleplays, challenges, stories, the survey, diamonds, quotas and ad quotas.
 * Records that the app reads as beans are kept as JSON objects under the beans' JSON names.
 */
final class State {
    final Backend b;

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, User> byToken = new HashMap<>();
    final Map<String, User> byEmail = new HashMap<>();
    final Map<String, User> bySocial = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();

    /** baseAgentId -> character record (union of AgentData, AgentCreateBean, PublicAgentBean names). */
    final Map<String, JsonObject> agents = new LinkedHashMap<>();
    final Map<String, String> agentIdToBase = new HashMap<>();
    final Map<String, Chat> chats = new LinkedHashMap<>();
    /** momentId -> moment record (StoryItemBean names). */
    final Map<Long, JsonObject> moments = new LinkedHashMap<>();
    final Map<Long, JsonObject> roleplays = new LinkedHashMap<>();
    final Map<Long, JsonObject> userRoleplays = new LinkedHashMap<>();
    final List<JsonObject> sharedRoleplays = new ArrayList<>();
    final Map<Long, JsonObject> challenges = new LinkedHashMap<>();
    final Map<Long, JsonObject> challengePlays = new HashMap<>();
    final Map<Long, JsonObject> stories = new LinkedHashMap<>();
    final Map<Long, JsonObject> storyPlays = new HashMap<>();
    final List<JsonObject> reports = new ArrayList<>();
    final Map<String, JsonObject> createJobs = new HashMap<>();
    /** The app config (AppConfigBean names), read at each start: the dream challenge entry is on. */
    final JsonObject appConfig = J.o("dreamChanllengeEnter", true);

    long seq = 1000;
    long clock;

    static final String STUDIO = "u_studio";

    State(Backend b) {
        this.b = b;
        clock = System.currentTimeMillis();
        seed();
    }

    long next() {
        return ++seq;
    }

    /** Strictly increasing milliseconds, so time cursors never tie. */
    long now() {
        clock = Math.max(clock + 1, System.currentTimeMillis());
        return clock;
    }

    static long today() {
        return LocalDate.now(ZoneOffset.UTC).toEpochDay();
    }

    static long secondsToMidnight() {
        long now = System.currentTimeMillis() / 1000;
        return (today() + 1) * 86400 - now;
    }

    // ---------------------------------------------------------------- users

    static final class Code {
        final String code;
        final long issuedAt;

        Code(String code, long issuedAt) {
            this.code = code;
            this.issuedAt = issuedAt;
        }
    }

    static final class User {
        final String id;
        boolean anonymous;
        String email, pwd, social;
        String name, avatar = "", gender = "", pronoun = "", birthday = "";
        List<String> interests = new ArrayList<>(), personalities = new ArrayList<>(),
                preferRelationship = new ArrayList<>(), genderPreference = new ArrayList<>();
        boolean initialized;
        String loraAvatar = "";
        int loraStatus, loraNotification;
        long loraReadyAt;
        String plan = "free";
        int diamonds;
        long day = today();
        /** what was used today: message, voice, image, charCreate, call, cards, ads:<type> */
        final Map<String, Integer> used = new HashMap<>();
        /** bought or rewarded extras that outlast the day */
        final Map<String, Integer> packs = new HashMap<>();
        int streak;
        long lastClaimDay = -1, popClosedDay = -1;
        int recallCursor;
        boolean surveyDone;
        final Map<Long, JsonObject> surveyAnswers = new LinkedHashMap<>();
        final Set<String> blockedUsers = new LinkedHashSet<>(), blockedAgents = new LinkedHashSet<>(),
                dislikedAgents = new LinkedHashSet<>(), likedAgents = new LinkedHashSet<>(),
                followUsers = new LinkedHashSet<>(), followAgents = new LinkedHashSet<>(),
                unlockedStoryChars = new LinkedHashSet<>();
        final Set<Long> likedMoments = new LinkedHashSet<>();
        final List<JsonObject> notifications = new ArrayList<>();
        final Map<String, List<JsonObject>> memories = new HashMap<>();
        final long createdAt = System.currentTimeMillis();

        User(String id) {
            this.id = id;
        }

        /** Daily counters start again each day. */
        void roll() {
            long t = today();
            if (t != day) {
                day = t;
                used.clear();
            }
        }

        int used(String key) {
            roll();
            return used.getOrDefault(key, 0);
        }

        void use(String key) {
            roll();
            used.merge(key, 1, Integer::sum);
        }

        boolean plus() {
            return !"free".equals(plan);
        }
    }

    /** Daily free amounts of each chat asset, by plan. */
    static int dailyLimit(User u, String asset) {
        boolean plus = u.plus();
        switch (asset) {
            case "message": return plus ? 500 : 40;
            case "voice": return plus ? 50 : 5;
            case "image": return plus ? 30 : 3;
            case "charCreate": return plus ? 5 : 2;
            case "call": return plus ? 30 : 3;
            case "cards": return plus ? 60 : 20;
            default: return 0;
        }
    }

    static int remaining(User u, String asset) {
        return Math.max(0, dailyLimit(u, asset) - u.used(asset)) + u.packs.getOrDefault(asset, 0);
    }

    /** Spends one of an asset: the daily free amount first, then the packs. */
    static boolean consume(User u, String asset) {
        if (dailyLimit(u, asset) - u.used(asset) > 0) {
            u.use(asset);
            return true;
        }
        int p = u.packs.getOrDefault(asset, 0);
        if (p > 0) {
            u.packs.put(asset, p - 1);
            return true;
        }
        return false;
    }

    User newUser(boolean anonymous) {
        User u = new User("u" + next());
        u.anonymous = anonymous;
        u.name = anonymous ? "Guest" + u.id.substring(1) : "";
        users.put(u.id, u);
        return u;
    }

    String issueToken(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        byToken.put(t, u);
        return t;
    }

    /** An anonymous user's chats, likes and balance move to the account it signs in to. */
    void merge(User from, User into) {
        if (from == null || from == into || !from.anonymous) return;
        for (Chat c : chats.values()) {
            if (c.userId.equals(from.id)) c.userId = into.id;
        }
        Map<String, Chat> rekeyed = new LinkedHashMap<>();
        for (Chat c : chats.values()) rekeyed.putIfAbsent(c.key(), c);
        chats.clear();
        chats.putAll(rekeyed);
        into.likedAgents.addAll(from.likedAgents);
        into.dislikedAgents.addAll(from.dislikedAgents);
        into.likedMoments.addAll(from.likedMoments);
        into.diamonds += from.diamonds;
        from.diamonds = 0;
    }

    JsonObject creatorData(String userId) {
        User u = users.get(userId);
        int fans = 0, followees = 0, likes = 0;
        for (User x : users.values()) {
            if (x.followUsers.contains(userId)) fans++;
        }
        if (u != null) followees = u.followUsers.size() + u.followAgents.size();
        for (JsonObject m : moments.values()) {
            if (userId.equals(J.s(m, "userId"))) likes += J.i(m, "likeNum", 0);
        }
        return J.o("userId", userId, "userName", u == null ? "" : u.name, "userAvatar", u == null ? "" : u.avatar,
                "likeNum", String.valueOf(likes), "followeeNum", String.valueOf(followees),
                "fansNum", String.valueOf(fans));
    }

    void notify(String userId, String type, String title, String content, String image, JsonObject extra) {
        User u = users.get(userId);
        if (u == null) return;
        JsonObject n = J.o("type", type, "title", title, "content", content, "imageUrl", image,
                "redirectType", "", "redirectUrl", "", "baseAgentId", null, "roleplayId", null,
                "dateTime", Backend.dateTime(System.currentTimeMillis()), "read", false);
        if (extra != null) {
            for (Map.Entry<String, JsonElement> e : extra.entrySet()) n.add(e.getKey(), e.getValue());
        }
        u.notifications.add(0, n);
    }

    // ---------------------------------------------------------------- characters

    JsonObject agent(String baseAgentId) {
        return baseAgentId == null ? null : agents.get(baseAgentId);
    }

    /** An agent by either of its ids. */
    JsonObject agentByAny(String id) {
        if (id == null) return null;
        JsonObject a = agents.get(id);
        return a != null ? a : agents.get(agentIdToBase.get(id));
    }

    int fans(String baseAgentId) {
        int n = 0;
        for (User u : users.values()) if (u.followAgents.contains(baseAgentId)) n++;
        return n + J.i(agents.get(baseAgentId), "seedFans", 0);
    }

    /** The stored character with this user's relations to it. */
    JsonObject agentView(JsonObject a, User u) {
        JsonObject v = J.copy(a);
        String base = J.s(a, "baseAgentId");
        boolean follow = u != null && u.followAgents.contains(base);
        v.add("creatorData", creatorData(J.s(a, "creatorId")));
        v.addProperty("isLike", u != null && u.likedAgents.contains(base));
        v.addProperty("isRelated", u != null && chats.containsKey(Chat.key(u.id, J.s(a, "agentId"), "chat", null)));
        v.addProperty("followStatus", follow ? 1 : 0);
        v.addProperty("fansNum", String.valueOf(fans(base)));
        v.add("agentFollowData", J.o("followStatus", follow ? 1 : 0, "fansNum", String.valueOf(fans(base))));
        v.addProperty("userId", J.s(a, "creatorId"));
        User creator = users.get(J.s(a, "creatorId"));
        v.addProperty("userName", creator == null ? "" : creator.name);
        v.addProperty("userAvatar", creator == null ? "" : creator.avatar);
        if (u != null) {
            Chat c = chats.get(Chat.key(u.id, J.s(a, "agentId"), "chat", null));
            v.addProperty("intimacyLevel", String.valueOf(c == null ? 0 : c.intimacy()));
        }
        return v;
    }

    JsonObject putAgent(String creatorId, String name, String gender, String eyeCatching, String intro,
                        List<String> tags, String typeTag, String greeting, String persona, String voice) {
        long n = next();
        String base = "ba" + n, id = "ag" + n;
        String img = b.media("img/agent-" + n + ".png");
        JsonObject a = J.o(
                "baseAgentId", base, "agentBaseId", base, "agentId", id, "creatorId", creatorId,
                "name", name, "gender", gender, "eyeCatchingIntroduction", eyeCatching,
                "introduction", intro, "description", eyeCatching, "biography", intro,
                "tags", tags, "interest", tags, "job", new ArrayList<>(), "measurements", new ArrayList<>(),
                "avatar", img, "bgImage", img, "imagePath", img, "cropImagePath", img,
                "charImages", J.arr(img), "characterImage", J.o("path", img, "imagePromptHailook", name),
                "labels", J.arr("voiceCall", "videoCall"), "charType", "normal", "typeTag", typeTag,
                "welcomeCorpus", greeting, "initialMessage", greeting, "characterPrompt", persona,
                "exampleDialogs", "", "imagePrompt", name + ", portrait", "style", "anime",
                "introAudio", b.media("audio/intro-" + n + ".wav"),
                "characterVoice", J.o("path", b.media("audio/voice-" + voice + ".wav"), "name", voice, "label", voice),
                "basicInformation", intro, "personalityTraits", persona, "relationshipWithUser", "new friend",
                "isPublic", true, "isTop", false, "isLock", false, "status", 1, "createId", "",
                "height", 170, "weight", 60, "bloodType", "O", "birthday", "", "zodiacSign", "",
                "createdAt", now());
        agents.put(base, a);
        agentIdToBase.put(id, base);
        return a;
    }

    // ---------------------------------------------------------------- chats

    static final class Chat {
        String userId;
        final String agentId, baseAgentId, chatType;
        final Long userRoleplayId;
        final List<JsonObject> msgs = new ArrayList<>();
        int unread;
        int rounds;
        long updatedAt = System.currentTimeMillis();

        Chat(String userId, String agentId, String baseAgentId, String chatType, Long userRoleplayId) {
            this.userId = userId;
            this.agentId = agentId;
            this.baseAgentId = baseAgentId;
            this.chatType = chatType;
            this.userRoleplayId = userRoleplayId;
        }

        static String key(String userId, String agentId, String chatType, Long userRoleplayId) {
            return userId + "|" + agentId + "|" + ("chat".equals(chatType) || chatType == null ? "chat" : chatType)
                    + "|" + (userRoleplayId == null ? "" : userRoleplayId);
        }

        String key() {
            return key(userId, agentId, chatType, userRoleplayId);
        }

        /** Intimacy grows by one level for every five rounds, up to ten. */
        int intimacy() {
            return Math.min(10, rounds / 5);
        }

        JsonObject find(String msgId) {
            for (JsonObject m : msgs) if (msgId != null && msgId.equals(J.s(m, "msgId"))) return m;
            return null;
        }

        JsonObject last() {
            return msgs.isEmpty() ? null : msgs.get(msgs.size() - 1);
        }
    }

    /** The user's chat with an agent, opened with the agent's greeting on first use. */
    Chat chat(User u, JsonObject agent, String chatType, Long userRoleplayId, String greeting) {
        String agentId = J.s(agent, "agentId");
        String key = Chat.key(u.id, agentId, chatType, userRoleplayId);
        Chat c = chats.get(key);
        if (c == null) {
            c = new Chat(u.id, agentId, J.s(agent, "baseAgentId"), chatType == null ? "chat" : chatType, userRoleplayId);
            chats.put(key, c);
            String hello = greeting != null ? greeting : J.s(agent, "initialMessage");
            if (hello != null && !hello.isEmpty()) {
                c.msgs.add(message(c, "server", "text", hello, null));
            }
        }
        return c;
    }

    JsonObject message(Chat c, String from, String type, String content, String referMsgId) {
        return J.o("msgId", "m" + next(), "messageId", null, "messageFrom", from, "contentType", type,
                "content", content, "createAt", now(), "referMsgId", referMsgId, "isLike", 0,
                "isLock", false, "isNsfw", false, "userId", c.userId, "agentId", c.agentId,
                "ttsDuration", null, "chatAction", null, "metadata", null);
    }

    // ---------------------------------------------------------------- moments

    JsonObject putMoment(String userId, JsonObject agent, String type, String userContent, String gptContent,
                         String imageUrl, boolean isPublic) {
        long id = next();
        long t = now();
        User u = users.get(userId);
        JsonObject m = J.o("id", id, "parentMomentId", 0, "userId", userId,
                "userName", u == null ? "" : u.name, "userAvatar", u == null ? "" : u.avatar,
                "baseAgentId", agent == null ? "" : J.s(agent, "baseAgentId"),
                "baseAgentName", agent == null ? "" : J.s(agent, "name"),
                "baseAgentAvatar", agent == null ? "" : J.s(agent, "avatar"),
                "type", type, "status", 1, "from", "app", "day", Backend.date(t), "fixLoc", 0,
                "gptContent", gptContent, "userContent", userContent, "imageUrl", imageUrl,
                "bgmUrl", b.media("audio/bgm-" + id + ".wav"), "voiceUrl", "", "tags", "",
                "likeNum", 0, "shareNum", 0, "stealNum", 0, "filterId", "", "clothIds", "", "extra", "",
                "agents", agent == null ? J.arr() : J.arr(J.s(agent, "baseAgentId")),
                "createdAt", Backend.dateTime(t), "updatedAt", Backend.dateTime(t), "time", t,
                "userSelected", false, "isDelete", false, "roleplayId", 0, "isPublic", isPublic);
        moments.put(id, m);
        return m;
    }

    /** A moment as this user sees it. */
    JsonObject momentView(JsonObject m, User u) {
        JsonObject v = J.copy(m);
        String owner = J.s(m, "userId");
        User o = users.get(owner);
        if (o != null) {
            v.addProperty("userName", o.name);
            v.addProperty("userAvatar", o.avatar);
        }
        long id = J.l(m, "id", 0);
        v.addProperty("isLike", u != null && u.likedMoments.contains(id));
        v.addProperty("followStatus", u != null && u.followUsers.contains(owner) ? 1 : 0);
        JsonObject rp = roleplayOfMoment(id);
        v.add("roleplayData", J.o("roleplayId", rp == null ? 0 : J.l(rp, "roleplayId", 0),
                "roleplayName", rp == null ? "" : J.s(rp, "name"), "hotScore", String.valueOf(J.i(m, "likeNum", 0))));
        v.add("actionData", J.o("likeNum", String.valueOf(J.i(m, "likeNum", 0)),
                "shareNum", String.valueOf(J.i(m, "shareNum", 0)), "stealNum", String.valueOf(J.i(m, "stealNum", 0)),
                "isLike", u != null && u.likedMoments.contains(id) ? 1 : 0));
        // the app reads a private moment as status 2
        if (J.i(m, "status", 1) == 1 && !J.b(m, "isPublic", true)) v.addProperty("status", 2);
        v.remove("time");
        return v;
    }

    JsonObject roleplayOfMoment(long momentId) {
        for (JsonObject rp : roleplays.values()) {
            if (J.l(rp, "momentId", -1) == momentId && J.b(rp, "isPublic", true)) return rp;
        }
        return null;
    }

    // ---------------------------------------------------------------- seed

    private void seed() {
        User studio = new User(STUDIO);
        studio.name = "Lantern Studio";
        studio.avatar = b.media("img/studio.png");
        studio.initialized = true;
        users.put(STUDIO, studio);

        JsonObject mira = putAgent(STUDIO, "Mira Vale", "female",
                "Keeps a lighthouse and a jar of stories from passing ships.",
                "Mira tends the last lighthouse on a windy cape. She trades hot tea for sailors' tales and writes the best ones into a salt-stained notebook.",
                List.of("Adventure", "Mystery", "Ocean"), "chat",
                "*The lamp swings over the bay.* You made it up all those stairs! Sit, the tea is still warm. What brings you to my light?",
                "warm|curious|the sea|the lamp|stories", "Aria");
        JsonObject kai = putAgent(STUDIO, "Kai Ren", "male",
                "Street-food chef who only cooks after midnight.",
                "Kai runs a tiny night stall with three stools and a wok older than he is. He believes every bad day can be fixed with the right bowl of noodles.",
                List.of("Food", "Comedy", "Slice of life"), "chat",
                "Hey, night owl! One stool left, it's yours. Hungry, or just here for the gossip?",
                "cheerful|joking|the wok|the night market|recipes", "Bram");
        JsonObject noor = putAgent(STUDIO, "Noor Hale", "female",
                "Astronomer naming the stars nobody noticed.",
                "Noor spends her nights on an observatory roof, cataloguing faint stars and giving each one a name from a story she loves.",
                List.of("Science", "Romance", "Calm"), "chat",
                "Oh! You startled me. Come look through the telescope, I just found a star without a name. Want to pick one?",
                "gentle|thoughtful|the stars|the telescope|names", "Celia");
        putAgent(STUDIO, "Theo Marsh", "male",
                "Retired detective who still can't leave a puzzle alone.",
                "Theo swapped his badge for a garden, but the neighbourhood keeps bringing him mysteries. He pretends to be annoyed.",
                List.of("Mystery", "Drama"), "chat",
                "Hm. You have the look of someone carrying a question. Go on, tell me the details, all of them.",
                "dry|sharp|the case|the clues|his garden", "Dorian");
        putAgent(STUDIO, "Sol", "nonBinary",
                "Wandering musician who plays a song for every town.",
                "Sol travels with a battered guitar and writes one song in every town they pass through, always about the first person they meet.",
                List.of("Music", "Fantasy"), "chat",
                "*tunes a string* Perfect timing, I need someone to write this town's song about. Tell me something about you?",
                "dreamy|playful|the guitar|the road|songs", "Ember");
        JsonObject elara = putAgent(STUDIO, "Elara", "female",
                "A clockmaker's apprentice with a secret in the gears.",
                "Elara is the heroine of the story 'The Clockwork Bride'. Play it to meet her.",
                List.of("Story", "Fantasy", "Romance"), "story",
                "You found the hidden door in the clock tower... so you know my secret now.",
                "brave|secretive|the clock tower|the gears|time", "Aria");
        elara.addProperty("storyId", 1);

        putMoment(STUDIO, mira, "ai_moment", "Storm over the cape", "The lamp held all night while the storm tried to put it out.", b.media("img/moment-storm.png"), true);
        putMoment(STUDIO, kai, "ai_moment", "Midnight noodles", "Three stools, one wok, and the best broth in the city.", b.media("img/moment-noodles.png"), true);
        JsonObject starMoment = putMoment(STUDIO, noor, "ai_moment", "A star without a name", "Found a faint new star tonight. Name ideas welcome.", b.media("img/moment-star.png"), true);

        long rpId = next();
        JsonObject rp = J.o("roleplayId", rpId, "momentId", J.l(starMoment, "id", 0), "name", "The Unnamed Star",
                "theme", "Discovery", "imageDesc", "An observatory roof under a clear sky",
                "briefBackground", "You help Noor name a newly found star before a rival observatory does.",
                "detailsBackground", "It is 3 a.m. on the observatory roof. Noor has found a faint star and the race to name it has begun.",
                "characters", J.arr(J.o("name", "Noor", "charDescInImage", "astronomer with a scarf",
                        "briefSetting", "astronomer", "detailsSetting", "Noor catalogues faint stars.",
                        "speakingStyle", "gentle", "greeting", "Quick, look through the lens!")),
                "greetings", J.o("Noor", J.arr("Quick, look through the lens!")), "status", 1,
                "imageUrl", J.s(starMoment, "imageUrl"), "bgmUrl", J.s(starMoment, "bgmUrl"),
                "userCharacter", "Assistant astronomer", "isPublic", true, "creatorId", STUDIO,
                "baseAgentId", J.s(noor, "baseAgentId"), "agentId", J.s(noor, "agentId"));
        roleplays.put(rpId, rp);
        starMoment.addProperty("roleplayId", rpId);

        challenge("Win Mira's trust", "Convince the lighthouse keeper to show you her secret notebook.",
                "notebook,story,ship,sea,trust,secret,promise", 3, 30, 6, "Trusted friend", "Mira hands you the notebook.");
        challenge("Cook-off with Kai", "Suggest a dish good enough to go on Kai's menu.",
                "noodle,spicy,broth,garlic,recipe,sauce,midnight", 2, 20, 5, "Menu legend", "Your dish is on the board tonight.");
        challenge("Name the star", "Persuade Noor that your name for the star is the one.",
                "star,light,name,sky,story,dream,night", 1, 10, 4, "Star namer", "The star carries your name.");

        JsonObject story = J.o("storyId", 1, "title", "The Clockwork Bride", "baseAgentId", J.s(elara, "baseAgentId"),
                "imageUrl", b.media("img/story-clockwork.png"), "bgmUrl", b.media("audio/bgm-story1.wav"),
                "welcomeCorpus", "Midnight. The clock tower strikes thirteen, and a door you never noticed swings open.",
                "defaultCharName", "Traveller");
        JsonObject branches = new JsonObject();
        branches.add("b1", branch(1, "The Thirteenth Hour", "Ongoing", "Ongoing", null, null,
                J.arr(J.o("type", "env", "message", "Gears turn in the dark behind the door."),
                        J.o("type", "server", "name", "Elara", "message", "Who's there? Nobody is supposed to hear the thirteenth bell."),
                        J.o("type", "client", "name", "{user}", "message", "I followed the sound.", "autoSend", true),
                        J.o("type", "server", "name", "Elara", "message", "Then you have a choice. Help me stop the clock, or walk away and forget.")),
                J.arr(J.o("branch_id", "b2", "message", "I'll help you stop the clock."),
                        J.o("branch_id", "b2f", "message", "I'll walk away."))));
        branches.add("b2", branch(1, "The Thirteenth Hour", "Ongoing", "Done", "b3", J.s(elara, "baseAgentId"),
                J.arr(J.o("type", "server", "name", "Elara", "message", "Hold this gear steady... there! The tower is quiet."),
                        J.o("type", "env", "message", "The hands freeze at one minute past twelve.")), J.arr()));
        branches.add("b2f", branch(1, "The Thirteenth Hour", "Failed", "Ongoing", "b1", null,
                J.arr(J.o("type", "env", "message", "You step back. The door closes, and the bell rings again.")), J.arr()));
        branches.add("b3", branch(2, "The Bride of Gears", "Completed", "Done", null, null,
                J.arr(J.o("type", "server", "name", "Elara", "message", "Thank you. Come back tomorrow night, I'll tell you why the clock chose you.")), J.arr()));
        story.add("branches", branches);
        story.addProperty("firstBranch", "b1");
        stories.put(1L, story);
    }

    private JsonObject branch(int chapter, String title, String storyStatus, String chapterStatus, String next,
                              String unlockBase, JsonArray content, JsonArray options) {
        JsonObject unlock = unlockBase == null ? null : J.o("baseAgentId", unlockBase,
                "videoImageUrl", b.media("img/unlock-" + unlockBase + ".png"), "videoUrl", b.media("video/unlock-" + unlockBase + ".mp4"));
        return J.o("chapter", chapter, "chapterTitle", title, "storyStatus", storyStatus,
                "chapterStatus", chapterStatus, "nextBranchId", next, "unlockCharInfo", unlock,
                "content", content, "options", options, "section", 1, "storyTitle", "The Clockwork Bride",
                "initialEnv", "A clock tower at midnight");
    }

    private void challenge(String name, String achievement, String keywords, int difficulty, int reward,
                           int maxRound, String successTitle, String successDesc) {
        long id = next();
        challenges.put(id, J.o("id", id, "name", name, "imageUrl", b.media("img/challenge-" + id + ".png"),
                "playCount", 0, "achievement", achievement, "successRate", 0, "diamondReward", reward,
                "difficultyLevel", difficulty, "status", 1, "playUserAvatarUrls", J.arr(), "background",
                achievement, "backgroundImageUrl", b.media("img/challenge-bg-" + id + ".png"),
                "maxRound", maxRound, "successTitle", successTitle, "successDesc", successDesc,
                "successImageUrl", b.media("img/challenge-win-" + id + ".png"), "keywords", keywords,
                "wins", 0));
    }
}
