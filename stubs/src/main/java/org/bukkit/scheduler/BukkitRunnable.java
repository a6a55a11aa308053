// Stands in for Bukkit's BukkitRunnable.
package org.bukkit.scheduler;

import java.util.Timer;
import java.util.TimerTask;

public abstract class BukkitRunnable extends TimerTask {

    private static final Timer timer = new Timer(true);

    public void runTaskLater(Object plugin, long ticks) {
        // Runs off the main thread, unlike Bukkit.
        timer.schedule(this, ticks * 50);
    }

}
