// Stand-in for the platform class RawFeignClientCaller: calls an outside HTTP API described by a plain Feign interface.
// An outside domain that can't be reached here is pointed at an address on this machine by the setting
// cube.notifier.domains.<domain> (e.g. cube.notifier.domains.api.weixin.qq.com: the WeChat stand-in).
package com.brasanor.cube.notifier.api;

import com.brasanor.cube.notifier.config.NotifierFeignClientConfig;
import com.brasanor.cube.starter.bundle.rest.FeignClientApiCaller;
import com.brasanor.util.SpringBeanUtil;

import feign.Feign;
import feign.Request;
import feign.codec.Decoder;
import feign.codec.Encoder;

import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import org.springframework.context.ApplicationContext;

public class RawFeignClientCaller<R, A> {

    /** Calls the api at the domain; null encoder or decoder means JSON. */
    public R processDefault(Function<A, R> call, String domain, Class<A> apiClass, NotifierFeignClientConfig config,
                            Encoder encoder, Decoder decoder) {
        String address = address(domain);
        A api = Feign.builder()
                .encoder(encoder == null ? FeignClientApiCaller.JSON_ENCODER : encoder)
                .decoder(decoder == null ? FeignClientApiCaller.JSON_DECODER : decoder)
                .options(new Request.Options(config.getConnectTimeoutMillis(), TimeUnit.MILLISECONDS,
                        config.getReadTimeoutMillis(), TimeUnit.MILLISECONDS, true))
                .target(apiClass, address.contains("://") ? address : config.getProtocol() + "://" + address);
        return call.apply(api);
    }

    /** The address the setting cube.notifier.domains.<domain> gives for the domain, else the domain itself. */
    private static String address(String domain) {
        ApplicationContext context = SpringBeanUtil.getApplicationContext();
        String address = context == null ? null : context.getEnvironment().getProperty("cube.notifier.domains." + domain);
        return address == null || address.trim().isEmpty() ? domain : address.trim();
    }
}
