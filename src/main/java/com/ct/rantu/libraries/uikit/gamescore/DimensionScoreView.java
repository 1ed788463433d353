/*
 * Turns a list of score objects into the arrays GameScoreLineView draws, reading each object's
 * public score and name fields by reflection. The chart height is fixed at 60dp, and animate
 * leaves the line at the bottom until playAnimation runs.
 */
package com.ct.rantu.libraries.uikit.gamescore;

import android.content.Context;
import android.util.AttributeSet;

import java.lang.reflect.Field;
import java.util.List;

/**
 * The score line of a review's dimension scores, given as objects with public fields name and
 * score (a number or its text).
 */
public class DimensionScoreView extends GameScoreLineView {
    public DimensionScoreView(Context context) {
        super(context);
    }

    public DimensionScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the dimension scores; a line that is to animate waits at the bottom for its animation.
     * The total is shown by the page beside the line.
     */
    public void setScores(List<?> dimensionScores, float totalScore, boolean animate) {
        // A null list counts as empty, so nothing is drawn.
        int size = dimensionScores == null ? 0 : dimensionScores.size();
        float[] values = new float[size];
        String[] names = new String[size];
        for (int i = 0; i < size; i++) {
            Object score = dimensionScores.get(i);
            Object value = field(score, "score");
            // The value is parsed from its text, so a Number or a numeric String both work, for
            // example 8.5 or "8.5". Other text throws NumberFormatException, and a null field
            // counts as 0.
            values[i] = value == null ? 0f : Float.parseFloat(String.valueOf(value));
            Object name = field(score, "name");
            names[i] = name == null ? null : String.valueOf(name);
        }
        setScores(values, Math.round(60 * getResources().getDisplayMetrics().density));
        setBottomTexts(names);
        setAnimationPending(animate);
    }

    private static Object field(Object target, String name) {
        try {
            // getField finds only public fields, inherited ones included. Any reflective failure
            // is rethrown as IllegalArgumentException.
            Field field = target.getClass().getField(name);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(target.getClass().getName() + " has no public field " + name, e);
        }
    }
}
