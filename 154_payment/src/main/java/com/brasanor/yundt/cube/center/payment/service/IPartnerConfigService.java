/*
 * Declares updates for the WeChat Pay and Alipay partner configs and a status change by id;
 * PartnerConfigServiceImpl updates an existing row or inserts a new one.
 */
package com.brasanor.yundt.cube.center.payment.service;

import com.brasanor.yundt.cube.center.payment.dto.config.AliPayPartnerConfigRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.WxPayPartnerConfigRequest;

public interface IPartnerConfigService {
    void updateWxConfig( WxPayPartnerConfigRequest wxPayPartnerConfigRequest);
    /**
     * 更新支付宝商家配置
     * @param aliPayPartnerConfigRequest
     */
    void updateAliConfig(AliPayPartnerConfigRequest aliPayPartnerConfigRequest);

    void updateConfig(String id, String status);
}
