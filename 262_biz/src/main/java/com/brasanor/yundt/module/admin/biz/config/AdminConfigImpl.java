/*
 * Registers the admin module's config bean, passes the injected context to its base class, and
 * reports a namespace equal to its bean name.
 */
package com.brasanor.yundt.module.admin.biz.config;

import com.brasanor.module.biz.impl.AbstractMpcConfigImpl;
import com.brasanor.yundt.module.context.api.IContext;

import org.springframework.stereotype.Component;

@Component("yundt.module.admin")
public class AdminConfigImpl extends AbstractMpcConfigImpl {

    public AdminConfigImpl(IContext context) {
        super(context);
    }

    @Override
    public String nameSpace() {
        return "yundt.module.admin";
    }
}
