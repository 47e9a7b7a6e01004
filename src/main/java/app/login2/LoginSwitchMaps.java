/*
 * Maps enum ordinals to small case numbers, one int array per switch site, all filled in the
 * static block. Two arrays cover LoginManager.LoginTrigger with AUTO_LOGIN as 1 and USER_CLICK as
 * 2; two cover LoginType, one marking only START_CODE_SCAN as 1 and the other adding TOURIST as 2.
 * Any constant left unset maps to 0.
 */
package app.login2;

import app.login.LoginType;

/**
 * Ordinal lookup tables for switches over the login enums.
 */
public final class LoginSwitchMaps {
    public static final int[] $SwitchMap$app$base$login$LoginMode = new int[LoginType.values().length];
    /**
     * The other three arrays are final but assigned in the static block, each sized to its enum's
     * constant count.
     */
    public static final int[] $SwitchMap$app$login2$LoginManager$LoginTrigger;
    public static final int[] $SwitchMap$app$login2$LoginManager$LoginTrigger$;
    public static final int[] $SwitchMap$app$base$login$LoginMode$;

    static {
        $SwitchMap$app$base$login$LoginMode[LoginType.START_CODE_SCAN.ordinal()] = 1;
        $SwitchMap$app$login2$LoginManager$LoginTrigger = new int[LoginManager.LoginTrigger.values().length];
        $SwitchMap$app$login2$LoginManager$LoginTrigger[LoginManager.LoginTrigger.AUTO_LOGIN.ordinal()] = 1;
        $SwitchMap$app$login2$LoginManager$LoginTrigger[LoginManager.LoginTrigger.USER_CLICK.ordinal()] = 2;
        $SwitchMap$app$login2$LoginManager$LoginTrigger$ = new int[LoginManager.LoginTrigger.values().length];
        $SwitchMap$app$login2$LoginManager$LoginTrigger$[LoginManager.LoginTrigger.AUTO_LOGIN.ordinal()] = 1;
        $SwitchMap$app$login2$LoginManager$LoginTrigger$[LoginManager.LoginTrigger.USER_CLICK.ordinal()] = 2;
        $SwitchMap$app$base$login$LoginMode$ = new int[LoginType.values().length];
        $SwitchMap$app$base$login$LoginMode$[LoginType.START_CODE_SCAN.ordinal()] = 1;
        $SwitchMap$app$base$login$LoginMode$[LoginType.TOURIST.ordinal()] = 2;
    }
}
