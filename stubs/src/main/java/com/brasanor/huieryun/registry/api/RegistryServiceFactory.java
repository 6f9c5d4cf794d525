// Stand-in for the platform class com.brasanor.huieryun.registry.api.RegistryServiceFactory.
package com.brasanor.huieryun.registry.api;

import com.alibaba.fastjson.JSON;
import org.springframework.boot.context.properties.bind.Binder;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.env.Environment;

public final class RegistryServiceFactory {

    private RegistryServiceFactory() {
    }

    /** A registry over the program's settings (application.yml, system properties, environment). */
    public static IRegistryService createRegistryService(Environment environment) {
        return new IRegistryService() {
            @Override
            public String get(String key) {
                return environment.getProperty(key);
            }

            @Override
            public <T> T getObject(String key, Class<T> type) {
                String text = environment.getProperty(key);
                if (text != null) {
                    return JSON.parseObject(text, type);
                }
                return Binder.get((ConfigurableEnvironment) environment).bind(key, type).orElse(null);
            }
        };
    }
}
