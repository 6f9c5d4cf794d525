/*
 * Maps the limit condition item API onto ILimitItemService with one service call per method. Add
 * wraps the new id, and modify and remove return RestResponse.VOID.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.ILimitItemApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.LimitItemAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.LimitItemModifyReqDto;
import com.brasanor.yundt.cube.center.price.biz.service.ILimitItemService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 限定条件明细Api接口类实现
 * </p>
 *
 */
@Service("limitItemApi")
public class LimitItemApiImpl implements ILimitItemApi {

    @Resource
    private ILimitItemService limitItemService;

    @Override
    public RestResponse<Long> addLimitItem(LimitItemAddReqDto reqDto) {
        // The id of the created limit item is returned as the body.
        return new RestResponse<>(limitItemService.addLimitItem(reqDto));
    }

    @Override
    public RestResponse<Void> modifyLimitItem(LimitItemModifyReqDto reqDto) {
        limitItemService.modifyLimitItem(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeLimitItem(String ids) {
        // Ids arrive as a single string and are not split here.
        limitItemService.removeLimitItem(ids);
        return RestResponse.VOID;
    }

}
