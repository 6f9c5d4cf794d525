package com.brasanor.yundt.cube.center.wechat.org.biz.service;

public interface IWeChatService {

    /**
     * 访问access_token
     * @param corpId
     * @return
     */
    String getAccessToken(String corpId);

    /**
     * Takes the secret explicitly. The other token getters receive only corpId.
     */
    String getAccessToken(String corpId, String secret);

    /**
     * 获取客户access_token
     * @param corpId
     * @return
     */
    String getExternalContactAccessToken(String corpId);

    /**
     * 获取通讯录access_token
     * @param corpId
     * @return
     */
    String getDepartmentAccessToken(String corpId);

}
