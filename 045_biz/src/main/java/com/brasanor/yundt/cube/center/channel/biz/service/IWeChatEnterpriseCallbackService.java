package com.brasanor.yundt.cube.center.channel.biz.service;

import java.util.Map;

import javax.servlet.http.HttpServletResponse;

/**
 * <b>企业微信回调接口</b>
 *
 *
 **/
public interface IWeChatEnterpriseCallbackService {

    /**
     * Url 验证
     *
     * @param signature 签名
     * @param timestamp 时间戳
     * @param nonce     随机字符串
     * @param echostr   随机字符串
     * @param tenantId  企业ID
     */
    void verifyURL(String signature, String timestamp, Integer nonce, String echostr, String tenantId, HttpServletResponse response);

    /**
     * 接收企业微信消息
     * @param signature 签名
     * @param timestamp 时间戳
     * @param nonce     随机字符串
     * @param xmlData   微信请求的xml
     * @param tenantId  企业ID
     */
    String receiveData(String signature, String timestamp, Integer nonce, String xmlData, String tenantId);

    /**
     * 解密微信消息
     * @param signature 签名
     * @param timestamp 时间戳
     * @param nonce     随机字符串
     * @param xmlData   微信请求的xml
     * @param tenantId  企业ID
     */
    Map<String, Object> decryptData(String signature, String timestamp, Integer nonce, String xmlData, String tenantId);

    /**
     * 处理微信消息
     * @param map 微信请求的xml
     */
    String handleData( Map<String, Object> map);

}
