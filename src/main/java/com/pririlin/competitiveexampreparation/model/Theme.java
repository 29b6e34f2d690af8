/*
 * Pairs each category theme with a style resource and two colour resources, a primary colour and a
 * text colour. A theme is looked up by constant name, and its three final int fields are read
 * directly.
 */
package com.pririlin.competitiveexampreparation.model;

import app.res.ColorResources;
import app.res.StyleRes;

/**
 * A category's look: its style and colours. Constant names are the "theme" values of quizzes.json.
 */
public enum Theme {
    /**
     * Each constant passes its ids in the constructor's order: style, primary colour, text colour.
     * All three are plain ints, so two swapped arguments would still compile but show the wrong
     * colours.
     */
    blue(StyleRes.Topeka_Blue, ColorResources.theme_blue_primary, ColorResources.theme_blue_text),
    brown(StyleRes.Topeka_Brown, ColorResources.theme_brown_primary, ColorResources.theme_brown_text),
    dark_red(StyleRes.Topeka_DarkRed, ColorResources.theme_dark_red_primary, ColorResources.theme_dark_red_text),
    green(StyleRes.Topeka_Green, ColorResources.theme_green_primary, ColorResources.theme_green_text),
    purple(StyleRes.Topeka_Purple, ColorResources.theme_purple_primary, ColorResources.theme_purple_text),
    red(StyleRes.Topeka_Red, ColorResources.theme_red_primary, ColorResources.theme_red_text),
    yellow(StyleRes.Topeka_Yellow, ColorResources.theme_yellow_primary, ColorResources.theme_yellow_text),
    biotech(StyleRes.Topeka_biotech, ColorResources.theme_biotech_primary, ColorResources.theme_biotech_text),
    mettalurgic(StyleRes.Topeka_mettalurgic, ColorResources.theme_mettalurgic_primary, ColorResources.theme_mettalurgic_text);

    public final int styleId, primaryColor, textPrimaryColor;

    Theme(int styleId, int primaryColor, int textPrimaryColor) {
        this.styleId = styleId;
        this.primaryColor = primaryColor;
        this.textPrimaryColor = textPrimaryColor;
    }
}
