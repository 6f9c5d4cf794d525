/*
 * Static helpers that resolve the current tenant and instance ids. Each falls back to the
 * SystemContext bean when its first lookup returns null.
 */
package com.brasanor.yundt.module.customer.biz.util;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.UserInfoUtil;
import com.brasanor.util.SpringBeanUtil;

public class SystemContextUtil {

    private static SystemContext systemContext = null;
    
   static{
       systemContext = SpringBeanUtil.getBean(SystemContext.class);
   }
   
   public static Long getTenantId() {
       Long tenantId = UserInfoUtil.getTenantId();
       
       if (tenantId == null)
           return systemContext.getDefaultTenantId();
       
       return tenantId;
   }

    
    public static Long getInstanceId() {
        Long instanceId = ServiceContext.getContext().getRequestInstanceId();

        if (instanceId == null){
            return systemContext.getDefaultInstanceId();
        }

        return instanceId;
    }

}
