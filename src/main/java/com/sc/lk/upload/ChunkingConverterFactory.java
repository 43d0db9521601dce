/*
 * Wraps one upload body, fixed when the factory is built, so that the bytes it writes are counted
 * and reported to a ProgressListener. Retrofit asks this factory for each request body it builds.
 * The converter it returns wraps only that exact body instance and passes every other value on to
 * the next converter Retrofit has after this factory. The listener is read on every write, so it
 * can be set or replaced before or during an upload.
 */
package com.sc.lk.upload;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 上传用的转换工厂：要发送的正是构造时给的文件body时，包成一个边写边报告进度的body；
 * 其它值交给后面的转换器。
 */
public class ChunkingConverterFactory extends Converter.Factory {
    private final RequestBody requestBody;
    private ProgressListener listener;

    public ChunkingConverterFactory(RequestBody requestBody) {
        this.requestBody = requestBody;
    }

    public void setProgressListener(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(final Type type, final Annotation[] parameterAnnotations,
                                                          final Annotation[] methodAnnotations, final Retrofit retrofit) {
        // Inside the anonymous converter "this" is the converter, and nextRequestBodyConverter
        // needs the factory itself to know where to start looking.
        final ChunkingConverterFactory self = this;
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) throws IOException {
                // Identity check: a different body, even an equal one, goes to the next converter.
                if (value == requestBody) {
                    return new ProgressRequestBody(requestBody);
                }
                Converter<Object, RequestBody> next =
                        retrofit.nextRequestBodyConverter(self, type, parameterAnnotations, methodAnnotations);
                return next.convert(value);
            }
        };
    }

    private class ProgressRequestBody extends RequestBody {
        private final RequestBody delegate;

        private ProgressRequestBody(RequestBody delegate) {
            this.delegate = delegate;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // OkHttp reports -1 for an unknown length; the done flag then never becomes true.
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    // Bytes are counted as the buffer hands them on, so progress comes in buffered
                    // chunks, not per write of the delegate.
                    super.write(source, byteCount);
                    written += byteCount;
                    if (listener != null) {
                        listener.onProgress(written, total, written == total);
                    }
                }
            });
            delegate.writeTo(counting);
            // Without this flush the last bytes would stay in the buffer, never reaching sink or
            // the count.
            counting.flush();
        }
    }
}
