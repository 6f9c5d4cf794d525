/*
 * Accepts sub-station create and update requests as JSON bodies under /v2/sub-station and forwards
 * them to the bean named "subStationApi". The result of that bean is returned unchanged. The only
 * work done here is binding and, for creation, bean validation of the body.
 */
package com.brasanor.yundt.cube.center.shop.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.ISubStationApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SubStationDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 子站api接口实现
 */
@Api(tags = "店铺中心：子站Api接口服务")
@RestController
@RequestMapping(value = "/v2/sub-station")
public class SubStationRest implements ISubStationApi {

    /**
     * Injected by name so that this controller, which also implements ISubStationApi, is not
     * picked.
     */
    @Resource(name = "subStationApi")
    private ISubStationApi subStationApi;

    @ApiOperation(value = "新增子站", notes = "新增子站")
    @Override
    public RestResponse<Long> addSubStation(@Valid @RequestBody SubStationDto subStationDto) {
        return subStationApi.addSubStation(subStationDto);
    }

    /**
     * Unlike creation, the body is not validated here, so any id or field checks are left to the
     * delegate.
     */
    @ApiOperation(value = "根据ID修改子站", notes = "根据ID修改子站")
    @Override
    public RestResponse<Void> modifySubStation(@RequestBody SubStationDto subStationDto) {
        return subStationApi.modifySubStation(subStationDto);
    }

}
