package com.brasanor.yundt.center.message.biz.utils;

import com.brasanor.cube.utils.codec.SecretUtils;
import com.brasanor.util.JacksonUtil;
import com.brasanor.util.SpringBeanUtil;

import org.apache.commons.lang3.StringUtils;
import org.springframework.aop.framework.AopProxyUtils;

public abstract class ChannelConfigUtils {

    public static String encryptConfig(String beanName, String config){
        AssertUtil.isTrue(StringUtils.isNotEmpty(config), "渠道配置不能为空");
        if (!beanName.endsWith("Channel")) {
            return config;
        }
        Object configBean = SpringBeanUtil.getBean(beanName.replace("Channel", "Config"));
        Class clazz = AopProxyUtils.ultimateTargetClass(configBean);
        Object configObj = JacksonUtil.readValue(config, clazz);
        Object object = SecretUtils.encryptSecretField(clazz, configObj, null);
        return JacksonUtil.toJson(object);
    }
    public static String decryptConfig(String beanName, String config){
        AssertUtil.isTrue(StringUtils.isNotEmpty(config), "渠道配置不能为空");
        if (!beanName.endsWith("Channel")) {
            return config;
        }
        Object configBean = SpringBeanUtil.getBean(beanName.replace("Channel", "Config"));
        Class clazz = AopProxyUtils.ultimateTargetClass(configBean);
        Object configObj = JacksonUtil.readValue(config, clazz);
        Object object = SecretUtils.decryptSecretField(clazz, configObj, null);
        return JacksonUtil.toJson(object);

    }
}
