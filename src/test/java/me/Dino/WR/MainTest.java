/*
 * Loads the plugin into the stub server once, feeds it script lines through Bukkit.run and checks
 * what is printed to standard output. The tests share that plugin, the captured buffer and the
 * config file on disk.
 */
package me.Dino.WR;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.Bukkit;
import org.junit.BeforeClass;
import org.junit.Test;

public class MainTest {

    static Path config = Paths.get("plugins/WelcomeRewards/config.yml");
    static ByteArrayOutputStream out = new ByteArrayOutputStream();

    @BeforeClass
    public static void enable() throws Exception {
        Files.deleteIfExists(config);
        // Set before load so everything printed lands in out.
        System.setOut(new PrintStream(out));
        Bukkit.load();
    }

    static String run(String... lines) throws Exception {
        out.reset();
        for (String line : lines) {
            Bukkit.run(line);
            Thread.sleep(50);
        }
        return out.toString();
    }

    @Test
    public void savesConfig() throws Exception {
        assertEquals(Files.readAllLines(Paths.get("target/classes/config.yml")), Files.readAllLines(config));
    }

    @Test
    public void rewardsWelcomers() throws Exception {
        // Alex is rewarded once for two messages and Bob once for hiWB, while Steve's own wb,
        // Carl's hi and Carl's wb after Steve rejoins as a returning player earn nothing.
        assertEquals("ran /give Alex diamond 1\nran /give Bob diamond 1\n", run("join Steve", "chat Steve wb", "chat Carl hi",
                "chat Alex Welcome, Steve!", "chat Alex wb", "chat Bob hiWB", "quit Steve", "join Steve", "chat Carl wb"));
    }

    @Test
    public void closesInTime() throws Exception {
        String saved = new String(Files.readAllBytes(config));
        // Each "60" becomes "1" before the reload, so Ann's wb right after Tim joins is rewarded
        // but Ben's, sent 1.5 s later, is not.
        Files.write(config, saved.replace("60", "1").getBytes());
        assertEquals("\u00a7bConfig reloaded!\nran /give Ann diamond 1\n", run("wr reload", "join Tim", "chat Ann wb"));
        Thread.sleep(1500);
        assertEquals("", run("chat Ben wb"));
        Files.write(config, saved.getBytes());
    }

    @Test
    public void wr() throws Exception {
        assertEquals("to Bob: " + Lang.noPerm + "\n" + Lang.helpWR + "\n" + Lang.helpWR + "\n", run("cmd Bob wr reload", "wr", "wr help"));
    }

}
