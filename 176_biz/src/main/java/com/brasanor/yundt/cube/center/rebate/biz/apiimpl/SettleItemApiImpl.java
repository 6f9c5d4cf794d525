/*
 * Forwards settle item add, modify and remove calls to the settle item service, using one
 * SettleItemReqDto type for both add and modify.
 */
package com.brasanor.yundt.cube.center.rebate.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.ISettleItemApi;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.SettleItemReqDto;
import com.brasanor.yundt.cube.center.rebate.biz.service.ISettleItemService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Registered under the bean name SettleItemApi with an upper-case S, which name-based lookups must
 * match.
 */
@Service("SettleItemApi")
public class SettleItemApiImpl implements ISettleItemApi {

    @Resource
    private ISettleItemService settleItemService;

    @Override
    public RestResponse<Long> addSettleItem(SettleItemReqDto addReqDto) {
        return new RestResponse<>(settleItemService.addSettleItem(addReqDto));
    }

    @Override
    public RestResponse<Void> modifySettleItem(SettleItemReqDto modifyReqDto) {
        settleItemService.modifySettleItem(modifyReqDto);
        return RestResponse.VOID;
    }

    /**
     * The ids string and instanceId go to the service unchanged.
     */
    @Override
    public RestResponse<Void> removeSettleItem(String ids, Long instanceId) {
        settleItemService.removeSettleItem(ids,instanceId);
        return RestResponse.VOID;
    }
}
