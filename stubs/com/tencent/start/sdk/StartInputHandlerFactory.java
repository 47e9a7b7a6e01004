// Stand-in for the cloud-game streaming SDK's input handler factory (SDK not in the tree): builds
// the handler for a StartEditText from its current settings.
package com.tencent.start.sdk;

public final class StartInputHandlerFactory {
    public static final StartInputHandlerFactory INSTANCE = new StartInputHandlerFactory();

    private StartInputHandlerFactory() {
    }

    public StartInputHandler create(boolean keyListenEnabled, StartEditText edit, StartEditText.StartEditListener listener) {
        return new StartInputHandler(keyListenEnabled, edit, listener);
    }
}
