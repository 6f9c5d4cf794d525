// Stand-in for the platform class FeignClientApiCaller: calls an API of an application at its address and port.
package com.brasanor.cube.starter.bundle.rest;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.starter.bundle.config.FeignClientConfig;
import com.brasanor.rest.RestResponse;

import feign.Feign;
import feign.Request;
import feign.RequestInterceptor;
import feign.Util;
import feign.codec.Decoder;
import feign.codec.Encoder;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public class FeignClientApiCaller<R, A> {

    public static final Encoder JSON_ENCODER = (object, bodyType, template) ->
            template.body(JSON.toJSONString(object).getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);

    public static final Decoder JSON_DECODER = (response, type) -> response.body() == null ? null
            : JSON.parseObject(Util.toString(response.body().asReader(StandardCharsets.UTF_8)), type);

    public RestResponse<R> process(Function<A, RestResponse<R>> call, String ip, Integer port, Class<A> apiClass,
                                   FeignClientConfig config, RequestInterceptor... interceptors) {
        A api = Feign.builder()
                .encoder(JSON_ENCODER)
                .decoder(JSON_DECODER)
                .requestInterceptors(Arrays.asList(interceptors))
                .options(new Request.Options(config.getConnectTimeoutMillis(), TimeUnit.MILLISECONDS,
                        config.getReadTimeoutMillis(), TimeUnit.MILLISECONDS, true))
                .target(apiClass, "http://" + ip + ":" + port);
        return call.apply(api);
    }
}
