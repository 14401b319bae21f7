// Stand-in for the libGDX engine: a scene actor (plain).
package com.badlogic.gdx.e.a;

public class b_2 {
}
