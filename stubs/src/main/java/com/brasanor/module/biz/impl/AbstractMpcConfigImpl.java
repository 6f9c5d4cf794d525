// Stand-in for the platform class AbstractMpcConfigImpl: module settings read from the configuration center, else from the program's settings.
package com.brasanor.module.biz.impl;

import com.brasanor.cube.enhance.CubeProxyFactoryBean;
import com.brasanor.cube.starter.extension.reader.IConfReader;
import com.brasanor.module.api.IConfig;
import com.brasanor.module.bo.ConfigItem;
import com.brasanor.yundt.module.context.api.IContext;

import java.util.ArrayList;
import java.util.List;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public abstract class AbstractMpcConfigImpl implements IConfig, ApplicationContextAware {

    protected final IContext context;
    private ApplicationContext applicationContext;

    protected AbstractMpcConfigImpl(IContext context) {
        this.context = context;
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
    }

    @Override
    public ConfigItem fetchOne(String group, String key) {
        List<String> values = applicationContext.getBean(IConfReader.class).readValues(key, false, null);
        String value = values.isEmpty() ? applicationContext.getEnvironment().getProperty(key) : values.get(0);
        if (value == null) {
            return null;
        }
        ConfigItem item = new ConfigItem();
        item.setGroup(group == null ? nameSpace() : group);
        item.setKey(key);
        item.setValue(value);
        return item;
    }

    @Override
    public <T> List<T> fetchListExtension(Class<T> extClass) {
        List<T> impls = new ArrayList<>(applicationContext.getBeansOfType(extClass).values());
        impls.removeIf(CubeProxyFactoryBean::isCubeProxy);
        return impls;
    }
}
