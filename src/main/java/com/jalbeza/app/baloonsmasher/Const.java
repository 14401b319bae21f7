package com.jalbeza.app.baloonsmasher;

public interface Const {
	/**
	 * Every class implementing Const shares these values, including TAG for log filtering.
	 */
	String base64EncodedPublicKey = "123123123";

	int SPLASH_TIMEOUT = 2000;
	int RC_REQUEST = 10221;
	/**
	 * Delay in milliseconds.
	 */
	int ADS_LOAD_DELAY_MILLIS = 500;
	int ADS_NATIVE_ADS_PRESENTATION = 7000;
	
	// TAG used in debug to filter LOGs
	static final String TAG = "smasher";
	
	// GTM const
	static final String TAG_CONTAINER_ID = "GTM-XXXXXXX";
	
	//GTM TRACKING EVENTS
	static final String GA_B_STARTAPP_VIEW = "STARTAPP:VIEWOFFERWALL";
}
