/*
 * Keeps every account, e-mail code and token in the in-memory State shared with the other route
 * tables, so all of it lasts only as long as this Backend object, whereas a real server keeps
 * accounts across restarts.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

import static backend.Backend.PUBLIC;
import static backend.Backend.USER;

/**
 * Part of the backend stand-in (see Backend): stands in for the account endpoints of the app's
 * server (login/LoginApi): anonymous sessions, e-mail codes, register, log in, reset the password,
 * Google / Facebook sign-in, the profile, the avatar, interests, token refresh, my moments, account
 * deletion and the personal-avatar (LoRA) photos.
 *
 * Paths the checkout names no interface for, chosen here: POST /user/lora/upload
 * (LoraImageList{images:[{path}],type} -> CommonResponseBody; 40004 with invalid_images).
 */
final class AccountRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();
    static final long CODE_VALID_MS = 10 * 60_000, RESEND_MS = 60_000;

    private AccountRoutes() {
    }

    static void register(Backend b) {
        State s = b.state;

        b.post("/user/anonymous/login", PUBLIC, r -> token(s, s.newUser(true)));

        b.post("/email/check", PUBLIC, r -> J.o("isValidate", !s.byEmail.containsKey(email(r))));

        b.post("/email/verify_code", PUBLIC, r -> {
            String email = email(r);
            State.Code old = s.codes.get(email);
            long now = System.currentTimeMillis();
            if (old != null && now - old.issuedAt < RESEND_MS) {
                long wait = (RESEND_MS - (now - old.issuedAt) + 999) / 1000;
                throw new Backend.Fail(9002, "The verification code is still valid. You can resend an email in " + wait + " s");
            }
            // The code is only stored in State.codes, where tests read it through
            // Backend.lastEmailCode; no e-mail goes out, unlike the real endpoint, which mails the
            // code to the address.
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            s.codes.put(email, new State.Code(code, now));
            return null;
        });

        b.post("/user/verifycode", PUBLIC, r -> {
            String email = email(r);
            checkCode(s, email, r.str("verifyCode", "code"));
            return s.codes.get(email).code;
        });

        b.post("/user/register", PUBLIC, r -> {
            String email = email(r);
            if (s.byEmail.containsKey(email)) throw new Backend.Fail(400, "This email address has been registered");
            checkCode(s, email, r.str("verifyCode", "code"));
            String pwd = password(r);
            State.User u = s.newUser(false);
            u.email = email;
            u.pwd = pwd;
            u.name = email.substring(0, email.indexOf('@'));
            s.byEmail.put(email, u);
            s.codes.remove(email);
            s.merge(s.users.get(r.str("anonymousUserId")), u);
            welcome(s, u);
            return token(s, u);
        });

        b.post("/user/login", PUBLIC, r -> {
            String email = email(r);
            State.User u = s.byEmail.get(email);
            if (u == null) throw new Backend.Fail(400, "This email address has not been registered");
            if (u.pwd == null || !u.pwd.equals(r.str("pwd", "password"))) throw new Backend.Fail(400, "Incorrect password");
            s.merge(s.users.get(r.str("anonymousUserId")), u);
            return token(s, u);
        });

        b.post("/user/retrieve", PUBLIC, r -> {
            String email = email(r);
            State.User u = s.byEmail.get(email);
            if (u == null) throw new Backend.Fail(400, "This email address has not been registered");
            checkCode(s, email, r.str("verifyCode", "code"));
            u.pwd = password(r);
            s.codes.remove(email);
            return null;
        });

        b.post("/user/login/google", PUBLIC, r -> social(s, "google", r));
        b.post("/user/login/facebook", PUBLIC, r -> social(s, "facebook", r));

        b.get("/user/profile", USER, r -> profile(s, r.user()));

        b.post("/user/profile", USER, r -> {
            State.User u = r.member();
            JsonObject p = r.body();
            if (p.has("name") && !p.get("name").isJsonNull()) u.name = J.s(p, "name");
            if (p.has("avatar") && !p.get("avatar").isJsonNull()) u.avatar = J.s(p, "avatar");
            if (p.has("birthday") && !p.get("birthday").isJsonNull()) u.birthday = J.s(p, "birthday");
            if (p.has("gender") && !p.get("gender").isJsonNull()) u.gender = J.s(p, "gender");
            if (p.has("pronoun") && !p.get("pronoun").isJsonNull()) u.pronoun = J.s(p, "pronoun");
            if (p.has("interests") && !p.get("interests").isJsonNull()) u.interests = J.strs(p, "interests");
            if (p.has("genderPreference") && !p.get("genderPreference").isJsonNull()) u.genderPreference = J.strs(p, "genderPreference");
            if (p.has("personalities") && !p.get("personalities").isJsonNull()) u.personalities = J.strs(p, "personalities");
            if (p.has("preferRelationship") && !p.get("preferRelationship").isJsonNull()) u.preferRelationship = J.strs(p, "preferRelationship");
            if (J.b(p, "isInitialized", false)) u.initialized = true;
            if (u.interests.size() > 5) throw new Backend.Fail(400, "Maximum limit of 5 interests");
            return null;
        });

        b.post("/user/avatar", USER, r -> {
            State.User u = r.member();
            Media.Part file = Media.multipart(r.contentType, r.bytes).get("file");
            if (file == null || file.data.length == 0) throw new Backend.Fail(400, "No file uploaded");
            if (!Media.isImage(file.data)) throw new Backend.Fail(400, "The file is not a picture");
            String name = file.filename == null ? "avatar.jpg" : file.filename;
            String url = b.media.put("avatar/" + u.id + "/" + s.next() + "_" + name, file.data, file.type);
            return J.o("avatar", url);
        });

        b.post("/user/delete", USER, r -> {
            State.User u = r.member();
            String id = r.str("userId");
            if (id != null && !id.isEmpty() && !id.equals(u.id)) throw new Backend.Fail(403, "You can only delete your own account");
            s.users.remove(u.id);
            s.byToken.values().removeIf(x -> x == u);
            if (u.email != null) s.byEmail.remove(u.email);
            if (u.social != null) s.bySocial.remove(u.social);
            s.chats.values().removeIf(c -> c.userId.equals(u.id));
            s.moments.values().removeIf(m -> u.id.equals(J.s(m, "userId")));
            s.agents.values().removeIf(a -> u.id.equals(J.s(a, "creatorId")));
            return null;
        });

        b.get("/user/config/list", PUBLIC, r -> J.arr(
                J.o("title", "Your Interests", "tags", J.arr("Adventure", "Romance", "Mystery", "Comedy", "Fantasy",
                        "Science", "Food", "Music", "Drama", "Slice of life", "Calm", "Ocean", "Story")),
                J.o("title", "Preference", "tags", J.arr("Male", "Female", "Non-binary", "Everyone"))));

        b.get("/refresh/authorization", USER, r -> J.o("token", s.issueToken(r.user())));

        b.get("/user/moments", USER, r -> {
            State.User u = r.user();
            boolean isPublic = r.bool("isPublic", true);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject m : s.moments.values()) {
                // drafts (status 0: created, never published) are not listed
                if (u.id.equals(J.s(m, "userId")) && J.i(m, "status", 1) != 0 && J.b(m, "isPublic", true) == isPublic) mine.add(0, s.momentView(m, u));
            }
            return J.o("momentList", J.page(mine, r.num("pageNum", 1), r.num("pageSize", 12)),
                    "userId", u.id, "userName", u.name, "userAvatar", u.avatar);
        });

        b.post("/user/lora/notification", USER, r -> {
            r.user().loraNotification = 0;
            return null;
        });

        b.post("/user/lora/upload", USER, r -> {
            State.User u = r.member();
            JsonElement images = r.body().get("images");
            JsonArray invalid = new JsonArray();
            List<String> paths = new ArrayList<>();
            if (images != null && images.isJsonArray()) {
                for (JsonElement e : images.getAsJsonArray()) {
                    String path = e.isJsonObject() ? J.s(e.getAsJsonObject(), "path") : e.getAsString();
                    if (path == null) path = e.isJsonObject() ? J.s(e.getAsJsonObject(), "url") : null;
                    byte[] data = b.media.get(path);
                    if (data == null) invalid.add(J.o("path", path, "reason", "The photo was not uploaded"));
                    else if (!Media.isImage(data)) invalid.add(J.o("path", path, "reason", "The file is not a photo"));
                    else if (paths.contains(Media.md5(data))) invalid.add(J.o("path", path, "reason", "The same photo was sent twice"));
                    else paths.add(Media.md5(data));
                }
            }
            if (paths.isEmpty() && invalid.isEmpty()) throw new Backend.Fail(400, "No photos");
            if (invalid.size() > 0) {
                throw new Backend.Fail(40004, "Some photos can't be used, please take them again",
                        J.o("success", false, "invalid_images", invalid, "diamondBalance", u.diamonds));
            }
            u.loraStatus = 1;
            u.loraNotification = 0;
            // No avatar is built from the photos: the URL is only named from an MD5 of their MD5
            // sums, and profile reports it ready once loraReadyAt, three seconds on, has passed.
            u.loraAvatar = b.media("img/lora-" + u.id + "-" + Media.md5(String.join(",", paths).getBytes(StandardCharsets.UTF_8)) + ".png");
            u.loraReadyAt = System.currentTimeMillis() + 3000;
            return J.o("success", true, "invalid_images", J.arr(), "diamondBalance", u.diamonds);
        });
    }

    static JsonObject profile(State s, State.User u) {
        // the avatar build finishes a few seconds after the photos arrive
        if (u.loraStatus == 1 && System.currentTimeMillis() >= u.loraReadyAt) {
            u.loraStatus = 2;
            u.loraNotification = 1;
        }
        return J.o("userId", u.id, "userName", u.name, "userGender", u.gender,
                "userEmail", u.email == null ? "" : u.email, "userAvatar", u.avatar,
                "loraAvatar", u.loraStatus == 2 ? u.loraAvatar : "", "pronoun", u.pronoun,
                "userBirthday", u.birthday, "interests", u.interests, "personalities", u.personalities,
                "preferRelationship", u.preferRelationship, "preference", String.join(",", u.genderPreference),
                "genderPreference", u.genderPreference, "package", u.plan, "loraStatus", u.loraStatus,
                "loraNotification", u.loraNotification, "hasSurveyReward", !u.surveyDone && !u.anonymous,
                "has_premium_access", u.plus(), "pacakge_remaining_time", 0, "isInitialized", u.initialized,
                "isAnonymous", u.anonymous, "creatorData", s.creatorData(u.id));
    }

    private static String email(Req r) {
        String e = r.str("email");
        if (e == null || !e.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Backend.Fail(400, "Please enter a valid email address");
        }
        return e.trim().toLowerCase(Locale.ROOT);
    }

    /**
     * The new password as the app sends it: Base64 of its UTF-8 text (the app's PasswordCodec),
     * never the typed text; at least 6 characters once decoded. It is kept in that form, which is
     * what a later log-in sends.
     */
    private static String password(Req r) {
        String pwd = r.str("pwd", "password");
        if (pwd == null || pwd.isEmpty()) throw new Backend.Fail(400, "Please enter a password");
        String typed;
        try {
            typed = new String(Base64.getDecoder().decode(pwd), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new Backend.Fail(400, "The password is not encoded");
        }
        if (!Base64.getEncoder().encodeToString(typed.getBytes(StandardCharsets.UTF_8)).equals(pwd)) {
            throw new Backend.Fail(400, "The password is not encoded");
        }
        if (typed.length() < 6) throw new Backend.Fail(400, "Use at least 6 characters");
        return pwd;
    }

    private static void checkCode(State s, String email, String code) {
        State.Code c = s.codes.get(email);
        if (c == null || code == null || !c.code.equals(code.trim())) {
            throw new Backend.Fail(400, "The verification code is incorrect");
        }
        if (System.currentTimeMillis() - c.issuedAt > CODE_VALID_MS) {
            throw new Backend.Fail(400, "The verification code has expired");
        }
    }

    private static JsonObject token(State s, State.User u) {
        return J.o("access_token", s.issueToken(u), "refresh_token", s.issueToken(u), "userId", u.id,
                "redirect", u.initialized ? "main" : "profile");
    }

    private static void welcome(State s, State.User u) {
        s.notify(u.id, "activity", "Welcome!", "Claim your free diamonds every day in the store.",
                s.b.media("img/welcome.png"), J.o("redirectType", "h5", "redirectUrl", s.b.url("media/img/welcome.png")));
    }

    /**
     * Sign-in with a provider token: the account is the token's subject (the "sub" or "email" of a
     * JWT, else the token itself); a subject seen for the first time registers a new account.
     */
    private static JsonObject social(State s, String provider, Req r) {
        String tok = r.str("jwt", "idToken", "id_token", "token", "accessToken");
        if (tok == null || tok.isEmpty()) throw new Backend.Fail(400, "Sign-in token is missing");
        String subject = tok;
        String email = null;
        String[] parts = tok.split("\\.");
        if (parts.length == 3) {
            try {
                // Only the JWT payload is read; its signature and expiry are not checked and the
                // provider is never asked, whereas a real Google or Facebook sign-in is checked
                // with the provider.
                JsonElement claims = J.parse(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
                if (claims.isJsonObject()) {
                    email = J.s(claims.getAsJsonObject(), "email");
                    String sub = J.s(claims.getAsJsonObject(), "sub");
                    subject = sub != null ? sub : email != null ? email : tok;
                }
            } catch (IllegalArgumentException ignored) {
                // not a JWT: the token names the account
            }
        }
        String key = provider + ":" + subject;
        State.User u = s.bySocial.get(key);
        boolean created = u == null;
        if (created) {
            u = s.newUser(false);
            u.social = key;
            u.name = email != null ? email.substring(0, email.indexOf('@')) : provider + "_" + u.id;
            if (email != null && !s.byEmail.containsKey(email.toLowerCase(Locale.ROOT))) {
                u.email = email.toLowerCase(Locale.ROOT);
            }
            s.bySocial.put(key, u);
            welcome(s, u);
        }
        s.merge(s.users.get(r.str("anonymousUserId")), u);
        return J.o("token", s.issueToken(u), "userId", u.id, "needRegister", created);
    }
}
