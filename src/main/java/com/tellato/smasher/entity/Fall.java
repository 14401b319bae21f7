package com.tellato.smasher.entity;

import com.badlogic.gdx.b.b_2;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.k;
import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.graphics.g2d.m;
import com.tellato.smasher.Assets;
import com.tellato.smasher.Const;

//region section Class
public class Fall implements Const
{
    //region section Class Variables
    private float elapsedTime = 0;
    private float x, y,posY;
    private int id;
    private l textureAtlas;
    private a_2 animation;
    //endregion

    //region section Constructors
    public Fall(int id, float x, float y)
    {
        this.x = x;
        this.y = y;
        this.id = id;
        // Fall ids start at 8: id 8 maps to EnemiesFalling index 0.
        textureAtlas = Assets.EnemiesFalling.get(id-8);
        animation = new a_2(0.1f, textureAtlas.a());
        posY = y;
        playSound();
    }
    //endregion

    //region section Draw
    public void render(k batch)
    {

        elapsedTime += g.b.e();
        // Drops 15 per render call, not per elapsed time, until posY passes y minus three times e
        // of the first region. With e of 50 that is 150, or 10 calls.
        if(posY>y-((l.a_2) textureAtlas.a().a(0)).e*3) {
            batch.a((m) animation.a(elapsedTime, false),x - ((l.a_2) textureAtlas.a().a(0)).e/2,posY);
            posY-=15f;
        }
    }
    //endregion

    //region section Sound
    private void playSound()
    {
        b_2 sound = null;

        // The AllEntities index 8..16 maps onto Definitions' ids 15..23: the coliber, fly to bee and
        // the butterflies use sounds 4, 3 and 5.
        switch(id + 7)
        {
            case 15:
            {
                sound = Assets.Sounds.get(4);
                break;
            }
            case 16:
            case 17:
            case 18:
            {
                sound = Assets.Sounds.get(3);
                break;
            }
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            {
                sound = Assets.Sounds.get(5);
                break;
            }
        }

        if (sound != null)
            sound.a(Assets.Volume);
    }
    /**
     * The complement of render's bound, so this turns true right after the last draw.
     */
    public boolean isFallFinish(){return posY<=(y-((l.a_2) textureAtlas.a().a(0)).e*3);}
    //endregion
}
//endregion
