/*
 * Routes full-gift requests to IFullGiftService: saving one record, and batch audit, stop and
 * delete. The three batch operations share the request type FullGiftOperateReqDto, and each
 * returns RestResponse.VOID, so callers learn of a failure only through an exception from the
 * service.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IFullGiftApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.FullGiftOperateReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.FullGiftReqDto;
import com.brasanor.yundt.cube.center.trade.biz.service.IFullGiftService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 满赠API实现
 * </p>
 */
@Service
public class FullGiftApiImpl implements IFullGiftApi {

    @Resource
    private IFullGiftService fullGiftService;

    /**
     * @return 满赠单ID
     */
    @Override
    public RestResponse<Long> saveFullGift(FullGiftReqDto addReqDto) {
        // The id returned by saveFullGift becomes the payload; whether the call creates or updates
        // a record is decided by the service.
        return new RestResponse<Long>(fullGiftService.saveFullGift(addReqDto));
    }

    @Override
    public RestResponse<Void> batchAudit(FullGiftOperateReqDto fullGiftOperateReqDto) {
        fullGiftService.batchAudit(fullGiftOperateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> batchStop(FullGiftOperateReqDto fullGiftOperateReqDto) {
        fullGiftService.batchStop(fullGiftOperateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> batchDelete(FullGiftOperateReqDto fullGiftOperateReqDto) {
        fullGiftService.batchDelete(fullGiftOperateReqDto);
        return RestResponse.VOID;
    }

}
