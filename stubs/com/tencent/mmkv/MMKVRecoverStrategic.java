// Stand-in for the key-value store SDK's recovery choice (com.tencent.mmkv.MMKVRecoverStrategic).
package com.tencent.mmkv;

public enum MMKVRecoverStrategic { OnErrorDiscard, OnErrorRecover }
