package me.Dino.WR.events;

import java.util.List;

import me.Dino.WR.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * The event handler class for when a player chats.
 */
public class PlayerChat implements Listener {

    Main main;

    public PlayerChat(Main instance) {
        this.main = instance;
    }


    /**
     * On player chat.
     * @param e the AsyncPlayerChatEvent
     */
    @EventHandler
    public void onPlayerChat(AsyncPlayerChatEvent e) {

        Player p = e.getPlayer();

        // Set when a new player joins, and set back to null x seconds later. (as per config)
        if (main.justJoined != null) {

            if (main.justJoined.equals(p.getUniqueId())) return; // A player will not welcome himself.

            // Store all welcome words and separated out words from the player's chat message.
            List<String> welWords = main.getConfig().getStringList("welcomeWords");
            // Matching is case-insensitive and by substring, so a welcome word "hi" also matches
            // "this".
            String[] msgWords = e.getMessage().split(" ");

            // For each word said in the message, and for each welWord defined in the config.
            for (String word : msgWords) {
                for (String welWord : welWords) {
                    if (word.toLowerCase().contains(welWord.toLowerCase())) {
                        // Player said one, so reward them if they haven't already been rewarded.
                        if (!main.hasWelcomed.contains(p.getUniqueId())) {
                            // Reward them.
                            new BukkitRunnable() {

                                @Override
                                public void run() {
                                    // This runs on the server thread at the next tick, because
                                    // chat events arrive asynchronously and console commands are
                                    // dispatched from the main thread.
                                    for (String cmd : main.getConfig().getStringList("commands")) {
                                        // Every <player> in a configured command becomes the
                                        // chatting player's name.
                                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd.replaceAll("<player>", p.getName()));
                                    }
                                }

                            }.runTaskLater(main, 0);
                            // The player is recorded right away, not inside the task, so a later
                            // message cannot reward them again.
                            main.hasWelcomed.add(p.getUniqueId());
                            return;
                        }
                        // A player who was already rewarded stops at the first matching word.
                        return;
                    }
                }
            }

        }

    }

}
