package com.tellato.smasher.entity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.tellato.smasher.Assets;
import com.tellato.smasher.Const;
import com.tellato.smasher.level.Definitions;

//region section Class
public class Fall implements Const
{
    //region section Class Variables
    private float elapsedTime = 0;
    private float x, y,posY;
    private int id;
    private TextureAtlas textureAtlas;
    private Animation animation;
    //endregion

    //region section Constructors
    public Fall(int id, float x, float y)
    {
        this.x = x;
        this.y = y;
        this.id = id;
        // Fall ids start at 8: id 8 maps to EnemiesFalling index 0.
        textureAtlas = Assets.EnemiesFalling.get(id-8);
        animation = new Animation(0.1f, textureAtlas.getRegions());
        posY = y;
        playSound();
    }
    //endregion

    //region section Draw
    public void render(SpriteBatch batch)
    {

        elapsedTime += Gdx.graphics.getDeltaTime();
        // Drops 15 per render call, not per elapsed time, until posY passes y minus three times
        // packedWidth of the first region. With a packedWidth of 50 that is 150, or 10 calls.
        if(posY>y-textureAtlas.getRegions().get(0).packedWidth*3) {
            batch.draw(animation.getKeyFrame(elapsedTime, false),x - textureAtlas.getRegions().get(0).packedWidth/2,posY);
            posY-=15f;
        }
    }
    //endregion

    //region section Sound
    private void playSound()
    {
        Sound sound = null;

        // The AllEntities index 8..16 maps onto Definitions' ids 15..23: the coliber, fly to bee and
        // the butterflies use sounds 4, 3 and 5.
        switch(id + 7)
        {
            case Definitions.Coliber:
            {
                sound = Assets.Sounds.get(4);
                break;
            }
            case Definitions.Fly:
            case Definitions.Hornet:
            case Definitions.Bee:
            {
                sound = Assets.Sounds.get(3);
                break;
            }
            case Definitions.Butterfly01:
            case Definitions.Butterfly02:
            case Definitions.Butterfly03:
            case Definitions.Butterfly04:
            case Definitions.Butterfly05:
            {
                sound = Assets.Sounds.get(5);
                break;
            }
        }

        if (sound != null)
            sound.play(Assets.Volume);
    }
    /**
     * The complement of render's bound, so this turns true right after the last draw.
     */
    public boolean isFallFinish(){return posY<=(y-textureAtlas.getRegions().get(0).packedWidth*3);}
    //endregion
}
//endregion
