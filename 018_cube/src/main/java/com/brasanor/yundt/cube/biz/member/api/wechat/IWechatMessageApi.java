/*
 * Declares a Feign client that forwards a WeChat message type and event key to the member center's
 * /v1/wechat/message endpoint and gets back a string reply.
 */
package com.brasanor.yundt.cube.biz.member.api.wechat;

import com.brasanor.rest.RestResponse;

import io.swagger.annotations.Api;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description: 微信消息处理
 */
@Api(tags = "会员中心：微信自定义菜单")
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-wechat-IWechatMessageApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/wechat/message", url = "${yundt.cube.center.member.api:}")
public interface IWechatMessageApi {


    /**
     * Both values travel as query parameters on a POST with no body, and the string payload of the
     * response is the remote side's reply.
     */
    @PostMapping("/handle-msg")
    RestResponse<String> handleMsg(@RequestParam("messageType") String messageType, @RequestParam("eventKey") String eventKey);

}
