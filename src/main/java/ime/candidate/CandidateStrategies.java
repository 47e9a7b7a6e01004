/*
 * Five stateless ItemList.Updater implementations; CandidatesPresenter installs one shared
 * instance of each on its lists. Each callback either returns 0, recycles entries through
 * ConfigStore2, or calls the engine obtained through IMEInterface.getInstance with the shared base
 * context, not the engine stored in CandidateManager. insertRange is the same in all five: it
 * recycles the given range. Only WordsStrategy pages with insert and remove; the others fetch all
 * their entries in removeRange and return 0 from insert and remove.
 */
package ime.candidate;

import app.candidate.ConfigStore2;
import com.sohu.inputmethod.engine.IMEInterface;
import com.sohu.inputmethod.sdk.base.BaseInterfaceImpl;

import java.util.List;

public class CandidateStrategies {
    public static ItemList.Updater wordsStrategy;
    public static ItemList.Updater digitsStrategy;
    public static ItemList.Updater specialStrategy;
    public static ItemList.Updater codesStrategy;
    public static ItemList.Updater strokeStrategy;

    /**
     * insert asks the engine for the next page (handlePageDown), remove asks for the previous page
     * (handlePageUp), and removeRange asks it to append further candidate words. All three return
     * the engine's result unchanged.
     */
    public static class WordsStrategy implements ItemList.Updater {
        @Override
        public int insert(List<CharSequence> reading, List<Candidate> candidates, int entryEnd) {
            return IMEInterface.getInstance(BaseInterfaceImpl.sBaseInterfaceImplContext).handlePageDown(reading, candidates, entryEnd);
        }

        @Override
        public int insertRange(List<CharSequence> reading, List<Candidate> candidates, int offsetStart, int entryEnd) {
            return ConfigStore2.recycleRangeWithEntries(reading, candidates, offsetStart, entryEnd);
        }

        @Override
        public int remove(List<CharSequence> reading, List<Candidate> candidates, int entryEnd) {
            return IMEInterface.getInstance(BaseInterfaceImpl.sBaseInterfaceImplContext).handlePageUp(reading, candidates, entryEnd);
        }

        @Override
        public int removeRange(List<CharSequence> reading, List<Candidate> candidates, int offsetStart, int entryEnd) {
            return IMEInterface.getInstance(BaseInterfaceImpl.sBaseInterfaceImplContext).appendCandidateWords(reading, candidates, entryEnd);
        }

        @Override
        public void onRangeChanged(List<CharSequence> reading, int offsetStart, int entrySize) {
            IMEInterface.getInstance(BaseInterfaceImpl.sBaseInterfaceImplContext).restoreSourceState(reading, offsetStart, entrySize);
        }
    }

    /**
     * Has no paging: insert and remove return 0. removeRange passes only the reading list and
     * entryEnd to the engine, not the candidate list.
     */
    public static class DigitsStrategy implements ItemList.Updater {

        @Override
        public int insert(List<CharSequence> reading, List<Candidate> candidates, int entryEnd) {
            return 0;
        }

        @Override
        public int insertRange(List<CharSequence> reading, List<Candidate> candidates, int offsetStart, int entryEnd) {
            return ConfigStore2.recycleRangeWithEntries(reading, candidates, offsetStart, entryEnd);
        }

        @Override
        public int remove(List<CharSequence> reading, List<Candidate> candidates, int entryEnd) {
            return 0;
        }

        @Override
        public int removeRange(List<CharSequence> reading, List<Candidate> candidates, int offsetStart, int entryEnd) {
            // Unlike the stroke and codes strategies, this does not recycle the existing entries
            // before asking the engine.
            return IMEInterface.getInstance(BaseInterfaceImpl.sBaseInterfaceImplContext).appendCandidateDigits(reading, entryEnd);
        }

        @Override
        public void onRangeChanged(List<CharSequence> reading, int offsetStart, int entrySize) {
            IMEInterface.getInstance(BaseInterfaceImpl.sBaseInterfaceImplContext).restoreSourceState(reading, offsetStart, entrySize);
        }
    }

    /**
     * Like the digits strategy, except removeRange also passes the candidate list to the engine
     * and onRangeChanged does nothing.
     */
    public static class SpecialWordsStrategy implements ItemList.Updater {

        @Override
        public int insert(List<CharSequence> reading, List<Candidate> candidates, int entryEnd) {
            return 0;
        }

        @Override
        public int insertRange(List<CharSequence> reading, List<Candidate> candidates, int offsetStart, int entryEnd) {
            return ConfigStore2.recycleRangeWithEntries(reading, candidates, offsetStart, entryEnd);
        }

        @Override
        public int remove(List<CharSequence> reading, List<Candidate> candidates, int entryEnd) {
            return 0;
        }

        @Override
        public int removeRange(List<CharSequence> reading, List<Candidate> candidates, int offsetStart, int entryEnd) {
            return IMEInterface.getInstance(BaseInterfaceImpl.sBaseInterfaceImplContext).appendSpecialCandidateWords(reading, candidates, entryEnd);
        }

        /**
         * Left empty, so for this strategy a range change never reaches restoreSourceState.
         */
        @Override
        public void onRangeChanged(List<CharSequence> reading, int offsetStart, int entrySize) {

        }
    }

    /**
     * Fetches stroke candidates in removeRange and restores the engine source state on range
     * changes, the same as the words and digits strategies.
     */
    public static class StrokeStrategy implements ItemList.Updater {

        @Override
        public int insert(List<CharSequence> reading, List<Candidate> candidates, int entryEnd) {
            return 0;
        }

        @Override
        public int insertRange(List<CharSequence> reading, List<Candidate> candidates, int offsetStart, int entryEnd) {
            return ConfigStore2.recycleRangeWithEntries(reading, candidates, offsetStart, entryEnd);
        }

        @Override
        public int remove(List<CharSequence> reading, List<Candidate> candidates, int entryEnd) {
            return 0;
        }

        @Override
        public int removeRange(List<CharSequence> reading, List<Candidate> candidates, int offsetStart, int entryEnd) {
            // Every entry is recycled through ConfigStore2 before the engine call; the digits and
            // special-words strategies skip this step.
            ConfigStore2.recycleAllWithEntries(reading, candidates);
            return IMEInterface.getInstance(BaseInterfaceImpl.sBaseInterfaceImplContext).appendCandidateStroke(reading, entryEnd);
        }

        @Override
        public void onRangeChanged(List<CharSequence> reading, int offsetStart, int entrySize) {
            IMEInterface.getInstance(BaseInterfaceImpl.sBaseInterfaceImplContext).restoreSourceState(reading, offsetStart, entrySize);
        }
    }

    /**
     * Like the stroke strategy, except removeRange asks for code candidates and onRangeChanged
     * does nothing.
     */
    public static class CodesStrategy implements ItemList.Updater {

        @Override
        public int insert(List<CharSequence> reading, List<Candidate> candidates, int entryEnd) {
            return 0;
        }

        @Override
        public int insertRange(List<CharSequence> reading, List<Candidate> candidates, int offsetStart, int entryEnd) {
            return ConfigStore2.recycleRangeWithEntries(reading, candidates, offsetStart, entryEnd);
        }

        @Override
        public int remove(List<CharSequence> reading, List<Candidate> candidates, int entryEnd) {
            return 0;
        }

        @Override
        public int removeRange(List<CharSequence> reading, List<Candidate> candidates, int offsetStart, int entryEnd) {
            ConfigStore2.recycleAllWithEntries(reading, candidates);
            return IMEInterface.getInstance(BaseInterfaceImpl.sBaseInterfaceImplContext).appendCandidateCodes(reading, entryEnd);
        }

        @Override
        public void onRangeChanged(List<CharSequence> reading, int offsetStart, int entrySize) {

        }
    }

    static {
        // Runs once when the class loads. The instances have no fields, so any number of lists can
        // share one.
        CandidateStrategies.wordsStrategy = new WordsStrategy();
        CandidateStrategies.digitsStrategy = new DigitsStrategy();
        CandidateStrategies.specialStrategy = new SpecialWordsStrategy();
        CandidateStrategies.codesStrategy = new CodesStrategy();
        CandidateStrategies.strokeStrategy = new StrokeStrategy();
    }
}
