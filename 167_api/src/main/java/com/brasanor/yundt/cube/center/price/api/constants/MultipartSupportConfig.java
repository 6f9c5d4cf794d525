/*
 * Provides a Feign Encoder bean that can send form and multipart bodies.
 */
package com.brasanor.yundt.cube.center.price.api.constants;

import feign.codec.Encoder;
import feign.form.spring.SpringFormEncoder;
import org.springframework.beans.factory.ObjectFactory;
import org.springframework.boot.autoconfigure.http.HttpMessageConverters;
import org.springframework.cloud.openfeign.support.SpringEncoder;
import org.springframework.context.annotation.Bean;

public class MultipartSupportConfig {

    /**
     * The converters arrive as an ObjectFactory, so they are resolved when encoding runs rather
     * than when the bean is created.
     */
    @Bean
    public Encoder feignFormEncoder(ObjectFactory<HttpMessageConverters> messageConverters) {
        // SpringFormEncoder encodes form and multipart content types itself and passes every other
        // body to the wrapped SpringEncoder.
        return new SpringFormEncoder(new SpringEncoder(messageConverters));
    }
}
