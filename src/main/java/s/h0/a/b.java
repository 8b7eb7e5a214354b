package s.h0.a;

import j.c.d.i_2;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.Objects;

import p.d0;
import p.x;

import q.e;
import q.f_2;

import s.h_2;

public final class b<T> implements h_2
{
    /**
     * Media type sent with every request body. Its charset must match d.
     */
    public static final x c = x.a("application/json; charset=UTF-8");

    public static final Charset d = Charset.forName("UTF-8");

    public final i_2 a;
    public final j.c.d.x<T> b;

    public b(i_2 gson, j.c.d.x<T> adapter)
    {
        this.a = gson;
        this.b = adapter;
    }

    @Override
    public Object a(Object value) throws IOException
    {
        e buffer = new e();

        // Text is encoded with d, the same UTF-8 that c declares.
        OutputStreamWriter writer = new OutputStreamWriter(new f_2(buffer), d);

        // Throws NullPointerException when a is null, although a is not otherwise read here.
        Objects.requireNonNull(a);
        j.c.d.c0.c jsonWriter = new j.c.d.c0.c(writer);
        jsonWriter.h = false;

        b.b(jsonWriter, (T) value);

        jsonWriter.close();

        return new d0(c, buffer.D());
    }
}
