/*
 * Registers a Spring component named yundt.module.shop that hands the injected context to
 * AbstractMpcConfigImpl and reports that same string as its namespace.
 */
package com.brasanor.yundt.cube.center.shop.biz.config;

import com.brasanor.module.biz.impl.AbstractMpcConfigImpl;
import com.brasanor.yundt.module.context.api.IContext;

import org.springframework.stereotype.Component;

@Component("yundt.module.shop")
public class ShopConfigImpl extends AbstractMpcConfigImpl {

    public ShopConfigImpl(IContext context) {
        super(context);
    }

    public String nameSpace() {
        return "yundt.module.shop";
    }
}
