/*
 * Plugs into Retrofit so that an endpoint declared to return String receives the whole response
 * body as text.
 */
package com.solnevo.clothing.net.factory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Hands back the response body as its raw text; the callers parse the JSON themselves.
 */
public class StringConverterFactory extends Converter.Factory {

    public static StringConverterFactory create() {
        return new StringConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returning null for any other type tells Retrofit that this factory declines, so a later
        // factory must handle that type.
        if (type != String.class) return null;
        return new Converter<ResponseBody, String>() {
            @Override
            public String convert(ResponseBody value) throws java.io.IOException {
                // string() reads the full body into memory, and the finally block closes it even
                // when reading throws.
                try {
                    return value.string();
                } finally {
                    value.close();
                }
            }
        };
    }
}
