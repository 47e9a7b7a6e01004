package app.keyboard;

/**
 * Input method life-cycle events, reported for statistics: a show request and a shown panel
 * (with the source that asked), the first init (start, done, error), timings, and the composing
 * text as it starts, changes and ends in a picked candidate.
 */
public interface ImeStateListener {
    void onSourceEnabled(int sourceId);

    void onSourceDisabled(int sourceId);

    void onPanelOpened();

    void onPanelClosed();

    void onPanelDismissed();

    void onTimedEvent(int reportEventId, long time);

    void onInputStarted(CharSequence inputText);

    void onInputChanged(CharSequence inputText);

    void onInputEnded(CharSequence inputText);
}
