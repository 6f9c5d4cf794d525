/*
 * Default no-op implementation of the example extension point, registered as a Spring component:
 * execute does nothing, while getName and getDesc return fixed Chinese labels describing that
 * default.
 */
package com.brasanor.yundt.cube.center.trade.biz.confimpl.ext;

import com.brasanor.yundt.cube.center.trade.conf.ext.IExampleExt;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * <p>
 * 默认扩展实现，不做任何操作
 * </p>
 *
 */
@Component
public class ExampleExtImpl implements IExampleExt {

    Logger log = LoggerFactory.getLogger(ExampleExtImpl.class);

    @Override
    public void execute() {
    }

    @Override
    public String getName() {
        return "默认操作";
    }

    @Override
    public String getDesc() {
        return "默认不做任何操作";
    }
}
