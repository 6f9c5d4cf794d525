/*
 * Entry points for WeChat enterprise callbacks, each forwarding its arguments unchanged to
 * IWeChatEnterpriseCallbackService and returning its result with no RestResponse wrapping.
 * decryptData returns a Map<String, Object>, the same type handleData takes, so the two can be
 * chained.
 */
package com.brasanor.yundt.cube.center.channel.biz.apiimpl;

import com.brasanor.yundt.cube.center.channel.api.IWeChatEnterpriseCallbackApi;
import com.brasanor.yundt.cube.center.channel.biz.service.IWeChatEnterpriseCallbackService;

import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Service;

@Service
public class WeChatEnterpriseCallbackApiImpl implements IWeChatEnterpriseCallbackApi {

    @Resource
    private IWeChatEnterpriseCallbackService weChatEnterpriseCallbackService;

    @Override
    public void verifyURL(String account, String msgSignature, Integer timeStamp, String nonce, String echoStr, HttpServletResponse httpServletResponse) {
        weChatEnterpriseCallbackService.verifyURL(account, msgSignature, timeStamp, nonce, echoStr, httpServletResponse);
    }

    @Override
    public String receiveData(String account, String msgSignature, Integer timeStamp, String nonce, String xmlData) {
        return weChatEnterpriseCallbackService.receiveData(account, msgSignature, timeStamp, nonce, xmlData);
    }

    @Override
    public Map<String, Object> decryptData(String account, String msgSignature, Integer timeStamp, String nonce, String xmlData) {
        return weChatEnterpriseCallbackService.decryptData(account, msgSignature, timeStamp, nonce, xmlData);
    }

    @Override
    public String handleData(Map<String, Object> mapData) {
        return weChatEnterpriseCallbackService.handleData(mapData);
    }
}
