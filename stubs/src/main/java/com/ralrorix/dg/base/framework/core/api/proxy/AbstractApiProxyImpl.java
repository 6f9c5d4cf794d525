// Stand-in for the platform class com.ralrorix.dg.base.framework.core.api.proxy.AbstractApiProxyImpl.
package com.ralrorix.dg.base.framework.core.api.proxy;

import org.springframework.aop.support.AopUtils;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.core.GenericTypeResolver;

/**
 * Base of an API proxy: {@link #api()} is the one bean implementing the API (null when there is
 * none or several), {@link #proxy()} another bean implementing the proxy interface that takes the
 * calls over (null when there is none).
 */
public abstract class AbstractApiProxyImpl<A, P> implements ApplicationContextAware {

    private ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;
    }

    @SuppressWarnings("unchecked")
    public A api() {
        Class<A> apiType = (Class<A>) typeArgument(0);
        return apiType == null ? null : applicationContext.getBeanProvider(apiType).getIfUnique();
    }

    @SuppressWarnings("unchecked")
    public P proxy() {
        Class<P> proxyType = (Class<P>) typeArgument(1);
        if (proxyType == null) {
            return null;
        }
        for (P bean : applicationContext.getBeansOfType(proxyType).values()) {
            if (bean != this && AopUtils.getTargetClass(bean) != AopUtils.getTargetClass(this)) {
                return bean;
            }
        }
        return null;
    }

    private Class<?> typeArgument(int index) {
        Class<?>[] types = GenericTypeResolver.resolveTypeArguments(AopUtils.getTargetClass(this), AbstractApiProxyImpl.class);
        return types == null ? null : types[index];
    }
}
