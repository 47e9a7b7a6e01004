/*
 * Non-instantiable static holder of the candidate lists. The primary, secondary and input lists
 * are created when the class loads; the special and cache lists are created on first request and
 * dropped by their release methods. The apply methods swap the Updater on the primary or secondary
 * list, which decides how that list asks the engine for entries. Loading the class also runs
 * ConfigStore2.init through initialize.
 */
package ime.candidate;

import app.candidate.ConfigStore2;
import com.sohu.inputmethod.sdk.base.BaseInterfaceImpl;

public class CandidatesPresenter {
    public static ItemList primaryCandidates;
    public static ItemList secondaryCandidates;
    public static ItemList inputCandidates;

    public static ItemList specialCandidates;
    public static ItemList cacheCandidates;

    static {
        // The page size is read once at class load, so later changes to mPageSize do not resize
        // this list.
        primaryCandidates = ItemList.createWindowed(BaseInterfaceImpl.mPageSize);
        secondaryCandidates = ItemList.createBuffered(32);
        inputCandidates = ItemList.createFlat(32);
        specialCandidates = null;
        cacheCandidates = null;

        // Runs during class initialization, before any getter can return a list; it can also be
        // called again through the public method.
        initialize();
    }

    /**
     * Always throws, so the class can only be used through its static members.
     */
    public CandidatesPresenter() {
        throw new AssertionError("CandidatesPresenter can not be created!!!");
    }

    public static void applyCodesToSecondary() {
        secondaryCandidates.setUpdater(CandidateStrategies.codesStrategy);
    }

    public static void applyDigitsToPrimary() {
        primaryCandidates.setUpdater(CandidateStrategies.digitsStrategy);
    }

    public static void applySpecialToPrimary() {
        primaryCandidates.setUpdater(CandidateStrategies.specialStrategy);
    }

    public static void applyStrokeToSecondary() {
        secondaryCandidates.setUpdater(CandidateStrategies.strokeStrategy);
    }

    public static void applyWordsToPrimary() {
        primaryCandidates.setUpdater(CandidateStrategies.wordsStrategy);
    }

    public static ItemList getSecondaryCandidates() {
        return secondaryCandidates;
    }

    public static ItemList getInputCandidates() {
        return inputCandidates;
    }

    /**
     * Created with capacity 16 on the first call after class load or after releaseCache; later
     * calls return the same list until it is released.
     */
    public static ItemList getCacheCandidates() {
        if (cacheCandidates == null) {
            cacheCandidates = ItemList.createFlat(16);
        }
        return cacheCandidates;
    }

    public static ItemList getSpecialCandidates() {
        if (specialCandidates == null) {
            specialCandidates = ItemList.createFlat(16);
        }
        return specialCandidates;
    }

    public static ItemList getPrimaryCandidates() {
        return primaryCandidates;
    }

    public static void initialize() {
        ConfigStore2.init();
    }

    /**
     * Clears the list before dropping it, so a caller still holding the old reference sees it
     * empty, and the next getCacheCandidates builds a new one.
     */
    public static void releaseCache() {
        if (cacheCandidates != null) {
            cacheCandidates.clear();
            cacheCandidates = null;
        }
    }

    public static void releaseSpecial() {
        if (specialCandidates != null) {
            specialCandidates.clear();
            specialCandidates = null;
        }
    }
}
