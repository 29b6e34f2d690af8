/*
 * Holds the player's first name, last initial and avatar, and flattens them into a Parcel as three
 * strings.
 */
package com.pririlin.competitiveexampreparation.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.Avatar;

/**
 * The signed-in player; travels between screens as the "player" extra.
 */
public final class Player implements Parcelable {
    public final String firstName;
    public final String lastInitial;
    public final Avatar avatar;

    public Player(String firstName, String lastInitial, Avatar avatar) {
        this.firstName = firstName;
        this.lastInitial = lastInitial;
        this.avatar = avatar;
    }

    public static final Parcelable.Creator<Player> CREATOR = new Parcelable.Creator<Player>() {
        @Override
        public Player createFromParcel(Parcel in) {
            // Reads in the order writeToParcel writes; the avatar comes back by constant name, and
            // valueOf throws for a name Avatar lacks.
            return new Player(in.readString(), in.readString(), Avatar.valueOf(in.readString()));
        }

        @Override
        public Player[] newArray(int size) {
            return new Player[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstName);
        dest.writeString(lastInitial);
        // The avatar is written by name rather than ordinal, so reordering the Avatar constants
        // leaves parceled players readable.
        dest.writeString(avatar.name());
    }
}
