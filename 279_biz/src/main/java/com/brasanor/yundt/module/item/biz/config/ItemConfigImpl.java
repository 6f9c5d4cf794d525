/*
 * Registers a Spring bean named yundt.module.item that passes the context to its base class and
 * reports that same string as its namespace.
 */
package com.brasanor.yundt.module.item.biz.config;

import com.brasanor.module.biz.impl.AbstractMpcConfigImpl;
import com.brasanor.yundt.module.context.api.IContext;

import org.springframework.stereotype.Component;

@Component("yundt.module.item")
public class ItemConfigImpl extends AbstractMpcConfigImpl {
    public ItemConfigImpl(IContext iContext) {
        super(iContext);
    }

    @Override
    public String nameSpace() {
        return "yundt.module.item";
    }
}
