/*
 * Confirmation dialog whose host must implement OnConfirmDialogListener; pressing the positive
 * button dismisses it and reports the stored code to the host. Message and code travel in the
 * fragment arguments, are read in onCreate and are used when the dialog is built. The listener is
 * taken in onAttach and cleared in onDetach.
 */
package com.norrovel.libui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

import com.norrovel.libui.R;

public class ConfirmDialogFragment extends DialogFragment {

    private OnConfirmDialogListener listener;
    private String message;
    private int code;

    public static ConfirmDialogFragment newInstance(String message) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putString("arg_message", message);
        fragment.setArguments(args);
        return fragment;
    }

    /** Reports code to the listener when confirmed. */
    public static ConfirmDialogFragment newInstance(String message, int code) {
        ConfirmDialogFragment fragment = newInstance(message);
        // getArguments() is non-null here because the other factory has just set it.
        fragment.getArguments().putInt("arg_code", code);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time when the host context lacks the listener, instead of silently
        // dropping confirmations.
        if (!(context instanceof OnConfirmDialogListener)) {
            throw new RuntimeException(context.toString() + " must implement OnConfirmDialogListener");
        } else {
            listener = (OnConfirmDialogListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            message = getArguments().getString("arg_message");
            // newInstance(message) sets no "arg_code": code stays 0.
            code = getArguments().getInt("arg_code");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog ad = new AlertDialog.Builder(getActivity(), R.style.LightAlertDialog)
                .setCancelable(true)
                .setMessage(message)
                .setPositiveButton(R.string.str_determine, (dialog, i) -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onDialogConfirm(code);
                    }
                })
                .setNegativeButton(R.string.str_cancel, (dialog, i) -> dialog.dismiss())
                .create();
        // These override the builder's setCancelable(true): back presses and outside taps do
        // nothing, so only the two buttons close the dialog.
        ad.setCancelable(false);
        setCancelable(false);
        ad.setCanceledOnTouchOutside(false);
        return ad;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // A tap arriving after detach then reaches no listener instead of the old host.
        listener = null;
    }

    public interface OnConfirmDialogListener {
        void onDialogConfirm(int code);
    }
}
