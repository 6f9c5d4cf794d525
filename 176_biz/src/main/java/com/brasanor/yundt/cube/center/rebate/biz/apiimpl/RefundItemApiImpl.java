/*
 * Forwards refund item add, modify and remove calls to the refund item service, sharing one
 * RefundItemReqDto type for add and modify.
 */
package com.brasanor.yundt.cube.center.rebate.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.IRefundItemApi;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RefundItemReqDto;
import com.brasanor.yundt.cube.center.rebate.biz.service.IRefundItemService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * The bean name starts with an upper-case R, so lookups by name must use RefundItemApi exactly.
 */
@Service("RefundItemApi")
public class RefundItemApiImpl implements IRefundItemApi {


    @Resource
    private IRefundItemService refundItemService;

    @Override
    public RestResponse<Long> addRefundItem(RefundItemReqDto addReqDto) {
        return new RestResponse<>(refundItemService.addRefundItem(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyRefundItem(RefundItemReqDto modifyReqDto) {
        refundItemService.modifyRefundItem(modifyReqDto);
        return RestResponse.VOID;
    }

    /**
     * Both the ids string and instanceId are forwarded unchanged.
     */
    @Override
    public RestResponse<Void> removeRefundItem(String ids, Long instanceId) {
        refundItemService.removeRefundItem(ids,instanceId);
        return RestResponse.VOID;
    }
}
