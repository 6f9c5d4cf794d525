// Stand-in for the platform class com.brasanor.util.SpringBeanUtil: static access to the running
// Spring context. It is a bean factory post-processor so that the context is known before ordinary
// beans are built (some read beans through it in field initialisers).
package com.brasanor.util;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class SpringBeanUtil implements ApplicationContextAware, BeanFactoryPostProcessor {

    private static ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext context) throws BeansException {
        applicationContext = context;
    }

    @Override
    public void postProcessBeanFactory(ConfigurableListableBeanFactory beanFactory) throws BeansException {
    }

    public static ApplicationContext getApplicationContext() {
        return applicationContext;
    }

    public static Object getBean(String name) {
        return applicationContext.getBean(name);
    }

    /** Null when no bean of the type is there: callers test for null to skip optional services. */
    public static <T> T getBean(Class<T> clazz) {
        return applicationContext.getBeanProvider(clazz).getIfAvailable();
    }

    public static <T> T getBean(String name, Class<T> clazz) {
        return applicationContext.getBean(name, clazz);
    }
}
