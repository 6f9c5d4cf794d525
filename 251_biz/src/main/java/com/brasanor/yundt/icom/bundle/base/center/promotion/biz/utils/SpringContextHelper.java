/*
 * Spring creates this @Component and calls setApplicationContext, which stores the context in a
 * static field. The static getBean methods then resolve beans by type or by name from that context
 * for code that has no injection of its own.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Gives static code (the engine's template look-ups) the beans of the context.
 */
@Component
public class SpringContextHelper implements ApplicationContextAware {

    /**
     * Static and null until Spring has built this bean, so a getBean call made before then finds
     * no context and throws NullPointerException.
     */
    private static ApplicationContext context;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        context = applicationContext;
    }

    public static <T> T getBean(Class<T> clazz) {
        return context.getBean(clazz);
    }

    public static Object getBean(String name) {
        return context.getBean(name);
    }
}
