package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Backend.PUBLIC;
import static backend.Backend.USER;

/**
 * Part of the backend stand-in (see Backend): stands in for the social side of the app's server:
 * follows and follow lists, creator info, notifications (app/notification/NotificationApi) and
 * their unread counts, the survey (survey/SurveyApi) and its diamond reward, and the analytics
 * event log (analytics/EventLogService), which is accepted and kept.
 *
 * Paths the checkout names no interface for, chosen here: POST /user/follow
 * FollowReq{followUserId,followUserType:"user"|"agent",status:1|0}; GET /user/creator/info?userId
 * -> {userId,userName,userAvatar,followStatus,blockStatus,creatorData,...counts};
 * GET /user/follow/list?userId&type=following|followers&pageNum&pageSize -> [FollowUser];
 * GET /user/notifications/status -> NotificationStatus.
 */
final class SocialRoutes {
    private SocialRoutes() {
    }

    static final int SURVEY_REWARD = 20;

    static void register(Backend b) {
        State s = b.state;
        List<JsonObject> events = b.eventLog;

        b.post("/user/eventlog", PUBLIC, r -> {
            // Keeps at most 1000 entries by dropping the oldest before the new one is added.
            if (events.size() >= 1000) events.remove(0);
            events.add(r.body());
            return null;
        });
        // the share kit's metric batches ({events}), kept with the app's events
        for (String kind : List.of("operational", "business")) {
            b.post("/v1/sdk/metrics/" + kind, PUBLIC, r -> {
                events.add(J.o("kitMetrics", kind, "events", r.body().get("events")));
                return null;
            });
        }

        b.post("/user/follow", USER, r -> {
            State.User u = r.member();
            String id = r.need("followUserId");
            boolean follow = r.num("status", 1) != 0;
            if ("user".equals(r.str("followUserType"))) {
                if (!s.users.containsKey(id)) throw new Backend.Fail(404, "User not found");
                if (id.equals(u.id)) throw new Backend.Fail(400, "You can't follow yourself");
                if (follow && u.followUsers.add(id)) {
                    s.notify(id, "follow_user", "New follower", u.name + " started following you.", u.avatar, J.o("userId", u.id));
                } else if (!follow) {
                    u.followUsers.remove(id);
                }
            } else {
                JsonObject a = CharacterRoutes.need(s, id);
                String base = J.s(a, "baseAgentId");
                if (follow && u.followAgents.add(base)) {
                    String creator = J.s(a, "creatorId");
                    if (!State.STUDIO.equals(creator) && !u.id.equals(creator)) {
                        s.notify(creator, "follow_character", "New follower", u.name + " followed " + J.s(a, "name") + ".",
                                J.s(a, "avatar"), J.o("baseAgentId", base));
                    }
                } else if (!follow) {
                    u.followAgents.remove(base);
                }
            }
            return null;
        });

        b.get("/user/creator/info", PUBLIC, r -> {
            String id = r.need("userId");
            State.User owner = s.users.get(id);
            if (owner == null) throw new Backend.Fail(404, "User not found");
            State.User u = r.user;
            JsonObject data = s.creatorData(id);
            JsonObject out = J.o("userId", id, "userName", owner.name, "userAvatar", owner.avatar,
                    "followStatus", u != null && u.followUsers.contains(id) ? 1 : 0,
                    "blockStatus", u != null && u.blockedUsers.contains(id) ? 1 : 0, "creatorData", data);
            for (String k : new String[]{"likeNum", "followeeNum", "fansNum"}) out.add(k, data.get(k));
            return out;
        });

        b.get("/user/follow/list", PUBLIC, r -> {
            String id = r.need("userId");
            State.User owner = s.users.get(id);
            if (owner == null) throw new Backend.Fail(404, "User not found");
            State.User viewer = r.user;
            boolean followers = "followers".equals(r.str("type")) || "fans".equals(r.str("type"));
            List<JsonObject> rows = new ArrayList<>();
            if (followers) {
                for (State.User x : s.users.values()) {
                    if (x.followUsers.contains(id)) rows.add(followUser(x.id, x.name, x.avatar, "user", viewer != null && viewer.followUsers.contains(x.id)));
                }
            } else {
                for (String uid : owner.followUsers) {
                    State.User x = s.users.get(uid);
                    if (x != null) rows.add(followUser(x.id, x.name, x.avatar, "user", viewer != null && viewer.followUsers.contains(uid)));
                }
                for (String base : owner.followAgents) {
                    JsonObject a = s.agent(base);
                    if (a != null) rows.add(followUser(base, J.s(a, "name"), J.s(a, "avatar"), "agent", viewer != null && viewer.followAgents.contains(base)));
                }
            }
            return J.page(rows, r.num("pageNum", 1), r.num("pageSize", 20));
        });

        b.get("/user/notifications", USER, r -> {
            State.User u = r.user();
            boolean creator = "to_creator".equals(r.str("type"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject n : u.notifications) {
                if (isCreatorType(J.s(n, "type")) == creator) rows.add(n);
            }
            List<JsonObject> page = J.page(rows, r.num("pageNum", 1), r.num("pageSize", 20));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : page) {
                out.add(J.copy(n));
                n.addProperty("read", true);
            }
            return out;
        });

        b.get("/user/notifications/status", USER, r -> {
            State.User u = r.user();
            int all = 0, creator = 0;
            for (JsonObject n : u.notifications) {
                if (J.b(n, "read", false)) continue;
                if (isCreatorType(J.s(n, "type"))) creator++;
                else all++;
            }
            return J.o("isUnRead", all + creator > 0, "toAllUnReadCount", all, "toCreatorUnReadCount", creator);
        });

        b.get("/survey/question/list", PUBLIC, r -> {
            State.User u = r.user;
            boolean reward = u != null && !u.anonymous && !u.surveyDone;
            return J.o("welcomeMsg", "Help us make your chats better: 3 quick questions.",
                    "thanksMsg", "Thank you for your answers!",
                    "earnDiamondRewardMsg", reward ? "You earned " + SURVEY_REWARD + " diamonds!" : "",
                    "diamondRewardMsg", "+" + SURVEY_REWARD, "hasSurveyReward", reward, "diamondReward", SURVEY_REWARD,
                    "questions", questions());
        });

        b.post("/survey/submit", USER, r -> {
            State.User u = r.user();
            long qid = r.num("questionId", -1L);
            JsonObject q = null;
            for (JsonElement e : questions()) {
                // Matches on the questions' own "quesionId" key; a missing questionId reads as -1,
                // which never equals the -2 default, so it ends in the 404 below.
                if (J.l(e.getAsJsonObject(), "quesionId", -2) == qid) q = e.getAsJsonObject();
            }
            if (q == null) throw new Backend.Fail(404, "Question not found");
            JsonElement answers = r.body().get("selectedOptions");
            if (answers == null || !answers.isJsonArray() || answers.getAsJsonArray().size() == 0) {
                throw new Backend.Fail(400, "Please answer the question");
            }
            for (JsonElement e : answers.getAsJsonArray()) {
                JsonObject a = e.getAsJsonObject();
                if ("starChoice".equals(J.s(q, "type"))) {
                    int stars = J.i(a, "numberAnswer", 0);
                    if (stars < 1 || stars > 5) throw new Backend.Fail(400, "Please rate from 1 to 5 stars");
                } else if (!hasOption(q, J.l(a, "optionId", -1))) {
                    throw new Backend.Fail(400, "Unknown option");
                }
            }
            u.surveyAnswers.put(qid, r.body());
            if (!u.surveyDone && !u.anonymous && u.surveyAnswers.size() == questions().size()) {
                u.surveyDone = true;
                u.diamonds += SURVEY_REWARD;
            }
            return null;
        });
    }

    private static boolean isCreatorType(String type) {
        return type != null && (type.startsWith("like_") || type.startsWith("follow_"));
    }

    private static JsonObject followUser(String id, String name, String avatar, String type, boolean following) {
        return J.o("userId", id, "userAvatar", avatar, "userName", name, "userType", type, "followStatus", following ? 1 : 0);
    }

    private static boolean hasOption(JsonObject q, long id) {
        for (String list : new String[]{"options", "inputOptions"}) {
            for (JsonElement o : q.getAsJsonArray(list)) {
                if (J.l(o.getAsJsonObject(), "optionId", -2) == id) return true;
            }
        }
        return false;
    }

    private static JsonArray questions() {
        return J.arr(
                J.o("quesionId", 1, "content", "How much do you enjoy chatting with the characters?", "type", "starChoice",
                        "description", "1 = not at all, 5 = a lot", "options", J.arr(option(11, "Rating", "star", false)), "inputOptions", J.arr()),
                J.o("quesionId", 2, "content", "What do you use the app for most?", "type", "singleChoice", "description", "",
                        "options", J.arr(option(21, "Chatting", "normal", false), option(22, "Dreams", "normal", false),
                                option(23, "Roleplay", "normal", false), option(24, "Something else", "input", true)),
                        "inputOptions", J.arr()),
                J.o("quesionId", 3, "content", "What would you like to see next?", "type", "multipleChoice", "description", "Pick any",
                        "options", J.arr(option(31, "More characters", "normal", false), option(32, "More stories", "normal", false),
                                option(33, "Group chats", "normal", false)),
                        "inputOptions", J.arr(option(34, "Anything else?", "short_answer", false))));
    }

    private static JsonObject option(int id, String content, String type, boolean otherRequired) {
        return J.o("optionId", id, "content", content, "type", type, "description", "", "otherRequired", otherRequired);
    }
}
