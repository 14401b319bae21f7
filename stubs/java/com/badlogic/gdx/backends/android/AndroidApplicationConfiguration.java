// Stand-in for the libGDX engine's Android backend: its configuration, with nothing to set.
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
}
