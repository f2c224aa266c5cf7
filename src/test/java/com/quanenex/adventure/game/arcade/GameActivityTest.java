package com.quanenex.adventure.game.arcade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quanenex.adventure.game.arcade.level.MainMenuScene;
import com.quanenex.adventure.game.arcade.level.SplashScene;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    @Test
    public void startShowsTheSplashThenTheMainMenu() {
        GameActivity activity = Console.start();
        assertTrue(activity.i_3.l() instanceof SplashScene);

        Console.idle(3);
        assertTrue(activity.i_3.l() instanceof MainMenuScene);
        List<Integer> items = new ArrayList<>();
        for (org.andengine.c.a_2 child : activity.i_3.l().X().ab()) items.add(((org.andengine.c.c.b.b.a_2) child).b());
        assertEquals(List.of(0, 3, 2), items); // PLAY, SOUND, EXIT
    }
}
