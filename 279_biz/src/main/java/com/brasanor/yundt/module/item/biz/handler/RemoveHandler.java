/*
 * Deletes a single item by id unless it is currently on shelf. The id is required. The handler
 * reads the item detail to get its status, refuses on-shelf items, then calls removeItem and
 * checks the response.
 */
package com.brasanor.yundt.module.item.biz.handler;

import com.brasanor.cube.framework.services.IServiceHandler;
import com.brasanor.cube.framework.services.ServiceEvent;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.IItemApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.module.item.api.enums.ItemModuleExceptionCode;

import java.util.Optional;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component(value = "removeHandler")
public class RemoveHandler implements IServiceHandler {


    private static final Logger logger = LoggerFactory.getLogger(RemoveHandler.class);

    @Resource
    private IItemQueryApi itemQueryApi;

    @Resource
    private IItemApi itemApi;

    @Override
    public Object handle(ServiceEvent<?> serviceEvent) {
        logger.info("======>删除商品");
        // The event data is a Long item id; a null id fails with CHANGE_RECORD_ID_NOT_NULL.
        Long id = (Long)serviceEvent.getData();
        if(null == id) {
            BizExceptionHelper.throwBizException(ItemModuleExceptionCode.CHANGE_RECORD_ID_NOT_NULL);
        }

        // 上架中的商品不允许删除
        ItemDetailRespDto itemDetailRespDto = itemQueryApi.queryItemDetail(id, "sku", null).getData();

        // Gives null when the detail or its item is missing. A null status never equals the
        // on-shelf status, so in that case the removal goes ahead.
        Integer itemStatus = Optional.ofNullable(itemDetailRespDto).map(ItemDetailRespDto::getItem).map(ItemRespDto::getStatus).orElseGet(() -> null);

        if (ItemStatus.ITEM_ONSHELF.getStatus().equals(itemStatus)) {
            BizExceptionHelper.throwBizException(ItemModuleExceptionCode.ON_SHELF_ITEM_NOT_REMOVE);
        }

        // removeItem takes the id as a string; checkOrThrow raises an exception if the response is
        // unsuccessful.
        RestResponse itemResponse = itemApi.removeItem(String.valueOf(id));
        RestResponseHelper.checkOrThrow(itemResponse);

        return null;
    }
}
