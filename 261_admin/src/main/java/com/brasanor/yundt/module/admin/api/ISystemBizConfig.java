package com.brasanor.yundt.module.admin.api;

import com.brasanor.yundt.module.admin.dto.request.AliAccountReqDto;
import com.brasanor.yundt.module.admin.dto.request.WxAccountReqDto;

/**
 * 系统业务配置
 */
public interface ISystemBizConfig {

    /**
     * 是否显示发票信息
     * @return
     */
    Boolean invoiceConfig();

    /**
     * 小程序运营模式
     * @return
     */
    Integer operationMode();

    /**
     * 保存微信号
     * @param reqDto
     */
    void saveWeixinAccount(WxAccountReqDto reqDto);

    /**
     * 保存支付宝账号
     * @param reqDto
     */
    void saveAliAccount(AliAccountReqDto reqDto);

    /**
     * 商品位置信息配置
     *
     * @return
     */
    Boolean locationConfig();
}
