/*
 * Maps each avatar choice to its drawable resource id. UserPrefs and Player store a player's
 * avatar by constant name, so renaming a constant makes Avatar.valueOf throw when such a player is
 * read back.
 */
package app.model;

import app.res.DrawableResources;

/**
 * The sixteen avatars in the order of the sign-in avatar grid.
 */
public enum Avatar {
    ONE(DrawableResources.avatar_1),
    TWO(DrawableResources.avatar_2),
    THREE(DrawableResources.avatar_3),
    FOUR(DrawableResources.avatar_4),
    FIVE(DrawableResources.avatar_5),
    SIX(DrawableResources.avatar_6),
    SEVEN(DrawableResources.avatar_7),
    EIGHT(DrawableResources.avatar_8),
    NINE(DrawableResources.avatar_9),
    TEN(DrawableResources.avatar_10),
    ELEVEN(DrawableResources.avatar_11),
    TWELVE(DrawableResources.avatar_12),
    THIRTEEN(DrawableResources.avatar_13),
    FOURTEEN(DrawableResources.avatar_14),
    FIFTEEN(DrawableResources.avatar_15),
    SIXTEEN(DrawableResources.avatar_16);

    /**
     * Resource id handed to AvatarView.setAvatar by the category screen binding.
     */
    public final int drawableId;

    Avatar(int drawableId) {
        this.drawableId = drawableId;
    }
}
