package com.tencent.start.config;

import android.content.Context;

import androidx.annotation.NonNull;

import d.c.a.d_2;
import d.c.a.o.c;
import d.c.a.s.p.a0.k;
import d.c.a.s.p.b0.l;
import d.c.a.u.a;

@c
public class StartGlideModule extends a {


    @Override
    public void a(@NonNull Context context, @NonNull d_2 registry) {
        super.a(context, registry);
        l.a builder = new l.a(context);
        // Picks 30 MiB (31,457,280 bytes) when b() returns 0, otherwise 50 MiB (52,428,800 bytes).
        int memoryCacheSizeBytes = builder.a().b() == 0 ? 1024 * 1024 * 30 : 1024 * 1024 * 50;
        registry.a(new k(memoryCacheSizeBytes));
    }
}
