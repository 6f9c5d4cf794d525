package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PickupCodeReplyReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PickupCodeUseReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PickupCodeRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * [描述] : 发货管理
 * </p>
 */
@Api(tags = "交易中心:发货管理")
@FeignClient(name = "yundt-cube-center-trade", path = "/v1/pickup", url = "${yundt.cube.center.trade.api:}")
public interface IPickupApi {
    /**
     * 核销自提码
     */
    @PutMapping(value = "/pickup/use")
    @ApiOperation(value = "核销自提码", notes = "核销自提码")
    RestResponse<Void> pickup(@Valid @RequestBody PickupCodeUseReqDto pickupCodeUseReqDto);

    /**
     * 重发自提码
     */
    @PutMapping(value = "/pickup/repeat")
    @ApiOperation(value = "重发自提码", notes = "重发自提码")
    RestResponse<PickupCodeRespDto> pickupRepeat(@RequestBody @Valid PickupCodeReplyReqDto pickupCodeReplyReqDto);

}
