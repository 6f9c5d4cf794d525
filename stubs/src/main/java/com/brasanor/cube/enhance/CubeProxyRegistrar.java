// Stand-in for the platform's registration of extension points and business parameters as Spring beans.
package com.brasanor.cube.enhance;

import com.brasanor.cube.enhance.extension.ICubeExtension;
import com.brasanor.cube.enhance.param.ICubeParam;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.annotation.AnnotatedBeanDefinition;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.BeanDefinitionRegistryPostProcessor;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.AssignableTypeFilter;
import org.springframework.util.ClassUtils;

/** Registers, for each extension point and parameter interface, a primary bean that proxies it. */
public class CubeProxyRegistrar implements BeanDefinitionRegistryPostProcessor {

    private static final String[] BASE_PACKAGES = {"com.brasanor", "com.ralrorix", "com.yx", "com.mj"};

    @Override
    public void postProcessBeanDefinitionRegistry(BeanDefinitionRegistry registry) {
        ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false) {
            @Override
            protected boolean isCandidateComponent(AnnotatedBeanDefinition beanDefinition) {
                return beanDefinition.getMetadata().isInterface() && beanDefinition.getMetadata().isIndependent();
            }
        };
        scanner.addIncludeFilter(new AssignableTypeFilter(ICubeExtension.class));
        scanner.addIncludeFilter(new AssignableTypeFilter(ICubeParam.class));
        ClassLoader classLoader = ClassUtils.getDefaultClassLoader();
        List<Class<?>> types = new ArrayList<>();
        for (String pkg : BASE_PACKAGES) {
            for (BeanDefinition candidate : scanner.findCandidateComponents(pkg)) {
                Class<?> type = ClassUtils.resolveClassName(candidate.getBeanClassName(), classLoader);
                if (type != ICubeExtension.class && type != ICubeParam.class && !types.contains(type)) {
                    types.add(type);
                }
            }
        }
        for (Class<?> type : types) {
            // Interfaces that only group other extension points get no proxy of their own.
            if (types.stream().anyMatch(other -> other != type && type.isAssignableFrom(other))) {
                continue;
            }
            RootBeanDefinition definition = new RootBeanDefinition(CubeProxyFactoryBean.class);
            definition.getConstructorArgumentValues().addGenericArgumentValue(type);
            definition.setAttribute(FactoryBean.OBJECT_TYPE_ATTRIBUTE, type);
            definition.setPrimary(true);
            registry.registerBeanDefinition(type.getName() + "#cubeProxy", definition);
        }
    }

    @Override
    public void postProcessBeanFactory(ConfigurableListableBeanFactory beanFactory) {
    }
}
