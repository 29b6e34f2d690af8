/*
 * Starts the sign-in screen and places a PlayerSetupFragment in its container, telling it whether
 * the player is being edited. start() sends the EDIT flag in the intent, and onCreate copies it
 * into the fragment's arguments.
 */
package com.pririlin.competitiveexampreparation.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.BackStackRecord;

import app.quiz2.PlayerSetupFragment;
import app.res.IdRes;
import app.res.LayoutRes;

/**
 * Launcher: hosts PlayerSetupFragment, which skips the form when a player is stored and not edited.
 */
public class SignInActivity extends AppCompatActivity {

    public static void start(Context context, boolean edit) {
        // context must be an Activity, because the scene-transition options below are built from
        // it; any other Context fails the cast.
        Intent intent = new Intent(context, SignInActivity.class).putExtra("EDIT", edit);
        // The caller has set its exit transition; scene-transition options let it run.
        context.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation((Activity) context).toBundle());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_sign_in);
        // After recreation the restored fragment is kept, so the form is neither replaced nor
        // added twice.
        if (!(getSupportFragmentManager().findFragmentById(IdRes.sign_in_container) instanceof PlayerSetupFragment)) {
            PlayerSetupFragment fragment = new PlayerSetupFragment();
            Bundle bundle = new Bundle();
            // false when the intent has no EDIT extra.
            bundle.putBoolean("EDIT", getIntent().getBooleanExtra("EDIT", false));
            fragment.setArguments(bundle);
            BackStackRecord fragmentTransaction = new BackStackRecord(getSupportFragmentManager());
            fragmentTransaction.replace(IdRes.sign_in_container, fragment, null);
            fragmentTransaction.commitInternal(false);
        }
    }
}
