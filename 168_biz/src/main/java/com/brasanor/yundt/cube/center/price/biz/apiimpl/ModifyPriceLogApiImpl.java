/*
 * Exposes create, update and delete for price adjustment log records. Each request goes to
 * IModifyPriceLogService, and the result is wrapped in a RestResponse with no logic of its own.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IModifyPriceLogApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.ModifyPriceLogAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.ModifyPriceLogModifyReqDto;
import com.brasanor.yundt.cube.center.price.biz.service.IModifyPriceLogService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 调价记录表Api接口类实现
 * </p>
 *
 */
@Service("modifyPriceLogApi")
public class ModifyPriceLogApiImpl implements IModifyPriceLogApi {

    @Resource
    private IModifyPriceLogService modifyPriceLogService;

    @Override
    public RestResponse<Long> addModifyPriceLog(ModifyPriceLogAddReqDto reqDto) {
        // Returns the id of the stored log entry.
        return new RestResponse<>(modifyPriceLogService.addModifyPriceLog(reqDto));
    }

    @Override
    public RestResponse<Void> modifyModifyPriceLog(ModifyPriceLogModifyReqDto reqDto) {
        modifyPriceLogService.modifyModifyPriceLog(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeModifyPriceLog(String ids) {
        // The id string is forwarded unparsed, as in the other string-based remove methods.
        modifyPriceLogService.removeModifyPriceLog(ids);
        return RestResponse.VOID;
    }

}
