/*
 * Maps each LoginDialogWrapper.DialogType ordinal to a case number, FULL_SCREEN_DIALOG 1,
 * LAUNCH_PROCESSING_DIALOG 2 and FLOAT_CENTER_DIALOG 3, filled once in the static block; unset
 * ordinals stay 0.
 */
package app.gamezone;

/**
 * Ordinal lookup table for switches over {@link DialogController.DialogType}.
 */
public final class DialogSwitchMaps {
   public static final int[] $SwitchMap$app$gamezone$DialogController$DialogType = new int[LoginDialogWrapper.DialogType.values().length];

   static {
      $SwitchMap$app$gamezone$DialogController$DialogType[LoginDialogWrapper.DialogType.FULL_SCREEN_DIALOG.ordinal()] = 1;
      $SwitchMap$app$gamezone$DialogController$DialogType[LoginDialogWrapper.DialogType.LAUNCH_PROCESSING_DIALOG.ordinal()] = 2;
      $SwitchMap$app$gamezone$DialogController$DialogType[LoginDialogWrapper.DialogType.FLOAT_CENTER_DIALOG.ordinal()] = 3;
   }
}
