/*
 * Feign client that asks the member center service to produce an official-account QR code through
 * GET /v1/wechat/create-qrcode. The service name defaults to yundt-cube-center-member. Because the
 * url property defaults to empty, the client looks up that name instead of using a fixed address.
 */
package com.brasanor.yundt.cube.biz.member.api.wechat.query;

import com.brasanor.rest.RestResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @className: IOfficialAccountsQueryApi
 * @description: 微信公众号API
 */
@Api(tags = "会员中心：微信公众号")
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-wechat-IOfficialAccountsQueryApi", path = "/v1/wechat", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", url = "${yundt.cube.center.member.api:}")
public interface IOfficialAccountsQueryApi {

    @GetMapping(value = "/create-qrcode")
    @ApiOperation(value = "生成公众号二维码", notes = "生成公众号二维码")
    RestResponse<String> createQRCode(@RequestParam(value = "account") String account,
                                      @RequestParam(value = "type") Integer type);
}
