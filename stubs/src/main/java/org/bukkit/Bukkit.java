// Stands in for Bukkit's Bukkit; main plays the server.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

    private static final PluginManager pluginManager = new PluginManager();
    private static final Map<String, Player> players = new HashMap<>();
    private static JavaPlugin plugin;

    private static final CommandSender console = new CommandSender() {
        public boolean hasPermission(String permission) {
            return true;
        }

        public void sendMessage(String message) {
            System.out.println(message);
        }
    };

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static CommandSender getConsoleSender() {
        return console;
    }

    public static void dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        Command command = plugin.getCommand(words[0]);
        if (command == null) {
            // A command this plugin did not register is only printed as "ran /" plus the line,
            // where Bukkit would look it up among all server commands.
            System.out.println("ran /" + line);
        } else {
            command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    public static void main(String[] args) throws Exception {
        load();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            run(in.nextLine());
        }
        System.exit(0);
    }

    public static void load() throws Exception {
        Map<?, ?> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.configFile = new File("plugins/" + description.get("name"), "config.yml");
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            plugin.commands.put((String) name, new Command());
        }
        plugin.onEnable();
    }

    /**
     * Not part of Bukkit: turns script lines such as "chat Steve wb" into events fired on the
     * calling thread, even the chat event Bukkit fires asynchronously.
     */
    public static void run(String line) throws Exception {
        String[] words = line.split(" ", 3);
        Player player = words.length > 1 ? players.computeIfAbsent(words[1], Player::new) : null;
        if (words[0].equals("join")) {
            pluginManager.callEvent(new PlayerJoinEvent(player));
            player.playedBefore = true;
        } else if (words[0].equals("chat")) {
            pluginManager.callEvent(new AsyncPlayerChatEvent(player, words[2]));
        } else if (words[0].equals("quit")) {
            pluginManager.callEvent(new PlayerQuitEvent(player));
        } else if (words[0].equals("cmd")) {
            dispatchCommand(player, words[2]);
        } else {
            dispatchCommand(console, line);
        }
    }

}
