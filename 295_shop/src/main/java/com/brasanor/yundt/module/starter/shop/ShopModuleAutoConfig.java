package com.brasanor.yundt.module.starter.shop;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * Beans under com.brasanor.yundt.module.shop register only once this class loads.
 */
@Configuration
@ComponentScan({"com.brasanor.yundt.module.shop"})
public class ShopModuleAutoConfig {
}
