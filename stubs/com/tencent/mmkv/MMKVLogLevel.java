// Stand-in for the key-value store SDK's log levels (com.tencent.mmkv.MMKVLogLevel).
package com.tencent.mmkv;

public enum MMKVLogLevel { LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone }
