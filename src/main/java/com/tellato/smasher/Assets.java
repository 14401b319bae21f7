/*
 * Loads and owns the textures, atlases, sounds and music the game uses, keeping them in static
 * fields and in static lists that other code reads by position. The singleton's init stores the
 * given AssetManager, loads the loading-bar sprites and blocks on finishLoading. It then builds
 * the two inner holder objects and fills the lists in a fixed order: sounds, entities, digits,
 * bottoms. loadAssetsWithProgress draws the bar from those sprites while polling the manager, and
 * dispose releases what init created, with null checks so it can run when init never did.
 */
package com.tellato.smasher;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Disposable;

import java.util.ArrayList;
import java.util.List;

public class Assets implements AssetErrorListener, Disposable, Const {

	/**
	 * Single shared instance; init and dispose are instance methods and the inner holder classes
	 * need an enclosing Assets, so startup goes through this object.
	 */
	public static final Assets instance = new Assets ();
	/**
	 * Set by init from the prefsDensity preference, false when nothing is stored.
	 */
	public static boolean LowDensity;

	/**
	 * Created by init; loadAssetsWithProgress reads loadingBarEmpty and loadingBarFull, and
	 * dispose frees the textures of all three.
	 */
	public static Sprite loading, loadingBarEmpty, loadingBarFull;
	/**
	 * Copied from loadingBarEmpty's size in init, so the filled bar is measured against the empty
	 * bar's width and height.
	 */
	public static float loadingBarWidth, loadingBarHeight;

	/**
	 * Filled by loadAllEntities with positional adds: 0 to 7 from bubbles/, 8 to 16 from animals/,
	 * 17 from balloons/; Enemies and Butterflies store indices into it, so the adds assume the
	 * list starts empty.
	 */
	public static final List <TextureAtlas> AllEntities = new ArrayList <TextureAtlas> () {};

	public static final List <TextureAtlas> EnemiesFlipped = new ArrayList <TextureAtlas> () {};

	public static final List <TextureAtlas> EnemiesFalling = new ArrayList <TextureAtlas> () {};

	public static final List <TextureAtlas> AllSplashes = new ArrayList <TextureAtlas> () {};

	/**
	 * Inner, non-static class, so it can only be created with an enclosing Assets, which init
	 * supplies; its constructor fills AllSplashes at indices 0 and 1.
	 */
	public class Splashes{
		public Splashes () {
			System.out.println("loading splashes...");
			Assets.AllSplashes.add(0, new TextureAtlas(Gdx.files.b("bubbles/bubble_splash.pack")));
			Assets.AllSplashes.add(1, new TextureAtlas(Gdx.files.b("bubbles/bubble_splash2.pack")));
		}
	}

	/**
	 * Ten digit textures at indices 0 to 9, followed by the plus image at index 10, all added by
	 * loadDigits.
	 */
	public static final List <com.badlogic.gdx.graphics.Texture> Digits = new ArrayList <com.badlogic.gdx.graphics.Texture> () {};

	public class BubbleSmasherAssets {

		/* BACKGROUNDS */
		public final List<com.badlogic.gdx.graphics.Texture> listBackgroundTextures = new ArrayList<com.badlogic.gdx.graphics.Texture>();
		/**
		 * Parallel to listBackgroundTextures: the alpha texture at index i goes with the
		 * background at the same index, seven pairs in all.
		 */
		public final List<com.badlogic.gdx.graphics.Texture> listBackgroundAlphaTextures = new ArrayList<com.badlogic.gdx.graphics.Texture>();
		public final com.badlogic.gdx.graphics.Texture
			textureButtonPlayAgain,
			textureButtonMenu,
			Lives1,
			Lives2,
			Lives3,
			PauseIcon,
			Pause,
			PauseBoard,
			PauseMenu,
			PauseRestart,
			PauseResume,
			VideoButton;

		public final com.badlogic.gdx.graphics.Texture
			textureGameOver;

		public final com.badlogic.gdx.graphics.Texture
			BOTTOM_GRAPHIC,
			BACKGROUND01, 
			BACKGROUND01_ALPHA, 
			BACKGROUND02, 
			BACKGROUND02_ALPHA, 
			BACKGROUND03, 
			BACKGROUND03_ALPHA, 
			BACKGROUND04, 
			BACKGROUND04_ALPHA,  
			BACKGROUND05, 
			BACKGROUND05_ALPHA, 
			BACKGROUND06, 
			BACKGROUND06_ALPHA, 
			BACKGROUND07, 
			BACKGROUND07_ALPHA;

		/**
		 * Loads every texture synchronously at construction, then appends the seven backgrounds
		 * and their alpha images pair by pair so the two lists stay aligned index for index.
		 */
		public BubbleSmasherAssets () {

			textureButtonPlayAgain = new com.badlogic.gdx.graphics.Texture(Gdx.files.b("button_repeat.png"));
			textureButtonMenu = new com.badlogic.gdx.graphics.Texture(Gdx.files.b("button_levels.png"));
			Lives1 = new com.badlogic.gdx.graphics.Texture(Gdx.files.b("lives1.png"));
			Lives2 = new com.badlogic.gdx.graphics.Texture(Gdx.files.b("lives2.png")); 
			Lives3 = new com.badlogic.gdx.graphics.Texture(Gdx.files.b("lives3.png"));
			PauseIcon = new com.badlogic.gdx.graphics.Texture(Gdx.files.b("pause_ico.png"));
			Pause = new com.badlogic.gdx.graphics.Texture(Gdx.files.b("pause.png"));
			PauseBoard = new com.badlogic.gdx.graphics.Texture(Gdx.files.b("pause_board.png"));
			PauseMenu = new com.badlogic.gdx.graphics.Texture(Gdx.files.b("pause_menu.png"));
			PauseRestart = new com.badlogic.gdx.graphics.Texture(Gdx.files.b("pause_restart.png"));
			PauseResume = new com.badlogic.gdx.graphics.Texture(Gdx.files.b("pause_resume.png"));
			VideoButton = new com.badlogic.gdx.graphics.Texture(Gdx.files.b("video.png"));

			textureGameOver = new com.badlogic.gdx.graphics.Texture(Gdx.files.b("game_over.png"));

			BOTTOM_GRAPHIC = new com.badlogic.gdx.graphics.Texture(Gdx.files.b("bottom_graphic.png"));
			BACKGROUND01 = new com.badlogic.gdx.graphics.Texture(Gdx.files.b("backgrounds/background01.jpg"));
			BACKGROUND01_ALPHA = new com.badlogic.gdx.graphics.Texture(Gdx.files.b("backgrounds/background01_alpha.png"));

			BACKGROUND02 = new com.badlogic.gdx.graphics.Texture(Gdx.files.b("backgrounds/background02.jpg"));
			BACKGROUND02_ALPHA = new com.badlogic.gdx.graphics.Texture(Gdx.files.b("backgrounds/background02_alpha.png"));

			BACKGROUND03 = new com.badlogic.gdx.graphics.Texture(Gdx.files.b("backgrounds/background03.jpg"));
			BACKGROUND03_ALPHA = new com.badlogic.gdx.graphics.Texture(Gdx.files.b("backgrounds/background03_alpha.png"));

			BACKGROUND04 = new com.badlogic.gdx.graphics.Texture(Gdx.files.b("backgrounds/background04.jpg"));
			BACKGROUND04_ALPHA = new com.badlogic.gdx.graphics.Texture(Gdx.files.b("backgrounds/background04_alpha.png"));

			BACKGROUND05 = new com.badlogic.gdx.graphics.Texture(Gdx.files.b("backgrounds/background05.jpg"));
			BACKGROUND05_ALPHA = new com.badlogic.gdx.graphics.Texture(Gdx.files.b("backgrounds/background05_alpha.png"));

			BACKGROUND06 = new com.badlogic.gdx.graphics.Texture(Gdx.files.b("backgrounds/background06.jpg"));
			BACKGROUND06_ALPHA = new com.badlogic.gdx.graphics.Texture(Gdx.files.b("backgrounds/background06_alpha.png"));

			BACKGROUND07 = new com.badlogic.gdx.graphics.Texture(Gdx.files.b("backgrounds/background07.jpg"));
			BACKGROUND07_ALPHA = new com.badlogic.gdx.graphics.Texture(Gdx.files.b("backgrounds/background07_alpha.png"));

			listBackgroundTextures.add(BACKGROUND01);
			listBackgroundAlphaTextures.add(BACKGROUND01_ALPHA);

			listBackgroundTextures.add(BACKGROUND02);
			listBackgroundAlphaTextures.add(BACKGROUND02_ALPHA);

			listBackgroundTextures.add(BACKGROUND03);
			listBackgroundAlphaTextures.add(BACKGROUND03_ALPHA);

			listBackgroundTextures.add(BACKGROUND04);
			listBackgroundAlphaTextures.add(BACKGROUND04_ALPHA);

			listBackgroundTextures.add(BACKGROUND05);
			listBackgroundAlphaTextures.add(BACKGROUND05_ALPHA);

			listBackgroundTextures.add(BACKGROUND06);
			listBackgroundAlphaTextures.add(BACKGROUND06_ALPHA);

			listBackgroundTextures.add(BACKGROUND07);
			listBackgroundAlphaTextures.add(BACKGROUND07_ALPHA);
		}

		/**
		 * Clears the two lists, which only hold references, then disposes each texture through its
		 * own field; the listed backgrounds are the same objects as the BACKGROUND fields, so each
		 * texture is disposed once.
		 */
		public void dispose () {
			textureGameOver.dispose();
			textureButtonPlayAgain.dispose();
			textureButtonMenu.dispose();
			Lives1.dispose();
			Lives2.dispose();
			Lives3.dispose();
			PauseIcon.dispose();
			Pause.dispose();
			PauseBoard.dispose();
			PauseMenu.dispose();
			PauseRestart.dispose();
			PauseResume.dispose();
			VideoButton.dispose();
			BOTTOM_GRAPHIC.dispose();
			listBackgroundTextures.clear();
			listBackgroundAlphaTextures.clear();
			BACKGROUND01.dispose();
			BACKGROUND01_ALPHA.dispose();
			BACKGROUND02.dispose();
			BACKGROUND02_ALPHA.dispose();
			BACKGROUND03.dispose();
			BACKGROUND03_ALPHA.dispose();
			BACKGROUND04.dispose();
			BACKGROUND04_ALPHA.dispose();
			BACKGROUND05.dispose();
			BACKGROUND05_ALPHA.dispose();
			BACKGROUND06.dispose();
			BACKGROUND06_ALPHA.dispose();
			BACKGROUND07.dispose();
			BACKGROUND07_ALPHA.dispose();
		}

	}

	/**
	 * Both holders are assigned in init; loadBackgrounds reads bubbleSmasherAssets, so it has to
	 * run after the holder is built.
	 */
	public static BubbleSmasherAssets bubbleSmasherAssets;
	public static Splashes splashes;

	/**
	 * Values are indices into AllEntities, not atlases; Enemies lists 8 to 16.
	 */
	public static final List <Integer> Enemies = new ArrayList <Integer> () {};

	public static final List <Integer> Butterflies = new ArrayList <Integer> () {};

	/**
	 * Six sounds at positions 0 to 5, added by loadSounds.
	 */
	public static final List <Sound> Sounds = new ArrayList <Sound> () {};

	/**
	 * Set in init to 1 or 0 from the prefsSound preference, which defaults to true, giving full
	 * volume or silence.
	 */
	public static float Volume;

	/**
	 * Instance field, unlike the other assets, so it is reached through instance; loaded by
	 * loadSounds and released in dispose.
	 */
	public Music music;

	/** single instance of the manager-thingy */
	private static AssetManager assetManager;

	/**
	 * Draws the loading bar and returns true once assetManager.update() holds. A manager is created on
	 * the first call if none exists. loadingBarEmpty and loadingBarFull must already be set by
	 * init.
	 */
	public static boolean loadAssetsWithProgress (SpriteBatch batch, float scriptHeight) {
		boolean finished;
		if (assetManager == null) assetManager = new AssetManager();

		// update() advances loading by one step and returns true only once everything queued is
		// loaded, so calling this once per frame animates the bar; with WIDTH 720 and a 400-pixel
		// bar, the left edge is at (720 - 400) / 2 = 160.
		if (!assetManager.update()) {
			batch.draw(loadingBarEmpty.getTexture(), MathUtils.c((WIDTH - loadingBarWidth) / 2f), MathUtils.c(scriptHeight));// draw bar background
			// The drawn width is loadingBarWidth times assetManager.getProgress(), so a 400-wide bar at 0.5
			// shows 200 pixels of the fill.
			batch.draw(loadingBarFull.getTexture(), MathUtils.c((WIDTH - loadingBarWidth) / 2f), MathUtils.c(scriptHeight), MathUtils.c(loadingBarWidth / 2f),  MathUtils.c(loadingBarHeight / 2f), MathUtils.c(loadingBarWidth * assetManager.getProgress()), MathUtils.c(loadingBarHeight), loadingBarFull.getScaleX(), loadingBarFull.getScaleY(), 0, loadingBarFull.getRegionX(), loadingBarFull.getRegionY(), MathUtils.c(loadingBarWidth * assetManager.getProgress()), MathUtils.c(loadingBarHeight), false, false);// draw bar filling logo over bar background
			finished = false;

		} else {
			// Once finished, the full bar is drawn at its whole size, and the coordinates are not
			// passed through MathUtils.c.
			batch.draw(loadingBarFull.getTexture(), (WIDTH - loadingBarWidth) / 2f, scriptHeight);// draw bar filling logo over bar background
			finished = true;
		}
		return finished;
	}

	/**
	 * Order matters: the manager and its error listener are set and finishLoading completes before
	 * the holders and lists are built, and loadBackgrounds comes after the holder it reads; the
	 * static lists are only appended to here, never cleared, so init is meant to run once.
	 */
	public void init (AssetManager assetManager) {

		Assets.assetManager = assetManager;
		loading = new Sprite(new com.badlogic.gdx.graphics.Texture(Gdx.files.b("loading.png")));
		loadingBarEmpty = new Sprite(new com.badlogic.gdx.graphics.Texture(Gdx.files.b("empty.png")));
		loadingBarFull = new Sprite(new com.badlogic.gdx.graphics.Texture(Gdx.files.b("full.png")));
		loadingBarWidth = loadingBarEmpty.getWidth();
		loadingBarHeight = loadingBarEmpty.getHeight();

		assetManager.setErrorListener(this);// report loading errors to this listener
		// Blocks until every asset already queued on the given manager has loaded; the textures
		// created below are made directly and do not go through the manager.
		assetManager.finishLoading();

		bubbleSmasherAssets = new BubbleSmasherAssets();
		splashes = new Splashes();
		loadSounds();
		loadAllEntities();
		loadDigits();
		loadBackgrounds();

		Volume = prefs.b(prefsSound, true) ? 1 : 0;
		LowDensity = prefs.b(prefsDensity, false);
	}

	/**
	 * Fills AllEntities, EnemiesFlipped and EnemiesFalling by position, then records which
	 * AllEntities indices count as enemies and which as butterflies.
	 */
	public void loadAllEntities () {

		System.out.println("loading entities...");

		AllEntities.add(0, new TextureAtlas(Gdx.files.b("bubbles/type1.pack")));
		AllEntities.add(1, new TextureAtlas(Gdx.files.b("bubbles/type2.pack")));
		AllEntities.add(2, new TextureAtlas(Gdx.files.b("bubbles/type3.pack")));
		AllEntities.add(3, new TextureAtlas(Gdx.files.b("bubbles/type4.pack")));
		AllEntities.add(4, new TextureAtlas(Gdx.files.b("bubbles/type5.pack")));
		AllEntities.add(5, new TextureAtlas(Gdx.files.b("bubbles/type6.pack")));
		AllEntities.add(6, new TextureAtlas(Gdx.files.b("bubbles/type7.pack")));
		AllEntities.add(7, new TextureAtlas(Gdx.files.b("bubbles/type8.pack")));

		AllEntities.add(8, new TextureAtlas(Gdx.files.b("animals/koliber.pack")));
		AllEntities.add(9, new TextureAtlas(Gdx.files.b("animals/mucha.pack")));
		AllEntities.add(10, new TextureAtlas(Gdx.files.b("animals/osa.pack")));
		AllEntities.add(11, new TextureAtlas(Gdx.files.b("animals/pszczola.pack")));
		AllEntities.add(12, new TextureAtlas(Gdx.files.b("animals/motyl01.pack")));
		AllEntities.add(13, new TextureAtlas(Gdx.files.b("animals/motyl02.pack")));
		AllEntities.add(14, new TextureAtlas(Gdx.files.b("animals/motyl03.pack")));
		AllEntities.add(15, new TextureAtlas(Gdx.files.b("animals/motyl04.pack")));
		AllEntities.add(16, new TextureAtlas(Gdx.files.b("animals/motyl05.pack")));
		AllEntities.add(17, new TextureAtlas(Gdx.files.b("balloons/extra_life.pack")));

		// Four flipped atlases at indices 0 to 3.
		EnemiesFlipped.add(0, new TextureAtlas(Gdx.files.b("animals/coliberflipped.pack")));
		EnemiesFlipped.add(1, new TextureAtlas(Gdx.files.b("animals/flyflipped.pack")));
		EnemiesFlipped.add(2, new TextureAtlas(Gdx.files.b("animals/hornetflipped.pack")));
		EnemiesFlipped.add(3, new TextureAtlas(Gdx.files.b("animals/beeflipped.pack")));

		// Nine falling atlases at indices 0 to 8, the same count as the Enemies indices.
		EnemiesFalling.add(0, new TextureAtlas(Gdx.files.b("animals/coliber_fall.pack")));
		EnemiesFalling.add(1, new TextureAtlas(Gdx.files.b("animals/fly_fall.pack")));
		EnemiesFalling.add(2, new TextureAtlas(Gdx.files.b("animals/hornet_fall.pack")));
		EnemiesFalling.add(3, new TextureAtlas(Gdx.files.b("animals/bee_fall.pack")));

		EnemiesFalling.add(4, new TextureAtlas(Gdx.files.b("animals/butterfly01_fall.pack")));
		EnemiesFalling.add(5, new TextureAtlas(Gdx.files.b("animals/butterfly02_fall.pack")));
		EnemiesFalling.add(6, new TextureAtlas(Gdx.files.b("animals/butterfly03_fall.pack")));
		EnemiesFalling.add(7, new TextureAtlas(Gdx.files.b("animals/butterfly04_fall.pack")));
		EnemiesFalling.add(8, new TextureAtlas(Gdx.files.b("animals/butterfly05_fall.pack")));

		// indices into AllEntities
		Enemies.add(8);
		Enemies.add(9);
		Enemies.add(10);
		Enemies.add(11);
		Enemies.add(12);
		Enemies.add(13);
		Enemies.add(14);
		Enemies.add(15);
		Enemies.add(16);

		// A subset of Enemies: the five animals/motyl atlases at AllEntities 12 to 16.
		Butterflies.add(12);
		Butterflies.add(13);
		Butterflies.add(14);
		Butterflies.add(15);
		Butterflies.add(16);
	}

	/**
	 * Only places BOTTOM_GRAPHIC at AllBottoms index 0; reading the field throws
	 * NullPointerException if bubbleSmasherAssets is not built yet.
	 */
	private void loadBackgrounds () {

		Assets.AllBottoms.add(0, bubbleSmasherAssets.BOTTOM_GRAPHIC);
	}

	private void loadDigits () {

		Digits.add(0, new com.badlogic.gdx.graphics.Texture(Gdx.files.b("digits/0.png")));
		Digits.add(1, new com.badlogic.gdx.graphics.Texture(Gdx.files.b("digits/1.png")));
		Digits.add(2, new com.badlogic.gdx.graphics.Texture(Gdx.files.b("digits/2.png")));
		Digits.add(3, new com.badlogic.gdx.graphics.Texture(Gdx.files.b("digits/3.png")));
		Digits.add(4, new com.badlogic.gdx.graphics.Texture(Gdx.files.b("digits/4.png")));
		Digits.add(5, new com.badlogic.gdx.graphics.Texture(Gdx.files.b("digits/5.png")));
		Digits.add(6, new com.badlogic.gdx.graphics.Texture(Gdx.files.b("digits/6.png")));
		Digits.add(7, new com.badlogic.gdx.graphics.Texture(Gdx.files.b("digits/7.png")));
		Digits.add(8, new com.badlogic.gdx.graphics.Texture(Gdx.files.b("digits/8.png")));
		Digits.add(9, new com.badlogic.gdx.graphics.Texture(Gdx.files.b("digits/9.png")));
		Digits.add(10, new com.badlogic.gdx.graphics.Texture(Gdx.files.b("digits/plus.png")));
	}

	public static final List <com.badlogic.gdx.graphics.Texture> AllSkies = new ArrayList <com.badlogic.gdx.graphics.Texture> () {};

	public static final List <com.badlogic.gdx.graphics.Texture> AllBottoms = new ArrayList <com.badlogic.gdx.graphics.Texture> () {};

	/**
	 * Each newSound call creates its own Sound, so indices 0 and 1 are separate objects from the
	 * same file, and dispose frees both.
	 */
	private void loadSounds () {

		System.out.println("loading sounds...");

		Sounds.add(0, Gdx.audio.newSound(Gdx.files.b("sound/splash02.mp3")));// 0 is sound2
		Sounds.add(1, Gdx.audio.newSound(Gdx.files.b("sound/splash02.mp3")));// 1 is sound2
		Sounds.add(2, Gdx.audio.newSound(Gdx.files.b("sound/splash03.mp3")));// 2 is sound3
		Sounds.add(3, Gdx.audio.newSound(Gdx.files.b("sound/kill_bee.mp3")));
		Sounds.add(4, Gdx.audio.newSound(Gdx.files.b("sound/kill_bird.mp3")));
		Sounds.add(5, Gdx.audio.newSound(Gdx.files.b("sound/kill_butterfly.mp3")));

		// libGDX streams Music instead of loading it whole as it does a Sound, so the clip is held
		// as one object and disposed on its own.
		music = Gdx.audio.newMusic(Gdx.files.b("sound/music.mp3"));
	}

	@Override
	public void error (com.badlogic.gdx.assets.AssetDescriptor asset, Throwable e) {
		Gdx.app.error("Error", "Couldn't load asset '" + asset + "'", e);
	}

	/**
	 * Null checks let this run when init never ran or stopped early; the manager disposed is the
	 * one init received, and the static lists are iterated but not cleared.
	 */
	@Override
	public void dispose () {
		// Disposing the manager unloads the assets it manages; the textures, atlases and sounds
		// created directly are freed by hand below.
		if (assetManager != null) assetManager.dispose();
		if (bubbleSmasherAssets != null) bubbleSmasherAssets.dispose();
		if (loading != null) loading.getTexture().dispose();
		if (loadingBarEmpty != null) loadingBarEmpty.getTexture().dispose();
		if (loadingBarFull != null) loadingBarFull.getTexture().dispose();
		
		for (TextureAtlas entity : AllEntities){
			if(entity != null) entity.dispose();
		}
		for (TextureAtlas entity : EnemiesFalling){
			if(entity != null) entity.dispose();
		}		
		for (TextureAtlas entity : EnemiesFlipped){
			if(entity != null) entity.dispose();
		}
		for (TextureAtlas entity : AllSplashes){
			if(entity != null) entity.dispose();
		}
		for (com.badlogic.gdx.graphics.Texture digit : Digits){
			if(digit != null) digit.dispose();
		}
		for (Sound sound : Sounds){
			if(sound != null) sound.dispose();
		}
		if(music != null) music.dispose();
	}
}
