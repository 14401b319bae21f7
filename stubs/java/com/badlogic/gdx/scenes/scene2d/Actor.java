// Stand-in for the libGDX engine: a scene actor (plain).
package com.badlogic.gdx.scenes.scene2d;

public class Actor {
}
