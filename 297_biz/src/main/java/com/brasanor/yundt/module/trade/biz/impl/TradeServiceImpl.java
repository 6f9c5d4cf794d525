/*
 * Sends a service event to a handler bean chosen by event name. Spring fills serviceHandlerMap
 * with every IServiceHandler bean, keyed by bean name. preHandle and postHandle do nothing and
 * return null.
 */
package com.brasanor.yundt.module.trade.biz.impl;

import com.brasanor.cube.framework.services.IServiceHandler;
import com.brasanor.cube.framework.services.ServiceEvent;
import com.brasanor.yundt.module.trade.api.ITradeService;

import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class TradeServiceImpl implements ITradeService {

    private static Logger logger = LoggerFactory.getLogger(TradeServiceImpl.class);

    @Resource
    private Map<String,IServiceHandler> serviceHandlerMap;

    public Object preHandle(ServiceEvent<?> serviceEvent, Object... objects) {
        return null;
    }

    public Object postHandle(ServiceEvent<?> serviceEvent, Object... objects) {
        return null;
    }

    @Override
    public Object doService(ServiceEvent<?> serviceEvent) {
        IServiceHandler serviceHandler = serviceHandlerMap.get(serviceEvent.getName());
        // Unknown event names are not an error: they yield null, just as a handler returning null
        // would.
        return serviceHandler != null ? serviceHandler.handle(serviceEvent) : null;
    }

}
