/*
 * Serves item price-log endpoints by passing each request to the injected price-log service and
 * wrapping the outcome in RestResponse. Add returns the service's Long, while modify and remove
 * return the shared RestResponse.VOID once the service returns.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.IItemPriceLogApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemPriceLogReqDto;
import com.brasanor.yundt.cube.center.item.biz.service.IItemPriceLogService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品定价日志服务实现类
 * </p>
 *
 */
@Service
public class ItemPriceLogApiImpl implements IItemPriceLogApi {

    @Resource
    private IItemPriceLogService itemPriceLogService;

    @Override
    public RestResponse<Long> addItemPriceLog(ItemPriceLogReqDto addReqDto) {
        return new RestResponse<>(itemPriceLogService.addItemPriceLog(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyItemPriceLog(ItemPriceLogReqDto modifyReqDto) {
        itemPriceLogService.modifyItemPriceLog(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeItemPriceLog(String ids, Long instanceId) {
        // The ids string and instanceId are forwarded as received, and parsing is left to the
        // service.
        itemPriceLogService.removeItemPriceLog(ids, instanceId);
        return RestResponse.VOID;
    }
}
