/*
 * Answers chat history and chat-socket frames from the in-memory State, making each reply, voice
 * clip, picture and memory here at once, in place of the real server's own generation of them.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.BiConsumer;

import static backend.Backend.USER;

/**
 * Part of the backend stand-in (see Backend): stands in for the chat side of the app's server.
 * REST (com/talralor/haiv2/chat/ChatApi, app/chat/list/ChatListApi): history, labels, topics,
 * intimacy, message likes, the chat list and its reset/delete; and what the chat websocket
 * answers (Sockets hands each frame here): acks, the character's reply made from the user's
 * message, speech (tts, tts_stream during calls), pictures (image, locked when the free ones are
 * used up), memories, intimacy changes, and the user-limit / ads frames when a quota runs out.
 *
 * Frame types sent (each {"type", "raw_data": JSON string}): ack {msgId,success,errorMessage,
 * timeStamp}; text {content,diamondBalance,ttsDuration,info{msgId,referMsgId,agentId,userId,from,
 * timeStamp,isNsfw}}; image {content(url),diamondBalance,imageCost,isLock,isNsfw,info}; tts
 * {content(url),ttsDuration,info{msgId,referMsgId}}; tts_stream {content(base64 WAV),info};
 * memory {agentId,memory,tag}; intimacy {agentBaseId,agentId,content,userId}; user_limit
 * (UserLimitSocketResp); ads_watch {adsWatchMessage,assetType,referMsgId}.
 *
 * Paths the checkout names no interface for, chosen here: GET /agent/memories?agentId ->
 * AgentFactBean{fact[]}; POST /agent/memory/update {memoryId,memory,tag}; POST /agent/memory/delete
 * {agentId,memoryId}; GET /agent/pictures?agentId&limit&timeStamp -> [AgentPictureBean].
 */
final class ChatRoutes {
    private ChatRoutes() {
    }

    static void register(Backend b) {
        State s = b.state;

        b.post("/v2/chat/histories", USER, r -> {
            State.User u = r.user();
            State.Chat c = chatOf(s, u, r.str("agentId", "baseAgentId"), r.str("chatType"),
                    r.body().has("userRoleplayId") && !r.body().get("userRoleplayId").isJsonNull() ? r.num("userRoleplayId", 0L) : null);
            long before = r.num("timeStamp", 0L);
            int limit = r.num("limit", 50);
            if (before <= 0) before = Long.MAX_VALUE;
            List<JsonObject> page = new ArrayList<>();
            for (int i = c.msgs.size() - 1; i >= 0 && page.size() < limit; i--) {
                JsonObject m = c.msgs.get(i);
                if (J.l(m, "createAt", 0) < before) page.add(0, view(m));
            }
            c.unread = 0;
            return page;
        });

        b.get("/character/label/list", USER, r -> {
            State.User u = r.user();
            JsonObject a = CharacterRoutes.need(s, r.need("baseAgentId"));
            List<String> labels = J.strs(a, "labels");
            int freeSeconds = State.remaining(u, "call") * 60;
            return J.o("scene", J.o("sceneList", J.strs(a, "tags"), "isEnable", true, "isHighlight", false,
                            "aboutSceneImage", J.s(a, "bgImage")),
                    "photo", J.o("isEnable", true),
                    "videoCall", J.o("listeningUrl", b.media("video/listen-" + J.s(a, "agentId") + ".mp4"),
                            "speakingUrl", b.media("video/speak-" + J.s(a, "agentId") + ".mp4"),
                            "isEnable", labels.contains("videoCall")),
                    "voiceCall", J.o("isEnable", labels.contains("voiceCall"), "avatar", J.s(a, "avatar")),
                    "callTips", freeSeconds > 0 ? "You have " + freeSeconds / 60 + " free minutes today"
                            : WalletRoutes.cost("character_call") + " diamonds per minute",
                    "callFreeSeconds", freeSeconds, "callTimeoutSeconds", 60, "callSpeakWaitSeconds", 8);
        });

        b.post("/chat/topic/list", USER, r -> {
            JsonObject a = CharacterRoutes.need(s, r.need("baseAgentId"));
            List<String> shown = r.list("showedTopicNames");
            String clicked = r.str("clickedTopicName");
            String[] p = (J.s(a, "characterPrompt") == null ? "" : J.s(a, "characterPrompt")).split("\\|");
            List<String> subjects = new ArrayList<>();
            for (int i = 2; i < p.length; i++) subjects.add(p[i]);
            subjects.addAll(J.strs(a, "tags"));
            JsonArray topics = new JsonArray();
            for (String subject : subjects) {
                String name = Texts.cap(subject);
                if (shown.contains(name) || name.equals(clicked) || topics.size() >= 4) continue;
                topics.add(J.o("name", name, "value", "Tell me about " + subject + ", " + J.s(a, "name") + "."));
            }
            return J.o("topics", topics);
        });

        b.get("/character/intimacy_level", USER, r -> {
            JsonObject a = CharacterRoutes.need(s, r.need("baseAgentId"));
            State.Chat c = s.chats.get(State.Chat.key(r.user().id, J.s(a, "agentId"), "chat", null));
            return J.o("baseAgentId", J.s(a, "baseAgentId"), "intimacyLevel", String.valueOf(c == null ? 0 : c.intimacy()));
        });

        b.post("/v2/resource/like/message", USER, r -> {
            State.User u = r.user();
            State.Chat c = chatOf(s, u, r.need("agentId"), r.str("chatType"),
                    r.body().has("userRoleplayId") && !r.body().get("userRoleplayId").isJsonNull() ? r.num("userRoleplayId", 0L) : null);
            JsonObject m = c.find(r.str("messageId", "msgId"));
            if (m == null) throw new Backend.Fail(404, "Message not found");
            m.addProperty("isLike", r.bool("isLike", true) ? 1 : 0);
            return null;
        });

        b.get("/v2/chat/list", USER, r -> {
            State.User u = r.user();
            List<State.Chat> mine = new ArrayList<>();
            for (State.Chat c : s.chats.values()) {
                JsonObject a = s.agent(c.baseAgentId);
                if (c.userId.equals(u.id) && "chat".equals(c.chatType) && a != null && !u.blockedAgents.contains(c.baseAgentId)) {
                    mine.add(c);
                }
            }
            mine.sort((x, y) -> Long.compare(y.updatedAt, x.updatedAt));
            List<JsonObject> rows = new ArrayList<>();
            for (State.Chat c : J.page(mine, r.num("pageNum", 1), r.num("pageSize", 20))) {
                JsonObject a = s.agent(c.baseAgentId);
                JsonObject last = c.last();
                String type = last == null ? "text" : J.s(last, "contentType");
                String text = last == null ? "" : "image".equals(type) ? "[image]" : "audio".equals(type) ? "[voice]" : J.s(last, "content");
                rows.add(J.o("agentId", c.agentId, "agentBaseId", c.baseAgentId, "name", J.s(a, "name"),
                        "avatar", J.s(a, "avatar"), "messageType", type, "lastMessage", text,
                        "lastMessageTime", last == null ? c.updatedAt : J.l(last, "createAt", 0),
                        "unreadCount", c.unread, "typeTag", J.s(a, "typeTag")));
            }
            return rows;
        });

        b.post("/chat/list/action", USER, r -> {
            State.User u = r.user();
            JsonObject a = CharacterRoutes.need(s, r.need("baseAgentId"));
            String key = State.Chat.key(u.id, J.s(a, "agentId"), "chat", null);
            State.Chat c = s.chats.get(key);
            if (c == null) throw new Backend.Fail(404, "No chat with this character");
            if ("delete".equals(r.need("actionName"))) {
                s.chats.remove(key);
            } else {
                c.msgs.clear();
                c.rounds = 0;
                c.unread = 0;
            }
            return null;
        });

        b.get("/agent/memories", USER, r -> {
            JsonObject a = CharacterRoutes.need(s, r.str("agentId", "baseAgentId"));
            List<JsonObject> facts = r.user().memories.getOrDefault(J.s(a, "agentId"), new ArrayList<>());
            return J.o("fact", facts);
        });

        b.post("/agent/memory/update", USER, r -> {
            JsonObject f = findMemory(r.user(), r.need("memoryId"));
            String text = r.need("memory");
            f.addProperty("memory", text);
            if (r.str("tag") != null) f.addProperty("tag", r.str("tag"));
            return null;
        });

        b.post("/agent/memory/delete", USER, r -> {
            State.User u = r.user();
            JsonObject f = findMemory(u, r.need("memoryId"));
            for (List<JsonObject> list : u.memories.values()) list.remove(f);
            return null;
        });

        b.get("/agent/pictures", USER, r -> {
            State.User u = r.user();
            JsonObject a = CharacterRoutes.need(s, r.str("agentId", "baseAgentId"));
            long before = r.num("timeStamp", 0L);
            if (before <= 0) before = Long.MAX_VALUE;
            int limit = r.num("limit", r.num("pageSize", 30));
            List<JsonObject> pics = new ArrayList<>();
            State.Chat c = s.chats.get(State.Chat.key(u.id, J.s(a, "agentId"), "chat", null));
            if (c != null) {
                for (int i = c.msgs.size() - 1; i >= 0 && pics.size() < limit; i--) {
                    JsonObject m = c.msgs.get(i);
                    long sec = J.l(m, "createAt", 0) / 1000;
                    if ("image".equals(J.s(m, "contentType")) && !J.b(m, "isLock", false) && sec < before) {
                        pics.add(J.o("messageId", J.s(m, "msgId"), "pictureUrl", J.s(m, "content"), "timeStamp", sec));
                    }
                }
            }
            return pics;
        });
    }

    private static JsonObject findMemory(State.User u, String id) {
        for (List<JsonObject> list : u.memories.values()) {
            for (JsonObject f : list) if (id.equals(J.s(f, "memoryId"))) return f;
        }
        throw new Backend.Fail(404, "Memory not found");
    }

    /** A stored message as a ChatItemBean. */
    static JsonObject view(JsonObject m) {
        JsonObject v = J.copy(m);
        v.addProperty("messageId", J.s(m, "msgId"));
        v.remove("imageCost");
        return v;
    }

    static State.Chat chatOf(State s, State.User u, String agentId, String chatType, Long userRoleplayId) {
        JsonObject a = s.agentByAny(agentId);
        if (a == null && userRoleplayId != null) {
            JsonObject urp = s.userRoleplays.get(userRoleplayId);
            if (urp != null) a = s.agentByAny(J.s(urp, "agentId"));
        }
        if (a == null) throw new Backend.Fail(404, "Character not found");
        String greeting = null;
        if (userRoleplayId != null) {
            JsonObject urp = s.userRoleplays.get(userRoleplayId);
            if (urp == null || !u.id.equals(J.s(urp, "userId"))) throw new Backend.Fail(404, "Roleplay not found");
            greeting = J.s(urp, "greeting");
        }
        return s.chat(u, a, userRoleplayId == null ? "chat" : "roleplay", userRoleplayId, greeting);
    }

    static double speechSeconds(String text) {
        // Speech length is estimated from the word count rather than measured from real audio: 0.4
        // s a word plus 0.6 s, held between 1 and 20 s, so 10 words give 4.6 s, sent as 5 after
        // rounding up.
        return Math.max(1, Math.min(20, Texts.words(text).size() * 0.4 + 0.6));
    }

    // ---------------------------------------------------------------- websocket frames

    /** Sends one frame: type plus raw_data as a JSON string. */
    interface Out extends BiConsumer<String, JsonObject> {
    }

    static JsonObject info(JsonObject raw) {
        JsonObject info = J.obj(raw, "info");
        return info != null ? info : raw;
    }

    static String infoStr(JsonObject raw, String key) {
        String v = J.s(info(raw), key);
        return v != null ? v : J.s(raw, key);
    }

    static JsonObject ack(String msgId, boolean ok, String error, State s) {
        return J.o("msgId", msgId, "success", ok, "errorMessage", error, "timeStamp", s.now());
    }

    static JsonObject outInfo(State.Chat c, String msgId, String referMsgId, long ts) {
        return J.o("msgId", msgId, "referMsgId", referMsgId, "agentId", c.agentId, "userId", c.userId,
                "from", "server", "timeStamp", ts, "sessionId", c.key(), "index", c.msgs.size(), "isNsfw", false,
                "metadata", null, "userRolePlayId", c.userRoleplayId, "chatType", c.chatType);
    }

    /** One frame of the chat protocol from this user. */
    static void onFrame(Backend b, State.User u, String type, JsonObject raw, Out out) {
        State s = b.state;
        String msgId = infoStr(raw, "msgId");
        if (msgId == null) msgId = infoStr(raw, "messageId");
        if ("challenge".equals(type)) {
            PlayRoutes.onChallengeFrame(b, u, raw, msgId, out);
            return;
        }
        if (u == null) {
            out.accept("ack", ack(msgId, false, "Please log in", s));
            return;
        }
        String urp = infoStr(raw, "userRolePlayId");
        Long userRoleplayId = urp == null || urp.isEmpty() ? null : Long.parseLong(urp);
        State.Chat c;
        try {
            c = chatOf(s, u, infoStr(raw, "agentId"), infoStr(raw, "chatType"), userRoleplayId);
        } catch (Backend.Fail f) {
            out.accept("ack", ack(msgId, false, f.getMessage(), s));
            return;
        }
        JsonObject a = s.agent(c.baseAgentId);
        c.updatedAt = System.currentTimeMillis();
        switch (type) {
            case "tts":
                speak(b, u, c, msgId, infoStr(raw, "referMsgId"), J.s(raw, "content"), out, false);
                return;
            case "image":
                picture(b, u, c, a, msgId, infoStr(raw, "referMsgId"), true, out);
                return;
            case "call_welcome": {
                out.accept("ack", ack(msgId, true, null, s));
                JsonObject m = s.message(c, "server", "text", J.s(a, "initialMessage"), msgId);
                c.msgs.add(m);
                sendText(s, u, c, m, out);
                speak(b, u, c, s.next() + "", J.s(m, "msgId"), J.s(m, "content"), out, true);
                return;
            }
            case "call_stop": // the call ended (content: its seconds); nothing to answer
                out.accept("ack", ack(msgId, true, null, s));
                return;
            default:
                break;
        }
        // text, audio, call: the user's words, and the character's reply
        boolean isAudio = "audio".equals(type) || "call".equals(type);
        String content = isAudio ? J.s(raw, "audioContent") : J.s(raw, "content");
        if (content == null || content.trim().isEmpty()) {
            out.accept("ack", ack(msgId, false, "msg cannot be empty", s));
            return;
        }
        boolean regenerate = J.b(info(raw), "needRegenerate", false);
        JsonObject mine;
        int variant = 0;
        JsonObject existing = c.find(msgId);
        if (regenerate && existing != null) {
            if ("server".equals(J.s(existing, "messageFrom"))) {
                // regenerate a reply: answer the message it replied to again
                mine = c.find(J.s(existing, "referMsgId"));
                variant = J.i(existing, "variant", 0) + 1;
                c.msgs.remove(existing);
            } else {
                // rewrite my message: its text changes and its replies go
                mine = existing;
                mine.addProperty("content", content);
                String id = J.s(mine, "msgId");
                c.msgs.removeIf(m -> id.equals(J.s(m, "referMsgId")));
            }
            if (mine == null) {
                out.accept("ack", ack(msgId, false, "Message not found", s));
                return;
            }
        } else {
            if (!State.consume(u, "message")) {
                out.accept("ack", ack(msgId, false, "No free messages left today", s));
                limit(u, "text", msgId, out);
                return;
            }
            mine = s.message(c, "client", isAudio ? "audio" : "text", content, null);
            mine.addProperty("msgId", msgId == null ? "m" + s.next() : msgId);
            if (isAudio) {
                mine.addProperty("metadata", J.o("audioDuration", J.s(raw, "audioDuration"),
                        "audioPath", J.s(raw, "audioPath"), "event", 0).toString());
            }
            c.msgs.add(mine);
            c.rounds++;
        }
        out.accept("ack", ack(msgId, true, null, s));

        String userName = u.name;
        // The reply text comes from a fixed rule in Texts.reply over the character's data, the
        // user's name, the user's words and the variant, so the same input and variant always give
        // the same reply; regenerating raises the variant so the text can change.
        JsonObject reply = s.message(c, "server", "text",
                Texts.reply(a, userName, J.s(mine, "content"), variant), J.s(mine, "msgId"));
        reply.addProperty("variant", variant);
        reply.addProperty("ttsDuration", String.valueOf((int) Math.ceil(speechSeconds(J.s(reply, "content")))));
        c.msgs.add(reply);
        c.unread++;
        sendText(s, u, c, reply, out);

        if ("call".equals(type)) {
            speak(b, u, c, "m" + s.next(), J.s(reply, "msgId"), J.s(reply, "content"), out, true);
        }
        if ("photo".equals(infoStr(raw, "chatAction"))) {
            picture(b, u, c, a, "m" + s.next(), J.s(reply, "msgId"), false, out);
        }
        String[] fact = Texts.memory(J.s(mine, "content"));
        List<JsonObject> facts = u.memories.computeIfAbsent(c.agentId, k -> new ArrayList<>());
        if (fact != null && !regenerate && facts.stream().noneMatch(f -> fact[0].equals(J.s(f, "memory")))) {
            facts.add(J.o("memoryId", "mem" + s.next(), "memory", fact[0], "tag", fact[1],
                    "createTime", System.currentTimeMillis()));
            out.accept("memory", J.o("agentId", c.agentId, "memory", fact[0], "tag", fact[1]));
        }
        int level = c.intimacy();
        if (!regenerate && level > 0 && c.rounds % 5 == 0) {
            out.accept("intimacy", J.o("agentBaseId", c.baseAgentId, "agentId", c.agentId, "userId", u.id,
                    "content", "Your intimacy with " + J.s(a, "name") + " reached level " + level + "!"));
        }
    }

    private static void sendText(State s, State.User u, State.Chat c, JsonObject m, Out out) {
        out.accept("text", J.o("content", J.s(m, "content"), "diamondBalance", u.diamonds,
                "ttsDuration", J.i(m, "ttsDuration", 0),
                "info", outInfo(c, J.s(m, "msgId"), J.s(m, "referMsgId"), J.l(m, "createAt", s.now()))));
    }

    /** Speech for a message: an audio URL, or during a call the audio itself (tts_stream). */
    private static void speak(Backend b, State.User u, State.Chat c, String msgId, String referMsgId, String text,
                              Out out, boolean stream) {
        State s = b.state;
        JsonObject target = c.find(referMsgId);
        String say = text != null && !text.isEmpty() ? text : target == null ? null : J.s(target, "content");
        if (say == null) {
            out.accept("ack", ack(msgId, false, "Message not found", s));
            return;
        }
        if (!stream && !State.consume(u, "voice")) {
            limit(u, "voice", referMsgId, out);
            return;
        }
        double sec = speechSeconds(say);
        // The WAV is made locally by Media.wav from the text and the estimated seconds, in place
        // of speech from a voice engine.
        byte[] wav = Media.wav(say, sec);
        JsonObject info = outInfo(c, msgId, referMsgId, s.now());
        if (stream) {
            out.accept("tts_stream", J.o("content", Base64.getEncoder().encodeToString(wav), "info", info,
                    "referMsgId", referMsgId, "ttsDuration", (int) Math.ceil(sec)));
            return;
        }
        String url = b.media.put("media/tts/" + referMsgId + ".wav", wav, "audio/wav");
        if (target != null) {
            target.addProperty("metadata", J.o("audioPath", url, "audioDuration", String.valueOf((int) Math.ceil(sec)), "event", 0).toString());
        }
        out.accept("tts", J.o("content", url, "info", info, "referMsgId", referMsgId, "ttsDuration", (int) Math.ceil(sec)));
    }

    /**
     * A picture for a reply. An asked-for picture needs a free (or bought) image; a photo-mode
     * picture past the free ones comes locked, to be unlocked with diamonds.
     */
    private static void picture(Backend b, State.User u, State.Chat c, JsonObject a, String msgId, String referMsgId,
                                boolean asked, Out out) {
        State s = b.state;
        JsonObject target = c.find(referMsgId);
        if (asked && target == null) {
            out.accept("ack", ack(msgId, false, "Message not found", s));
            return;
        }
        boolean free = State.consume(u, "image");
        if (asked && !free) {
            limit(u, "image", referMsgId, out);
            return;
        }
        if (asked) out.accept("ack", ack(msgId, true, null, s));
        String seed = Media.md5((c.agentId + "|" + (target == null ? "" : J.s(target, "content"))).getBytes());
        // No picture is generated: the URL is named from an MD5 of the agent id and the replied-to
        // text, so the same message always gets the same image URL.
        JsonObject m = s.message(c, "server", "image", b.media("img/chat-" + seed + ".png"), referMsgId);
        m.addProperty("msgId", msgId);
        m.addProperty("isLock", !free);
        m.addProperty("imageCost", WalletRoutes.cost("unlock_basic_image"));
        c.msgs.add(m);
        out.accept("image", J.o("content", J.s(m, "content"), "diamondBalance", u.diamonds,
                "imageCost", free ? 0 : WalletRoutes.cost("unlock_basic_image"), "isLock", !free, "isNsfw", false,
                "info", outInfo(c, msgId, referMsgId, J.l(m, "createAt", 0))));
    }

    /** A quota ran out: an ad is offered first while today's ads allow it, else the limit dialog. */
    private static void limit(State.User u, String asset, String referMsgId, Out out) {
        String adType = "text".equals(asset) ? "chat_round_ads" : "voice".equals(asset) ? "unlock_tts_ads" : "unlock_image_ads";
        boolean adLeft = WalletRoutes.adsLeft(u, adType) > 0;
        String quotaKey = "text".equals(asset) ? "message" : asset;
        if ("text".equals(asset) && adLeft) {
            out.accept("ads_watch", J.o("adsWatchMessage", "Watch a short video to keep chatting",
                    "assetType", asset, "referMsgId", referMsgId));
            return;
        }
        int cost = WalletRoutes.cost("recharge_asset_once_" + quotaKey);
        out.accept("user_limit", J.o("assetType", asset, "referMsgId", referMsgId,
                "plusAccessMessage", "Upgrade to Plus for " + State.dailyLimit(plusOf(u), quotaKey) + " a day",
                "diamondConsumeMessage", "Spend " + cost + " diamonds for one more",
                "adsWatchMessage", adLeft ? "Watch an ad for one more" : "",
                "plusLimitLimstMessage", "You've used all " + State.dailyLimit(u, quotaKey) + " free for today",
                "userAssetQuotaMessage", J.o(
                        "voiceLimit", State.remaining(u, "voice") == 0, "voiceQuota", quota(u, "voice"),
                        "imageLimit", State.remaining(u, "image") == 0, "imageQuota", quota(u, "image"),
                        "charCreateLimit", State.remaining(u, "charCreate") == 0, "charCreateQuota", quota(u, "charCreate"))));
    }

    static String quota(State.User u, String asset) {
        return State.remaining(u, asset) + "/" + State.dailyLimit(u, asset);
    }

    private static State.User plusOf(State.User u) {
        State.User p = new State.User(u.id);
        p.plan = "plus";
        return p;
    }
}
