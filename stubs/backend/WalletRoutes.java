package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import static backend.Backend.PUBLIC;
import static backend.Backend.USER;

/**
 * Part of the backend stand-in (see Backend): stands in for the wallet side of the app's server
 * (app/diamond/DiamondApi, app/assets/PayApi, PayApi2, ads/AdApi): the diamond balance, costs and
 * what they buy, the daily free diamonds, quotas, the shop and subscription lists, rewarded ads.
 * There is no payment here: purchases and subscriptions are never verified, so they are refused;
 * diamonds come only from the daily free claim, the survey and the challenge rewards.
 */
final class WalletRoutes {
    private WalletRoutes() {
    }

    static final Map<String, Integer> COSTS = new LinkedHashMap<>();
    static final int[] DAILY_FREE = {10, 10, 15, 15, 20, 20, 30}, DAILY_FREE_PLUS = {30, 30, 40, 40, 50, 50, 80};
    static final Map<String, Integer> ADS = new LinkedHashMap<>();

    static {
        COSTS.put("unlock_more_character", 10);
        COSTS.put("unlock_basic_image", 5);
        COSTS.put("unlock_nsfw_image", 10);
        COSTS.put("regen_dream_image", 5);
        COSTS.put("regen_ugc_image", 5);
        COSTS.put("unlock_create_character", 10);
        COSTS.put("character_call", 10);
        COSTS.put("recharge_100_chat_voice", 30);
        COSTS.put("recharge_100_chat_image", 50);
        COSTS.put("recharge_500_chat_image", 200);
        COSTS.put("recharge_asset_once_message", 1);
        COSTS.put("recharge_asset_once_voice", 2);
        COSTS.put("recharge_asset_once_image", 3);
        COSTS.put("recharge_asset_once_charCreate", 10);
        ADS.put("chat_round_ads", 5);
        ADS.put("unlock_tts_ads", 5);
        ADS.put("unlock_image_ads", 5);
        ADS.put("character_cut_wait_time_ads", 3);
    }

    static int cost(String name) {
        return COSTS.getOrDefault(name, 0);
    }

    static int adsLeft(State.User u, String type) {
        return Math.max(0, ADS.getOrDefault(type, 0) - u.used("ads:" + type));
    }

    static JsonObject diamondBean(State.User u, boolean success) {
        long today = State.today();
        boolean claimed = u.lastClaimDay == today;
        return J.o("diamondBalance", u.diamonds, "claimFreeStatus", claimed ? 0 : 1,
                "dailyFreePopStatus", !claimed && u.popClosedDay != today ? 1 : 0, "isPlus", u.plus(),
                "popTitle", success ? null : "Not enough diamonds",
                "popContent", success ? null : "You have " + u.diamonds + " diamonds. Claim your free diamonds or get more in the store.",
                "success", success);
    }

    /** Takes the price of name from the balance; 6000 with the balance when it is short. */
    static void debit(State.User u, String name) {
        int c = cost(name);
        if (u.diamonds < c) throw new Backend.Fail(6000, "Not enough diamonds", diamondBean(u, false));
        u.diamonds -= c;
    }

    /** Index of the daily free card the next claim takes. */
    static int dayIndex(State.User u) {
        long today = State.today();
        // Example: a user who claimed yesterday with streak 7 gets 7 % 7 = 0, back to the first
        // card. A user who already claimed today with streak 3 sees index 2, the card just taken.
        // A gap of two or more days starts again at 0.
        if (u.lastClaimDay == today) return Math.floorMod(u.streak - 1, 7);
        return u.lastClaimDay == today - 1 ? u.streak % 7 : 0;
    }

    static void register(Backend b) {
        State s = b.state;

        b.get("/diamond/consume/list", PUBLIC, r -> {
            JsonArray list = new JsonArray();
            int id = 1;
            for (Map.Entry<String, Integer> e : COSTS.entrySet()) {
                list.add(J.o("amount", e.getValue(), "description", e.getKey().replace('_', ' '), "id", id++,
                        "name", e.getKey(), "type", 1));
            }
            return list;
        });

        b.get("/diamond/balance", USER, r -> diamondBean(r.user(), true));

        b.post("/diamond/daily_free", USER, r -> {
            State.User u = r.user();
            long today = State.today();
            if (u.lastClaimDay == today) throw new Backend.Fail(400, "You have already claimed today's diamonds");
            int index = dayIndex(u);
            u.streak = u.lastClaimDay == today - 1 ? u.streak + 1 : 1;
            u.lastClaimDay = today;
            u.diamonds += (u.plus() ? DAILY_FREE_PLUS : DAILY_FREE)[index];
            return J.o("success", true, "diamondBalance", u.diamonds);
        });

        b.post("/diamond/close_daily_free_pop", USER, r -> {
            r.user().popClosedDay = State.today();
            return null;
        });

        b.post("/diamond/consume/unlock_more_character", USER, r -> {
            State.User u = r.user();
            debit(u, "unlock_more_character");
            u.packs.merge("cards", 10, Integer::sum);
            return diamondBean(u, true);
        });

        b.post("/diamond/consume/recharge_chat_resource", USER, r -> {
            State.User u = r.user();
            String name = r.str("name", "resourceName", "type", "resource");
            if (name == null || !name.startsWith("recharge_") || !COSTS.containsKey(name) || name.startsWith("recharge_asset_once")) {
                throw new Backend.Fail(400, "Unknown resource");
            }
            debit(u, name);
            String[] parts = name.split("_"); // recharge_100_chat_voice
            // For recharge_100_chat_voice, parts[1] is 100 and parts[3] is voice, so the voice
            // pack grows by 100.
            u.packs.merge(parts[3], Integer.parseInt(parts[1]), Integer::sum);
            return diamondBean(u, true);
        });

        b.post("/diamond/consume/recharge_asset_once", USER, r -> {
            State.User u = r.user();
            String asset = r.need("assetType");
            if ("text".equals(asset)) asset = "message";
            if (!COSTS.containsKey("recharge_asset_once_" + asset)) throw new Backend.Fail(400, "Unknown asset");
            debit(u, "recharge_asset_once_" + asset);
            u.packs.merge(asset, 1, Integer::sum);
            return J.o("success", true, "diamondBalance", u.diamonds);
        });

        b.post("/diamond/consume/character_call", USER, r -> {
            State.User u = r.user();
            CharacterRoutes.need(s, r.need("baseAgentId"));
            // a paid minute: today's free minutes first, then diamonds
            if (State.consume(u, "call")) return diamondBean(u, true);
            if (u.diamonds < cost("character_call")) {
                JsonObject bean = diamondBean(u, false);
                bean.addProperty("popTitle", "Out of call minutes");
                bean.addProperty("popContent", "A minute costs " + cost("character_call") + " diamonds and you have " + u.diamonds + ".");
                return bean;
            }
            u.diamonds -= cost("character_call");
            return diamondBean(u, true);
        });

        b.post("/diamond/consume/unlock_image", USER, r -> {
            State.User u = r.user();
            String msgId = r.need("msgId");
            JsonObject msg = null;
            for (State.Chat c : s.chats.values()) {
                if (c.userId.equals(u.id) && c.find(msgId) != null) msg = c.find(msgId);
            }
            if (msg == null || !"image".equals(J.s(msg, "contentType"))) throw new Backend.Fail(404, "Picture not found");
            if (J.b(msg, "isLock", false)) {
                debit(u, r.bool("isNsfw", J.b(msg, "isNsfw", false)) ? "unlock_nsfw_image" : "unlock_basic_image");
                msg.addProperty("isLock", false);
            }
            return diamondBean(u, true);
        });

        b.post("/diamond/consume/unlock_create_character", USER, r -> {
            State.User u = r.user();
            String createId = r.need("createId");
            debit(u, "unlock_create_character");
            JsonObject job = s.createJobs.get(createId);
            if (job == null) {
                s.createJobs.put(createId, J.o("createId", createId, "userId", u.id, "generations", 0,
                        "allowed", CharacterRoutes.FREE_GENERATIONS, "images", J.arr()));
            } else {
                job.addProperty("allowed", J.i(job, "allowed", 0) + CharacterRoutes.FREE_GENERATIONS);
            }
            return diamondBean(u, true);
        });

        b.post("/diamond/consume/regen_ugc_image", USER, r -> {
            State.User u = r.user();
            JsonObject job = s.createJobs.get(r.need("createId"));
            if (job == null) throw new Backend.Fail(404, "Nothing generated for this character yet");
            debit(u, "regen_ugc_image");
            job.addProperty("allowed", J.i(job, "allowed", 0) + 1);
            return diamondBean(u, true);
        });

        b.get("/user/asset/quota", USER, r -> {
            State.User u = r.user();
            JsonObject q = J.o("curPackage", u.plan);
            String[][] names = {{"message", "message"}, {"voice", "voice"}, {"image", "image"},
                    {"charCreate", "charCreate"}, {"call", "call"}};
            for (String[] n : names) {
                q.add(n[0], J.o("total", State.dailyLimit(u, n[1]) + u.packs.getOrDefault(n[1], 0),
                        "balance", State.remaining(u, n[1])));
                q.addProperty(n[0] + "Quota", ChatRoutes.quota(u, n[1]));
            }
            return q;
        });

        b.get("/diamond/shop/list", PUBLIC, r -> {
            State.User u = r.user;
            JsonArray diamonds = new JsonArray(), resources = new JsonArray(), free = new JsonArray(), plusFree = new JsonArray();
            int[][] packs = {{1, 100, 0, 199}, {2, 550, 50, 999}, {3, 1200, 200, 1999}, {4, 2600, 600, 3999}};
            for (int[] p : packs) {
                diamonds.add(J.o("id", p[0], "type", 1, "name", p[1] + " diamonds", "amount", p[1], "resourceAmount", 0,
                        "price", p[3] / 100.0, "imageUrl", b.media("img/diamond-" + p[1] + ".png"),
                        "productId", "diamond" + p[1], "extraAmount", p[2], "isBestValue", p[0] == 3 ? 1 : 0,
                        "isToday", false, "description", null));
            }
            int today = u == null ? 0 : dayIndex(u);
            // the store's daily free card (type 2, no product: a tap opens the daily free dialog)
            diamonds.add(J.o("id", 5, "type", 2, "name", "Daily free diamonds", "amount", DAILY_FREE[today], "resourceAmount", 0,
                    "price", 0, "imageUrl", b.media("img/diamond-free.png"), "productId", "", "extraAmount", 0,
                    "isBestValue", 0, "isToday", true, "description", null));
            int id = 10;
            for (String name : new String[]{"recharge_100_chat_voice", "recharge_100_chat_image", "recharge_500_chat_image"}) {
                String[] parts = name.split("_");
                resources.add(J.o("id", id++, "type", 2, "name", name, "amount", cost(name),
                        "resourceAmount", Integer.parseInt(parts[1]), "price", 0, "imageUrl", b.media("img/" + name + ".png"),
                        "productId", name, "extraAmount", 0, "isBestValue", 0, "isToday", false,
                        "description", parts[1] + " " + parts[3] + " messages for " + cost(name) + " diamonds"));
            }
            for (int i = 0; i < 7; i++) {
                free.add(J.o("id", 100 + i, "type", 3, "name", "Day " + (i + 1), "amount", DAILY_FREE[i], "resourceAmount", 0,
                        "price", 0, "imageUrl", b.media("img/day-" + (i + 1) + ".png"), "productId", "", "extraAmount", 0,
                        "isBestValue", 0, "isToday", i == today, "description", null));
                plusFree.add(J.o("id", 200 + i, "type", 4, "name", "Day " + (i + 1), "amount", DAILY_FREE_PLUS[i],
                        "resourceAmount", 0, "price", 0, "imageUrl", b.media("img/day-plus-" + (i + 1) + ".png"),
                        "productId", "", "extraAmount", 0, "isBestValue", 0, "isToday", i == today, "description", null));
            }
            return J.o("diamondShop", diamonds, "resourceShop", resources, "no_plus_daily_free", free, "plus_daily_free", plusFree);
        });

        b.post("/diamond/buy", USER, r -> {
            State.User u = r.user();
            // no store account can be asked here, so no purchase token is ever verified
            throw new Backend.Fail(400, "The purchase could not be verified",
                    J.o("success", false, "invalid_images", null, "diamondBalance", u.diamonds));
        });

        b.post("/v2/pay/google/client_webhook", USER, r -> {
            r.user();
            throw new Backend.Fail(400, "The subscription could not be verified", J.o("success", false));
        });

        b.post("/v2/pay/google/create_subscription", USER, r -> {
            State.User u = r.member();
            String product = r.str("productId", "sku", "plan", "productType", "type");
            if (product == null) throw new Backend.Fail(400, "productId is required");
            return J.o("orderId", "order" + s.next(), "productId", product, "userId", u.id, "status", "pending");
        });

        b.get("/v2/pay/subscription/list", PUBLIC, r -> {
            long remain = discountRemain(r.user);
            return J.o("free", plan("0", "0", "0", "40 messages a day", "5 voice replies a day", "3 pictures a day"),
                    "haiPlusMonth", plan("9.99", "9.99", remain > 0 ? "6.99" : "9.99", "500 messages a day", "50 voice replies a day", "30 pictures a day"),
                    "haiDeluxeMonth", plan("19.99", "19.99", remain > 0 ? "13.99" : "19.99", "Unlimited messages", "Unlimited voice", "100 pictures a day"),
                    "haiPlusAnnual", plan("6.66", "79.99", remain > 0 ? "55.99" : "79.99", "500 messages a day", "50 voice replies a day", "30 pictures a day"),
                    "haiDeluxeAnnual", plan("13.33", "159.99", remain > 0 ? "111.99" : "159.99", "Unlimited messages", "Unlimited voice", "100 pictures a day"),
                    "discountRemainTime", remain);
        });

        b.get("/user/discount/time", PUBLIC, r -> J.o("reaminTime", discountRemain(r.user), "offPercentage", 30));

        b.get("/user/ads/quota", USER, r -> {
            State.User u = r.user();
            return J.o("characterWaitTime", adQuota(u, "character_cut_wait_time_ads"), "image", adQuota(u, "unlock_image_ads"),
                    "message", adQuota(u, "chat_round_ads"), "tts", adQuota(u, "unlock_tts_ads"));
        });

        b.post("/user/ads/complete", USER, r -> {
            State.User u = r.user();
            String type = r.str("type", "adType", "adsType", "scene");
            if (type == null || !ADS.containsKey(type)) throw new Backend.Fail(400, "Unknown ad type");
            if (adsLeft(u, type) == 0) throw new Backend.Fail(400, "No more rewarded ads today");
            u.use("ads:" + type);
            switch (type) {
                case "chat_round_ads": u.packs.merge("message", 5, Integer::sum); break;
                case "unlock_tts_ads": u.packs.merge("voice", 1, Integer::sum); break;
                case "unlock_image_ads": u.packs.merge("image", 1, Integer::sum); break;
                default: u.packs.merge("cards", 5, Integer::sum); break;
            }
            return null;
        });
    }

    private static JsonObject adQuota(State.User u, String type) {
        return J.o("balance", adsLeft(u, type), "total", ADS.get(type));
    }

    /** New accounts get a discount for their first 48 hours; seconds left. */
    static long discountRemain(State.User u) {
        if (u == null || u.anonymous) return 0;
        // Example: an account created 47 hours ago gets 3600 seconds; once 48 hours have passed
        // the result stays 0.
        return Math.max(0, (u.createdAt + 48 * 3600_000L - System.currentTimeMillis()) / 1000);
    }

    private static JsonObject plan(String month, String total, String discounted, String... benefits) {
        JsonArray list = new JsonArray();
        for (String x : benefits) list.add(J.o("selected", true, "description", x));
        return J.o("monthPrice", month, "totalPrice", total, "disCountTotalPrice", discounted, "configList", list);
    }
}
