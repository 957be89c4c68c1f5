package com.google.android.gms.internal;

import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Stand-in for the Play services' internal protobuf wire format (not served here), over
 * protobuf-javanano's WireFormatNano: a(..) skips an unknown field, b(..) counts a repeated field.
 */
public final class gd {

    public static final String[] f = WireFormatNano.EMPTY_STRING_ARRAY;

    private gd() {
    }

    public static boolean a(fs in, int tag) throws IOException {
        return WireFormatNano.parseUnknownField(in.input, tag);
    }

    public static int b(fs in, int tag) throws IOException {
        return WireFormatNano.getRepeatedFieldArrayLength(in.input, tag);
    }
}
