/*
 * High-score screen that shows up to five saved entries, each a name and a time read from
 * preferences under keys numbered 1 to 5. onCreate binds the views, applies one font from the
 * assets to all of them, then fills each row whose stored name is not empty. Back reports an exit
 * event and closes the screen only when the exit interstitial's listener calls back.
 */
package com.jalbeza.app.baloonsmasher.activities;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tellato.android.ads.AdsWrapper;
import com.tellato.android.ads.EndAdListener;
import com.tellato.android.common.gtm.analytics.EventTrackingWrapper;
import com.jalbeza.app.baloonsmasher.BaseActivity;
import com.jalbeza.app.baloonsmasher.helpers.Preferences;
import com.jalbeza.game.bubble_smasher.R;

public class RecordsActivity extends BaseActivity {
    @InjectView(R.id.textViewNumber1)
    TextView textViewNumber1;
    @InjectView(R.id.textViewName1)
    TextView textViewName1;
    @InjectView(R.id.textViewTime1)
    TextView textViewTime1;
    @InjectView(R.id.textViewNumber2)
    TextView textViewNumber2;
    @InjectView(R.id.textViewName2)
    TextView textViewName2;
    @InjectView(R.id.textViewTime2)
    TextView textViewTime2;
    @InjectView(R.id.textViewNumber3)
    TextView textViewNumber3;
    @InjectView(R.id.textViewName3)
    TextView textViewName3;
    @InjectView(R.id.textViewTime3)
    TextView textViewTime3;
    @InjectView(R.id.textViewNumber4)
    TextView textViewNumber4;
    @InjectView(R.id.textViewName4)
    TextView textViewName4;
    @InjectView(R.id.textViewTime4)
    TextView textViewTime4;
    @InjectView(R.id.textViewNumber5)
    TextView textViewNumber5;
    @InjectView(R.id.textViewName5)
    TextView textViewName5;
    @InjectView(R.id.textViewTime5)
    TextView textViewTime5;

    /**
     * Holds this activity as the context for the preference reads below.
     */
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_records);

        ButterKnife.inject(this);

        mContext = RecordsActivity.this;

        // createFromAsset throws at runtime if the font file is missing from assets, so the screen
        // would fail to open.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/VALENTIN.TTF");
        textViewNumber1.setTypeface(tf);
        textViewName1.setTypeface(tf);
        textViewTime1.setTypeface(tf);
        textViewNumber2.setTypeface(tf);
        textViewName2.setTypeface(tf);
        textViewTime2.setTypeface(tf);
        textViewNumber3.setTypeface(tf);
        textViewName3.setTypeface(tf);
        textViewTime3.setTypeface(tf);
        textViewNumber4.setTypeface(tf);
        textViewName4.setTypeface(tf);
        textViewTime4.setTypeface(tf);
        textViewNumber5.setTypeface(tf);
        textViewName5.setTypeface(tf);
        textViewTime5.setTypeface(tf);


        // The stored name is shown first, with empty as the default; the text is then read back
        // from the view to decide whether this row holds a record.
        textViewName1.setText(Preferences.getString(mContext, "record_name_1", ""));
        String stringTest = textViewName1.getText().toString();
        // Only rows with a stored name get a time; an empty name leaves the time view with its
        // layout text, and the rank views are never set here.
        if (!stringTest.equals("")) {
            textViewName1.setText(Preferences.getString(mContext, "record_name_1", ""));
            // The time defaults to 0 when its key is absent, so a name without a stored time shows
            // 0.
            Integer temp = Preferences.getInteger(mContext, "record_time_1", 0);
            textViewTime1.setText(String.valueOf(temp));
        }

        textViewName2.setText(Preferences.getString(mContext, "record_name_2", ""));
        String stringTest2 = textViewName2.getText().toString();
        if (!stringTest2.equals("")) {
            textViewName2.setText(Preferences.getString(mContext, "record_name_2", ""));
            // For example, record_name_2 = "Ann" with record_time_2 = 42 fills row 2 with Ann and
            // 42.
            Integer temp2 = Preferences.getInteger(mContext, "record_time_2", 0);
            textViewTime2.setText(String.valueOf(temp2));
        }

        textViewName3.setText(Preferences.getString(mContext, "record_name_3", ""));
        String stringTest3 = textViewName3.getText().toString();
        if (!stringTest3.equals("")) {
            textViewName3.setText(Preferences.getString(mContext, "record_name_3", ""));
            Integer temp3 = Preferences.getInteger(mContext, "record_time_3", 0);
            textViewTime3.setText(String.valueOf(temp3));
        }

        textViewName4.setText(Preferences.getString(mContext, "record_name_4", ""));
        String stringTest4 = textViewName4.getText().toString();
        if (!stringTest4.equals("")) {
            textViewName4.setText(Preferences.getString(mContext, "record_name_4", ""));
            Integer temp4 = Preferences.getInteger(mContext, "record_time_4", 0);
            textViewTime4.setText(String.valueOf(temp4));
        }

        textViewName5.setText(Preferences.getString(mContext, "record_name_5", ""));
        String stringTest5 = textViewName5.getText().toString();
        // Row 5 is the last rank read; no key beyond record_name_5 is looked up.
        if (!stringTest5.equals("")) {
            textViewName5.setText(Preferences.getString(mContext, "record_name_5", ""));
            Integer temp5 = Preferences.getInteger(mContext, "record_time_5", 0);
            textViewTime5.setText(String.valueOf(temp5));
        }

    }

    @Override
    public void onBackPressed() {
        EventTrackingWrapper.sendEventFunctionality("RecordsActivity-Exit", "");
        // super.onBackPressed is not called, so the screen stays open until the listener's onClick
        // runs finish.
        AdsWrapper.loadInterstitialExit(this, new EndAdListener() {
            @Override
            public void onClick() {
                RecordsActivity.this.finish();
            }
        });

    }
}
