/*
 * Turns on the flow engine when a configuration class carries EnableFlowEngine, and wraps flow
 * action beans in proxies. At import time it scans the annotation's packages for classes marked
 * ActionNodeComponent and records their names in the static beanMap. It also registers itself as a
 * bean, so Spring runs it as a bean post-processor too. The maps are static so the importing
 * registrar instance and that registered bean instance see the same data. Each matching bean is
 * proxied once, on either the early-reference path or after initialization, and beanEarlyMap keeps
 * the two paths from both wrapping it.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.load;

import com.brasanor.cube.enhance.flow.ActionNodeComponent;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.EnableFlowEngine;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.map.HashedMap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.aop.framework.ProxyFactory;
import org.springframework.aop.support.DefaultPointcutAdvisor;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.SmartInstantiationAwareBeanPostProcessor;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.BeanNameGenerator;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.context.annotation.ImportBeanDefinitionRegistrar;
import org.springframework.core.type.AnnotationMetadata;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.springframework.util.ClassUtils;
import org.springframework.util.StringUtils;

public class RegisterFlowMethodBean implements ImportBeanDefinitionRegistrar, SmartInstantiationAwareBeanPostProcessor {

	private Logger logger = LoggerFactory.getLogger(RegisterFlowMethodBean.class);
	/**
	 * Maps the fully qualified class name of each scanned action class to its scanned definition;
	 * proxying only checks whether a key is present.
	 */
	private static Map<String, BeanDefinition> beanMap = new HashedMap();
	/**
	 * Names of beans already proxied through getEarlyBeanReference; only the presence of a name
	 * matters, not the value.
	 */
	private static Map<String, String> beanEarlyMap = new HashedMap();

	@Override
	public Object getEarlyBeanReference(Object bean, String beanName) throws BeansException {
		// Runs when another bean asks for this one during a circular reference; the name is
		// recorded so postProcessAfterInitialization returns the bean unchanged instead of
		// wrapping it a second time.
		Object proxy = this.getProxyObject(bean, beanName);
		if (proxy != null) {
			beanEarlyMap.put(beanName, "1");
			return proxy;
		}
		return bean;
	}

	/**
	 * Returns a proxy when the bean's class was found by the scan, or null otherwise, which both
	 * callers treat as keep the bean as it is.
	 */
	private Object getProxyObject(Object bean, String beanName) {
		String className = bean.getClass().getName();
		// A CGLIB subclass name such as "com.a.Foo$$EnhancerBySpringCGLIB$$1f2" is cut at the
		// CGLIB marker to "com.a.Foo", matching the scanned name.
		if (className.contains("$$EnhancerBySpringCGLIB$$")) {
			int end = className.indexOf("$$EnhancerBySpringCGLIB$$");
			className = className.substring(0, end);
		}
		;
		if (beanMap.get(className) != null) {
			// The bean as passed in is stored under its name before wrapping, so the factory holds
			// the target rather than the proxy.
			FlowOrgBeanFactory.addOrgBean(beanName, bean);
			DefaultPointcutAdvisor defaultPointcutAdvisor = new DefaultPointcutAdvisor();
			defaultPointcutAdvisor.setAdvice(new FlowMethodInterceptor(bean, beanName));
			ProxyFactory proxyFactory = new ProxyFactory();
			proxyFactory.setTarget(bean);
			// Class-based proxying makes the proxy a subclass of the bean's class, so it can be
			// injected where that concrete type is required, not only its interfaces.
			proxyFactory.setProxyTargetClass(true);
			proxyFactory.addAdvisor(defaultPointcutAdvisor);
			return proxyFactory.getProxy();
		}
		return null;
	}

	@Override
	public Object postProcessAfterInitialization(Object bean, String beanName) throws BeansException {
		if (beanEarlyMap.get(beanName) != null) {
			return bean;
		}
		Object proxy = this.getProxyObject(bean, beanName);
		if (proxy != null) {
			return proxy;
		}
		return bean;
	}

	/**
	 * Returns the raw loadXml attribute; a null result leaves FlowOrgBeanFactory's value unset in
	 * registerBeanDefinitions.
	 */
	protected Object getLoadXml(AnnotationMetadata importingClassMetadata) {
		Map<String, Object> attributes = importingClassMetadata
				.getAnnotationAttributes(EnableFlowEngine.class.getCanonicalName());
		return attributes.get("loadXml");
	}

	/**
	 * Blank entries from value and basePackages are dropped and the Set merges duplicates; when
	 * nothing is left, the importing class's package is used, e.g. an importing class com.x.App
	 * scans com.x.
	 */
	protected Set<String> getBasePackages(AnnotationMetadata importingClassMetadata) {
		Map<String, Object> attributes = importingClassMetadata
				.getAnnotationAttributes(EnableFlowEngine.class.getCanonicalName());
		Set<String> basePackages = new HashSet<String>();
		for (String pkg : ((String[]) attributes.get("value"))) {
			if (StringUtils.hasText(pkg)) {
				basePackages.add(pkg);
			}
		}
		for (String pkg : ((String[]) attributes.get("basePackages"))) {
			if (StringUtils.hasText(pkg)) {
				basePackages.add(pkg);
			}
		}
		if (basePackages.isEmpty()) {
			basePackages.add(ClassUtils.getPackageName(importingClassMetadata.getClassName()));
		}
		return basePackages;
	}

	@Override
	public void registerBeanDefinitions(AnnotationMetadata importingClassMetadata,
			BeanDefinitionRegistry registry, BeanNameGenerator importBeanNameGenerator) {
		logger.info("已经开启流程引擎~~~");
        // Registering this class as a bean is what makes its post-processor methods run for the
        // application's beans.
        RootBeanDefinition rootBeanDefinition=new RootBeanDefinition(RegisterFlowMethodBean.class);
        registry.registerBeanDefinition("registerFlowMethodBean", rootBeanDefinition);
		FlowOrgBeanFactory.setLoadFlow(true);
		Object loadXml = this.getLoadXml(importingClassMetadata);
		if (loadXml != null) {
			FlowOrgBeanFactory.setLoadXml(loadXml.toString());
		}
		Set<String> basePackages = this.getBasePackages(importingClassMetadata);
		for (String basePackage : basePackages) {
			ClassPathScanningCandidateComponentProvider classPathScanningCandidateComponentProvider = new ClassPathScanningCandidateComponentProvider(
					false);
			AnnotationTypeFilter annotationTypeFilter = new AnnotationTypeFilter(ActionNodeComponent.class);
			classPathScanningCandidateComponentProvider.addIncludeFilter(annotationTypeFilter);
			Set<BeanDefinition> candidateComponents = classPathScanningCandidateComponentProvider
					.findCandidateComponents(basePackage);
			for (BeanDefinition beanDefinition : candidateComponents) {
				String beanClassName = beanDefinition.getBeanClassName();
				beanMap.put(beanClassName, beanDefinition);
			}
			registerBeanDefinitions(importingClassMetadata,registry);
		}

	}

	@Override
	public void registerBeanDefinitions(AnnotationMetadata importingClassMetadata,
			BeanDefinitionRegistry registry) {

	}


}
