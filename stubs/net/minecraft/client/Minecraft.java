// Stand-in for Minecraft's Minecraft (the client): local player, client level, font, window and screen.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public LocalPlayer player;
    public LocalPlayer f_91074_;
    public ClientLevel level;
    public ClientLevel f_91073_;
    public final Font font = new Font();
    public final Font f_91062_ = font;
    public Screen screen;
    private final Window window = new Window(480, 270);

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public void setPlayer(LocalPlayer player) {
        this.player = player;
        this.f_91074_ = player;
    }

    public void setLevel(ClientLevel level) {
        this.level = level;
        this.f_91073_ = level;
    }

    public Window getWindow() {
        return window;
    }

    /**
     * Null just clears the screen here, unlike Minecraft, which opens the title screen when no
     * level is loaded and tells the old screen it was removed.
     */
    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(this, window.m_85445_(), window.m_85446_());
    }

    public void m_91152_(Screen screen) {
        setScreen(screen);
    }
}
