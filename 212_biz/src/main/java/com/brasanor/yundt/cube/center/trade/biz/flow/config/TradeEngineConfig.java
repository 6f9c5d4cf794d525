/*
 * Holds two boolean log switches bound from properties under trade.engine.log; with refresh scope
 * the bean is rebuilt on a Spring Cloud context refresh, so readers then see updated values. Both
 * are false when unset.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.config;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.context.annotation.Configuration;

/**
 * 交易引擎日志开关配置
 */
@ConfigurationProperties(prefix = "trade.engine.log")
@Configuration
@RefreshScope
public class TradeEngineConfig {


    private boolean change;
    private boolean convert;



    public boolean isChange() {
        return change;
    }

    public void setChange(boolean change) {
        this.change = change;
    }

    public boolean isConvert() {
        return convert;
    }

    public void setConvert(boolean convert) {
        this.convert = convert;
    }
}
