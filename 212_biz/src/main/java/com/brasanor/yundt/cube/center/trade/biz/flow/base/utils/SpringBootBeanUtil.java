/*
 * Spring creates this component and calls setApplicationContext, which stores the context in a
 * static field shared by every caller of the static getBean.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.utils;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * 按名称取spring bean,没有该bean时返回null
 */
@Component
public class SpringBootBeanUtil implements ApplicationContextAware {

    private static ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext context) throws BeansException {
        applicationContext = context;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getBean(String name) {
        // Returns null before the context is injected, for a null name, or when no bean has that
        // name, so callers check for null instead of catching an exception.
        if (applicationContext == null || name == null || !applicationContext.containsBean(name)) {
            return null;
        }
        // The cast is unchecked, so a wrong T shows up only as a ClassCastException at the
        // caller's assignment.
        return (T) applicationContext.getBean(name);
    }
}
