/*
 * Reads a response body as JSON. It takes the charset from the content type, defaulting to UTF-8,
 * and parses one value strictly with the type adapter. It then rejects trailing content and closes
 * the body in every case.
 */
package s.h0.a;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class c<T> implements Converter
{
    public final Gson a;
    public final TypeAdapter<T> b_3;

    public c(Gson gson, TypeAdapter<T> adapter)
    {
        this.a = gson;
        this.b_3 = adapter;
    }

    @Override
    public Object convert(Object response) throws IOException
    {
        ResponseBody object = (ResponseBody) response;
        Gson gson = a;

        Reader reader = null;
        if (reader == null)
        {
            okio.BufferedSource source = object.source();
            okhttp3.MediaType contentType = object.contentType();
            // Used when there is no content type or when the content type names no charset.
            Charset charset = StandardCharsets.UTF_8;
            if (contentType != null)
            {
                try
                {
                    String charsetName = contentType.charset() != null ? contentType.charset().name() : null;
                    if (charsetName != null)
                    {
                        // Example: text/plain; charset=ISO-8859-1 decodes the body as ISO-8859-1,
                        // while an unsupported name throws IllegalArgumentException, caught below.
                        charset = Charset.forName(charsetName);
                    }
                } catch (IllegalArgumentException ignored)
                {
                    // unknown or malformed charset name: stay with UTF-8
                }
            }
            reader = new InputStreamReader(source.inputStream(), charset);
        }

        Objects.requireNonNull(gson);
        JsonReader jsonReader = new JsonReader(reader);
        // In strict mode, malformed JSON raises an exception instead of being accepted.
        jsonReader.setLenient(false);

        try
        {
            T result = b_3.read(jsonReader);

            // Any token after the first value fails the conversion with JsonIOException, even when that value
            // parsed.
            JsonToken jsonToken = jsonReader.peek();

            if (jsonToken != JsonToken.END_DOCUMENT)
            {
                throw new JsonIOException("JSON document was not fully consumed.");
            }

            return result;

        } finally
        {
            // Runs on success and on any exception, so the body is released either way.
            object.close();
        }
    }
}
