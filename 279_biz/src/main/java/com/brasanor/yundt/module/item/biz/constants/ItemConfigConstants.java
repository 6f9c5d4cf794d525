/*
 * Holds the configuration key used for item audit settings.
 */
package com.brasanor.yundt.module.item.biz.constants;

/**
 * @Description: 商品模块MPC配置文件key
 */
public interface ItemConfigConstants {
    String ITEM_AUDIT_CONFIG_KEY = "com.brasanor.yundt.item.itemAuditReqDto";

}
