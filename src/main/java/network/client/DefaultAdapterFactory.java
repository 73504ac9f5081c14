/*
 * Supplies the built-in converters for raw OkHttp bodies. A ResponseBody result is either buffered
 * or streamed, depending on the Streaming annotation. A Void result discards the body. Any
 * RequestBody argument passes through unchanged. For other types it returns null, leaving them to
 * other converters.
 */
package network.client;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import network.client.annotation.Streaming;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

final class DefaultAdapterFactory extends Converter.Factory {
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, ItemListAdapter retrofit) {

        // Streaming returns the live body so large downloads are not held in memory. Without the
        // annotation the body is buffered, so the caller can read it after the connection is
        // released.
        if (type == ResponseBody.class) {
            return Utils.isAnnotationPresent(annotations, Streaming.class) ? StreamingResponseBodyConverter.INSTANCE : BufferedBodyConverter.INSTANCE;
        }

        // Void is matched exactly. Other types, such as a Void subtype or a generic wrapper, fall
        // through to null.
        if (type == Void.class) {
            return VoidResponseConverter.INSTANCE;
        }

        return null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, ItemListAdapter retrofit) {
        // The raw-type check accepts RequestBody and any of its subclasses.
        if (RequestBody.class.isAssignableFrom(Utils.getRawType(type))) {
            return RequestBodyConverter.INSTANCE;
        }
        return null;
    }

    static final class VoidResponseConverter implements Converter<ResponseBody, Void> {
        static final VoidResponseConverter INSTANCE = new VoidResponseConverter();

        @Override
        public Void convert(ResponseBody value) {
            // The body is closed because nothing will read it, and its connection can then be
            // released.
            value.close();
            return null;
        }
    }

    static final class BufferedBodyConverter implements Converter<ResponseBody, ResponseBody> {
        static final BufferedBodyConverter INSTANCE = new BufferedBodyConverter();

        @Override
        public ResponseBody convert(ResponseBody value) {
            try {
                // The finally block closes the original body even if buffering throws. The
                // returned copy no longer depends on it.
                return Utils.buffer(value);
            } finally {
                value.close();
            }
        }
    }

    static final class StreamingResponseBodyConverter implements Converter<ResponseBody, ResponseBody> {
        static final StreamingResponseBodyConverter INSTANCE = new StreamingResponseBodyConverter();

        @Override
        public ResponseBody convert(ResponseBody value) {
            // The live body is returned as is, so whoever receives it must read and close it.
            return value;
        }
    }

    static final class RequestBodyConverter implements Converter<RequestBody, RequestBody> {
        static final RequestBodyConverter INSTANCE = new RequestBodyConverter();

        @Override
        public RequestBody convert(RequestBody value) {
            return value;
        }
    }

    static final class ToStringConverter implements Converter<Object, String> {
        static final ToStringConverter INSTANCE = new ToStringConverter();

        @Override
        public String convert(Object value) {
            // A null value raises NullPointerException here.
            return value.toString();
        }
    }
}
