package s.h0.a;

import j.c.d.i_2;
import j.c.d.o_2;
import j.c.d.x;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import p.i0;

import s.h_2;

public final class c<T> implements h_2
{
    public final i_2 a;
    public final x<T> b_3;

    public c(i_2 gson, x<T> adapter)
    {
        this.a = gson;
        this.b_3 = adapter;
    }

    @Override
    public Object a(Object response) throws IOException
    {
        i0 object = (i0) response;
        i_2 gson = a;

        // A reader already stored on the body is reused, so its charset choice is made only once
        // per body.
        Reader reader = object.a;
        if (reader == null)
        {
            q.h_2 source = object.g();
            p.x contentType = object.d();
            // With no content type, or one without a charset, the body is decoded as UTF-8.
            Charset charset = StandardCharsets.UTF_8;
            if (contentType != null)
            {
                try
                {
                    String charsetName = contentType.c;
                    if (charsetName != null)
                    {
                        // forName also throws for a name that is unsupported or malformed. Both
                        // are IllegalArgumentException subclasses, so the catch below covers both.
                        charset = Charset.forName(charsetName);
                    }
                } catch (IllegalArgumentException ignored)
                {
                    // unknown or malformed charset name: stay with UTF-8
                }
            }
            reader = new i0.a(source, charset);
            // Stored so later reads of this body get the same reader.
            object.a = reader;
        }

        Objects.requireNonNull(gson);
        j.c.d.c0.a jsonReader = new j.c.d.c0.a(reader);
        jsonReader.b_3 = false;

        try
        {
            T result = b_3.a(jsonReader);

            // Any token after the first value fails the conversion with o_2, even when that value
            // parsed.
            j.c.d.c0.b jsonToken = jsonReader.W();

            if (jsonToken != j.c.d.c0.b.END_DOCUMENT)
            {
                throw new o_2("JSON document was not fully consumed.");
            }

            return result;

        } finally
        {
            // The body is closed whether conversion succeeds, fails or trips the trailing-data
            // check.
            object.close();
        }
    }
}
