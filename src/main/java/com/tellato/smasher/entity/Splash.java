package com.tellato.smasher.entity;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.k;
import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.math.d_2;
import com.tellato.smasher.Assets;
import com.tellato.smasher.Const;

//region section Class
public class Splash extends b_2 implements Const
{
   //region section Class Variables
    private final static int SplashDefault=0;

    private float elapsedTime = 0;
    private float x, y;
    private l textureAtlas;
    private a_2 animation;
    //endregion

    //region section Constructors
    public Splash(int id, float x, float y,boolean playSound)
    {
        this.x = x;
        this.y = y;
        // The atlas is picked before the animation is built from its regions.
        textureAtlas = getSplash(id);
        animation = new a_2(0.1f, textureAtlas.a());

        if (playSound) {
            // The sound index comes from d_2.a(0, 2).
            final int idSound = d_2.a(0, 2);
            final com.badlogic.gdx.b.b_2 sound = Assets.Sounds.get(idSound);
            sound.a(Assets.Volume);
        }
    }

    private l getSplash(int id)
    {
        // Ids 4 to 7 use splash 1; every other id uses SplashDefault, splash 0.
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
    public void render(k batch)
    {

        elapsedTime += g.b.e();
        // Centred on x by half of e and lowered by a quarter of f of the first region.
        batch.a((m)animation.a(elapsedTime,false),x - ((l.a_2) textureAtlas.a().a(0)).e/2, y - ((l.a_2) textureAtlas.a().a(0)).f/4);
    }

    public boolean isAnimationFinished()
    {
        // elapsedTime grows only in render, so this depends on how many frames have been drawn.
        return animation.c(elapsedTime);
    }
    //endregion
}
//endregion
