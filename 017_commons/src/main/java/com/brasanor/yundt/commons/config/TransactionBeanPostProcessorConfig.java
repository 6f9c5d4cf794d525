/*
 * Rewrites transactional service classes while bean definitions are still being registered. It
 * scans the configured packages for classes carrying @Transactional. For each one it uses
 * Javassist to set the annotation's transactionManager to the name a subclass returns, renames the
 * class with a Proxy suffix, defines it in the subclass's class loader and registers it under the
 * original bean name in place of the old definition. Subclasses supply getTransactionManagerName
 * and may override getComponentScanPackage. An error on one class is logged and the loop moves on
 * to the next.
 */
package com.brasanor.yundt.commons.config;

import com.brasanor.yundt.commons.utils.ClassScannerUtil;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.beans.Introspector;
import java.util.List;
import java.util.Set;

import javassist.ClassClassPath;
import javassist.ClassPool;
import javassist.CtClass;
import javassist.bytecode.AnnotationsAttribute;
import javassist.bytecode.annotation.Annotation;
import javassist.bytecode.annotation.StringMemberValue;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.BeanDefinitionRegistryPostProcessor;
import org.springframework.transaction.annotation.Transactional;

public abstract class TransactionBeanPostProcessorConfig implements BeanDefinitionRegistryPostProcessor {
    private static Logger logger = LoggerFactory.getLogger(TransactionBeanPostProcessorConfig.class);

    public abstract String getTransactionManagerName();

    /**
     * A null or empty list makes the scan fall back to this same default pattern.
     */
    public List<String> getComponentScanPackage(){
        return Lists.newArrayList("com.brasanor.yundt.cmpt.*.service.impl");
    }

    @Override
    public void postProcessBeanDefinitionRegistry(BeanDefinitionRegistry beanDefinitionRegistry) throws BeansException {
        // ClassPool(true) covers the system class path; the ClassClassPath adds whatever the
        // concrete subclass's loader can see.
        ClassPool pool = new ClassPool(true);
        ClassClassPath classPath = new ClassClassPath(this.getClass());
        pool.insertClassPath(classPath);

        // A set, so a class matched by two patterns is rewritten only once.
        Set<Class<?>> transactionServiceImplClass = Sets.newHashSet();
        if(CollectionUtils.isNotEmpty(getComponentScanPackage())){
            for (String pack : getComponentScanPackage()) {
                transactionServiceImplClass.addAll(ClassScannerUtil.getAnnotationClasses(pack, Transactional.class));
            }

        }else{  //默认
            transactionServiceImplClass.addAll(ClassScannerUtil.getAnnotationClasses("com.brasanor.yundt.cmpt.*.service.impl", Transactional.class));
        }

        if(CollectionUtils.isNotEmpty(transactionServiceImplClass)){
            for(Class tClass : transactionServiceImplClass){
                processServiceImplClass(beanDefinitionRegistry, pool, tClass);
            }
        }
    }

    @Override
    public void postProcessBeanFactory(ConfigurableListableBeanFactory configurableListableBeanFactory) throws BeansException {

    }

    private void processServiceImplClass(BeanDefinitionRegistry beanDefinitionRegistry, ClassPool pool, Class clazz){
        try {
            CtClass beanClass = pool.getCtClass(clazz.getName());
            // @Transactional is retained at runtime, so this visible attribute is where it sits.
            AnnotationsAttribute classAttribute =(AnnotationsAttribute) beanClass.getClassFile().getAttribute(AnnotationsAttribute.visibleTag);

            String beanName = getBeanName(clazz, classAttribute);

            // Only a class-level @Transactional is changed; without one the class is still renamed
            // and re-registered.
            Annotation transactionAnnotation = classAttribute.getAnnotation("org.springframework.transaction.annotation.Transactional");
            if(transactionAnnotation != null) {
                transactionAnnotation.addMemberValue("transactionManager", new StringMemberValue(getTransactionManagerName(), beanClass.getClassFile().getConstPool()));
                classAttribute.addAnnotation(transactionAnnotation);
                beanClass.getClassFile().addAttribute(classAttribute);
            }

            // The original class is already loaded under its own name, so the copy needs a new
            // one: OrderServiceImpl becomes OrderServiceImplProxy.
            beanClass.setName(clazz.getName() + "Proxy");
            // Throws if no definition has this name; the catch then logs it and this class is
            // skipped.
            beanDefinitionRegistry.removeBeanDefinition(beanName);
            // Built from a fresh generic definition, so attributes of the removed definition such
            // as scope are not copied.
            BeanDefinitionBuilder definitionBuilder = BeanDefinitionBuilder.genericBeanDefinition(beanClass.toClass(this.getClass().getClassLoader()));
            beanDefinitionRegistry.registerBeanDefinition(beanName, definitionBuilder.getBeanDefinition());
        } catch (Exception e) {
           logger.error("",e);
        }
    }

    private String getBeanName(Class clazz, AnnotationsAttribute classAttribute){
        // Same rule as the default bean name: OrderServiceImpl gives orderServiceImpl, URLServiceImpl stays as is.
        String beanName = Introspector.decapitalize(clazz.getSimpleName());
        // Only @Service is read; a name set through another stereotype falls back to the
        // decapitalized one.
        Annotation serviceAnnotation = classAttribute.getAnnotation("org.springframework.stereotype.Service");
        if(serviceAnnotation != null) {
            StringMemberValue value = (StringMemberValue) serviceAnnotation.getMemberValue("value");
            // @Service 未指定名称时沿用默认的 bean 名
            if(value != null && StringUtils.isNotBlank(value.getValue())){
                beanName = value.getValue();
            }
        }
        return beanName;
    }

}
