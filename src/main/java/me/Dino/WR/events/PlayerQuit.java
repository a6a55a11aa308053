package me.Dino.WR.events;

import me.Dino.WR.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

/**
 * The event handler class for when a player quits.
 */
public class PlayerQuit implements Listener {

    Main main;

    public PlayerQuit(Main instance) {
        this.main = instance;
    }

    /**
     * On player quit.
     * @param e the PlayerQuitEvent
     */
    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent e) {

        // equals is called on the quitting player's UUID, so a null justJoined just fails the
        // check.
        Player p = e.getPlayer();

        // If the player who just quit is the currently justJoined player...
        if (p.getUniqueId().equals(main.justJoined)) {
            // Reset everything.
            main.hasWelcomed.clear();
            // A newcomer who leaves ends the window early, and the task scheduled at join still
            // clears the state again later.
            main.justJoined = null;
        }

    }

}
