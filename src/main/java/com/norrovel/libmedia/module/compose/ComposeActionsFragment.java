package com.norrovel.libmedia.module.compose;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

import com.norrovel.libmedia.R;
import com.norrovel.libmedia.module.media.RecordController;

/**
 * The recorder's beauty panel: picks how much the camera picture is smoothed and whitened. Closing
 * it starts the preview again with that level.
 */
public class ComposeActionsFragment extends DialogFragment {

  /** The levels of the panel's choices, in the order of R.array.media_beauty_levels. */
  private static final int[] LEVELS = {0, 5, 9};

  public interface Callback {
    @NonNull
    RecordController getRecorder();
  }

  public static ComposeActionsFragment newInstance() {
    return new ComposeActionsFragment();
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new AlertDialog.Builder(getActivity())
        .setTitle(R.string.media_beauty)
        .setItems(R.array.media_beauty_levels, (dialog, which) ->
            ((Callback) getActivity()).getRecorder().setBeautyDepth(LEVELS[which]))
        .create();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    if (getActivity() instanceof Callback) {
      ((Callback) getActivity()).getRecorder().startPreview();
    }
  }
}
