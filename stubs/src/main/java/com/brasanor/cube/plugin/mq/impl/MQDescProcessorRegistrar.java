// Stand-in for the platform's @MQDesc handling: registers each annotated processor bean.
package com.brasanor.cube.plugin.mq.impl;

import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import org.springframework.aop.support.AopUtils;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.core.env.Environment;

public class MQDescProcessorRegistrar implements BeanPostProcessor {

    private final Environment environment;

    public MQDescProcessorRegistrar(Environment environment, String singleTopic, String publishTopic, String consumer) {
        this.environment = environment;
        CommonsMqHelper.setDefaults(singleTopic, publishTopic, consumer);
    }

    @Override
    public Object postProcessAfterInitialization(Object bean, String beanName) {
        if (bean instanceof IMessageProcessor) {
            MQDesc desc = AnnotationUtils.findAnnotation(AopUtils.getTargetClass(bean), MQDesc.class);
            if (desc != null) {
                register(desc, (IMessageProcessor) bean, environment);
            }
        }
        return bean;
    }

    static void register(MQDesc desc, IMessageProcessor processor, Environment env) {
        CommonsMqHelper.addProcessor(env.resolvePlaceholders(desc.topic()), env.resolvePlaceholders(desc.consumer()),
                env.resolvePlaceholders(desc.tag()), desc.msgType(), processor);
    }
}
