// Stand-in for the platform class RawFeignClientCaller: calls an outside HTTP API described by a plain Feign interface.
package com.brasanor.cube.notifier.api;

import com.brasanor.cube.notifier.config.NotifierFeignClientConfig;
import com.brasanor.cube.starter.bundle.rest.FeignClientApiCaller;

import feign.Feign;
import feign.Request;
import feign.codec.Decoder;
import feign.codec.Encoder;

import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public class RawFeignClientCaller<R, A> {

    /** Calls the api at the domain; null encoder or decoder means JSON. */
    public R processDefault(Function<A, R> call, String domain, Class<A> apiClass, NotifierFeignClientConfig config,
                            Encoder encoder, Decoder decoder) {
        A api = Feign.builder()
                .encoder(encoder == null ? FeignClientApiCaller.JSON_ENCODER : encoder)
                .decoder(decoder == null ? FeignClientApiCaller.JSON_DECODER : decoder)
                .options(new Request.Options(config.getConnectTimeoutMillis(), TimeUnit.MILLISECONDS,
                        config.getReadTimeoutMillis(), TimeUnit.MILLISECONDS, true))
                .target(apiClass, domain.contains("://") ? domain : config.getProtocol() + "://" + domain);
        return call.apply(api);
    }
}
