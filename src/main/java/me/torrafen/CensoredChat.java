/*
 * Censors player chat by replacing each listed word with a red "*beep*" followed by a colour
 * reset. Enabling the plugin registers the class as its own listener, so every chat event reaches
 * onChat. There, each case-insensitive match of LISTED is first lowered, and the text then passes
 * through a fixed run of literal, case-sensitive substring checks. Each check that hits replaces
 * every occurrence of its word and writes the running text back to the event. Check order matters:
 * longer words are tested before the shorter words inside them, so each longer word vanishes as a
 * single beep.
 */
package me.torrafen;

import java.util.Locale;
import java.util.regex.Pattern;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The class is both the plugin entry point and the listener. Its only field is the static compiled
 * pattern, which is immutable. Each event builds its own Matcher, so chat events handled at the
 * same time share nothing that changes.
 */
public class CensoredChat extends JavaPlugin implements Listener {

    /** Every listed word below, in the order of the checks, matched in any case. */
    private static final Pattern LISTED = Pattern.compile("(?i)asshole|ass|boob|bastard|bitch"
            + "|cocksucker|cock|cunt|dick|goddamn|god damn|damn|faggot|fag|motherfucker|fuck|nigger"
            + "|porn|shit|anal|anus|arse|ballsack|balls|biatch|boner|buttplug|butt|crap|dildo|dyke"
            + "|feck|fellate|fellatio|felching|f u c k|fudgepacker|homo|jerk|lmao|lmfao|muff|nigga"
            + "|omg|penis|piss|poop|prick|pube|pussy|queer|scrotum|sex|s hit|sh1t|slut|smegma|spunk"
            + "|tit|tosser|turd|vagina|wank|whore|wtf|mf");

    public void onEnable() {
        // print writes the name to standard output with no trailing line break.
        System.out.print("CensoredChat");
        // The first argument is the listener and the second is the plugin that owns the
        // registration; here both are this instance.
        getServer().getPluginManager().registerEvents(this, this);
    }

    /**
     * Bukkit may fire this event off the main server thread. The handler reads and writes only the
     * event and local strings, and it runs at the default priority because the annotation sets
     * none.
     */
    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {
        // The text is worked on in a local copy, and the event sees it only through setMessage,
        // which is called only when a check below fires. If no listed word appears, the event
        // keeps the player's text exactly as sent, case included. Only matched spans are lowered;
        // the rest keeps its case, so "Hey JERK" becomes "Hey jerk" before the checks.
        String message = e.getMessage();
        // A listed word in any case is first set in lower case, so the checks below catch it.
        message = LISTED.matcher(message).replaceAll(m -> m.group().toLowerCase(Locale.ROOT));
        // Example: "You ASSHOLE" is lowered to "You asshole". This check replaces the whole word,
        // leaving "You " plus the red beep and reset, and the "ass" check below then finds nothing
        // left.
        if (message.contains("asshole")) {
            // replaceAll reads its first argument as a regular expression, but no listed word
            // contains regex metacharacters, and the replacement holds no $ or backslash, so both
            // act literally. The reset code ends the red, so text after the beep drops that colour
            // and any other formatting.
            message = message.replaceAll("asshole", ChatColor.RED + "*beep*" + ChatColor.RESET);
            // Writing back after every replacement keeps the event equal to the running text, so
            // the last call made carries every change before it.
            e.setMessage(message);
        }
        // Matching ignores word boundaries. "class" becomes "cl" followed by the red beep.
        if (message.contains("ass")) {
            // By this point any "asshole" is already gone, so a hit here is a standalone "ass" or
            // one inside another word.
            message = message.replaceAll("ass", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("boob")) {
            message = message.replaceAll("boob", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("bastard")) {
            message = message.replaceAll("bastard", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("bitch")) {
            message = message.replaceAll("bitch", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        // This runs before the "cock" check. In the reverse order, "cocksucker" would become a
        // beep followed by "sucker".
        if (message.contains("cocksucker")) {
            message = message.replaceAll("cocksucker", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("cock")) {
            message = message.replaceAll("cock", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("cunt")) {
            message = message.replaceAll("cunt", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("dick")) {
            message = message.replaceAll("dick", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("goddamn")) {
            message = message.replaceAll("goddamn", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        // Both "god" forms are tested before plain "damn". Otherwise "goddamn" would leave "god"
        // in front of a beep.
        if (message.contains("god damn")) {
            message = message.replaceAll("god damn", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("damn")) {
            message = message.replaceAll("damn", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("faggot")) {
            message = message.replaceAll("faggot", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("fag")) {
            message = message.replaceAll("fag", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        // Checked before "fuck"; otherwise "motherfucker" would become "mother", a beep, then
        // "er".
        if (message.contains("motherfucker")) {
            message = message.replaceAll("motherfucker", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("fuck")) {
            message = message.replaceAll("fuck", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("nigger")) {
            message = message.replaceAll("nigger", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("porn")) {
            message = message.replaceAll("porn", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("shit")) {
            message = message.replaceAll("shit", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("anal")) {
            message = message.replaceAll("anal", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("anus")) {
            message = message.replaceAll("anus", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("arse")) {
            message = message.replaceAll("arse", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("ass")) {
            message = message.replaceAll("ass", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        // Tested before "balls" so the whole word becomes one beep instead of a beep followed by
        // "ack".
        if (message.contains("ballsack")) {
            message = message.replaceAll("ballsack", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("balls")) {
            message = message.replaceAll("balls", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("biatch")) {
            message = message.replaceAll("biatch", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("boner")) {
            message = message.replaceAll("boner", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        // Tested before "butt"; otherwise "plug" would remain after the beep.
        if (message.contains("buttplug")) {
            message = message.replaceAll("buttplug", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("butt")) {
            message = message.replaceAll("butt", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("crap")) {
            message = message.replaceAll("crap", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("dildo")) {
            message = message.replaceAll("dildo", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("dyke")) {
            message = message.replaceAll("dyke", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("feck")) {
            message = message.replaceAll("feck", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("fellate")) {
            message = message.replaceAll("fellate", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("fellatio")) {
            message = message.replaceAll("fellatio", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("felching")) {
            message = message.replaceAll("felching", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        // Spaced spellings are listed as their own literal entries. Only that exact spacing
        // matches: a single space between letters.
        if (message.contains("f u c k")) {
            // Plain "fuck" has no spaces, so the earlier check never consumes this spaced form,
            // and their relative order has no effect.
            message = message.replaceAll("f u c k", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("fudgepacker")) {
            message = message.replaceAll("fudgepacker", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("homo")) {
            message = message.replaceAll("homo", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("jerk")) {
            message = message.replaceAll("jerk", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("lmao")) {
            message = message.replaceAll("lmao", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        // This must precede the "mf" check at the end. Otherwise "lmfao" would become "l", a beep,
        // then "ao".
        if (message.contains("lmfao")) {
            message = message.replaceAll("lmfao", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("muff")) {
            message = message.replaceAll("muff", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("nigga")) {
            message = message.replaceAll("nigga", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("omg")) {
            message = message.replaceAll("omg", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("penis")) {
            message = message.replaceAll("penis", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("piss")) {
            message = message.replaceAll("piss", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("poop")) {
            message = message.replaceAll("poop", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("prick")) {
            message = message.replaceAll("prick", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("pube")) {
            message = message.replaceAll("pube", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("pussy")) {
            message = message.replaceAll("pussy", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("queer")) {
            message = message.replaceAll("queer", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("scrotum")) {
            message = message.replaceAll("scrotum", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("sex")) {
            message = message.replaceAll("sex", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        // Because the check ignores word boundaries, this entry also matches across two words. For
        // example, "its hit" becomes "it" followed by the red beep.
        if (message.contains("s hit")) {
            message = message.replaceAll("s hit", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        // LISTED matches case-insensitively, so "SH1T" reaches this check already lowered to
        // "sh1t".
        if (message.contains("sh1t")) {
            message = message.replaceAll("sh1t", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("slut")) {
            message = message.replaceAll("slut", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("smegma")) {
            message = message.replaceAll("smegma", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("spunk")) {
            message = message.replaceAll("spunk", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        // Example of a match inside another word: "title" becomes the red beep followed by "le".
        if (message.contains("tit")) {
            message = message.replaceAll("tit", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("tosser")) {
            message = message.replaceAll("tosser", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("turd")) {
            message = message.replaceAll("turd", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("vagina")) {
            message = message.replaceAll("vagina", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("wank")) {
            message = message.replaceAll("wank", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("whore")) {
            message = message.replaceAll("whore", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        if (message.contains("wtf")) {
            message = message.replaceAll("wtf", ChatColor.RED + "*beep*" + ChatColor.RESET);
            e.setMessage(message);
        }
        // Runs last, after "lmfao" and "motherfucker" have been replaced whole. It still fires
        // inside other words, so "comfort" becomes "co", the beep, then "ort".
        if (message.contains("mf")) {
            message = message.replaceAll("mf", ChatColor.RED + "*beep*" + ChatColor.RESET);
            // When this check fires, it makes the final write to the event. When it does not, the
            // event already holds the result of the last check that did.
            e.setMessage(message);
        }
    }
}
