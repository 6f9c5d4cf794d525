/*
 * Builds two static registries once Spring hands over the application context: transfer strategies
 * keyed by transfer type, and callbacks keyed by code. The static lookups then resolve a code to
 * its bean, falling back to the bean registered under the default code. The lookups only find
 * beans after setApplicationContext has run.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl.difforder;

import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class DiffOrderOptContext implements ApplicationContextAware {

    public final static String DEFAULT_CODE = "default";

    /**
     * Both maps are filled at startup, and put replaces, so a later bean with the same key
     * overwrites an earlier one.
     */
    private final static Map<String, IDiffOrderOptAble> DIFF_ORDER_OPT_MAP = Maps.newHashMap();
    private final static Map<String, IDiffOrderOptCallBack> DIFF_ORDER_OPT_CALLBACK_MAP = Maps.newHashMap();

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        // 各种实现的 调拨方式
        applicationContext.getBeansOfType(IDiffOrderOptAble.class).values().forEach(opt -> DIFF_ORDER_OPT_MAP.put(opt.getTransferType(), opt));
        // 各种实现的 回调方法
        applicationContext.getBeansOfType(IDiffOrderOptCallBack.class).values().forEach(opt -> DIFF_ORDER_OPT_CALLBACK_MAP.put(opt.getCode(), opt));

    }

    /**
     * A null, blank or unregistered code gives the default callback: a code of " " fails the blank
     * filter, and "x" with no entry maps to empty, so both return the "default" entry. The result
     * is null if no default bean is registered.
     */
    public static IDiffOrderOptCallBack getCurCallBack(String code) {
        return Optional.ofNullable(code).filter(StringUtils::isNotBlank)
                .map(DIFF_ORDER_OPT_CALLBACK_MAP::get)
                // 如果没有找到对应的，则返回默认的回调
                .orElse(DIFF_ORDER_OPT_CALLBACK_MAP.get(DEFAULT_CODE));
    }

    public static IDiffOrderOptAble getDiffOrderOptAble(String code) {
        return Optional.ofNullable(code).filter(StringUtils::isNotBlank)
                .map(DIFF_ORDER_OPT_MAP::get)
                // 返回默认的处理器
                .orElse(DIFF_ORDER_OPT_MAP.get(DEFAULT_CODE));
    }
}
