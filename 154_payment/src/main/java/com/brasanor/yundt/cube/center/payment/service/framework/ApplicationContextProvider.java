package com.brasanor.yundt.cube.center.payment.service.framework;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Beans by name for code that is not itself a bean.
 */
@Component
public class ApplicationContextProvider implements ApplicationContextAware {

    private static ApplicationContext context;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        context = applicationContext;
    }

    /** The bean of that name, or null when there is none. */
    public static Object getBean(String name) {
        return context != null && context.containsBean(name) ? context.getBean(name) : null;
    }
}
