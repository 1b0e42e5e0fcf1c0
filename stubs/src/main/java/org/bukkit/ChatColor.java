// Stand-in for the Bukkit API, which can't be had here: only the colours CensoredChat uses.
package org.bukkit;

public enum ChatColor {
    RED('c'),
    RESET('r');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    /** The colour code that chat reads: the section sign followed by the colour's letter. */
    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
