package com.brasanor.yundt.module.starter.marketing;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * 营销模块配置
 */
@Configuration
@ComponentScan(value = {"com.brasanor.yundt.module.marketing"})
public class MarketingModuleAutoConfig {
}
