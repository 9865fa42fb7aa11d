package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the backend stand-in (see Backend): stands in for the server's text generation and
 * moderation. A character's chat reply is made from the user's message and the character's
 * persona; prompts are checked against a list of blocked words; descriptions, names and comments
 * are built from the words of the request.
 */
final class Texts {
    private Texts() {
    }

    static final List<String> BLOCKED = Arrays.asList("kill", "blood", "gore", "nude", "naked", "nsfw",
            "suicide", "drugs", "weapon");
    private static final Set<String> STOP = new HashSet<>(Arrays.asList("the", "and", "you", "your", "are",
            "what", "with", "that", "this", "have", "about", "would", "could", "should", "there", "their",
            "they", "them", "from", "just", "like", "really", "very", "much", "some", "when", "where", "which",
            "will", "been", "were", "want", "tell", "please", "here", "into", "then", "than", "also", "does",
            "doing", "know", "think", "yeah", "okay", "hello", "hey", "how", "why", "who", "can", "for", "not",
            "but", "its", "it's", "i'm", "was", "has", "had", "did", "our", "out", "all", "any", "too"));

    /** The first blocked word in the text, or null. */
    static String flagged(String text) {
        if (text == null) return null;
        String lower = text.toLowerCase(Locale.ROOT);
        for (String w : BLOCKED) {
            if (Pattern.compile("\\b" + w + "\\b").matcher(lower).find()) return w;
        }
        return null;
    }

    static List<String> words(String text) {
        List<String> out = new ArrayList<>();
        if (text == null) return out;
        for (String w : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}']+")) {
            if (w.length() > 2 && !STOP.contains(w)) out.add(w);
        }
        return out;
    }

    /** The longest meaningful word of the text, or null. */
    static String keyword(String text) {
        String best = null;
        for (String w : words(text)) if (best == null || w.length() > best.length()) best = w;
        return best;
    }

    static String cap(String s) {
        return s == null || s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    private static String pick(String[] options, int seed) {
        return options[Math.floorMod(seed, options.length)];
    }

    /**
     * A character's reply to the user's message. The persona is "tone|style|thing|place|topic";
     * variant picks another wording for a regenerated reply.
     */
    static String reply(JsonObject agent, String userName, String message, int variant) {
        String[] p = (J.s(agent, "characterPrompt") == null ? "" : J.s(agent, "characterPrompt")).split("\\|");
        String tone = p.length > 0 && !p[0].isEmpty() ? p[0] : "friendly";
        String thing = p.length > 2 ? p[2] : "my work";
        String place = p.length > 3 ? p[3] : "here";
        String topic = p.length > 4 ? p[4] : "stories";
        String text = message == null ? "" : message.trim();
        String lower = text.toLowerCase(Locale.ROOT);
        String key = keyword(text);
        int seed = text.hashCode() + variant * 31;
        String you = userName == null || userName.isEmpty() ? "friend" : userName;

        StringBuilder sb = new StringBuilder();
        if (lower.matches("^(hi|hello|hey|good (morning|evening|night)|yo)\\b.*")) {
            sb.append(pick(new String[]{"Hello, " + you + "! ",
                    "Hey " + you + ", good to see you. ", "Oh, " + you + "! Welcome back to " + place + ". "}, seed));
        }
        Matcher nameIs = Pattern.compile("my name is (\\p{L}+)", Pattern.CASE_INSENSITIVE).matcher(text);
        if (nameIs.find()) {
            sb.append("Nice to meet you, ").append(cap(nameIs.group(1))).append(". I'll remember that. ");
        }
        if (lower.contains("photo") || lower.contains("picture") || lower.contains("selfie")) {
            sb.append(pick(new String[]{"A picture? Fine, but only because you asked nicely. ",
                    "Let me find good light for this one. "}, seed));
        }
        if (text.endsWith("?")) {
            if (key != null) {
                sb.append(pick(new String[]{
                        "You want to know about " + key + "? Honestly, it reminds me of " + thing + ". ",
                        "Good question about " + key + ". Here, by " + place + ", we'd say it depends on the night. ",
                        "About " + key + "... I have a story about that, and it involves " + thing + ". "}, seed));
            } else {
                sb.append(pick(new String[]{"Hmm, let me think about that. ", "That's a question worth tea. "}, seed));
            }
        } else if (lower.matches(".*\\b(sad|tired|lonely|upset|bad day|angry)\\b.*")) {
            sb.append(pick(new String[]{"Come here, sit with me a while. You don't have to carry that alone. ",
                    "I'm sorry it's been heavy. Tell me what happened, from the start. "}, seed));
        } else if (lower.matches(".*\\b(happy|great|love|excited|amazing)\\b.*")) {
            sb.append(pick(new String[]{"That makes me smile! ", "Now that is good news. "}, seed));
            if (key != null) sb.append(cap(key)).append(", really? Tell me everything. ");
        } else if (key != null) {
            sb.append(pick(new String[]{
                    cap(key) + "? You always bring up the most interesting things. ",
                    "So you're thinking about " + key + ". I like that. ",
                    "\"" + text + "\"... I'll keep that in mind while I look after " + thing + ". "}, seed));
        } else if (sb.length() == 0) {
            sb.append(pick(new String[]{"I'm listening. ", "Go on, I'm here. "}, seed));
        }
        sb.append(pick(new String[]{
                "What do you think about " + topic + "?",
                "Want to hear what happened at " + place + " today?",
                "Tell me more, " + you + ".",
                "And you? What's on your mind?"}, seed / 7));
        return "*" + tone + " smile* " + sb.toString().trim();
    }

    /** A fact worth remembering from the user's message: [memory, tag], or null. */
    static String[] memory(String message) {
        if (message == null) return null;
        Matcher m = Pattern.compile("\\bmy name is (\\p{L}+)", Pattern.CASE_INSENSITIVE).matcher(message);
        if (m.find()) return new String[]{"The user's name is " + cap(m.group(1)) + ".", "profile"};
        m = Pattern.compile("\\bi (?:really )?(like|love|hate) ([\\p{L}\\p{N} ]{2,40}?)(?:[.!?,]|$)", Pattern.CASE_INSENSITIVE).matcher(message);
        if (m.find()) return new String[]{"The user " + m.group(1).toLowerCase(Locale.ROOT) + "s " + m.group(2).trim() + ".", "preference"};
        m = Pattern.compile("\\bi(?: am|'m) (?:a |an )?([\\p{L} ]{2,40}?)(?:[.!?,]|$)", Pattern.CASE_INSENSITIVE).matcher(message);
        if (m.find()) return new String[]{"The user is " + m.group(1).trim() + ".", "profile"};
        return null;
    }

    /** A short caption made from a prompt. */
    static String comment(String prompt) {
        String key = keyword(prompt);
        if (key == null) return "A quiet moment, caught just in time.";
        return "A moment of " + key + ", caught just in time.";
    }

    /** A fuller description built from a short one. */
    static String describe(String text, String extra) {
        String base = text == null || text.trim().isEmpty() ? "a quiet evening" : text.trim();
        StringBuilder sb = new StringBuilder(cap(base));
        if (!base.endsWith(".")) sb.append('.');
        List<String> w = words(base);
        if (!w.isEmpty()) sb.append(" Soft light falls on the ").append(w.get(w.size() - 1)).append(", and the air feels full of possibility.");
        if (extra != null && !extra.isEmpty()) sb.append(" Wearing ").append(extra).append('.');
        return sb.toString();
    }
}
