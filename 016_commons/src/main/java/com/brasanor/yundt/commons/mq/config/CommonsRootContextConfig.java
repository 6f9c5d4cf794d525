/*
 * Creates the registry service from the Spring Environment. Every other commons config here reads
 * its settings through it. commonsMqAppvo registers a CommonsMqConstants instance with a change
 * listener and starts watching the registry. The bean's value is null, so the method matters only
 * for this setup.
 */
package com.brasanor.yundt.commons.mq.config;

import com.brasanor.app.AppEnv;
import com.brasanor.huieryun.registry.api.DefaultRegistryChangeListener;
import com.brasanor.huieryun.registry.api.IRegistryService;
import com.brasanor.huieryun.registry.api.RegistryServiceFactory;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;

@Configuration("commonsRootContextConfig")
public class CommonsRootContextConfig {
    @Autowired
    private Environment environment;

    @Bean
    public IRegistryService commonsRegistryService() {
        return RegistryServiceFactory.createRegistryService(environment);
    }

    @Bean
    public AppEnv commonsMqAppvo(@Qualifier("commonsRegistryService") IRegistryService commonsRegistryService) {
        // The listener is given an instance, even though the only field it could hold is static,
        // so the listener is set up against the shared DEFAULT_MQ_TOPIC.
        DefaultRegistryChangeListener defaultRegistryChangeListener = new DefaultRegistryChangeListener(true);

        defaultRegistryChangeListener.addRegistryObject(new CommonsMqConstants());

        defaultRegistryChangeListener.watch(commonsRegistryService);
        return null;
    }
}
