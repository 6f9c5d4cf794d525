/*
 * Exposes add, modify and remove for pending return-application order items by handing each
 * request to IApplyReturnItemService. Add returns the service's Long result as the payload. Modify
 * and remove return RestResponse.VOID, so any failure shows up only as an exception from the
 * service.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IApplyReturnItemApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ApplyReturnItemReqDto;
import com.brasanor.yundt.cube.center.trade.biz.service.IApplyReturnItemService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 待申请退货订单子项 API实现
 * </p>
 */
@Service
public class ApplyReturnItemApiImpl implements IApplyReturnItemApi {

    @Resource
    private IApplyReturnItemService applyReturnItemService;

    @Override
    public RestResponse<Long> addApplyReturnItem(ApplyReturnItemReqDto addReqDto) {
        return new RestResponse<Long>(applyReturnItemService.addApplyReturnItem(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyApplyReturnItem(ApplyReturnItemReqDto modifyReqDto) {
        applyReturnItemService.modifyApplyReturnItem(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeApplyReturnItem(String ids, Long instanceId) {
        applyReturnItemService.removeApplyReturnItem(ids, instanceId);
        return RestResponse.VOID;
    }

}
