/*
 * Saves and reads trade settings under /v1/admin/setting. Three POST handlers pass system, store
 * and order settings DTOs to IBasicSettingService, and one GET reads the settings stored under a
 * group code. The request bodies carry no @Valid, so no bean validation runs before the service is
 * called. The autowired service is the only state.
 */
package com.brasanor.yundt.module.admin.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderSettingReqDto;
import com.brasanor.yundt.module.admin.api.IBasicSettingService;
import com.brasanor.yundt.module.admin.dto.request.StoreSettingReqDto;
import com.brasanor.yundt.module.admin.dto.request.SystemSettingReqDto;
import com.brasanor.yundt.module.admin.dto.response.BasicSettingRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>全渠道交易基础配置</p>
 */
@Api(tags = "系统管理组件：全渠道交易基础配置")
@RestController
@RequestMapping(value = "/v1/admin/setting")
public class BasicSettingRest {

    /**
     * Injected by type; each handler delegates to this one service.
     */
    @Autowired
    private IBasicSettingService basicSettingService;

    @ApiOperation(value = "新增或修改系统设置")
    @ApiImplicitParam(name = "systemSettingReqDto", paramType = "body", dataType = "SystemSettingReqDto", required = true, value = "系统设置信息")
    @PostMapping("/system/add")
    RestResponse<Void> addSystemSetting(@RequestBody SystemSettingReqDto systemSettingReqDto) {
        // The operation is documented as create-or-update, so whether an existing record is
        // changed or a new one is added is decided by the service.
        this.basicSettingService.addSystemSetting(systemSettingReqDto);
        return RestResponse.VOID;
    }

    @ApiOperation(value = "根据分组查询设置")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "groupCode", paramType = "query", dataType = "String", value = "1.SYSTEM_SETTING:系统设置 2.STORE_SETTING:门店设置",
            required = true) })
    @GetMapping("/by_groupCode/query")
    RestResponse<BasicSettingRespDto> querySettingByGroupCode(@RequestParam(name = "groupCode") String groupCode) {
        // groupCode is a required query parameter, so Spring rejects a request without it before
        // this line runs; the documented values are SYSTEM_SETTING and STORE_SETTING, but any
        // string is passed to the service unchecked.
        return new RestResponse<BasicSettingRespDto>(this.basicSettingService.querySettingByGroupCode(groupCode));
    }

    @ApiOperation(value = "新增或修改门店设置")
    @ApiImplicitParam(name = "storeSettingReqDto", paramType = "body", dataType = "StoreSettingReqDto", required = true, value = "门店设置信息")
    @PostMapping("/store/add")
    RestResponse<Void> addStoreSetting(@RequestBody StoreSettingReqDto storeSettingReqDto) {
        // The store settings DTO is handed over unchanged, following the same create-or-update
        // pattern as system settings.
        this.basicSettingService.addStoreSetting(storeSettingReqDto);
        return RestResponse.VOID;
    }

    /**
     * This handler has the same Java name, addStoreSetting, as the store handler above; it
     * compiles as an overload because the parameter types differ, and requests reach it through
     * the /order/add path, so renaming either method would not change any URL.
     */
    @ApiOperation(value = "新增或修改订单设置")
    @ApiImplicitParam(name = "orderSettingReqDto", paramType = "body", dataType = "OrderSettingReqDto", required = true, value = "订单设置信息")
    @PostMapping("/order/add")
    RestResponse<Void> addStoreSetting(@RequestBody OrderSettingReqDto orderSettingReqDto) {
        // The order settings DTO comes from the trade center package and is passed to a separate
        // service method, addOrderSetting.
        this.basicSettingService.addOrderSetting(orderSettingReqDto);
        return RestResponse.VOID;
    }
}
