/*
 * Declares a Feign client for the payment service's configuration endpoints under /v1/pay/config.
 * Two POST calls send WeChat or Alipay partner settings as a JSON body, and one PUT call switches
 * a single configuration's status by id. Each call returns a RestResponse with no payload, so
 * callers learn only whether it succeeded.
 */
package com.brasanor.yundt.cube.center.payment.api.config;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.payment.dto.config.AliPayPartnerConfigRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.WxPayPartnerConfigRequest;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The service name falls back to yundt-cube-center-payment when its property is unset. An empty
 * url lets OpenFeign resolve the target by that name. The status path segment is sent as given,
 * with no client-side check that it is U or D.
 */
@Api(tags = "支付中心：支付配置相关")
@FeignClient(name = "${yundt.cube.center.payment.api.name:yundt-cube-center-payment}", path = "/v1/pay/config", url = "${yundt.cube.center.payment.api:}")
public interface IPayPartnerConfigApi {



    /**
     * 微信配置更新
     * @param request 更新请求
     * @return
     */
    @ApiOperation(value = "更新微信支付配置", notes = "更新微信支付配置")
    @PostMapping("/wx")
    RestResponse<Void> updateWxConfig(@RequestBody WxPayPartnerConfigRequest request);


    /**
     * 支付配置更新
     * @param id 支付配置id
     * @param status
     * @return
     */
    @ApiOperation(value = "更新支付配置状态", notes = "更新支付配置状态 status: U - 启用 D - 停用")
    @PutMapping("/update/{id}/{status}")
    RestResponse<Void> updateConfig(@PathVariable("id") String id, @PathVariable("status") String status);

    /**
     * 支付宝配置更新
     * @param request
     * @return
     */
    @ApiOperation(value = "更新支付宝支付配置", notes = "更新支付宝支付配置")
    @PostMapping("/ali")
    RestResponse<Void> updateAliConfig(@RequestBody AliPayPartnerConfigRequest request);

}
