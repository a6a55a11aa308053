// Stands in for Bukkit's Player.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

    private final String name;
    public boolean playedBefore;

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(name.getBytes());
    }

    public boolean hasPlayedBefore() {
        return playedBefore;
    }

    /**
     * Always false here; Bukkit checks the player's real permissions.
     */
    public boolean hasPermission(String permission) {
        return false;
    }

    public void sendMessage(String message) {
        System.out.println("to " + name + ": " + message);
    }

}
