// Stand-in for the platform's injection of fields marked @CubeResource.
package com.brasanor.cube.enhance;

import java.lang.reflect.Modifier;

import org.springframework.beans.PropertyValues;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.config.AutowireCapableBeanFactory;
import org.springframework.beans.factory.config.DependencyDescriptor;
import org.springframework.beans.factory.config.InstantiationAwareBeanPostProcessor;
import org.springframework.util.ReflectionUtils;

public class CubeResourceInjector implements InstantiationAwareBeanPostProcessor, BeanFactoryAware {

    private AutowireCapableBeanFactory beanFactory;

    @Override
    public void setBeanFactory(BeanFactory beanFactory) {
        this.beanFactory = (AutowireCapableBeanFactory) beanFactory;
    }

    @Override
    public PropertyValues postProcessProperties(PropertyValues pvs, Object bean, String beanName) {
        ReflectionUtils.doWithFields(bean.getClass(), field -> {
            Object value = beanFactory.resolveDependency(new DependencyDescriptor(field, true), beanName);
            ReflectionUtils.makeAccessible(field);
            field.set(bean, value);
        }, field -> field.isAnnotationPresent(CubeResource.class) && !Modifier.isStatic(field.getModifiers()));
        return pvs;
    }
}
