package s.h0.a;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * A converter factory which uses a JSON type adapter to convert request and response bodies.
 * <p>
 * It assumes that it can handle all types.
 */
public final class a extends Converter.Factory
{

    /**
     * Creates an instance backed by a default-configured JSON mapper. Request bodies are written
     * as UTF-8; response bodies are read as UTF-8 unless their content type names another charset.
     */
    public static a c()
    {
        // Every call builds a fresh instance, so converters from different factories never share
        // it.
        Gson gson = new Gson();

        return new a(gson);
    }

    /**
     * Passed to every converter this factory creates.
     */
    public final Gson a;

    public a(Gson gson)
    {
        this.a = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
        Type type, Annotation[] annotations, Retrofit retrofit)
    {
        // Annotations and the Retrofit argument are ignored, so every type gets a converter. Nothing is
        // cached in this factory.
        TypeAdapter responseTypeAdapter = a.getAdapter(TypeToken.get(type));
        return new c<>(a, responseTypeAdapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit)
    {
        TypeAdapter<?> adapter = a.getAdapter(TypeToken.get(type));
        return new b<>(a, adapter);
    }

}
