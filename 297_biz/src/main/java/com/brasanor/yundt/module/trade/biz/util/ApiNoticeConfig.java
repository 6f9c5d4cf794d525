/*
 * Binds tcbj.api.notice.* properties, such as tcbj.api.notice.common-list[0], into commonList.
 */
package com.brasanor.yundt.module.trade.biz.util;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * 接口异常的钉钉提醒设置: commonList 为默认提醒的手机号
 */
@Data
@Configuration
@ConfigurationProperties("tcbj.api.notice")
public class ApiNoticeConfig {

    /**
     * Starts as an empty ArrayList, so without the property, readers get an empty list instead of
     * null.
     */
    private List<String> commonList = new ArrayList<>();
}
