/*
 * Keeps a static registry of every ICsBusinessOrderCallBackService bean, keyed by the value each
 * bean returns from getStrategy. Spring injects the bean list, and initStrategy builds the map
 * after construction. Callers then use the static getBusinessOrderCallBackService from anywhere. A
 * strategy code is checked against CsBusinessCallBackStrategyEnum and prefixed with the project
 * code from InventoryConfig to form the map key.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business;

import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.enums.CsBusinessCallBackStrategyEnum;
import com.google.common.collect.Maps;
import com.ralrorix.dg.base.center.inventory.context.InventoryConfig;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component(value = "csBusinessOrderCallBackUtils")
public class CsBusinessOrderCallBackUtils {

    private static Logger logger = LoggerFactory.getLogger(CsBusinessOrderCallBackUtils.class);

    @Autowired
    private List<ICsBusinessOrderCallBackService> callBackServiceList;

    /**
     * Static so that the static accessor can reach it. It stays empty until initStrategy has run,
     * and lookups made before then return null.
     */
    private static Map<String, ICsBusinessOrderCallBackService> businessOrderCallBackServiceHashMap = Maps.newHashMap();

    /**
     * PREFIX and SUFFIX frame a strategy name inside callback bean names. For example, the bd
     * default bean is named PREFIX_BD + DEFAULT_ORDER + SUFFIX.
     */
    public static final String PREFIX = "Cs";

    public static final String SUFFIX = "BusinessOrderCallBackService";

    /**
     * 计划单业务回调类默认后缀
     */
    public static final String COMMON = "common";

    public static final String PLANNED_ORDER = "planned_order";

    public static final String OTHER_IN_OUT = "other_in_out";

    public static final String ORDER_SALE_REFUND = "order_sale_refund";

    public static final String BATCH_ADJUSTMENT_ORDER = "batch_adjustment_order";

    public static final String ORDER_SALE = "order_sale";

    public static final String TRANSFER_ORDER = "transfer_order";

    /**
     * bd业务回调标志
     */
    public static final String PREFIX_BD = "CsBd";

    /**
     * bd默认业务回调标志
     */
    public static final String DEFAULT_ORDER = "default_order";

    public static final String ORDER_AFTER_SALE = "order_after_sale";

    @PostConstruct
    public void initStrategy() {
        // Replaces the map wholesale. If two beans return the same strategy, Collectors.toMap
        // throws IllegalStateException and the context fails to start.
        businessOrderCallBackServiceHashMap = callBackServiceList.stream().collect(Collectors.toMap(ICsBusinessOrderCallBackService::getStrategy, Function.identity()));
    }

    public static ICsBusinessOrderCallBackService getBusinessOrderCallBackService(String strategy) {
        logger.info("getInventoryService==>根据传入的策略获取操作单据的策略类,strategy:{}", strategy);
        AssertUtil.isTrue(StringUtils.isNotBlank(strategy), "操作策略参数不能为空");
        // Only codes known to the enum get past the next assert. The code itself, not the raw
        // input, then forms the key.
        CsBusinessCallBackStrategyEnum businessCallBackStrategyEnum = CsBusinessCallBackStrategyEnum.getByCode(strategy);
        AssertUtil.isTrue(null != businessCallBackStrategyEnum, "获取不到回调类");
        // The key is the project code followed by the enum code, such as "bd" + "default_order" =
        // "bddefault_order". HashMap.get returns null when no bean declares that strategy.
        return businessOrderCallBackServiceHashMap.get(InventoryConfig.getProjectCode() + businessCallBackStrategyEnum.getCode());
    }

}
