/*
 * Routes item service events to handlers looked up by event name in an injected map of
 * IServiceHandler beans, and returns the handler's result unchanged. Shelving calls skip that
 * lookup and go straight to dedicated on-shelf and off-shelf handler beans. The pre and post hooks
 * do nothing and return null.
 */
package com.brasanor.yundt.module.item.biz.impl;

import com.brasanor.cube.framework.services.IServiceHandler;
import com.brasanor.cube.framework.services.ServiceEvent;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.yundt.module.item.api.IItemService;
import com.brasanor.yundt.module.item.api.enums.ItemModuleExceptionCode;
import com.brasanor.yundt.module.item.biz.handler.OffShelfHandler;
import com.brasanor.yundt.module.item.biz.handler.OnShelfHandler;

import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class IItemServiceImpl implements IItemService {

	private static final Logger logger = LoggerFactory.getLogger(IItemServiceImpl.class);

	@Resource
    private Map<String, IServiceHandler> serviceHandlerMap;
	@Resource
    private OnShelfHandler onShelfHandler;
	@Resource
    private OffShelfHandler offShelfHandler;

	@Override
	public Object doService(ServiceEvent<?> serviceEvent) {
        Object handleResult = null;

        IServiceHandler handler = this.serviceHandlerMap.get(serviceEvent.getName());
        // An event name with no registered handler is reported through BizExceptionHelper with the
        // EVENT_NOT_HAVE_HANDLER code.
        if (null == handler) {
            BizExceptionHelper.throwBizException(ItemModuleExceptionCode.EVENT_NOT_HAVE_HANDLER);
        }

        handleResult = handler.handle(serviceEvent);

		return handleResult;
	}

	/**
	 * The event goes directly to the on-shelf handler, and that handler's result is discarded.
	 */
	public void onShelf(ServiceEvent<?> serviceEvent) {
		onShelfHandler.handle(serviceEvent);
	}

	public void offShelf(ServiceEvent<?> serviceEvent) {
		offShelfHandler.handle(serviceEvent);
	}

	public Object preHandle(ServiceEvent<?> serviceEvent, Object... preResult) {
		return null;
	}

	public Object postHandle(ServiceEvent<?> serviceEvent, Object... postResult) {
		return null;
	}
}
