/*
 * Registry that maps strategy names to order-operate and order-query beans, so callers can pick an
 * implementation by code. When Spring hands over the application context, setApplicationContext
 * scans the beans carrying the operate or query strategy annotation and fills two static maps
 * keyed by the annotation's strategyName. The static lookups then translate a strategy code
 * through CsBasicsOrderStrategyEnum and read those maps. Because the maps start empty, lookups
 * find entries only after this component has been initialised.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.basics;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.basics.anno.CsBasicsOrderOperateStrategy;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.basics.anno.CsBasicsOrderQueryStrategy;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.enums.CsBasicsOrderStrategyEnum;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.aop.support.AopUtils;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * 基础表管理策略工具类
 *
 */
@Component("csOrderStrategyUtils")
public class CsBasicsOrderStrategyUtils implements ApplicationContextAware {

    private static Logger logger = LoggerFactory.getLogger(CsBasicsOrderStrategyUtils.class);

    /**
     * Kept only to be exposed by getApplicationContext; registration itself uses the parameter
     * passed to setApplicationContext.
     */
    private ApplicationContext applicationContext;


    public ApplicationContext getApplicationContext() {
        return applicationContext;
    }

    // 存入的是某种类型的单据的操作接口
    private static Map<String, ICsBasicsOrderOperateService> basicsOrderOperateServiceMap = Maps.newHashMap();

    // 存入的是某种类型的单据的查询接口
    private static Map<String, ICsBasicsOrderQueryService> basicsOrderQueryServiceMap = Maps.newHashMap();

    public static final String DETAIL_SUFFIX="_detail";

    public static final String PREFIX = "Cs";

    public static final String SUFFIX = "basicsOrderStrategyService";

    public static final String QUERY_SUFFIX = "basicsOrderStrategyQueryService";

    /**
     * 收发通知单
     */
    public static final String RECEIVE_DELIVERY_NOTICE_ORDER = "receiveDeliveryNoticeOrder";
    /**
     * 出入库通知单
     */
    public static final String IN_OUT_NOTICE_ORDER = "inOutNoticeOrder";
    /**
     * 收发结果单
     */
    public static final String RECEIVE_DELIVERY_RESULT_ORDER = "receiveDeliveryResultOrder";
    /**
     * 出入库结果单
     */
    public static final String IN_OUT_RESULT_ORDER = "inOutResultOrder";


    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;

        // The static maps are filled only here, and entries are only ever added, never removed.
        Map<String, Object> operateBeanMap = applicationContext.getBeansWithAnnotation(CsBasicsOrderOperateStrategy.class);
        if (MapUtils.isNotEmpty(operateBeanMap)) {
            Set<Map.Entry<String, Object>> entrySet = operateBeanMap.entrySet();
            for (Map.Entry<String, Object> entry : entrySet) {
                // 获取bean
                ICsBasicsOrderOperateService csBasicsOrderOperateService = (ICsBasicsOrderOperateService)entry.getValue();
                // The annotation is read from the class behind any AOP proxy because a proxy class
                // does not declare it; getDeclaredAnnotation also means an annotation present only
                // on a superclass is not found.
                Class<?> targetClass = AopUtils.getTargetClass(csBasicsOrderOperateService);
                // 判断是否生效及获取策略
                CsBasicsOrderOperateStrategy annotation = targetClass.getDeclaredAnnotation(CsBasicsOrderOperateStrategy.class);
                if (null == annotation) {
                    // 没有注解，跳过
                    continue;
                }
                // 是否生效
                boolean effect = annotation.effect();
                // Beans whose annotation sets effect to false are skipped, so they never become
                // reachable through the lookups.
                if (!effect) {
                    continue;
                }
                // 策略名称
                String strategyName = annotation.strategyName();
                // Two effective beans with the same strategyName overwrite each other, and which
                // one survives depends on the iteration order of the map Spring returns.
                basicsOrderOperateServiceMap.put(strategyName, csBasicsOrderOperateService);
            }
        }

        Map<String, Object> queryBeanMap = applicationContext.getBeansWithAnnotation(CsBasicsOrderQueryStrategy.class);
        if (MapUtils.isNotEmpty(queryBeanMap)) {
            Set<Map.Entry<String, Object>> entrySet = queryBeanMap.entrySet();
            for (Map.Entry<String, Object> entry : entrySet) {
                // 获取bean
                ICsBasicsOrderQueryService csBasicsOrderQueryService = (ICsBasicsOrderQueryService)entry.getValue();
                // 判断是否生效及获取策略
                CsBasicsOrderQueryStrategy annotation = AopUtils.getTargetClass(csBasicsOrderQueryService).getDeclaredAnnotation(CsBasicsOrderQueryStrategy.class);
                // Query beans are inspected through the target class behind any AOP proxy. The
                // annotation must be declared directly on that class to be found.
                if (null == annotation) {
                    // 没有注解，跳过
                    continue;
                }
                // 是否生效
                boolean effect = annotation.effect();
                if (!effect) {
                    continue;
                }
                // 策略名称
                String strategyName = annotation.strategyName();
                // Query registration mirrors the operate loop; this map feeds
                // getBasicsOrderQueryService and, through it,
                // AbstractCsBasicsOrderQueryService.queryAllByRelevanceNo.
                basicsOrderQueryServiceMap.put(strategyName, csBasicsOrderQueryService);
            }
        }
    }

    /**
     * 单据操作策略信息
     *
     * @param strategy 策略编码
     */
    public static ICsBasicsOrderOperateService getBasicsOrderOperateService(String strategy) {
        logger.info("getInventoryService==>根据传入的策略获取操作单据的策略类,strategy:{}", strategy);
        AssertUtil.isTrue(StringUtils.isNotBlank(strategy),"操作策略参数不能为空");
        // The code must be known to CsBasicsOrderStrategyEnum, and the map is read with the enum's
        // own code, so an annotation's strategyName must equal that code to be found; a known code
        // with no registered bean yields null.
        CsBasicsOrderStrategyEnum basicsOrderStrategyEnum = CsBasicsOrderStrategyEnum.getByCode(strategy);
        AssertUtil.isTrue(null != basicsOrderStrategyEnum,"单据操作策略获取有误");

        return basicsOrderOperateServiceMap.get(basicsOrderStrategyEnum.getCode());
    }

    /**
     * 单据查询策略信息
     *
     * @param strategy 策略编码
     */
    public static ICsBasicsOrderQueryService getBasicsOrderQueryService(String strategy) {
        logger.info("getInventoryService==>根据传入的策略获取查询单据的策略类,strategy:{}", strategy);
        AssertUtil.isTrue(StringUtils.isNotBlank(strategy),"查询策略参数不能为空");

        // The same two-step check as the operate lookup applies: blank or unknown codes fail the
        // assertions, and a known but unregistered code returns null.
        CsBasicsOrderStrategyEnum basicsOrderStrategyEnum = CsBasicsOrderStrategyEnum.getByCode(strategy);
        AssertUtil.isTrue(null != basicsOrderStrategyEnum,"单据查询策略获取有误");
        return basicsOrderQueryServiceMap.get(basicsOrderStrategyEnum.getCode());
    }
}
