/*
 * Lets code outside Spring's injection fetch beans through static methods, using the context
 * Spring hands this component at startup.
 */
package com.brasanor.yundt.cube.center.scheduler.client.util;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * 从Spring容器取bean, 供非托管的调度事件处理使用
 */
@Component
public class SpringBeanContext implements ApplicationContextAware {

    /**
     * Static so the static getters can reach it. It stays null until Spring calls
     * setApplicationContext, and getBean called before then throws NullPointerException.
     */
    private static ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext context) throws BeansException {
        SpringBeanContext.applicationContext = context;
    }

    public static <T> T getBean(Class<T> clazz) {
        return applicationContext.getBean(clazz);
    }

    public static <T> T getBean(String name, Class<T> clazz) {
        return applicationContext.getBean(name, clazz);
    }
}
