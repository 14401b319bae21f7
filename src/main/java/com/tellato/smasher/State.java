/*
 * Four game states: paused, running, cleared and failed.
 */
package com.tellato.smasher;

public enum State {

	PAUSE, RUN, CLEAR, FAIL
}
