// Stand-in for the Bukkit API, which can't be had here: a chat message on its way to the server.
package org.bukkit.event.player;

/**
 * Holds only the message, without Bukkit's player, recipients or cancelling.
 */
public class AsyncPlayerChatEvent {

    private String message;

    public AsyncPlayerChatEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
