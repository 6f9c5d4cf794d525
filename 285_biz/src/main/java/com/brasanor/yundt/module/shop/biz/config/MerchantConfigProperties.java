/*
 * Binds the properties under prefix yundt.module.shop.configvo; needAudit starts as true, so
 * auditing stays on unless configuration sets it to false.
 */
package com.brasanor.yundt.module.shop.biz.config;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConfigurationProperties("yundt.module.shop.configvo")
public class MerchantConfigProperties {
    /**
     * 是否开启审核商户  默认开启审核
     */
    private Boolean needAudit = true;

    public Boolean getNeedAudit() {
        return needAudit;
    }

    public void setNeedAudit(Boolean needAudit) {
        this.needAudit = needAudit;
    }
}
