/*
 * Shared constants: preference key strings, the Preferences store they index, the 720 by 1280
 * design size and gameplay tuning numbers. Classes implement the interface to use these names
 * unqualified, as Assets does for WIDTH, prefs and the preference keys.
 */
package com.tellato.smasher;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public interface Const {
	public static final String prefsSound = "prefsSound";
	public static final String prefsMusic = "prefsMusic";
	public static final String prefsDensity = "prefsDensity";

	/**
	 * Not a compile-time constant, so unlike the strings and numbers it is evaluated when the
	 * interface is first initialized, on first access of prefs; Gdx.app must be set by then.
	 */
	public static final Preferences prefs = Gdx.app.getPreferences("smasher-prefs");
	
	public static final boolean UnlockAllLevels = false;

	public static final String prefsCurrentLevel = "prefsCurrentLevel";
	public static final String prefsCurrentBackGround = "prefsCurrentBackGround";
	public static final String prefsCurrentScore = "prefsCurrentScore";
	public static final String prefsCurrentPoints = "prefsCurrentPoints";
	public static final String PrefsReloadBackground = "prefsReloadBackground";
	
	/**
	 * Five name keys, paired by number with the five time keys below.
	 */
	public static final String RECORD_NAME_1 = "record_name_1";
	public static final String RECORD_NAME_2 = "record_name_2";
	public static final String RECORD_NAME_3 = "record_name_3";
	public static final String RECORD_NAME_4 = "record_name_4";
	public static final String RECORD_NAME_5 = "record_name_5";

	public static final String RECORD_TIME_1 = "record_time_1";
	public static final String RECORD_TIME_2 = "record_time_2";
	public static final String RECORD_TIME_3 = "record_time_3";
	public static final String RECORD_TIME_4 = "record_time_4";
	public static final String RECORD_TIME_5 = "record_time_5";

	public static final int DefaultBalloonsCount = 32;

	/**
	 * Design resolution; loadAssetsWithProgress centers the loading bar horizontally against
	 * WIDTH.
	 */
	public static final int WIDTH = 720;
	public static final int HEIGHT = 1280;

	public static final float ScaleFactor = 1;
	public static final float SkySpeed = 0.3f;

	public static final float ProgressIncrement = 0.3f;

	public static final int LivesCount = 3;

	public static final int EnemiesRangeOutOfScreen = 400;

	public static final float SpeedUpFactor_3 = 0.03f;
	public static final float SpeedUpFactor_5 = 0.05f;
	public static final float FrequencyUpFactor_10 = 0.1f;
	public static final float FrequencyUpFactor_15 = 0.15f;
	public static final int EntitiesIncreasePerLevel = 4;
	public static final float DirectionUpFactor = 0.5f;

	/**
	 * Thresholds rise 28, 50, 75, so a value that reaches ThirdStarRating also reaches the first
	 * two.
	 */
	public static final int FirstStarRating = 28;
	public static final int SecondStarRating = 50;
	public static final int ThirdStarRating = 75;
}
