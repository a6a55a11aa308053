package me.Dino.WR.events;

import me.Dino.WR.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * The event handler class for when a player joins.
 */
public class PlayerJoin implements Listener {

    Main main;

    public PlayerJoin(Main instance) {
        this.main = instance;
    }

    /**
     * On player join.
     * @param e the PlayerJoinEvent
     */
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {

        Player p = e.getPlayer();

        // Only a first-ever join opens a welcome window.
        if (!p.hasPlayedBefore()) {

            // Player just joined, so set UUID. This will then be checked in PlayerChat and reset to null after x seconds.
            main.justJoined = p.getUniqueId();

            // Set back to null after x seconds.
            new BukkitRunnable() {

                // The delay is the config time in seconds times 20 ticks, so 30 gives 600 ticks,
                // and a missing key reads as 0.
                @Override
                public void run() {
                    // Reset everything.
                    main.hasWelcomed.clear();
                    // Clearing the list lets the same players be rewarded again for the next
                    // newcomer.
                    main.justJoined = null;
                    cancel();
                }

            }.runTaskLater(main, (main.getConfig().getInt("time") * 20));

        }

    }

}
