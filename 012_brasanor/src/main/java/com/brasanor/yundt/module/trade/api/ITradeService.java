/*
 * Declares a single entry point that takes a ServiceEvent with any payload type and returns an
 * untyped Object result.
 */
package com.brasanor.yundt.module.trade.api;

import com.brasanor.cube.framework.services.IService;
import com.brasanor.cube.framework.services.ServiceEvent;

public interface ITradeService extends IService {
    /**
     * 接入
     *
     * @param event
     * @return 返回结果
     */
    Object doService(ServiceEvent<?> event);
}
