package com.google.android.gms.internal;

import com.google.protobuf.nano.CodedInputByteBufferNano;

import java.io.IOException;

/**
 * Stand-in for the Play services' internal protobuf input (not served here), over
 * protobuf-javanano's CodedInputByteBufferNano: a() reads a tag, g() an int32, h() a bool, i() a
 * string and a(message) a message.
 */
public final class fs {

    final CodedInputByteBufferNano input;

    fs(CodedInputByteBufferNano input) {
        this.input = input;
    }

    public int a() throws IOException {
        return input.readTag();
    }

    public int g() throws IOException {
        return input.readInt32();
    }

    public boolean h() throws IOException {
        return input.readBool();
    }

    public String i() throws IOException {
        return input.readString();
    }

    public void a(ga message) throws IOException {
        input.readMessage(message);
    }
}
