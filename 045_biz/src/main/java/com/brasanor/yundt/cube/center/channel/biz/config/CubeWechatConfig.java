/*
 * Binds properties under the cube.wechat prefix into a Spring configuration bean that holds one
 * setting, advance, which defaults to 30.
 */
package com.brasanor.yundt.cube.center.channel.biz.config;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * <b>cube-wechat配置类</b>
 *
 *
 **/
@Configuration
@ConfigurationProperties(prefix = "cube.wechat")
public class CubeWechatConfig {

    /**
     * 微信access_token提前刷新时间
     */
    private int advance = 30;

    public int getAdvance() {
        return advance;
    }

    /**
     * Called during property binding when cube.wechat.advance is set, and the value is stored
     * without any range check.
     */
    public void setAdvance(int advance) {
        this.advance = advance;
    }
}
