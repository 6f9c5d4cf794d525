package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core;

/**
 * <p>Description: 配置参数</p>
 */
public class Configuration {
    /** 应用编码 */
    private String appCode = "";

}
