package com.ralrazo.core;

@kotlin.Metadata(
        bv = { 1, 0, 3 },
        d1 = "\0\u0002\n\0\u00a8\u0006\0",
        d2 = "kotlinx-coroutines-core",
        k = 2,
        mv = { 1, 4, 0 }
)
public final class CoroutineTokens {
    private static final int STATE_INIT = 0;
    private static final int STATE_RESUMED = 1;
    private static final int STATE_CANCELLED = 2;
    @androidx.annotation.NonNull
    @kotlin.jvm.JvmField
    public static final kotlinx.coroutines.internal.Symbol resumeToken = new kotlinx.coroutines.internal.Symbol("RESUME_TOKEN");

    public static void init() {
    }
}
