/*
 * Builds a Long id by passing the current worker id and the request's tenant code to
 * IdGenrator.nextId.
 */
package com.brasanor.yundt.cube.center.scheduler.client.util;

import com.brasanor.app.ServiceContext;
import com.brasanor.eo.BaseEoUtil;
import com.brasanor.util.IdGenrator;

public class IdGenerator {

    public static Long getId (){
        Long tenantCode = ServiceContext.getContext().getRequestTenantCode();
        Long workerId = BaseEoUtil.getWorkerId();
        return IdGenrator.nextId(workerId, tenantCode);
    }

}
