/*
 * Handles /wr: a sender with the WR.cmd.wr permission who passes exactly "reload", in any case,
 * gets config.yml restored if absent and reloaded; any other arguments get the help line, and
 * senders without permission get the no-permission message.
 */
package me.Dino.WR.commands;

import me.Dino.WR.Lang;
import me.Dino.WR.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class WR implements CommandExecutor {

    Main main;

    public WR(Main instance) {
        this.main = instance;
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (sender.hasPermission("WR.cmd.wr")) {
            if (args.length == 1) {
                if (args[0].equalsIgnoreCase("reload")) {
                    main.saveDefaultConfig();
                    main.reloadConfig();
                    sender.sendMessage("\u00a7bConfig reloaded!");
                    return true;
                }
            }

            sender.sendMessage(Lang.helpWR.toString());
            // Returning true on every path stops Bukkit from also printing the command's usage
            // text.
            return true;
        }

        sender.sendMessage(Lang.noPerm.toString());
        return true;

    }

}
