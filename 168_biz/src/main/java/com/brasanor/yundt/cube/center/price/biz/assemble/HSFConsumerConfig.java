package com.brasanor.yundt.cube.center.price.biz.assemble;

import com.brasanor.springboot.beans.PlaceHolderBeanDefinitionRegistryPostProcessor;

import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;

/**
 * <PRE>
 * HSF 消费端配置
 * </PRE>
 */
@Configuration("bizPriceHSFConsumerConfig")
@ConditionalOnExpression("'${brasanor.deploy}' == 'edas' or " + " '${brasanor.deploy}' == 'edas_hsf'")
@ImportResource(value = {"config/rpc/hsf/hsf-*-consumer.xml"})
public class HSFConsumerConfig {

    // Registered only when brasanor.deploy is edas or edas_hsf, together with the
    // hsf-*-consumer.xml files imported above; other deploy modes get neither.
    @Bean
    public PlaceHolderBeanDefinitionRegistryPostProcessor placeHolderBeanDefinitionRegistryPostProcessor() {
        return new PlaceHolderBeanDefinitionRegistryPostProcessor();
    }

}
