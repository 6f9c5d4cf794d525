package com.brasanor.yundt.module.item.api;

import com.brasanor.cube.framework.services.IService;
import com.brasanor.cube.framework.services.ServiceEvent;

/**
 * Shelf event handlers. ServiceEvent<?> leaves the payload type unchecked at compile time.
 */
public interface IItemService extends IService {

    /***
     * @Description: 上架事件
     * @Param: [event]
     * @return: void
     **/
    void onShelf(ServiceEvent<?> event);

    /***
     * @Description: 下架事件
     * @Param: [event]
     * @return: void
     **/
    void offShelf(ServiceEvent<?> event);
}
