/*
 * Defines six message types that serialize to and from the protocol buffer wire format using the
 * nano runtime, linked as a tree: a_2 holds repeated e and b_2 entries, e points to one c_2, b_2
 * holds repeated c_2 entries plus one d_2, and c_2 points to one f and one d_2. Every type follows
 * the same contract: clear() puts each field back to its unset value, writeTo emits the set fields
 * in field-number order, and computeSerializedSize must count exactly the bytes writeTo emits.
 * mergeFrom reads tags until input ends, overwriting scalars, merging into existing sub-messages
 * and appending to repeated arrays. Unset scalars are null rather than zero or false, so presence
 * can be told apart from a default value, and equals and hashCode compare field by field.
 */
package com.google.android.gms.internal;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The interface declares no methods; it only groups the nested message classes, which are
 * referenced by their short names inside it.
 */
public interface do_ {

    /**
     * Top-level message in this group: an optional int32 at field 1, repeated e messages at field
     * 2 and repeated b_2 messages at field 3.
     */
    public static final class a_2 extends MessageNano {
        /**
         * Shared zero-length array, created once and handed out by emptyArray(); volatile so a
         * thread that sees the reference also sees the finished array.
         */
        private static volatile a_2[] _emptyArray;

        /**
         * Double-checked lazy init: the unlocked null test keeps the common path lock-free, and
         * the lock is taken only on the first calls.
         */
        public static a_2[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    // Checked again under the lock because another thread may have created the
                    // array between the outer test and acquiring the lock.
                    if (_emptyArray == null)
                        _emptyArray = new a_2[0];
                }
            }
            return _emptyArray;
        }

        public Integer a;
        /**
         * Never null after clear(); an empty array means no entries, and mergeFrom grows it by
         * copying into a larger array.
         */
        public e[] b;
        public b_2[] c;

        /**
         * All defaults are set through clear(), so a new instance and a cleared one are in the
         * same state.
         */
        public a_2() { clear(); }

        public a_2 clear() {
            a = null;
            // Shared empty arrays rather than null let writeTo, equals and the append logic in
            // mergeFrom handle "no entries" without extra allocation.
            b = e.emptyArray();
            c = b_2.emptyArray();
            // -1 marks the cached serialized size as stale, so the next size query recomputes it
            // instead of reusing a value from before the reset.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written under field 1 only when set; a null a produces no bytes, so a reader cannot
            // tell it apart from a field that was never sent.
            if (a != null)
                output.writeInt32(1, a.intValue());
            if (b != null && b.length > 0)
                for (int i = 0; i < b.length; i++) {
                    e value = b[i];
                    // Null slots are skipped rather than failing, so an array with holes
                    // serializes as if those entries were absent.
                    if ((value != null))
                        output.writeMessage(2, value);
                }
            if (c != null && c.length > 0)
                for (int i = 0; i < c.length; i++) {
                    b_2 value = c[i];
                    if ((value != null))
                        output.writeMessage(3, value);
                }
            // The base class writes last, after this message's own fields 1 to 3.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Must mirror writeTo branch for branch; a mismatch would corrupt the length prefix
            // when this message is nested inside another one.
            int size = super.computeSerializedSize();
            if (a != null)
                size += CodedOutputByteBufferNano.computeInt32Size(1, a.intValue());
            if (b != null && b.length > 0)
                for (int i = 0; i < b.length; i++) {
                    e value = b[i];
                    if ((value != null))
                        size += CodedOutputByteBufferNano.computeMessageSize(2, value);
                }
            if (c != null && c.length > 0)
                for (int i = 0; i < c.length; i++) {
                    b_2 value = c[i];
                    if ((value != null))
                        size += CodedOutputByteBufferNano.computeMessageSize(3, value);
                }
            return size;
        }

        @Override
        public a_2 mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                // Each tag is (field number << 3) | wire type; readTag returns 0 once input is
                // exhausted, which ends the loop.
                int id = input.readTag();
                switch (id) {
                    case 0:
                        return this;
                    // Tag 8 is field 1 with varint wire type; a later occurrence simply overwrites
                    // an earlier one.
                    case 8:
                        a = input.readInt32();
                        break;
                    // Tag 18 is field 2, length-delimited. The helper counts how many consecutive
                    // tag-18 entries start here and restores the read position. Example: b already
                    // holds 2 entries and three tag-18 entries follow, so entryCount is 3 and the
                    // new array has length 5, with slots 0 and 1 copied over.
                    case 18:
                        int entryCount = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = b == null ? 0 : b.length;
                        e newEntries[] = new e[entryCount + i];
                        if (i != 0)
                            System.arraycopy(b, 0, newEntries, 0, i);
                        // Every entry except the last is followed by readTag to consume the next
                        // tag-18 that is known to follow it; in the example this runs for slots 2
                        // and 3.
                        for (; i < newEntries.length - 1; i++) {
                            newEntries[i] = new e();
                            input.readMessage(newEntries[i]);
                            input.readTag();
                        }

                        // The last entry, slot 4 in the example, is read without consuming a tag,
                        // so the outer loop's readTag sees the next distinct field.
                        newEntries[i] = new e();
                        input.readMessage(newEntries[i]);
                        // The grown array replaces b only after every entry has been read, so
                        // existing entries are kept and new ones appended.
                        b = newEntries;
                        break;
                    case 26:
                        // Same append scheme for field 3 (tag 26, length-delimited), growing c
                        // with b_2 entries.
                        int groupCount = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int j = c == null ? 0 : c.length;
                        b_2 newGroups[] = new b_2[groupCount + j];
                        if (j != 0)
                            System.arraycopy(c, 0, newGroups, 0, j);
                        for (; j < newGroups.length - 1; j++) {
                            newGroups[j] = new b_2();
                            input.readMessage(newGroups[j]);
                            input.readTag();
                        }
                        newGroups[j] = new b_2();
                        input.readMessage(newGroups[j]);
                        c = newGroups;
                        break;
                    default:
                        // Unrecognized tags are skipped by the runtime; it returns false on an
                        // end-group tag, which stops parsing at that point.
                        if (!WireFormatNano.parseUnknownField(input, id))
                            return this;
                        break;
                }
            }
        }

        /**
         * Fields are compared in declaration order and any mismatch returns early; the two arrays
         * are compared element by element through InternalNano.
         */
        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof a_2))
                return false;
            a_2 other = (a_2) obj;
            if (a == null) {
                if (other.a != null)
                    return false;
            } else if (!a.equals(other.a))
                return false;
            if (!InternalNano.equals(b, other.b))
                return false;
            if (!InternalNano.equals(c, other.c))
                return false;
            return true;
        }

        public int hashCode() {
            int result = 17;
            // Mixing in the class name makes instances of different message classes with the same
            // field values hash differently.
            result = 31 * result + getClass().getName().hashCode();
            // An unset a contributes 0; for a set value, intValue() is the same number that
            // Integer.hashCode would return.
            result = 31 * result + (a == null ? 0 : a.intValue());
            result = 31 * result + InternalNano.hashCode(b);
            result = 31 * result + InternalNano.hashCode(c);
            return result;
        }
    }

    /**
     * Message with an optional int32 at field 1, an optional string at field 2 and an optional
     * nested c_2 at field 3; it appears as the repeated entries of a_2.
     */
    public static final class e extends MessageNano {
        private static volatile e[] _emptyArray;

        public static e[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null)
                        _emptyArray = new e[0];
                }
            }
            return _emptyArray;
        }

        public Integer a;
        public String b;
        /**
         * Null until set or parsed; mergeFrom creates it on first sight of field 3.
         */
        public c_2 c;

        public e() { clear(); }

        public e clear() {
            a  = null;
            b = null;
            c = null;
            // Resets the cached size so a stale length is not reused after the fields change.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (a != null)
                output.writeInt32(1, a.intValue());
            if (b != null)
                output.writeString(2, b);
            if (c != null)
                output.writeMessage(3, c);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (a != null)
                size += CodedOutputByteBufferNano.computeInt32Size(1, a.intValue());
            if (b != null)
                size += CodedOutputByteBufferNano.computeStringSize(2, b);
            if (c != null)
                size += CodedOutputByteBufferNano.computeMessageSize(3, c);
            return size;
        }

        @Override
        public e mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int id = input.readTag();
                switch (id) {
                    case 0:
                        return this;
                    case 8:
                        a = input.readInt32();
                        break;
                    case 18:
                        // Tag 18 here is a string, not a message; a repeated occurrence replaces
                        // the earlier value.
                        b = input.readString();
                        break;
                    case 26:
                        // A second occurrence of field 3 merges into the existing c_2 instead of
                        // replacing it, following the wire format's rule for embedded messages.
                        if (c == null)
                            c = new c_2();
                        input.readMessage(c);
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, id))
                            return this;
                        break;
                }
            }
        }

        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof e))
                return false;
            e other = (e) obj;
            if (a == null) {
                if (other.a != null)
                    return false;
            } else if (!a.equals(other.a))
                return false;
            if (b == null) {
                if (other.b != null)
                    return false;
            } else if (!b.equals(other.b))
                return false;
            // The nested c_2 is compared by value through its own equals, so the comparison
            // recurses down the tree.
            if (c == null) {
                if (other.c != null)
                    return false;
            } else if (!c.equals(other.c))
                return false;
            return true;
        }

        public int hashCode() {
            int result = 17;
            result = 31 * result + getClass().getName().hashCode();
            result = 31 * result + (a == null ? 0 : a.intValue());
            result = 31 * result + (b == null ? 0 : b.hashCode());
            result = 31 * result + (c == null ? 0 : c.hashCode());
            return result;
        }
    }

    /**
     * Message with an int32 at field 1, a string at field 2, repeated c_2 at field 3, a bool at
     * field 4 and a nested d_2 at field 5.
     */
    public static final class b_2 extends MessageNano {
        private static volatile b_2[] _emptyArray;

        public static b_2[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null)
                        _emptyArray = new b_2[0];
                }
            }
            return _emptyArray;
        }

        public Integer a;
        public String b;
        /**
         * Never null after clear(); parsing appends to it and does not replace it.
         */
        public c_2 c[];
        public Boolean d;
        public d_2 e;

        public b_2() { clear(); }

        public b_2 clear() {
            a	 = null;
            b	 = null;
            c = c_2.emptyArray();
            d	 = null;
            e	 = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (a != null)
                output.writeInt32(1, a.intValue());
            if (b != null)
                output.writeString(2, b);
            if (c != null && c.length > 0)
                for (int i = 0; i < c.length; i++) {
                    c_2 value = c[i];
                    if ((value != null))
                        output.writeMessage(3, value);
                }
            // Boolean.FALSE is still written because presence is tracked by null, so an explicit
            // false survives a round trip.
            if (d != null)
                output.writeBool(4, d.booleanValue());
            if (e != null)
                output.writeMessage(5, e);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (a != null)
                size += CodedOutputByteBufferNano.computeInt32Size(1, a.intValue());
            if (b != null)
                size += CodedOutputByteBufferNano.computeStringSize(2, b);
            if (c != null && c.length > 0)
                for (int i = 0; i < c.length; i++) {
                    c_2 value = c[i];
                    if ((value != null))
                        size += CodedOutputByteBufferNano.computeMessageSize(3, value);
                }
            if (d != null)
                size += CodedOutputByteBufferNano.computeBoolSize(4, d.booleanValue());
            if (e != null)
                size += CodedOutputByteBufferNano.computeMessageSize(5, e);
            return size;
        }

        @Override
        public b_2 mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int id = input.readTag();
                switch (id) {
                    case 0:
                        return this;
                    case 8:
                        a = input.readInt32();
                        break;
                    case 18:
                        b = input.readString();
                        break;
                    case 26:
                        // Same append scheme as in a_2: count the consecutive tag-26 entries, copy
                        // the existing ones, read the new ones, and leave the tag after the last
                        // one for the outer loop.
                        int childCount = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = c == null ? 0 : c.length;
                        c_2 newChildren[] = new c_2[childCount + i];
                        if (i != 0)
                            System.arraycopy(c, 0, newChildren, 0, i);
                        for (; i < newChildren.length - 1; i++) {
                            newChildren[i] = new c_2();
                            input.readMessage(newChildren[i]);
                            input.readTag();
                        }

                        newChildren[i] = new c_2();
                        input.readMessage(newChildren[i]);
                        c = newChildren;
                        break;
                    // Tag 32 is field 4 with varint wire type, decoded as a bool.
                    case 32:
                        d = input.readBool();
                        break;
                    // Tag 42 is field 5, length-delimited; it is merged into an existing d_2 when
                    // one is already present.
                    case 42:
                        if (e == null)
                            e = new d_2();
                        input.readMessage(e);
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, id))
                            return this;
                        break;
                }
            }
        }

        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof b_2))
                return false;
            b_2 other = (b_2) obj;
            if (a == null) {
                if (other.a != null)
                    return false;
            } else if (!a.equals(other.a))
                return false;
            if (b == null) {
                if (other.b != null)
                    return false;
            } else if (!b.equals(other.b))
                return false;
            if (!InternalNano.equals(c, other.c))
                return false;
            if (d == null) {
                if (other.d != null)
                    return false;
            } else if (!d.equals(other.d))
                return false;
            if (e == null) {
                if (other.e != null)
                    return false;
            } else if (!e.equals(other.e))
                return false;
            return true;
        }

        public int hashCode() {
            int result = 17;
            result = 31 * result + getClass().getName().hashCode();
            result = 31 * result + (a == null ? 0 : a.intValue());
            result = 31 * result + (b == null ? 0 : b.hashCode());
            result = 31 * result + InternalNano.hashCode(c);
            // Boolean.hashCode gives fixed values (1231 for true, 1237 for false), so a set false
            // still differs from an unset field's 0.
            result = 31 * result + (d == null ? 0 : d.hashCode());
            result = 31 * result + (e == null ? 0 : e.hashCode());
            return result;
        }
    }

    /**
     * Message holding a nested f at field 1, a nested d_2 at field 2, a bool at field 3 and a
     * string at field 4; used by e and as b_2's repeated entries.
     */
    public static final class c_2 extends MessageNano {
        private static volatile c_2[] _emptyArray;

        public static c_2[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null)
                        _emptyArray = new c_2[0];
                }
            }
            return _emptyArray;
        }

        public f a;
        public d_2 b;
        public Boolean c;
        public String d;

        public c_2() { clear(); }

        public c_2 clear() {
            a = null;
            b = null;
            c	 = null;
            d	 = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Field 1 is a message here, not an int32, so it is written length-delimited under tag
            // 10.
            if (a != null)
                output.writeMessage(1, a);
            if (b != null)
                output.writeMessage(2, b);
            if (c != null)
                output.writeBool(3, c.booleanValue());
            if (d != null)
                output.writeString(4, d);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (a != null)
                size += CodedOutputByteBufferNano.computeMessageSize(1, a);
            if (b != null)
                size += CodedOutputByteBufferNano.computeMessageSize(2, b);
            if (c != null)
                size += CodedOutputByteBufferNano.computeBoolSize(3, c.booleanValue());
            if (d != null)
                size += CodedOutputByteBufferNano.computeStringSize(4, d);
            return size;
        }

        @Override
        public c_2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int id = input.readTag();
                switch (id) {
                    case 0:
                        return this;
                    // Tag 10 is field 1, length-delimited; repeated occurrences merge into the
                    // same f instance.
                    case 10:
                        if (a == null)
                            a = new f();
                        input.readMessage(a);
                        break;
                    case 18:
                        if (b == null)
                            b = new d_2();
                        input.readMessage(b);
                        break;
                    // Tag 24 is field 3 with varint wire type.
                    case 24:
                        c = input.readBool();
                        break;
                    case 34:
                        d = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, id))
                            return this;
                        break;
                }
            }
        }

        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof c_2))
                return false;
            c_2 other = (c_2) obj;
            if (a == null) {
                if (other.a != null)
                    return false;
            } else if (!a.equals(other.a))
                return false;
            if (b == null) {
                if (other.b != null)
                    return false;
            } else if (!b.equals(other.b))
                return false;
            if (c == null) {
                if (other.c != null)
                    return false;
            } else if (!c.equals(other.c))
                return false;
            if (d == null) {
                if (other.d != null)
                    return false;
            } else if (!d.equals(other.d))
                return false;
            return true;
        }

        public int hashCode() {
            int result = 17;
            result = 31 * result + getClass().getName().hashCode();
            // Nested messages contribute their own field-based hash, so equal subtrees give equal
            // hashes.
            result = 31 * result + (a == null ? 0 : a.hashCode());
            result = 31 * result + (b == null ? 0 : b.hashCode());
            result = 31 * result + (c == null ? 0 : c.hashCode());
            result = 31 * result + (d == null ? 0 : d.hashCode());
            return result;
        }
    }

    /**
     * Message with an int32 at field 1 limited to 0 through 4 when parsed, a bool at field 2 and
     * strings at fields 3 to 5. It has no emptyArray helper; in this file it is only used as a
     * single nested field.
     */
    public static final class d_2 extends MessageNano {

        public Integer a;
        public Boolean b;
        public String c;
        public String d;
        public String e;

        public d_2() {
            clear();
        }

        public d_2 clear() {
            a	= null;
            b	= null;
            c	= null;
            d	= null;
            e	= null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // writeTo does not check the 0 to 4 range; only mergeFrom enforces it.
            if (a != null)
                output.writeInt32(1, a.intValue());
            if (b != null)
                output.writeBool(2, b.booleanValue());
            if (c != null)
                output.writeString(3, c);
            if (d != null)
                output.writeString(4, d);
            if (e != null)
                output.writeString(5, e);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (a != null)
                size += CodedOutputByteBufferNano.computeInt32Size(1, a.intValue());
            if (b != null)
                size += CodedOutputByteBufferNano.computeBoolSize(2, b.booleanValue());
            if (c != null)
                size += CodedOutputByteBufferNano.computeStringSize(3, c);
            if (d != null)
                size += CodedOutputByteBufferNano.computeStringSize(4, d);
            if (e != null)
                size += CodedOutputByteBufferNano.computeStringSize(5, e);
            return size;
        }

        @Override
        public d_2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int id = input.readTag();
                switch (id) {
                    case 0:
                        return this;
                    case 8:
                        // The value is always consumed from the input, even when it is then
                        // discarded.
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                // Only 0 through 4 are stored. Example: reading 7 or -1 leaves a
                                // at whatever it held before, null on a fresh instance, and the
                                // value is not kept as an unknown field.
                                a = Integer.valueOf(value);
                                break;
                            default:
                                break;
                        }
                        break;
                    // Tag 16 is field 2 with varint wire type.
                    case 16:
                        b = input.readBool();
                        break;
                    case 26:
                        c = input.readString();
                        break;
                    // Tags 26, 34 and 42 are fields 3, 4 and 5, all length-delimited strings; the
                    // last occurrence wins.
                    case 34:
                        d = input.readString();
                        break;
                    case 42:
                        e = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, id))
                            return this;
                        break;
                }
            }
        }

        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof d_2))
                return false;
            d_2 other = (d_2) obj;
            if (a == null) {
                if (other.a != null)
                    return false;
            } else if (!a.equals(other.a))
                return false;
            if (b == null) {
                if (other.b != null)
                    return false;
            } else if (!b.equals(other.b))
                return false;
            if (c == null) {
                if (other.c != null)
                    return false;
            } else if (!c.equals(other.c))
                return false;
            if (d == null) {
                if (other.d != null)
                    return false;
            } else if (!d.equals(other.d))
                return false;
            if (e == null) {
                if (other.e != null)
                    return false;
            } else if (!e.equals(other.e))
                return false;
            return true;
        }

        public int hashCode() {
            int result = 17;
            result = 31 * result + getClass().getName().hashCode();
            // Each field is mixed in with the usual 31 multiplier in declaration order, matching
            // the field set checked by equals.
            result = 31 * result + (a == null ? 0 : a.intValue());
            result = 31 * result + (b == null ? 0 : b.hashCode());
            result = 31 * result + (c == null ? 0 : c.hashCode());
            result = 31 * result + (d == null ? 0 : d.hashCode());
            result = 31 * result + (e == null ? 0 : e.hashCode());
            return result;
        }
    }

    /**
     * Message with an int32 at field 1 limited to 0 through 6 when parsed, a string at field 2, a
     * bool at field 3 and a repeated string at field 4.
     */
    public static final class f extends MessageNano {

        public Integer a;
        public String b;
        public Boolean c;
        public String d[];

        public f() {
            clear();
        }

        public f clear() {
            a	 = null;
            b	 = null;
            c	 = null;
            // The runtime's shared empty String array stands for "no entries" without allocating
            // per instance.
            d	 = WireFormatNano.EMPTY_STRING_ARRAY;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (a != null)
                output.writeInt32(1, a.intValue());
            if (b != null)
                output.writeString(2, b);
            if (c != null)
                output.writeBool(3, c.booleanValue());
            // Each non-null string is written as its own tag-34 record; null entries are dropped.
            if (d != null && d.length > 0)
                for (int i = 0; i < d.length; i++) {
                    String value = d[i];
                    if (value != null)
                        output.writeString(4, value);
                }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (a != null)
                size += CodedOutputByteBufferNano.computeInt32Size(1, a.intValue());
            if (b != null)
                size += CodedOutputByteBufferNano.computeStringSize(2, b);
            if (c != null)
                size += CodedOutputByteBufferNano.computeBoolSize(3, c.booleanValue());
            // Sums the string bodies and the tags separately so one pass counts only the non-null
            // elements that writeTo will actually emit.
            if (d != null && d.length > 0) {
                int j = 0;
                int dataSize = 0;
                int count = 0;
                for (; j < d.length; j++) {
                    String value = d[j];
                    if (value != null) {
                        count++;
                        // The NoTag size is the length prefix plus the UTF-8 bytes. Example: "ab"
                        // costs 1 + 2 = 3 here, and one more for its tag, 4 in total.
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(value);
                    }
                }

                size += dataSize;
                // one tag byte per non-null element
                size += 1 * count;
            }
            return size;
        }

        @Override
        public f mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int id = input.readTag();
                switch (id) {
                    case 0:
                        return this;
                    case 8:
                        // As in d_2, the value is read and then checked against a closed range
                        // before it is stored.
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                // Accepts 0 through 6 only. Example: 6 is stored, while 9 is read
                                // and ignored, leaving a unchanged.
                                a = Integer.valueOf(value);
                                break;
                            default:
                                break;
                        }
                        break;
                    case 18:
                        b = input.readString();
                        break;
                    case 24:
                        c = input.readBool();
                        break;
                    case 34:
                        // Tag 34 is field 4. Example: d holds 1 string and two consecutive tag-34
                        // strings follow, so the array grows to 3 and the strings fill slots 1 and
                        // 2.
                        int tagCount = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        int i = d == null ? 0 : d.length;
                        String newTags[] = new String[tagCount + i];
                        if (i != 0)
                            System.arraycopy(d, 0, newTags, 0, i);
                        for (; i < newTags.length - 1; i++) {
                            // Between strings the next tag-34 is consumed; the tag after the final
                            // string is left for the outer loop.
                            newTags[i] = input.readString();
                            input.readTag();
                        }
                        newTags[i] = input.readString();
                        d = newTags;
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, id))
                            return this;
                        break;
                }
            }
        }

        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof f))
                return false;
            f other = (f) obj;
            if (a == null) {
                if (other.a != null)
                    return false;
            } else if (!a.equals(other.a))
                return false;
            if (b == null) {
                if (other.b != null)
                    return false;
            } else if (!b.equals(other.b))
                return false;
            if (c == null) {
                if (other.c != null)
                    return false;
            } else if (!c.equals(other.c))
                return false;
            // The string arrays are compared element by element through InternalNano rather than
            // by reference.
            if (!InternalNano.equals(d, other.d))
                return false;
            return true;
        }

        public int hashCode() {
            int result = 17;
            result = 31 * result + getClass().getName().hashCode();
            result = 31 * result + (a == null ? 0 : a.intValue());
            result = 31 * result + (b == null ? 0 : b.hashCode());
            result = 31 * result + (c == null ? 0 : c.hashCode());
            // Array contents feed the hash through InternalNano, consistent with the element-wise
            // check in equals.
            result = 31 * result + InternalNano.hashCode(d);
            return result;
        }
    }

}
