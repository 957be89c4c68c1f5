package com.google.android.gms.internal;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Stand-in for the Play services' internal protobuf message base (not served here), over
 * protobuf-javanano: a(out) writes the fields, b() computes their size, b(in) merges them from
 * input and ah caches the size.
 */
public abstract class ga extends MessageNano {

    protected volatile int ah = -1;

    public void a(ft out) throws IOException {
    }

    protected int b() {
        return 0;
    }

    public abstract ga b(fs in) throws IOException;

    @Override
    public int getCachedSize() {
        if (ah < 0) {
            getSerializedSize();
        }
        return ah;
    }

    @Override
    public int getSerializedSize() {
        ah = b();
        return ah;
    }

    @Override
    protected int computeSerializedSize() {
        return b();
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        a(new ft(output));
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        return b(new fs(input));
    }
}
