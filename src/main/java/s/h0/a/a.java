package s.h0.a;

import j.c.d.i_2;
import j.c.d.x;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import p.f0;
import p.i0;

import s.b0;
import s.h_2;

/**
 * A converter factory which uses a JSON type adapter to convert request and response bodies.
 * <p>
 * It assumes that it can handle all types.
 */
public final class a extends h_2.a
{

    /**
     * Creates an instance backed by a default-configured JSON mapper. Request bodies are written
     * as UTF-8; response bodies are read as UTF-8 unless their content type names another charset.
     */
    public static a c()
    {
        // Every call builds a fresh instance, so converters from different factories never share
        // it.
        i_2 gson = new i_2();

        return new a(gson);
    }

    /**
     * Passed to every converter this factory creates.
     */
    public final i_2 a;

    public a(i_2 gson)
    {
        this.a = gson;
    }

    @Override
    public h_2<i0, ?> b(
        Type type, Annotation[] annotations, b0 retrofit)
    {
        // Annotations and the b0 argument are ignored, so every type gets a converter. Nothing is
        // cached in this factory.
        x responseTypeAdapter = a.b(new j.c.d.b0.a<>(type));
        return new c<>(a, responseTypeAdapter);
    }

    @Override
    public h_2<?, f0> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, b0 retrofit)
    {
        x<?> adapter = a.b(new j.c.d.b0.a<>(type));
        return new b<>(a, adapter);
    }

}
