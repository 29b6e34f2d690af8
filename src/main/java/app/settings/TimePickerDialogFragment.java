/*
 * Inflates the timepicker layout, presets its radio group and three number pickers from the stored
 * values, and writes them back in onClick, the positive button's listener.
 */
package app.settings;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;

import app.res.IdRes;
import app.res.LayoutRes;

/**
 * The question timer setting: on/off and hours, minutes, seconds per question, kept in "CEP" as
 * TIMERSETTING and the digit strings HOURS, MINUTES, SECONDS. OK saves; closing otherwise keeps
 * the old setting.
 */
public class TimePickerDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {
    public RadioGroup timerGroup;
    public NumberPicker hours, minutes, seconds;

    public static TimePickerDialogFragment newInstance(int accentColor) {
        TimePickerDialogFragment fragment = new TimePickerDialogFragment();
        Bundle bundle = new Bundle();
        // The accent colour is carried in the fragment arguments under accent_color, which are
        // kept when the fragment is recreated.
        bundle.putInt("accent_color", accentColor);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final Dialog onCreateDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(LayoutRes.timepicker, null);
        SharedPreferences preferences = getActivity().getSharedPreferences("CEP", Context.MODE_PRIVATE);
        timerGroup = view.findViewById(IdRes.timergroup);
        timerGroup.check(preferences.getBoolean("TIMERSETTING", false) ? IdRes.optiontimer : IdRes.optionnotimer);
        // Hours range from 0 to 23 and minutes and seconds from 0 to 59; an absent value reads as
        // empty and starts its picker at 0.
        hours = picker(view, IdRes.numpicker_hours, 23, preferences.getString("HOURS", ""));
        minutes = picker(view, IdRes.numpicker_minutes, 59, preferences.getString("MINUTES", ""));
        seconds = picker(view, IdRes.numpicker_seconds, 59, preferences.getString("SECONDS", ""));
        // Cancel has no listener, so it writes nothing.
        return new AlertDialog.Builder(getActivity()).setView(view).setPositiveButton("OK", this).setNegativeButton("Cancel", null).create();
    }

    private static NumberPicker picker(View view, int id, int max, String value) {
        NumberPicker picker = view.findViewById(id);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        // Stored strings come from String.valueOf in onClick, so they parse back: saving 1 h 5 min
        // 0 s stores "1", "5" and "0".
        picker.setValue(TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value));
        return picker;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Only the positive button is given this listener, so which is not checked; the timer
        // counts as on only when optiontimer is the checked button.
        getActivity().getSharedPreferences("CEP", Context.MODE_PRIVATE).edit()
                .putBoolean("TIMERSETTING", timerGroup.getCheckedRadioButtonId() == IdRes.optiontimer)
                .putString("HOURS", String.valueOf(hours.getValue()))
                .putString("MINUTES", String.valueOf(minutes.getValue()))
                .putString("SECONDS", String.valueOf(seconds.getValue()))
                .apply();
    }
}
