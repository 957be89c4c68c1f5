/*
 * Builds a nested message tree, writes it with MessageNano and reads it back, checking equality,
 * hash and serialized size. It then checks that an unknown varint field is skipped and that an
 * out-of-range value in one field is dropped on reading while another field is kept.
 */
package com.google.android.gms.internal;

import com.google.protobuf.nano.MessageNano;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class MessagesTest {

    /**
     * Sets every field once. The same entry and child objects appear in several places, and the
     * second child of the group is empty, so the encoding holds repeated, shared and default
     * sub-messages.
     */
    private static do_.a_2 message() {
        do_.f filter = new do_.f();
        filter.a = 3;
        filter.b = "name";
        filter.c = true;
        filter.d = new String[] {"p", "q"};
        do_.d_2 detail = new do_.d_2();
        detail.a = 4;
        detail.b = false;
        detail.c = "c";
        detail.d = "d";
        detail.e = "e";
        do_.c_2 child = new do_.c_2();
        child.a = filter;
        child.b = detail;
        child.c = true;
        child.d = "child";
        do_.e entry = new do_.e();
        entry.a = 2;
        entry.b = "entry";
        entry.c = child;
        do_.b_2 group = new do_.b_2();
        group.a = 5;
        group.b = "group";
        group.c = new do_.c_2[] {child, new do_.c_2()};
        group.d = true;
        group.e = detail;
        do_.a_2 message = new do_.a_2();
        message.a = 1;
        message.b = new do_.e[] {entry, entry};
        message.c = new do_.b_2[] {group};
        return message;
    }

    @Test
    public void messagesReadBackEqualAndSkipUnknownFields() throws Exception {
        do_.a_2 written = message();
        byte[] bytes = MessageNano.toByteArray(written);
        // getSerializedSize must match the number of bytes actually written.
        assertEquals(bytes.length, written.getSerializedSize());
        do_.a_2 read = MessageNano.mergeFrom(new do_.a_2(), bytes);
        assertEquals(written, read);
        assertEquals(written.hashCode(), read.hashCode());
        // Repeated strings nested four levels down must come back in order.
        assertArrayEquals(new String[] {"p", "q"}, read.b[0].c.a.d);

        // field 15, a varint, before and after the known fields
        byte[] unknown = {(byte) 0x78, 7};
        // The result is unknown field, message, unknown field, 4 bytes longer than the message
        // alone, and it must still read back equal.
        byte[] withUnknown = new byte[bytes.length + 4];
        System.arraycopy(unknown, 0, withUnknown, 0, 2);
        System.arraycopy(bytes, 0, withUnknown, 2, bytes.length);
        System.arraycopy(unknown, 0, withUnknown, bytes.length + 2, 2);
        assertEquals(written, MessageNano.mergeFrom(new do_.a_2(), withUnknown));

        // The value 9 in this field is expected to come back null, while the string in another
        // field survives.
        do_.d_2 outOfRange = new do_.d_2();
        outOfRange.a = 9;
        outOfRange.c = "kept";
        do_.d_2 readBack = MessageNano.mergeFrom(new do_.d_2(), MessageNano.toByteArray(outOfRange));
        assertNull(readBack.a);
        assertEquals("kept", readBack.c);
    }
}
