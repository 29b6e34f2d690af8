/*
 * An ImageView whose three constructors only forward to the platform ones, so it can be built in
 * code or inflated from layout XML. setAvatar shows a drawable resource given by id.
 */
package com.pririlin.competitiveexampreparation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows a player's avatar; the image is set only through setAvatar.
 */
public final class AvatarView extends ImageView {

    public AvatarView(Context context) {
        super(context);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final void setAvatar(int drawableId) {
        setImageResource(drawableId);
    }
}
