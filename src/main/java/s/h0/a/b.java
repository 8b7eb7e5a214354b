/*
 * Turns a value into a JSON request body. The type adapter writes the value through a UTF-8 writer
 * into an in-memory okio buffer, whose bytes become a RequestBody typed application/json with
 * UTF-8.
 */
package s.h0.a;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public final class b<T> implements Converter
{
    public static final MediaType c = MediaType.get("application/json; charset=UTF-8");

    public static final Charset d = Charset.forName("UTF-8");

    public final Gson a;
    public final TypeAdapter<T> b;

    public b(Gson gson, TypeAdapter<T> adapter)
    {
        this.a = gson;
        this.b = adapter;
    }

    @Override
    public Object convert(Object value) throws IOException
    {
        Buffer buffer = new Buffer();

        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), d);

        Objects.requireNonNull(a);
        JsonWriter jsonWriter = new JsonWriter(writer);
        // Fields that hold null are left out of the output.
        jsonWriter.setSerializeNulls(false);

        b.write(jsonWriter, (T) value);

        // Closing flushes the writer into the buffer; reading the bytes before this could miss
        // output still held by the encoder.
        jsonWriter.close();

        return RequestBody.create(c, buffer.readByteString());
    }
}
