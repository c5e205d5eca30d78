package com.teltetro.mobvision;

import com.teltetro.mobvision.client.MobVisionClient;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the stand-in game with the mod loaded from fabric.mod.json, as the README's start does,
 * and reads what it prints. Each test begins from the default settings, saved.
 */
abstract class GameTest {
    /** A floor under every block the overlay scans around 0 64 0 and around 30 64 0. */
    protected static final String FLOOR = "fill -20 63 -20 50 63 20";
    /**
     * One buffer serves every game of a test; start and run reset it, so each call sees only its
     * own output.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    protected Main game;

    @BeforeEach
    void defaultSettings() {
        // These settings are static and outlive a test, so each test resets them here before
        // making its own changes.
        MobVisionClient.getMobRenderers().values().forEach(renderer -> {
            renderer.setAttackRangeEnabled(true);
            renderer.setViewRangeEnabled(true);
        });
        MobVisionClient.setOutlineThickness(0.01);
        MobVisionClient.setRenderDistance(64.0);
    }

    /** Starts a new game, runs the commands and returns every line printed since the start. */
    protected List<String> start(String... commands) throws Exception {
        printed.reset();
        game = new Main(new PrintStream(printed, true, StandardCharsets.UTF_8));
        return run(commands);
    }

    /** Runs the commands in the game started last and returns the lines printed since the last call. */
    protected List<String> run(String... commands) {
        for (String command : commands) game.command(command);
        // An empty buffer still splits into one empty line, so get(0) never throws.
        List<String> lines = Arrays.asList(printed.toString(StandardCharsets.UTF_8).split("\n"));
        printed.reset();
        return lines;
    }

    /** Starts a new game, runs the commands and a frame, and returns the frame's overlay line. */
    protected String overlay(String... commands) throws Exception {
        start(commands);
        // Relies on the frame printing its overlay line first; start's own run already dropped the
        // commands' output.
        return run("frame").get(0);
    }
}
