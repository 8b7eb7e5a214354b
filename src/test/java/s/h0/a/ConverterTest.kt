/*
 * Tests the Title converters: responses are decoded in the charset their Content-Type names, else
 * UTF-8, trailing data after the JSON fails, and request bodies are written as UTF-8 JSON.
 */
package s.h0.a

import dev.orange.minemodsearth.remote.pojo.mods.Title
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ConverterTest {
    private val converter = a.c().responseBodyConverter(Title::class.java, arrayOf(), retrofit2.Retrofit.Builder().baseUrl("http://localhost/").build())!!

    /**
     * Encodes the text in the given charset; a null type sends no Content-Type at all.
     */
    private fun body(type: String?, text: String, charset: String) =
        ResponseBody.create(type?.let { MediaType.get(it) }, text.toByteArray(charset(charset)))

    @Test
    fun readsTheCharsetTheResponseNamesAndUtf8Otherwise() {
        val text = """{"rendered":"Café ü"}"""
        // é and ü take one byte each in ISO-8859-1 but two in UTF-8, so this only matches if the
        // named charset is used.
        assertEquals(Title("Café ü"), converter.convert(body("application/json; charset=ISO-8859-1", text, "ISO-8859-1")))
        assertEquals(Title("Café ü"), converter.convert(body("application/json", text, "UTF-8")))
        assertEquals(Title("Café ü"), converter.convert(body(null, text, "UTF-8")))
    }

    @Test
    fun failsOnDataAfterTheDocument() {
        // The leading object is valid alone; the trailing {} must raise an error, not be dropped.
        assertThrows(Exception::class.java) { converter.convert(body("application/json", """{"rendered":"x"} {}""", "UTF-8")) }
    }

    @Test
    fun writesRequestBodiesAsUtf8Json() {
        val request = a.c().requestBodyConverter(Title::class.java, arrayOf(), arrayOf(), retrofit2.Retrofit.Builder().baseUrl("http://localhost/").build())!!
        @Suppress("UNCHECKED_CAST")
        val body = (request as retrofit2.Converter<Title, okhttp3.RequestBody>).convert(Title("Café"))!!
        val buffer = Buffer().also { body.writeTo(it) }
        assertEquals("application/json; charset=UTF-8", body.contentType().toString())
        assertEquals("""{"rendered":"Café"}""", buffer.readUtf8())
    }
}
