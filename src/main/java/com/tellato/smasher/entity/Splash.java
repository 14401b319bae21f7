/*
 * Plays a one-shot pop animation at a touch point. The constructor picks an atlas from the balloon
 * id, builds a non-looping animation at 0.1 seconds per frame, and can play one of three random
 * sounds. render advances the animation by the frame time and draws it near the point, and
 * EntityManager removes the splash once isAnimationFinished is true.
 */
package com.tellato.smasher.entity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.tellato.smasher.Assets;
import com.tellato.smasher.Const;

//region section Class
public class Splash extends Actor implements Const
{
   //region section Class Variables
    private final static int SplashDefault=0;

    private float elapsedTime = 0;
    private float x, y;
    private TextureAtlas textureAtlas;
    private Animation animation;
    //endregion

    //region section Constructors
    public Splash(int id, float x, float y,boolean playSound)
    {
        this.x = x;
        this.y = y;
        textureAtlas = getSplash(id);
        animation = new Animation(0.1f, textureAtlas.getRegions());

        if (playSound) {
            // MathUtils.random with ints includes both ends, so sounds 0, 1 and 2 are all
            // possible.
            Assets.Sounds.get(MathUtils.random(0, 2)).play(Assets.Volume);
        }
    }

    private TextureAtlas getSplash(int id)
    {
        // Ids 4 to 7 use splash atlas 1; every other id uses atlas 0.
        switch(id)
        {
            case 4:
            case 5:
            case 6:
            case 7:
            {
                return Assets.instance.AllSplashes.get(1);
            }
            default:
                return Assets.AllSplashes.get(SplashDefault);
        }

    }
    //endregion

    //region section Draw
    public void render(SpriteBatch batch)
    {

        elapsedTime += Gdx.graphics.getDeltaTime();
        // Centred on x by half of packedWidth and lowered by a quarter of packedHeight of the first region.
        batch.draw(animation.getKeyFrame(elapsedTime,false),x - textureAtlas.getRegions().get(0).packedWidth/2, y - textureAtlas.getRegions().get(0).packedHeight/4);
    }

    public boolean isAnimationFinished()
    {
        // Turns true once the elapsed time passes the number of frames times 0.1 seconds.
        return animation.isAnimationFinished(elapsedTime);
    }
    //endregion
}
//endregion
