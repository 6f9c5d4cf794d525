/*
 * Declares a Feign client for the user center's WeChat service under /v1/wechat/client, letting
 * other services fetch an access token or an unlimited mini-program code for a named applet. Both
 * calls send appName as a query parameter, which the server uses to pick that applet's
 * configuration. The code request also posts a WxaCodeUnlimitReqDto body marked @Valid, so its
 * scene rule applies wherever bean validation processes the call. Both return their result as a
 * String wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.user.api.partner.wechat.query;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.partner.wechat.dto.request.WxaCodeUnlimitReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * When the url property is empty, OpenFeign resolves the target by the service name, which
 * defaults to base-center-user. The contextId keeps this client's bean separate from other clients
 * that share the same service name.
 */
@Api(tags = "用户中心：微信接口服务")
@FeignClient(name = "${brasanor.yundt.cube_base-center-user_api.name:base-center-user}", path = "/v1/wechat/client", url = "${brasanor.yundt.cube_base-center-user_api:}", contextId = "com-brasanor-yundt-cube-center-user-api-query-IWechatClientQueryApi")
public interface IWechatClientQueryApi {

    /**
     * 根据nacos配置的appName，获取AccessToken
     */
    @GetMapping(value = "/getAccessToken")
    @ApiOperation(value = "根据nacos配置的appName，获取AccessToken", notes = "根据nacos配置的appName，获取AccessToken")
    @Capability(capabilityCode = "user.wechat-client.get-access-token")
    RestResponse<String> getAccessToken(@RequestParam(value = "appName") String appName);

    /**
     * 根据nacos配置的appName，获取小程序码，适用于需要的码数量极多的业务场景。
     * 通过该接口生成的小程序码，永久有效，数量暂无限制
     */
    @PostMapping(value = "/wxaCodeUnlimit")
    @ApiOperation(value = "获取小程序码，适用于需要的码数量极多的业务场景。通过该接口生成的小程序码，永久有效，数量暂无限制", notes = "获取小程序码，适用于需要的码数量极多的业务场景。通过该接口生成的小程序码，永久有效，数量暂无限制")
    @Capability(capabilityCode = "user.wechat-client.get-wxa-code-unlimit")
    RestResponse<String> getWxaCodeUnlimit(@RequestParam(value = "appName") String appName,
                                           @Valid @RequestBody WxaCodeUnlimitReqDto reqDto);
}
