/*
 * Registers a configuration bean named yundt.module.shop whose nameSpace returns that same string,
 * and passes the injected context to the AbstractMpcConfigImpl base.
 */
package com.brasanor.yundt.module.shop.biz.config;

import com.brasanor.module.biz.impl.AbstractMpcConfigImpl;
import com.brasanor.yundt.module.context.api.IContext;

import org.springframework.stereotype.Component;

@Component("yundt.module.shop")
public class ShopConfigImpl extends AbstractMpcConfigImpl {
      public  ShopConfigImpl(IContext iContext){
          super(iContext);
      }
    @Override
    public String nameSpace() {
        return "yundt.module.shop";
    }
}
