/*
 * Loads the plugin through the stub server and checks how chat lines come back after its listener
 * runs. Each test starts its own server, so handlers recorded by one test never reach another.
 */
package me.torrafen;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Server;
import org.junit.Test;

/** Loads the plug-in from plugin.yml on the test class path, as the server loads it from its jar. */
public class CensoredChatTest {

    /**
     * Red *beep* followed by a reset, written as the section-sign codes that the ChatColor stub
     * prints.
     */
    private static final String BEEP = "\u00a7c*beep*\u00a7r";

    private Server start() throws Exception {
        Server server = new Server();
        server.load(getClass().getClassLoader());
        return server;
    }

    @Test
    public void startPrintsNameAndRegistersTheListener() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Whatever loading prints is captured here, and the finally restores System.out even when
        // loading throws.
        System.setOut(new PrintStream(printed, true));
        Server server;
        try {
            server = start();
        } finally {
            System.setOut(out);
        }
        assertEquals("CensoredChat", printed.toString());
        assertEquals(BEEP, server.chat("crap"));
    }

    @Test
    public void chatFilterReplacesListedWordsOnly() throws Exception {
        Server server = start();
        // 'Class' keeps Cl and loses 'ass', and 'CRAP' is caught as well, so matches ignore case
        // and word edges.
        assertEquals("That Cl" + BEEP + " is " + BEEP, server.chat("That Class is CRAP"));
        assertEquals("hello", server.chat("hello"));
    }

    @Test
    public void longerWordsAreReplacedWholeBeforeShorterOnes() throws Exception {
        Server server = start();
        // A single beep means 'asshole' matched whole, not 'ass' inside it with 'hole' left
        // behind.
        assertEquals(BEEP, server.chat("asshole"));
        assertEquals(BEEP, server.chat("motherfucker"));
        // The space is part of the entry: beeping 'damn' alone would leave 'god ' in front.
        assertEquals(BEEP, server.chat("god damn"));
        assertEquals("", server.chat(""));
    }
}
