/*
 * Holds the ids of the forward and reverse trade flows, bound from trade.flow properties.
 * @RefreshScope rebuilds the bean on a context refresh, so changed values take effect without a
 * restart.
 */
package com.brasanor.yundt.cube.center.trade.biz.config;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.context.annotation.Configuration;

@RefreshScope
@Configuration
@ConfigurationProperties(prefix = "trade.flow")
public class TradeFlowConfig {
    /**
     * 正向交易流程id
     */
    private Long forwardId = 1245505434344945688L;
    /**
     * 逆向交易流程id
     */
    private Long reverseId = 1249075456166263101L;

    /**
     * Both getters fall back to the built-in ids when no property overrides them.
     */
    public Long getForwardId() {
        return forwardId;
    }

    public void setForwardId(Long forwardId) {
        this.forwardId = forwardId;
    }

    public Long getReverseId() {
        return reverseId;
    }

    public void setReverseId(Long reverseId) {
        this.reverseId = reverseId;
    }
}
