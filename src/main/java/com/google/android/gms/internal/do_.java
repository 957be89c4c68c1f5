package com.google.android.gms.internal;

import java.io.IOException;

public interface do_ {

    public static final class a_2 extends ga {
        private static volatile a_2[] d;

        public static a_2[] a() {
            if (d == null) {
                synchronized (fy.c) {
                    if (d == null)
                        d = new a_2[0];
                }
            }
            return d;
        }

        public Integer a;
        public e[] b;
        public b_2[] c;

        public a_2() { c(); }

        public a_2 c() {
            a = null;
            b = e.a();
            c = b_2.a();
            ah	    = -1;
            return this;
        }

        public void a(ft out) throws IOException {
            if (a != null)
                out.a(1, a.intValue());
            if (b != null && b.length > 0)
                for (int i = 0; i < b.length; i++) {
                    e value = b[i];
                    if ((value != null))
                        out.a(2, value);
                }
            if (c != null && c.length > 0)
                for (int i = 0; i < c.length; i++) {
                    b_2 value = c[i];
                    if ((value != null))
                        out.a(3, value);
                }
            super.a(out);
        }

        protected int b() {
            int size = super.b();
            if (a != null)
                size += ft.b(1, a.intValue());
            if (b != null && b.length > 0)
                for (int i = 0; i < b.length; i++) {
                    e value = b[i];
                    if ((value != null))
                        size += ft.c(2, value);
                }
            if (c != null && c.length > 0)
                for (int i = 0; i < c.length; i++) {
                    b_2 value = c[i];
                    if ((value != null))
                        size += ft.c(3, value);
                }
            return size;
        }

        public ga b(fs in)
                throws IOException {
            return a(in);
        }

        public a_2 a(fs in)
                throws IOException {
            while (true) {
                int id = in.a();
                switch (id) {
                    case 0:
                        return this;
                    case 8:
                        a = in.g();
                        break;
                    case 18:
                        int entryCount = gd.b(in, 18);
                        int i = b == null ? 0 : b.length;
                        e newEntries[] = new e[entryCount + i];
                        if (i != 0)
                            System.arraycopy(b, 0, newEntries, 0, i);
                        for (; i < newEntries.length - 1; i++) {
                            newEntries[i] = new e();
                            in.a(newEntries[i]);
                            in.a();
                        }

                        newEntries[i] = new e();
                        in.a(newEntries[i]);
                        b = newEntries;
                        break;
                    case 26:
                        int groupCount = gd.b(in, 26);
                        int j = c == null ? 0 : c.length;
                        b_2 newGroups[] = new b_2[groupCount + j];
                        if (j != 0)
                            System.arraycopy(c, 0, newGroups, 0, j);
                        for (; j < newGroups.length - 1; j++) {
                            newGroups[j] = new b_2();
                            in.a(newGroups[j]);
                            in.a();
                        }
                        newGroups[j] = new b_2();
                        in.a(newGroups[j]);
                        c = newGroups;
                        break;
                    default:
                        if (!gd.a(in, id))
                            return this;
                        break;
                }
            }
        }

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
            if (!fy.a(b, other.b))
                return false;
            if (!fy.a(c, other.c))
                return false;
            return true;
        }

        public int hashCode() {
            int result = 17;
            result = 31 * result + getClass().getName().hashCode();
            result = 31 * result + (a == null ? 0 : a.intValue());
            result = 31 * result + fy.a(b);
            result = 31 * result + fy.a(c);
            return result;
        }
    }

    public static final class e extends ga {
        private static volatile e[] d;

        public static e[] a() {
            if (d == null) {
                synchronized (fy.c) {
                    if (d == null)
                        d = new e[0];
                }
            }
            return d;
        }

        public Integer a;
        public String b;
        public c_2 c;

        public e() { c(); }

        public e c() {
            a  = null;
            b = null;
            c = null;
            ah	  = -1;
            return this;
        }

        public void a(ft out) throws IOException {
            if (a != null)
                out.a(1, a.intValue());
            if (b != null)
                out.a(2, b);
            if (c != null)
                out.a(3, c);
            super.a(out);
        }

        protected int b() {
            int size = super.b();
            if (a != null)
                size += ft.b(1, a.intValue());
            if (b != null)
                size += ft.b(2, b);
            if (c != null)
                size += ft.c(3, c);
            return size;
        }

        public ga b(fs in)
                throws IOException {
            return a(in);
        }

        public e a(fs in)
                throws IOException {
            while (true) {
                int id = in.a();
                switch (id) {
                    case 0:
                        return this;
                    case 8:
                        a = in.g();
                        break;
                    case 18:
                        b = in.i();
                        break;
                    case 26:
                        if (c == null)
                            c = new c_2();
                        in.a(c);
                        break;
                    default:
                        if (!gd.a(in, id))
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

    public static final class b_2 extends ga {
        private static volatile b_2[] f;

        public static b_2[] a() {
            if (f == null) {
                synchronized (fy.c) {
                    if (f == null)
                        f = new b_2[0];
                }
            }
            return f;
        }

        public Integer a;
        public String b;
        public c_2 c[];
        public Boolean d;
        public d_2 e;

        public b_2() { c(); }

        public b_2 c() {
            a	 = null;
            b	 = null;
            c = c_2.a();
            d	 = null;
            e	 = null;
            ah	     = -1;
            return this;
        }

        public void a(ft out) throws IOException {
            if (a != null)
                out.a(1, a.intValue());
            if (b != null)
                out.a(2, b);
            if (c != null && c.length > 0)
                for (int i = 0; i < c.length; i++) {
                    c_2 value = c[i];
                    if ((value != null))
                        out.a(3, value);
                }
            if (d != null)
                out.a(4, d.booleanValue());
            if (e != null)
                out.a(5, e);
            super.a(out);
        }

        protected int b() {
            int size = super.b();
            if (a != null)
                size += ft.b(1, a.intValue());
            if (b != null)
                size += ft.b(2, b);
            if (c != null && c.length > 0)
                for (int i = 0; i < c.length; i++) {
                    c_2 value = c[i];
                    if ((value != null))
                        size += ft.c(3, value);
                }
            if (d != null)
                size += ft.b(4, d.booleanValue());
            if (e != null)
                size += ft.c(5, e);
            return size;
        }

        public ga b(fs in)
                throws IOException {
            return a(in);
        }

        public b_2 a(fs in)
                throws IOException {
            while (true) {
                int id = in.a();
                switch (id) {
                    case 0:
                        return this;
                    case 8:
                        a = in.g();
                        break;
                    case 18:
                        b = in.i();
                        break;
                    case 26:
                        int childCount = gd.b(in, 26);
                        int i = c == null ? 0 : c.length;
                        c_2 newChildren[] = new c_2[childCount + i];
                        if (i != 0)
                            System.arraycopy(c, 0, newChildren, 0, i);
                        for (; i < newChildren.length - 1; i++) {
                            newChildren[i] = new c_2();
                            in.a(newChildren[i]);
                            in.a();
                        }

                        newChildren[i] = new c_2();
                        in.a(newChildren[i]);
                        c = newChildren;
                        break;
                    case 32:
                        d = in.h();
                        break;
                    case 42:
                        if (e == null)
                            e = new d_2();
                        in.a(e);
                        break;
                    default:
                        if (!gd.a(in, id))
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
            if (!fy.a(c, other.c))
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
            result = 31 * result + fy.a(c);
            result = 31 * result + (d == null ? 0 : d.hashCode());
            result = 31 * result + (e == null ? 0 : e.hashCode());
            return result;
        }
    }

    public static final class c_2 extends ga {
        private static volatile c_2[] e;

        public static c_2[] a() {
            if (e == null) {
                synchronized (fy.c) {
                    if (e == null)
                        e = new c_2[0];
                }
            }
            return e;
        }

        public f a;
        public d_2 b;
        public Boolean c;
        public String d;

        public c_2() { c(); }

        public c_2 c() {
            a = null;
            b = null;
            c	 = null;
            d	 = null;
            ah	     = -1;
            return this;
        }

        public void a(ft out) throws IOException {
            if (a != null)
                out.a(1, a);
            if (b != null)
                out.a(2, b);
            if (c != null)
                out.a(3, c.booleanValue());
            if (d != null)
                out.a(4, d);
            super.a(out);
        }

        protected int b() {
            int size = super.b();
            if (a != null)
                size += ft.c(1, a);
            if (b != null)
                size += ft.c(2, b);
            if (c != null)
                size += ft.b(3, c.booleanValue());
            if (d != null)
                size += ft.b(4, d);
            return size;
        }

        public ga b(fs in)
                throws IOException {
            return a(in);
        }

        public c_2 a(fs in) throws IOException {
            while (true) {
                int id = in.a();
                switch (id) {
                    case 0:
                        return this;
                    case 10:
                        if (a == null)
                            a = new f();
                        in.a(a);
                        break;
                    case 18:
                        if (b == null)
                            b = new d_2();
                        in.a(b);
                        break;
                    case 24:
                        c = in.h();
                        break;
                    case 34:
                        d = in.i();
                        break;
                    default:
                        if (!gd.a(in, id))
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
            result = 31 * result + (a == null ? 0 : a.hashCode());
            result = 31 * result + (b == null ? 0 : b.hashCode());
            result = 31 * result + (c == null ? 0 : c.hashCode());
            result = 31 * result + (d == null ? 0 : d.hashCode());
            return result;
        }
    }

    public static final class d_2 extends ga {

        public Integer a;
        public Boolean b;
        public String c;
        public String d;
        public String e;

        public d_2() {
            a();
        }

        public d_2 a() {
            a	= null;
            b	= null;
            c	= null;
            d	= null;
            e	= null;
            ah	    = -1;
            return this;
        }

        public void a(ft out) throws IOException {
            if (a != null)
                out.a(1, a.intValue());
            if (b != null)
                out.a(2, b.booleanValue());
            if (c != null)
                out.a(3, c);
            if (d != null)
                out.a(4, d);
            if (e != null)
                out.a(5, e);
            super.a(out);
        }

        protected int b() {
            int size = super.b();
            if (a != null)
                size += ft.b(1, a.intValue());
            if (b != null)
                size += ft.b(2, b.booleanValue());
            if (c != null)
                size += ft.b(3, c);
            if (d != null)
                size += ft.b(4, d);
            if (e != null)
                size += ft.b(5, e);
            return size;
        }

        public ga b(fs in)
                throws IOException {
            return a(in);
        }

        public d_2 a(fs in) throws IOException {
            while (true) {
                int id = in.a();
                switch (id) {
                    case 0:
                        return this;
                    case 8:
                        int value = in.g();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                a = Integer.valueOf(value);
                                break;
                            default:
                                break;
                        }
                        break;
                    case 16:
                        b = in.h();
                        break;
                    case 26:
                        c = in.i();
                        break;
                    case 34:
                        d = in.i();
                        break;
                    case 42:
                        e = in.i();
                        break;
                    default:
                        if (!gd.a(in, id))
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
            result = 31 * result + (a == null ? 0 : a.intValue());
            result = 31 * result + (b == null ? 0 : b.hashCode());
            result = 31 * result + (c == null ? 0 : c.hashCode());
            result = 31 * result + (d == null ? 0 : d.hashCode());
            result = 31 * result + (e == null ? 0 : e.hashCode());
            return result;
        }
    }

    public static final class f extends ga {

        public Integer a;
        public String b;
        public Boolean c;
        public String d[];

        public f() {
            a();
        }

        public f a() {
            a	 = null;
            b	 = null;
            c	 = null;
            d	 = gd.f;
            ah		 = -1;
            return this;
        }

        public void a(ft out) throws IOException {
            if (a != null)
                out.a(1, a.intValue());
            if (b != null)
                out.a(2, b);
            if (c != null)
                out.a(3, c.booleanValue());
            if (d != null && d.length > 0)
                for (int i = 0; i < d.length; i++) {
                    String value = d[i];
                    if (value != null)
                        out.a(4, value);
                }
            super.a(out);
        }

        protected int b() {
            int size = super.b();
            if (a != null)
                size += ft.b(1, a.intValue());
            if (b != null)
                size += ft.b(2, b);
            if (c != null)
                size += ft.b(3, c.booleanValue());
            if (d != null && d.length > 0) {
                int j = 0;
                int dataSize = 0;
                int count = 0;
                for (; j < d.length; j++) {
                    String value = d[j];
                    if (value != null) {
                        count++;
                        dataSize += ft.b(value);
                    }
                }

                size += dataSize;
                // one tag byte per non-null element
                size += 1 * count;
            }
            return size;
        }

        public ga b(fs in)
                throws IOException {
            return a(in);
        }

        public f a(fs in)
                throws IOException {
            while (true) {
                int id = in.a();
                switch (id) {
                    case 0:
                        return this;
                    case 8:
                        int value = in.g();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                a = Integer.valueOf(value);
                                break;
                            default:
                                break;
                        }
                        break;
                    case 18:
                        b = in.i();
                        break;
                    case 24:
                        c = in.h();
                        break;
                    case 34:
                        int tagCount = gd.b(in, 34);
                        int i = d == null ? 0 : d.length;
                        String newTags[] = new String[tagCount + i];
                        if (i != 0)
                            System.arraycopy(d, 0, newTags, 0, i);
                        for (; i < newTags.length - 1; i++) {
                            newTags[i] = in.i();
                            in.a();
                        }
                        newTags[i] = in.i();
                        d = newTags;
                        break;
                    default:
                        if (!gd.a(in, id))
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
            if (!fy.a(d, other.d))
                return false;
            return true;
        }

        public int hashCode() {
            int result = 17;
            result = 31 * result + getClass().getName().hashCode();
            result = 31 * result + (a == null ? 0 : a.intValue());
            result = 31 * result + (b == null ? 0 : b.hashCode());
            result = 31 * result + (c == null ? 0 : c.hashCode());
            result = 31 * result + fy.a(d);
            return result;
        }
    }

}
