package com.tencent.start.luban;

public final class R {
}
