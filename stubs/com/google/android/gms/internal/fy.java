package com.google.android.gms.internal;

import com.google.protobuf.nano.InternalNano;

/**
 * Stand-in for the Play services' internal protobuf helpers (not served here), over
 * protobuf-javanano's InternalNano: c is the lazy-init lock, a(..) compares and hashes arrays.
 */
public final class fy {

    public static final Object c = InternalNano.LAZY_INIT_LOCK;

    private fy() {
    }

    public static boolean a(Object[] first, Object[] second) {
        return InternalNano.equals(first, second);
    }

    public static int a(Object[] values) {
        return InternalNano.hashCode(values);
    }
}
