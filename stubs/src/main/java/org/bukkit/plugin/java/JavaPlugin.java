// Stand-in for the Bukkit API, which can't be had here.
package org.bukkit.plugin.java;

import org.bukkit.Server;

public abstract class JavaPlugin {

    private Server server;

    /** Called by the server that loaded this plugin, before onEnable. */
    public final void setServer(Server server) {
        // Bukkit's JavaPlugin has no public setter; its loader sets the server.
        this.server = server;
    }

    public Server getServer() {
        return server;
    }

    public void onEnable() {
    }
}
