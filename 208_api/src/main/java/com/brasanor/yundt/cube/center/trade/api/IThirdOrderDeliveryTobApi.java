package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ThirdDeliveryReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 交易中心: B端第三方发货单服务
 *
 */
@Api(tags = "交易中心: B端第三方发货单服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/delivery/third", url = "${yundt.cube.center.trade.api:}")
public interface IThirdOrderDeliveryTobApi {

    /**
     * 第三方发货单
     */
    @PostMapping(value = "/delivery")
    @ApiOperation(value = "第三方发货单", notes = "第三方发货单")
    RestResponse deliver(@Valid @RequestBody ThirdDeliveryReqDto thirdDeliveryReqDto);
}
