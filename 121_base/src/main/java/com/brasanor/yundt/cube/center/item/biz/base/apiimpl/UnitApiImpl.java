/*
 * Implements the unit write API as the Spring bean unitApi by delegating each call to
 * IUnitService: addUnit wraps the service's Long result, and the other methods return
 * RestResponse.VOID after the service call.
 */
package com.brasanor.yundt.cube.center.item.biz.base.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.IUnitApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.UnitReqDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.IUnitService;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;

/**
 * 单位写入接口实现类
 *
 */
@Service("unitApi")
public class UnitApiImpl  implements IUnitApi {
    @Resource
    private IUnitService unitService;


    @Override
    public RestResponse<Long> addUnit(UnitReqDto reqDto) {
        return new RestResponse<>(unitService.addUnit(reqDto));
    }

    @Override
    public RestResponse<Void> modifyUnit(UnitReqDto reqDto) {
        unitService.modifyUnit(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyStatus(@NotNull(message = "单位Id不能为空") Long id, @NotNull(message = "要修改不能为空") Integer status) {
        unitService.modifyStatus(id, status);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeById(@NotNull(message = "单位Id不能为空") String ids) {
        unitService.removeById(ids);
        return RestResponse.VOID;
    }
}
