/*
 * Runs one round of the balloon game: a spawner thread (run) makes balloons at random intervals,
 * and the per-frame update and render calls move, cull and draw them with splashes, falls, score
 * and lives, while touchDown pops them. New balloons reach the entities list only through
 * addEntity's posted runnable, and pause and currentLivesCount are volatile because the spawner
 * thread reads them. The constructor must finish before run starts, because nextLevel creates the
 * level that run reads. nextLevel reschedules itself every 15 seconds, and update hands off to the
 * game-over screen once lives reach zero.
 */
package com.tellato.smasher.entity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;
import com.tellato.smasher.Assets;
import com.tellato.smasher.Const;
import com.tellato.smasher.State;
import com.tellato.smasher.camera.OrthoCamera;
import com.tellato.smasher.level.Level;
import com.tellato.smasher.screen.BubbleSmasherGame;
import com.tellato.smasher.screen.Screen;
import com.tellato.smasher.screen.ScreenManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

//region section Class

public class EntityManager implements InputProcessor, Const, Runnable
{
    //region section Class Variables

    private final Array<Balloon> entities = new Array<>();
    /**
     * Pop animations from touchDown; render drops each one once its animation has finished.
     */
    private final Array<Splash> splashes = new Array<>();
    /**
     * Falling-enemy animations started when an enemy is tapped; render drops each one once
     * isFallFinish is true.
     */
    private final Array<Fall> falls = new Array<>();

    /**
     * Used to unproject touches and to place the HUD relative to the viewport size.
     */
    private OrthoCamera camera;

    /**
     * Pops since reset; drawExtraPoints draws nothing while it is 0.
     */
    private int hitCount;
    private int entitiesCount;
    private int timerCount;
    private int backgroundId;
    /**
     * Length of the current streak of pops. It is cleared by a tap that pops nothing and by
     * loseLife, and it sets the value of each pop in calculatePoints.
     */
    private int extraPointCounter;
    private int totalPoints;
    /**
     * Spawns left before an index from 8 to 16 is chosen; -1 means a new countdown is drawn on the
     * next spawn.
     */
    private int entityToSendEnemy;

    private boolean lastTimerCount;
    /**
     * Allows one extra-life balloon until reset, or until the level number reaches 20.
     */
    private boolean extraLifeLaunched;
    private volatile boolean pause;

    private volatile int currentLivesCount;

    private Level level;

    /**
     * The pending level advance; setPause cancels it and reschedules it.
     */
    private Timer.Task timerTask;
    private Long timeToNextLevel = null;

    /**
     * Copied from the game's network state; while true, the bottom strip is drawn and touches over
     * it are ignored.
     */
    private boolean drawBottom = false;
    /**
     * Scroll offset, kept between minus the background width and 0 by scrollBackground.
     */
    private float currentBgX=0;
    private Sprite spriteBackground;
    private Sprite spriteBackgroundAlpha;
    private Sprite spriteBottom;
    private Sprite spritePauseIcon;
    private TextureAtlas entityTextureAtlas;

    /**
     * Set by getEntityTextureAtlas and read right after it by setEnemyFactors, so the two calls
     * must stay in this order.
     */
    private int idx;
    //endregion

    //region section Constructors

    public EntityManager(OrthoCamera camera)
    {
        currentLivesCount=LivesCount;
        // -1 makes the first spawn draw a fresh enemy countdown.
        entityToSendEnemy=-1;
        this.camera = camera;
        checkNetworkConnection();
        initializeBackgrounds();
        setInputProcessor();
        // Must stay last: it creates the level that the spawner and the other methods read.
        nextLevel();

    }

    //endregion

    //region section Entity Spawner
    @Override
    public void run()
    {
        long time;

        // The spawner stops for good once lives reach zero.
        while (currentLivesCount>0)
        {
            // The sleep is inside this branch, so while paused or at the entity cap the loop
            // re-checks at once.
            if (!pause && entities.size < level.getMaxEntityQuantity()) {
                // Besides returning the atlas, this sets idx and advances the enemy countdown.
                entityTextureAtlas = getEntityTextureAtlas();
                if (entityTextureAtlas != null) {
                    // Spawn x stays between 0 and 720 minus packedWidth of the first region, so the whole
                    // sprite starts within a 720-wide band.
                    float x = MathUtils.random(0, WIDTH - entityTextureAtlas.getRegions().get(0).packedWidth);
                    // Starting y is minus packedHeight of the first region, so the balloon starts just under
                    // y = 0.
                    float y = -entityTextureAtlas.getRegions().get(0).packedHeight;
                    // Whole numbers from -300 to 300 divided by 100, giving a drift from -3.00 to
                    // 3.00.
                    float dirX = MathUtils.random(-300, 300) / 100f;
                    // random(0, 0) always gives 0.
                    int acc = MathUtils.random(0, 0);
                    float dirY = MathUtils.random(level.getMinEntitySpeed(),
                            level.getMaxEntitySpeed()
                    );

                    // Energy starts at 1; touchDown counts a pop only once the energy is below 1
                    // after hit().
                    Balloon balloon = new Balloon(
                            entityTextureAtlas,
                            new Vector2(x, y),
                            new Vector2(dirX, dirY),
                            1,
                            acc
                    );
                    balloon.setCamera(camera);
                    balloon.setEnemyFactors(idx,level.getLevelNumber());

                    // When the conditions hold, the extra-life balloon replaces this one and
                    // reuses its position and direction.
                    final Balloon extraBalloon = launchExtraLifeBalloon(balloon);

                    if (extraBalloon != null)
                        addEntity(extraBalloon);
                    else
                        addEntity(balloon);
                }

                // Cast to long for Thread.sleep, so it is a whole number of milliseconds between
                // the level's frequency bounds.
                time = (long) MathUtils.random(
                        level.getMinEntityFrequency(),
                        level.getMaxEntityFrequency()
                );

                try {
                    Thread.sleep(time);
                    timerCount++;
                    lastTimerCount = true;
                }
                catch (InterruptedException e)
                {
                    // An interrupt is only printed; the loop goes on.
                    e.printStackTrace();
                }
            }

        }

    }
    //endregion
    public void update()
    {
        for (Balloon b : entities)
        {
            if (b != null)
                b.update();

            //Objects Cleaner
            if (b != null && b.isOut())
            {
                // Only an escaping regular balloon costs a life; enemies and the extra-life
                // balloon leave freely.
                if (!b.isEnemy && !b.isExtraLifeBalloon())
                    loseLife();

                entities.removeValue(b, false);
            }
        }

        // Checked every frame after culling, so a life lost here leads to game over in the same
        // frame.
        handleLevelEnd();
    }

    //region section Draw
    //Objects Drawer
    public void render(SpriteBatch batch)
    {
            batch.draw(spriteBackground, currentBgX, 0);
            // The second copy starts getWidth() further right, so with the reset in scrollBackground the
            // strip repeats without a gap.
            batch.draw(spriteBackground, currentBgX + spriteBackground.getWidth(), 0);
            // The overlay is stretched to the whole viewport, whatever its own size.
            batch.draw(spriteBackgroundAlpha,0,0,camera.viewportWidth,camera.viewportHeight);
            // Runs every frame, even while paused, so the sky keeps moving.
            scrollBackground();

            // While paused only the sky and the bottom strip are drawn, and the pause icon is not
            // drawn.
            if (!pause) {
                for (Balloon b : entities)
                {
                    if (b != null)
                        b.render(batch);
                }

                for (Splash s : splashes)
                {
                    s.render(batch);

                    if (s.isAnimationFinished())
                        splashes.removeValue(s, false);
                }

                for (Fall f : falls)
                {
                    f.render(batch);

                    if (f.isFallFinish())
                        falls.removeValue(f, false);
                }

                // At zero lives the entities and counters are cleared, so the score drawn next
                // shows 0.
                if (currentLivesCount > 0)
                    showLives(batch,currentLivesCount);
                else
                {
                    entities.clear();

                    entitiesCount = 0;
                    hitCount = 0;
                    totalPoints = 0;
                }

                drawPoints(batch);

                if (extraPointCounter > 0)
                    drawExtraPoints(batch);

                showPauseIcon(batch);
            }


        // Drawn last so it covers everything else, across the full viewport width.
        if (drawBottom)
            batch.draw(spriteBottom, 0, 0,camera.viewportWidth,spriteBottom.getHeight());
    }

    //Objects Collector
    public void addEntity(final Balloon balloon)
    {
        // The spawner thread calls this; the list itself is only changed on the game loop.
        Gdx.app.postRunnable(new Runnable()
        {
            @Override
            public void run()
            {
                entities.add(balloon);
            }
        });
    }

    /**
     * Called from touchDown on the render thread, so no posting is needed.
     */
    public void addSplash(Splash splash)
    {
        splashes.add(splash);
    }

    public void addFall(Fall fall)
    {
        falls.add(fall);
    }
    //Entities Manager
    private TextureAtlas getEntityTextureAtlas()
    {
        //RANDOMIZE BALOON
        if (entityToSendEnemy == -1) {
            // Drawn once per cycle. With bounds 3 and 3 the next calls use 3, 2 and 1 and give
            // regular balloons, the fourth call uses 0 and gives an enemy index, and the count
            // drops to -1 so a new one is drawn.
            entityToSendEnemy = MathUtils.random(level.getMinEntityQuantityToSendEnemy(),
                    level.getMaxEntityQuantityToSendEnemy());
        }
        if(entityToSendEnemy==0){
            idx= MathUtils.random(8,16);
        }else{
            // Higher levels widen the regular range: levels below 4 use 0 to 3, those below 8 use
            // 0 to 5, and the rest use 0 to 7.
            if(level.getLevelNumber()<4)
                idx = MathUtils.random(0, 3);
            else if(level.getLevelNumber()<8)
                idx = MathUtils.random(0, 5);
            else idx = MathUtils.random(0, 7);
        }


        entityToSendEnemy--;

        return Assets.AllEntities.get(idx);
    }
    private void showLives(SpriteBatch batch,int currentLives)
    {
        Sprite spriteLives = null;
        // Only 1, 2 and 3 have sprites; any other count draws nothing.
        switch(currentLives)
        {
            case 1:
            { spriteLives = new Sprite(Assets.bubbleSmasherAssets.Lives1);
                break;
            }
            case 2:
            { spriteLives = new Sprite(Assets.bubbleSmasherAssets.Lives2);
                break;
            }
            case 3:
            { spriteLives = new Sprite(Assets.bubbleSmasherAssets.Lives3);
                break;
            }
        }
        if (spriteLives!=null)
        {

            // Placed at 3% of the width from the left and 90% of the height from the bottom.
            spriteLives.setPosition(camera.viewportWidth*0.03f,camera.viewportHeight*0.9f);
            spriteLives.draw(batch);
        }
    }
    private void showPauseIcon(SpriteBatch batch)
    {
            // Rebuilt every unpaused frame, and touchDown tests this sprite, so the icon stays
            // null until the first unpaused render.
            spritePauseIcon = new Sprite(Assets.bubbleSmasherAssets.PauseIcon);
            // The left edge sits at the centre of the screen and the top edge 1% below the top of
            // the viewport.
            spritePauseIcon.setPosition(camera.viewportWidth / 2,camera.viewportHeight*0.99f - spritePauseIcon.getHeight());
            spritePauseIcon.draw(batch);
    }
    //Manage Points
    private void drawPoints(SpriteBatch batch)
    {
        Sprite pointsSprite = null;
        int points = totalPoints;
        int iterator = 0;
        List<Integer> pointsDigit = new ArrayList<Integer>();


        // The digit loop below adds nothing for 0, so a single zero is drawn here.
        if (points==0) {
            pointsSprite = new Sprite(Assets.Digits.get(0));
            pointsSprite.setPosition(camera.viewportWidth * 0.90f, camera.viewportHeight * 0.93f);
            pointsSprite.draw(batch);
        }

        // Digits are collected least significant first. Digit 0 is drawn at 0.90 of the width and
        // each later one one getWidth() further left. For 345: 5, then 4, then 3.
        while (points > 0)
        {
            pointsDigit.add(points % 10);
            points /= 10;
        }

        while (iterator < pointsDigit.size())
        {
            pointsSprite = new Sprite(Assets.Digits.get(pointsDigit.get(iterator)));

            pointsSprite.setPosition(
                    camera.viewportWidth * 0.90f - (pointsSprite.getWidth() * iterator),
                    camera.viewportHeight*0.93f
            );

            pointsSprite.draw(batch);
            iterator++;
        }

    }
    //Manage Extra Points
    private void drawExtraPoints(SpriteBatch batch)
    {
        Sprite pointsSprite = null;

        // With the decrement this shows extraPointCounter + 9, which is what the latest pop
        // earned: the third pop of a streak gives 3 + 9 = 12.
        int points = extraPointCounter + 10;
        int iterator = 0;
        List<Integer> pointsDigit = new ArrayList<Integer>();

        points--;

        while (points > 0)
        {
            pointsDigit.add(points % 10);
            points /= 10;
        }


        // Drawn one row below the score, and only once something has been popped since reset.
        if (hitCount > 0)
        {
            while (iterator < pointsDigit.size())
            {
                pointsSprite = new Sprite(Assets.Digits.get(pointsDigit.get(iterator)));

                pointsSprite.setPosition(
                        camera.viewportWidth * 0.90f - (pointsSprite.getWidth() * iterator),
                        camera.viewportHeight*0.85f
                );

                pointsSprite.draw(batch);
                iterator++;
            }

            // pointsSprite is the leftmost digit here. Digit 10 is drawn one getWidth() to the left of
            // it.
            if (pointsSprite != null)
            {
                Sprite signSprite = new Sprite(Assets.Digits.get(10));
                signSprite.setPosition(pointsSprite.getX() - pointsSprite.getWidth(), pointsSprite.getY());
                signSprite.draw(batch);
            }
        }
    }
    //region section Hits

    private void loseLife()
    {
        // Also ends the streak. It is called when a regular balloon escapes and when an enemy is
        // tapped.
        currentLivesCount--;
        extraPointCounter = 0;
        Gdx.input.vibrate(1000);
    }

    //endregion


    //region section Background
    public void initializeBackgrounds()
    {
        int tempId;
        currentBgX=0;
        spriteBottom= new Sprite(Assets.bubbleSmasherAssets.BOTTOM_GRAPHIC);
        Calendar calendar=Calendar.getInstance();
        int hour=calendar.get(Calendar.HOUR_OF_DAY);

       // Hours 7 to 20 choose from backgrounds 0 to 3; other hours choose from 4 to 6.
       if(hour>=7&&hour<21) tempId=MathUtils.random(0, 3);
       else tempId=MathUtils.random(4, 6);

        // When the pick equals the stored value, the method calls itself again and picks anew
        // until the two differ.
        if(tempId == prefs.a("prefsCurrentBackGround")){
            initializeBackgrounds();
        }else{
            spriteBackground = new Sprite(Assets.bubbleSmasherAssets.listBackgroundTextures.get(tempId));
            spriteBackgroundAlpha=new Sprite(Assets.bubbleSmasherAssets.listBackgroundAlphaTextures.get(tempId));
            prefs.a("prefsCurrentBackGround",tempId);
            prefs.a();
        }

    }

    private void scrollBackground()
    {
        currentBgX -= SkySpeed;
        // Moves 0.3 per frame. With getWidth() of 720 the offset returns to 0 after 2400 frames.
        if(currentBgX<=(-spriteBackground.getWidth()))
            currentBgX=0;
    }

    private void handleLevelEnd()
    {

        // Runs on every update while lives are at or below zero, so the game-over show is asked
        // for each frame until the screen changes.
        if (currentLivesCount <= 0)
        {

            prefs.a("prefsCurrentPoints",totalPoints);
            prefs.a("prefsReloadBackground",false);
            prefs.a();

            ScreenManager.getInstance().show(Screen.BUBBLE_SMASHER_GAME_OVER);
        }
    }
    //endregion

    private void handlePauseEvent()
    {
        // The flag and the current screen's State are switched together; keyUp calls this only
        // while the current screen is a BubbleSmasherGame.
        if (pause) {
            pause = false;
            ((BubbleSmasherGame) ScreenManager.getInstance().getCurrentScreen()).setState(State.RUN);
        } else {
            pause = true;
            ((BubbleSmasherGame) ScreenManager.getInstance().getCurrentScreen()).setState(State.PAUSE);
        }
    }

    private void calculatePoints()
    {
        extraPointCounter++;
        // Pop n of a streak earns 10 + (n - 1): three pops in a row give 10, 11 and 12, a total of
        // 33.
        totalPoints = 10 + (extraPointCounter - 1) + totalPoints;
    }

    //region section Miscellaneous
    private Balloon launchExtraLifeBalloon(Balloon oldBalloon)
    {
        Balloon balloon = null;

        // Needs a lost life, no extra-life balloon yet, a regular balloon to replace, and a level
        // number above 10.
        if (currentLivesCount < LivesCount &&
                !extraLifeLaunched &&
                !oldBalloon.isEnemy() &&
                level.getLevelNumber() > 10)
        {
            // The new balloon is handed the same position and direction objects as the balloon it
            // replaces.
            balloon = new Balloon(
                    Assets.AllEntities.get(17),
                    oldBalloon.pos,
                    oldBalloon.direction,
                    oldBalloon.energy,
                    oldBalloon.acceleration
            );

            balloon.setCamera(camera);
            balloon.setExtraLifeBalloon(true);
            extraLifeLaunched = true;
        }

        return balloon;
    }
    //Schedule New Level Start
    private void nextLevel()
    {

        // The first call, from the constructor, creates level 1 state; later calls advance it.
        if (level == null)
            level = new Level();
        else {
            level.increase();
            // Reaching level 20 allows one more extra-life balloon.
            if(level.getLevelNumber()==20) extraLifeLaunched = false;
        }


        Gdx.app.log("newLevel",level.toString());
        // Each run schedules the next one 15 seconds later, which forms a chain. timerTask always
        // holds the latest task so setPause can cancel it.
        timerTask = Timer.schedule(new Timer.Task()
        {
            @Override
            public void run()
            {
                nextLevel();
            }
        }, 15);
    }

    //endregion

    //region section Input Processor
    //Setup InputProcessor
    public void setInputProcessor()
    {
        Gdx.input.setInputProcessor(this);
    }

    //Setup default values
    public void reset()
    {

        checkNetworkConnection();
        pause = true;

        setInputProcessor();

        level.restart();

        hitCount = 0;
        timerCount = 0;
        lastTimerCount = false;
        extraLifeLaunched = false;
        currentLivesCount = LivesCount;
        totalPoints = 0;
        extraPointCounter = 0;
        entities.clear();
        splashes.clear();
        falls.clear();

        if (prefs.b("prefsReloadBackground",false))
        {
            initializeBackgrounds();
            prefs.a("prefsReloadBackground",true);
            prefs.a();
        }

        pause = false;
    }

    private void checkNetworkConnection()
    {

        // Read again on each reset, so the strip follows a change in connection state.
        drawBottom = ScreenManager.getInstance().getGame().isNetworkConnection();
    }

    public void setPause(boolean pause)
    {

        // On resume this takes input back, in case another processor was set while paused.
        if (!pause)
            Gdx.input.setInputProcessor(this);

        this.pause = pause;

        if (pause)
        {
            // Cancelling stops level progress while paused.
            if (timerTask != null)
            {
                timerTask.cancel();
                timerTask = null;
            }
        }
        else
        {
            // On resume a fresh 15-second task starts, so the paused level gets its full 15
            // seconds again rather than the time it had left.
            if (timerTask == null)
            {
                timerTask = Timer.schedule(new Timer.Task()
                {
                    @Override
                    public void run()
                    {
                        nextLevel();
                    }
                }, 15);

                Gdx.app.log("newLevel",timeToNextLevel + " ");
            }
        }
    }

    @Override
    public boolean keyDown(int keycode)
    {
        return false;

    }

    @Override
    public boolean keyUp(int keycode) {

        // In the game screen BACK toggles pause; elsewhere it resets the state and exits the app.
        if (keycode == Input.Keys.BACK)
        {
                if (ScreenManager.getInstance().getCurrentScreen() instanceof BubbleSmasherGame)
                {
                    handlePauseEvent();
                }
                else
                {
                    reset();
                    Gdx.app.exit();

                }

        }
        // Returns false, so key events are not marked as handled.
        return false;
    }

    @Override
    public boolean keyTyped(char character)
    {

        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer,int button)
    {

        final Vector3 touchPos = new Vector3(screenX, screenY, 0);
        // Turns screen pixels, where y grows downward, into world coordinates that match the
        // sprite bounds.
        camera.unproject(touchPos);



        if(spritePauseIcon!=null&&spritePauseIcon.getBoundingRectangle().contains(touchPos.x, touchPos.y))
            handlePauseEvent();

        // Only the first pointer counts, nothing is hit while paused (nor by the tap that pauses),
        // and touches over the bottom strip are ignored while render draws it, from 0 up to
        // spriteBottom.getHeight().
        if (pointer == 0 && !pause && spriteBottom != null && (!drawBottom || touchPos.y > spriteBottom.getHeight()))
        {

            boolean missed = true;

            // There is no break, so one tap can hit more than one overlapping balloon.
            for (Balloon b : entities)
            {
                if (b.getBounds().contains(touchPos.x, touchPos.y))
                {
                    b.hit();
                    // Tapping an enemy costs a life and starts its fall at the touch point; it
                    // never counts as a pop.
                    if (b.isEnemy)
                    {
                        final int fallId = b.getId();
                        entities.removeValue(b, false);

                        loseLife();
                        addFall(new Fall(fallId, touchPos.x, touchPos.y));
                    }
                    else
                    {
                        // A balloon that still has energy after hit() stays in play and leaves
                        // missed true, so the streak resets.
                        if (b.energy < 1)
                        {
                            missed = false;
                            hitCount++;

                            calculatePoints();

                            int splashId = b.getId();

                            entities.removeValue(b, false);

                            // The extra-life balloon adds a life only when lives are below the
                            // maximum; both branches add the same splash.
                            if (b.isExtraLifeBalloon() && currentLivesCount<LivesCount) {
                                currentLivesCount++;
                                addSplash(new Splash(splashId, touchPos.x, touchPos.y,true));
                            }else addSplash(new Splash(splashId, touchPos.x, touchPos.y,true));



                        }
                    }


                }
            }
            //no balloon popped
            if (missed) extraPointCounter = 0;

        }

        // Always returns true, marking every touch as handled.
        return true;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer,
                           int button) {

        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {

        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {

        return false;
    }

    @Override
    public boolean scrolled(int amount) {

        return false;
    }

    //endregion
}
//endregion
