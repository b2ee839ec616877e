/*
 * Item configuration whose getItemLayoutView returns null, keeping every inherited default.
 */
package com.ralveto.lyric.managers.markup;

import android.support.constraint.ConstraintLayout;

public class MarkupItemConfigurationEmpty extends MarkupItemConfiguration {

    @Override
    public ConstraintLayout getItemLayoutView() {
        return null;
    }

}
