package com.ralrazo.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.Socket;

@kotlin.Metadata(
        bv = { 1, 0, 3 },
        d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\b\u0010\u0003\u001a\u00020\u0002H&J\b\u0010\u0005\u001a\u00020\u0004H&J\n\u0010\u0007\u001a\u0004\u0018\u00010\u0006H&J\b\u0010\t\u001a\u00020\bH&\u00a8\u0006\n",
        d2 = { "Lcom/zzz/calendar/ab;", "", "Lcom/zzz/calendar/o80;", "c", "Ljava/net/Socket;", "d", "Lokhttp3/o;", "b", "Lokhttp3/v;", "a", "okhttp" },
        k = 1,
        mv = { 1, 4, 0 }
)
public interface Connection {
    @NonNull
    okhttp3.Protocol getProtocol();

    @Nullable
    okhttp3.Handshake getHandshake();

    @NonNull
    okhttp3.Route getRoute();

    @NonNull
    Socket getSocket();
}
