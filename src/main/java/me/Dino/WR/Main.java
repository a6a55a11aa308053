package me.Dino.WR;

import java.util.ArrayList;
import java.util.UUID;

import me.Dino.WR.commands.WR;
import me.Dino.WR.events.PlayerChat;
import me.Dino.WR.events.PlayerJoin;
import me.Dino.WR.events.PlayerQuit;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The main class for the plugin.
 */
public class Main extends JavaPlugin {

    // Create each class as seen below.
    public final PlayerJoin pj = new PlayerJoin(this);
    public final PlayerQuit pq = new PlayerQuit(this);
    public final PlayerChat pc = new PlayerChat(this);
    /**
     * These are built with the plugin, before onEnable, and each keeps this instance to reach the
     * config and the shared welcome state.
     */
    public final WR wr = new WR(this);

    // Used to store each UUID of players who've already been rewarded for welcoming the new player.
    public ArrayList<UUID> hasWelcomed = new ArrayList<UUID>();

    // Will be set to a player when they first join, and set back to null after x seconds.
    public UUID justJoined = null;

    /**
     * On plugin enable.
     */
    public void onEnable() {

        // Get the plugin manager instance.
        PluginManager pm = Bukkit.getPluginManager();

        // Register each class as an event handler.
        pm.registerEvents(pj, this);
        // Each listener is registered once, since a second registration would run its handler
        // twice per event.
        pm.registerEvents(pq, this);
        pm.registerEvents(pc, this);

        // Load config.yml.
        getConfig().options().copyDefaults();
        // This writes config.yml from the jar only when no file exists yet.
        saveDefaultConfig();

        // Let the command executor handle /wr.
        getCommand("wr").setExecutor(wr);

    }

}
