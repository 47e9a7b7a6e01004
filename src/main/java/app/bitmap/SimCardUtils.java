/*
 * Reads the states of two SIM slots by trying hidden or vendor-specific telephony APIs through
 * reflection. getSimStates tries the probes in a fixed order and returns the first two-element
 * result. getSimModeCode and isDualSim reduce that array to a mode code or a flag. The static
 * initializer sets slot1Id and slot2Id, which only getInServiceStates uses, and the reflection
 * exceptions each method catches lead to null or false instead of an error.
 */
package app.bitmap;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class SimCardUtils {

    /**
     * Slot indices passed to the hidden isInService(int). They default to 0 and 1 and are replaced
     * by TelephonyManager's PHONE_SLOT1 and PHONE_SLOT2 values when dualPhoneEnable exists and
     * getSlotIds can read them.
     */
    public static int slot1Id;
    public static int slot2Id;

    public static final int SIM_MODE_NONE = 0x0;

    public static final int SIM_MODE_DUAL = 0x1;

    public static final int SIM_MODE_SLOT1 = 0x2;

    public static final int SIM_MODE_SLOT2 = 0x3;

    public static final int SIM_MODE_UNKNOWN = 0x4;

    static {
        slot1Id = 0;
        slot2Id = 1;
        // Runs once at class load, before any method here reads the slot ids.
        if(hasDualPhoneMethod()) {
            int[] slotIds = getSlotIds();
            if(slotIds != null) {
                slot1Id = slotIds[0];
                slot2Id = slotIds[1];
            }
        }
    }

    //当双卡开关开启时，返回true
    public static boolean isDualPhoneEnabled() {

        boolean dualPhoneEnable = false;
        // Invokes the static hidden dualPhoneEnable() with a null receiver. Only a Boolean true
        // result counts, and any caught reflection failure leaves false.
        try {
            Object obDualPhoneEnable = TelephonyManager.class
                    .getDeclaredMethod("dualPhoneEnable")
                    .invoke(null);
            if(obDualPhoneEnable instanceof Boolean) {
                dualPhoneEnable = ((Boolean)obDualPhoneEnable).booleanValue();
            }
        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
        } catch (IllegalArgumentException e) {
        } catch (InvocationTargetException e) {
        }

        return dualPhoneEnable;
    }

    /**
     * 返回两张卡的服务状态
     */
    public static int[] getInServiceStates(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // Asks isInService about each slot id, mapping true to SIM_STATE_READY and false to
            // SIM_STATE_UNKNOWN, so a service check is reported in SIM-state terms. Returns null
            // when either answer is not a Boolean or the method is missing.
            Method isInservice = TelephonyManager.class.
                    getDeclaredMethod("isInService", int.class);
            Object slot1ServiceState =
                    isInservice.invoke(telephonyManager, slot1Id);
            Object slot2ServiceState =
                    isInservice.invoke(telephonyManager, slot2Id);

            if(slot1ServiceState instanceof Boolean &&
                    slot2ServiceState instanceof Boolean) {
                return new int[]{((boolean)slot1ServiceState ?
                        TelephonyManager.SIM_STATE_READY : TelephonyManager.SIM_STATE_UNKNOWN),
                        ((boolean)slot2ServiceState ?
                                TelephonyManager.SIM_STATE_READY : TelephonyManager.SIM_STATE_UNKNOWN)};
            }

        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
        } catch (IllegalArgumentException e) {
        } catch (InvocationTargetException e) {
        }

        return null;
    }

    /**
     * Both READY gives SIM_MODE_DUAL, {READY, ABSENT} gives SIM_MODE_SLOT1, {ABSENT, READY} gives
     * SIM_MODE_SLOT2, and neither READY gives SIM_MODE_UNKNOWN. No readable states gives
     * SIM_MODE_NONE.
     */
    public static int getSimModeCode(Context context) {
        int[] simStates = getSimStates(context);
        if(simStates != null && simStates.length == 2) {
            if(simStates[0] == TelephonyManager.SIM_STATE_READY &&
                    simStates[1] == TelephonyManager.SIM_STATE_READY) {
                return SIM_MODE_DUAL;
            } else if (simStates[0] == TelephonyManager.SIM_STATE_READY) {
                return SIM_MODE_SLOT1;
            } else if (simStates[1] == TelephonyManager.SIM_STATE_READY) {
                return SIM_MODE_SLOT2;
            } else {
                return SIM_MODE_UNKNOWN;
            }
        }

        return SIM_MODE_NONE;
    }

    /**
     * Only checks that TelephonyManager declares dualPhoneEnable(); the method is not called.
     */
    public static boolean hasDualPhoneMethod() {
        try {
            TelephonyManager.class
                    .getDeclaredMethod("dualPhoneEnable");

            return true;
        } catch (NoSuchMethodException e) {
        }

        return false;
    }

    /**
     * Uses the "phone_msim" system service and its public getSimState(int) for indices 0 and 1,
     * not slot1Id and slot2Id.
     */
    public static int[] getSimStatesPhoneMsim(Context context) {
        try {
            Object multiTelePhoneManager =
                    context.getSystemService("phone_msim");
            if(multiTelePhoneManager != null) {
                Method getSimState = multiTelePhoneManager.
                        getClass().getMethod("getSimState", int.class);
                Object simState = getSimState.invoke(multiTelePhoneManager, 0);
                Object simState2 = getSimState.invoke(multiTelePhoneManager, 1);
                if(simState instanceof Integer && simState2 instanceof Integer) {
                    return new int[]{((int)simState), ((int)simState2)};
                }
            }

        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
        } catch (IllegalArgumentException e) {
        } catch (InvocationTargetException e) {
        }

        return null;
    }

    public static int[] getSimStatesGemini(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // Calls the hidden getSimStateGemini(int) for indices 0 and 1. Returns null when the
            // method is missing or returns non-Integer values.
            Method simStateMethod = TelephonyManager.class.getDeclaredMethod("getSimStateGemini", int.class);
            Object simState1 = simStateMethod.invoke(telephonyManager, 0);
            Object simState2 = simStateMethod.invoke(telephonyManager, 1);
            if (simState1 instanceof Integer && simState2 instanceof Integer) {
                return new int[] { (int) simState1, (int) simState2 };
            }

        } catch (IllegalAccessException | IllegalArgumentException
                | InvocationTargetException | NoSuchMethodException e) {
        }

        return null;
    }



    /**
     * Tries the probes in this order and returns the first non-null array, which always has two
     * entries. The last fallback reports only READY or UNKNOWN, so an absent card cannot be told
     * from one out of service there.
     */
    public static int[] getSimStates(Context context) {
        int[] result;

        if((result = getSimStatesMultiSim()) != null) {
            return result;
        }

        if((result = getSimStatesPhoneMsim(context)) != null ) {
            return result;
        }

        if((result = getSimStatesGemini(context)) != null) {
            return result;
        }

        if((result = getSimStatesDefault(context)) != null) {
            return result;
        }

        if((result = getInServiceStates(context)) != null) {
            return result;
        }

        return null;
    }

    /**
     * Reads no SIM state. Returns true when any of the services phone1, phone2, phone_msim or
     * isms2 exists, when TelephonyManager has a public getSimStateGemini(int), or when
     * isDualPhoneEnabled() is true.
     */
    public static boolean isBothSimsReady(Context context) {
        boolean flag = false;

        if(context.getSystemService("phone1") != null) {
            flag = true;
        }
        if(context.getSystemService("phone2") != null) {
            flag = true;
        }
        if(context.getSystemService("phone_msim") != null) {
            flag = true;
        }
        if(context.getSystemService("isms2") != null) {
            flag = true;
        }
        if(!flag) {
            try {
                Method method = TelephonyManager.class.getMethod("getSimStateGemini",
                        int.class);
                if(method != null) {
                    flag = true;
                }
            } catch (NoSuchMethodException e) {
            }
        }
        if(!flag && isDualPhoneEnabled()) {
            flag = true;
        }
        return flag;
    }

    /**
     * Calls the static MultiSimTelephonyManager.getDefault(int) for indices 0 and 1, then
     * getSimState() on each. The second slot is queried only if the first returned an Integer, and
     * no Context is needed.
     */
    public static int[] getSimStatesMultiSim() {
        try {
            Class<?> multiTelephonyManager = Class.forName("android.telephony.MultiSimTelephonyManager");
            Method getDefault = multiTelephonyManager.getMethod("getDefault", int.class);
            Method getSimState = multiTelephonyManager.getMethod("getSimState");
            Object simState1 = getSimState.invoke(getDefault.invoke(null, 0));
            if(simState1 instanceof Integer) {
                Object simState2 = getSimState.invoke(getDefault.invoke(null, 1));
                if (simState2 instanceof Integer) {
                    return new int[] { (int) simState1, (int) simState2 };
                }
            }

        } catch (ClassNotFoundException | NoSuchMethodException
                | IllegalAccessException | IllegalArgumentException
                | InvocationTargetException e) {
        }

        return null;
    }

    /**
     * Uses the hidden static TelephonyManager.getDefault(int) to get one manager per index and
     * reads the public getSimState() of each.
     */
    public static int[] getSimStatesDefault(Context context) {
        try {
            Method method = TelephonyManager.class.getDeclaredMethod("getDefault", int.class);
            if(method != null) {
                Object manager1 = method.invoke(null, 0);
                Object manager2 = method.invoke(null, 1);
                if(manager1 instanceof TelephonyManager &&
                        manager2 instanceof TelephonyManager) {
                    return new int[] {
                            ((TelephonyManager)manager1).getSimState(),
                            ((TelephonyManager)manager2).getSimState()
                    };
                }
            }
        } catch (NoSuchMethodException | IllegalArgumentException
                | InvocationTargetException | IllegalAccessException e) {
        }

        return null;
    }

    /**
     * True only when both slots report SIM_STATE_READY, the same condition that gives
     * SIM_MODE_DUAL in getSimModeCode.
     */
    public static boolean isDualSim(Context context) {
        int[] simStates = getSimStates(context);

        if(simStates != null && simStates.length == 2
                && simStates[0] == TelephonyManager.SIM_STATE_READY
                && simStates[1] == TelephonyManager.SIM_STATE_READY) {
            return true;
        }

        return false;
    }

    /**
     * Reads the hidden static PHONE_SLOT1 and PHONE_SLOT2 fields after making them accessible.
     * Returns null when either is missing or unreadable.
     */
    public static int[] getSlotIds() {
        try {
            Field phoneSlot1Field = TelephonyManager.class.getDeclaredField("PHONE_SLOT1");
            phoneSlot1Field.setAccessible(true);
            Field phoneSlot2Field = TelephonyManager.class.getDeclaredField("PHONE_SLOT2");
            phoneSlot2Field.setAccessible(true);
            return new int[] {phoneSlot1Field.getInt(null), phoneSlot2Field.getInt(null)};
        } catch (NoSuchFieldException | IllegalAccessException
                | IllegalArgumentException e) {
        }

        return null;
    }
}
