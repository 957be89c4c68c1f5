package com.google.android.gms.internal;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

/**
 * Stand-in for the Play services' internal protobuf output (not served here), over
 * protobuf-javanano's CodedOutputByteBufferNano: a(..) writes a field, b(..) and c(..) compute a
 * field's size.
 */
public final class ft {

    private final CodedOutputByteBufferNano output;

    ft(CodedOutputByteBufferNano output) {
        this.output = output;
    }

    public void a(int field, int value) throws IOException {
        output.writeInt32(field, value);
    }

    public void a(int field, boolean value) throws IOException {
        output.writeBool(field, value);
    }

    public void a(int field, String value) throws IOException {
        output.writeString(field, value);
    }

    public void a(int field, ga value) throws IOException {
        output.writeMessage(field, value);
    }

    public static int b(int field, int value) {
        return CodedOutputByteBufferNano.computeInt32Size(field, value);
    }

    public static int b(int field, boolean value) {
        return CodedOutputByteBufferNano.computeBoolSize(field, value);
    }

    public static int b(int field, String value) {
        return CodedOutputByteBufferNano.computeStringSize(field, value);
    }

    public static int b(String value) {
        return CodedOutputByteBufferNano.computeStringSizeNoTag(value);
    }

    public static int c(int field, ga value) {
        return CodedOutputByteBufferNano.computeMessageSize(field, value);
    }
}
