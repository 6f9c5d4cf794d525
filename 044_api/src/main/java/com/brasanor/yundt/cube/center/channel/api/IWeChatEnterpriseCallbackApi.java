/*
 * Declares a Feign client for enterprise WeChat callback endpoints on the channel-data service,
 * each keyed by the corp id passed in the account path segment. The GET checks a callback URL from
 * msg_signature, timestamp, nonce and echostr, and it takes a servlet response parameter in place
 * of a return value. The POST on the same path receives a pushed message body and returns a
 * string. decryptData turns an encrypted body into a Map<String, Object>, which is the type
 * handleData takes, so a decrypted message can be passed on for handling.
 */
package com.brasanor.yundt.cube.center.channel.api;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Uses the same service-name and url properties as the external channel data client, so both reach
 * one service. Within this annotation, only contextId and path differ.
 */
@FeignClient(value = "${bundle.channel.center.data.name:bundle-channel-center-data}", contextId = "com-brasanor-yundt-channel-api-query-IWeChatEnterpriseCallbackApi", path = "/v1/we-chat/callback", url = "${bundle.channel.center.data.api:}")
@Api(tags="企业微信回调配置服务")
public interface IWeChatEnterpriseCallbackApi {

    /**
     * 验证URL有效性
     *
     * @param corpId
     * @param msgSignature
     * @param timestamp
     * @param nonce
     * @param echostr
     * @param response
     */
    @GetMapping(value = "/{account}")
    @ApiOperation(value = "验证URL有效性", notes = "验证URL有效性")
    void verifyURL(@PathVariable(value = "account") String corpId, @RequestParam(value = "msg_signature") String msgSignature
            , @RequestParam(value = "timestamp") Integer timestamp, @RequestParam(value = "nonce") String nonce
            , @RequestParam(value = "echostr") String echostr, HttpServletResponse response);

    /**
     * 接收业务数据
     *
     * @param corpId
     * @param signature
     * @param timestamp
     * @param nonce
     * @param message
     * @return
     */
    @PostMapping(value = "/{account}")
    @ApiOperation(value = "接收企业微信推送的业务数据", notes = "接收企业微信推送的业务数据")
    String receiveData(@PathVariable(value = "account") String corpId,  @RequestParam(value = "msg_signature") String signature
            ,  @RequestParam(value = "timestamp") Integer timestamp, @RequestParam(value = "nonce") String nonce
            , @RequestBody String message);

    /**
     * 解密接收的数据
     *
     * @param corpId
     * @param msgSignature
     * @param timestamp
     * @param nonce
     * @param encryptMsg
     * @return
     */
    @PostMapping(value = "/decrypt/{account}")
    @ApiOperation(value = "解密企业微信推送的业务数据", notes = "解密企业微信推送的业务数据")
    Map<String, Object> decryptData(@PathVariable(value = "account") String corpId,  @RequestParam(value = "msg_signature") String msgSignature
            ,  @RequestParam(value = "timestamp") Integer timestamp, @RequestParam(value = "nonce") String nonce, @RequestBody String encryptMsg);

    /**
     * 处理接收到的数据
     *
     * @param data
     * @return
     */
    @PostMapping(value = "/handle")
    @ApiOperation(value = "处理企业微信推送的业务数据", notes = "处理企业微信推送的业务数据")
    String handleData(@RequestBody Map<String, Object> data);
}
