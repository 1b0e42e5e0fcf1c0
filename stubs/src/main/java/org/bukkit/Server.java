// Stand-in for a Minecraft server, which can't be had here: it loads one plugin and passes each
// line of standard input through it as chat from one player.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Properties;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit's Server is an interface with no load, chat or main; this class adds them so one plugin
 * runs without a game.
 */
public class Server {

    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** Reads plugin.yml, creates the class its main names and enables it. */
    public void load(ClassLoader loader) throws Exception {
        Properties description = new Properties();
        // plugin.yml's plain "key: value" lines read as properties.
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            if (in == null) {
                throw new IllegalArgumentException("plugin.yml not found");
            }
            description.load(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getProperty("main"))
                .getDeclaredConstructor().newInstance();
        plugin.setServer(this);
        plugin.onEnable();
    }

    /** Sends the message as chat and returns what the server shows. */
    public String chat(String message) {
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(message);
        // No handler can cancel the message here, unlike Bukkit, whose chat event is cancellable.
        pluginManager.callEvent(event);
        return event.getMessage();
    }

    /** Takes the plugin jar's path; then each line of standard input is a chat message. */
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}));
        // The plugin's start text may not end its line.
        System.out.println();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            System.out.println("<Player> " + server.chat(line));
        }
    }
}
