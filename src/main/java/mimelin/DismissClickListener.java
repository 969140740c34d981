/*
 * Handles the alert's OK button: plays the click sound, then dismisses the dialog currently stored
 * on the task's owner.
 */
package mimelin;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final AlertDialogTask task;

    DismissClickListener(AlertDialogTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        SoundManager.playButtonClick();
        task.owner.dialog.dismiss();
    }
}
