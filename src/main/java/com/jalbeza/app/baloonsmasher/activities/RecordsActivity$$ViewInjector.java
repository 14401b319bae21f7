/*
 * Binds RecordsActivity's fifteen text views, a rank, name and time view for each of five rows, by
 * resource ID, and reset clears them all.
 */
package com.jalbeza.app.baloonsmasher.activities;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalbeza.game.bubble_smasher.R;

public class RecordsActivity$$ViewInjector {
  /**
   * source is the object searched for views and target receives them; each cast throws
   * ClassCastException if the found view is not a TextView.
   */
  public static void inject(ButterKnife.Finder finder, RecordsActivity target, Object source) {
    // Row 1; every row repeats the same three lookups with its own suffix, and findRequiredView
    // fails with the quoted field text when an ID is missing, so all fifteen IDs must exist in the
    // layout.
    target.textViewNumber1 = (TextView) finder.findRequiredView(source, R.id.textViewNumber1, "field 'textViewNumber1'");
    target.textViewName1 = (TextView) finder.findRequiredView(source, R.id.textViewName1, "field 'textViewName1'");
    target.textViewTime1 = (TextView) finder.findRequiredView(source, R.id.textViewTime1, "field 'textViewTime1'");
    target.textViewNumber2 = (TextView) finder.findRequiredView(source, R.id.textViewNumber2, "field 'textViewNumber2'");
    target.textViewName2 = (TextView) finder.findRequiredView(source, R.id.textViewName2, "field 'textViewName2'");
    target.textViewTime2 = (TextView) finder.findRequiredView(source, R.id.textViewTime2, "field 'textViewTime2'");
    target.textViewNumber3 = (TextView) finder.findRequiredView(source, R.id.textViewNumber3, "field 'textViewNumber3'");
    target.textViewName3 = (TextView) finder.findRequiredView(source, R.id.textViewName3, "field 'textViewName3'");
    target.textViewTime3 = (TextView) finder.findRequiredView(source, R.id.textViewTime3, "field 'textViewTime3'");
    target.textViewNumber4 = (TextView) finder.findRequiredView(source, R.id.textViewNumber4, "field 'textViewNumber4'");
    target.textViewName4 = (TextView) finder.findRequiredView(source, R.id.textViewName4, "field 'textViewName4'");
    target.textViewTime4 = (TextView) finder.findRequiredView(source, R.id.textViewTime4, "field 'textViewTime4'");
    // Row 5 is the last row, matching the activity's preference keys numbered 1 to 5.
    target.textViewNumber5 = (TextView) finder.findRequiredView(source, R.id.textViewNumber5, "field 'textViewNumber5'");
    target.textViewName5 = (TextView) finder.findRequiredView(source, R.id.textViewName5, "field 'textViewName5'");
    target.textViewTime5 = (TextView) finder.findRequiredView(source, R.id.textViewTime5, "field 'textViewTime5'");
  }

  /**
   * Nulls all fifteen fields so the activity no longer references the views; reading them
   * afterwards gives null.
   */
  public static void reset(RecordsActivity target) {
    target.textViewNumber1 = null;
    target.textViewName1 = null;
    target.textViewTime1 = null;
    target.textViewNumber2 = null;
    target.textViewName2 = null;
    target.textViewTime2 = null;
    target.textViewNumber3 = null;
    target.textViewName3 = null;
    target.textViewTime3 = null;
    target.textViewNumber4 = null;
    target.textViewName4 = null;
    target.textViewTime4 = null;
    target.textViewNumber5 = null;
    target.textViewName5 = null;
    target.textViewTime5 = null;
  }
}
