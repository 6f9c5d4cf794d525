// Stand-in for the platform class com.brasanor.cube.framework.RestAppConfig: the base of a center's
// main class. All centers run in one process here, so it also joins them: beans of the same simple
// name take their full class names, and an API interface that has a local implementation is served
// by that implementation instead of a Feign client to a remote center.
package com.brasanor.cube.framework;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.TreeMap;
import java.util.Set;

import org.springframework.beans.factory.annotation.AnnotatedBeanDefinition;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.config.AutowireCapableBeanFactory;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.support.AbstractBeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.BeanDefinitionRegistryPostProcessor;
import org.springframework.boot.SpringApplication;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.ApplicationContextInitializer;
import org.springframework.context.EnvironmentAware;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.AnnotationBeanNameGenerator;
import org.springframework.context.annotation.AnnotationConfigUtils;
import org.springframework.context.annotation.CommonAnnotationBeanPostProcessor;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.annotation.AnnotatedElementUtils;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Controller;
import org.springframework.util.ClassUtils;
import org.springframework.util.StringUtils;

public class RestAppConfig {

    public static ConfigurableApplicationContext runApp(Class<?> appClass, String[] args) {
        return new SpringApplication(appClass).run(args);
    }

    /** Gives every start of the program (a main or a test) the bean names below; listed in spring.factories. */
    public static class BeanNames implements ApplicationContextInitializer<ConfigurableApplicationContext> {
        @Override
        public void initialize(ConfigurableApplicationContext context) {
            context.getBeanFactory().registerSingleton(
                    AnnotationConfigUtils.CONFIGURATION_BEAN_NAME_GENERATOR, new UniqueBeanNameGenerator());
        }
    }

    @Bean
    public static BeanDefinitionRegistryPostProcessor localApiImplementations() {
        return new LocalApiImplementations();
    }

    /**
     * Names a component by its simple name, or by its full class name where several components
     * share that simple name (so a field named after one finds its own type), or where an explicit
     * name is already taken.
     */
    static class UniqueBeanNameGenerator extends AnnotationBeanNameGenerator {
        private final Map<String, String> classByName = new HashMap<>();
        private Set<String> sharedNames;

        @Override
        public synchronized String generateBeanName(BeanDefinition definition, BeanDefinitionRegistry registry) {
            String name = super.generateBeanName(definition, registry);
            String className = definition.getBeanClassName();
            if (definition instanceof AnnotatedBeanDefinition
                    && determineBeanNameFromAnnotation((AnnotatedBeanDefinition) definition) == null
                    && sharedNames().contains(name)) {
                return className;
            }
            String owner = classByName.putIfAbsent(name, className);
            return owner == null || owner.equals(className) ? name : className;
        }

        private Set<String> sharedNames() {
            if (sharedNames == null) {
                Map<String, Integer> counts = new HashMap<>();
                ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(true);
                for (String base : new String[] {"com.brasanor", "com.ralrorix", "com.yx"}) {
                    for (BeanDefinition found : scanner.findCandidateComponents(base)) {
                        if (determineBeanNameFromAnnotation((AnnotatedBeanDefinition) found) == null) {
                            counts.merge(buildDefaultBeanName(found), 1, Integer::sum);
                        }
                    }
                }
                sharedNames = new HashSet<>();
                counts.forEach((name, count) -> {
                    if (count > 1) {
                        sharedNames.add(name);
                    }
                });
            }
            return sharedNames;
        }
    }

    /** Drops the Feign client of an API interface that a bean of this program implements. */
    static class LocalApiImplementations implements BeanDefinitionRegistryPostProcessor, EnvironmentAware {
        private String project;

        @Override
        public void setEnvironment(Environment environment) {
            project = environment.getProperty("ralrorix.dg.base.project");
        }

        @Override
        public void postProcessBeanDefinitionRegistry(BeanDefinitionRegistry registry) {
            if (registry.containsBeanDefinition(AnnotationConfigUtils.COMMON_ANNOTATION_PROCESSOR_BEAN_NAME)) {
                ((AbstractBeanDefinition) registry.getBeanDefinition(AnnotationConfigUtils.COMMON_ANNOTATION_PROCESSOR_BEAN_NAME))
                        .setBeanClass(TypeMatchingResourceProcessor.class);
            }
            ClassLoader loader = ClassUtils.getDefaultClassLoader();
            Map<String, Class<?>> feignClients = new HashMap<>();
            Map<String, Class<?>> others = new TreeMap<>();
            for (String name : registry.getBeanDefinitionNames()) {
                String className = registry.getBeanDefinition(name).getBeanClassName();
                if (className == null || !ClassUtils.isPresent(className, loader)) {
                    continue;
                }
                Class<?> type = ClassUtils.resolveClassName(className, loader);
                if (type.isInterface() && type.isAnnotationPresent(FeignClient.class)) {
                    feignClients.put(name, type);
                } else {
                    others.put(name, type);
                }
            }
            // A controller that implements the API hands on to it, so the API's own implementation serves it;
            // a bean already chosen for another API is taken again, so that no type has two primary beans;
            // else the API's own implementation (ICsXxxApi: bean csXxxApi or class CsXxxApiImpl), then the
            // adapter of this program's project (bean <ralrorix.dg.base.project>_ICsXxxApi, the one the
            // centers' controllers hand on to), before another project's adapter.
            feignClients.forEach((name, api) -> {
                String own = api.getSimpleName().replaceFirst("^I(?=[A-Z])", "");
                String chosen = null;
                int chosenRank = -1;
                for (Map.Entry<String, Class<?>> other : others.entrySet()) {
                    if (!api.isAssignableFrom(other.getValue()) || isController(other.getValue())) {
                        continue;
                    }
                    if (registry.getBeanDefinition(other.getKey()).isPrimary()) {
                        chosen = other.getKey();
                        break;
                    }
                    boolean isOwn = other.getKey().equals(StringUtils.uncapitalize(own))
                            || other.getValue().getSimpleName().equals(own + "Impl");
                    int rank = isOwn ? 2 : other.getKey().equals(project + "_" + api.getSimpleName()) ? 1 : 0;
                    if (rank > chosenRank) {
                        chosen = other.getKey();
                        chosenRank = rank;
                    }
                }
                if (chosen != null) {
                    registry.removeBeanDefinition(name);
                    registry.getBeanDefinition(chosen).setPrimary(true);
                }
            });
        }

        private static boolean isController(Class<?> type) {
            return AnnotatedElementUtils.hasAnnotation(type, Controller.class);
        }

        @Override
        public void postProcessBeanFactory(ConfigurableListableBeanFactory beanFactory) {
        }
    }

    /** A @Resource whose name belongs to a bean of another type (another center's) is resolved by its type. */
    static class TypeMatchingResourceProcessor extends CommonAnnotationBeanPostProcessor {
        @Override
        protected Object autowireResource(BeanFactory factory, LookupElement element, String requestingBeanName) {
            String name = element.getName();
            if (factory instanceof AutowireCapableBeanFactory && factory.containsBean(name)
                    && !factory.isTypeMatch(name, element.getLookupType())) {
                return ((AutowireCapableBeanFactory) factory).resolveDependency(
                        element.getDependencyDescriptor(), requestingBeanName, null, null);
            }
            return super.autowireResource(factory, element, requestingBeanName);
        }
    }
}
