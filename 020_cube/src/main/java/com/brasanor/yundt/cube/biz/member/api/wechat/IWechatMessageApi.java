/*
 * Declares the OpenFeign client for the message endpoint under /v1/wechat/message, where one path,
 * /handle-msg/wechat, is mapped twice and told apart only by HTTP method (GET or POST). Both
 * methods take the raw servlet request and response and return void, so any reply goes through the
 * response object, not a return value.
 */
package com.brasanor.yundt.cube.biz.member.api.wechat;

import io.swagger.annotations.Api;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-wechat-IWechatMessageApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/wechat/message", url = "${yundt.cube.center.member.api:}")
@Api(tags = "会员中心：微信自定义菜单")
public interface IWechatMessageApi {

    /**
     * Only this GET mapping declares a produces type of JSON in UTF-8; the POST mapping below
     * declares none.
     */
    @RequestMapping(value = "/handle-msg/wechat", method = RequestMethod.GET, produces = "application/json;charset=UTF-8")
    void wechat(HttpServletRequest request, HttpServletResponse response);

    @PostMapping("/handle-msg/wechat")
    void handleMsg(HttpServletRequest request, HttpServletResponse response) throws Exception;


}
