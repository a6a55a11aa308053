// Stands in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.HashMap;
import java.util.List;

public class FileConfiguration extends HashMap<String, Object> {

    public FileConfiguration options() {
        return this;
    }

    public boolean copyDefaults() {
        return false;
    }

    public List<String> getStringList(String path) {
        return (List<String>) get(path);
    }

    /**
     * Missing path throws here; Bukkit returns a default.
     */
    public int getInt(String path) {
        return (Integer) get(path);
    }

}
