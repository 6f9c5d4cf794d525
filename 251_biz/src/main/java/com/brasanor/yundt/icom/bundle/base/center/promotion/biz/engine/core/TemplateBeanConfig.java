package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.FilterType;

/**
 * Registers every condition and action template of the promotion bundles as a bean, since the
 * engine takes its templates from the context by class.
 */
@org.springframework.context.annotation.Configuration
@ComponentScan(value = "com.brasanor.yundt.icom.bundle", useDefaultFilters = false,
        includeFilters = @ComponentScan.Filter(type = FilterType.ASSIGNABLE_TYPE, classes = Template.class))
public class TemplateBeanConfig {
}
