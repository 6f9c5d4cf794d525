/*
 * Builds a static registry of ICsBasicsExternalService beans, keyed by the strategyName of their
 * CsBasicsExternalStrategy annotation, and resolves a service for a strategy string. Spring calls
 * setApplicationContext while it creates this bean, and that call fills the shared map. The static
 * lookup reads that map, so it finds entries only after this bean has been initialized. Lookups
 * prefer a project-specific key over the plain strategy name.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.external;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.anno.CsBasicsExternalStrategy;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.google.common.collect.Maps;
import com.ralrorix.dg.base.center.inventory.context.InventoryConfig;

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

@Component("csExternalBasicsStrategyUtils")
public class CsBasicsExternalStrategyUtils implements ApplicationContextAware {

    private static Logger logger = LoggerFactory.getLogger(CsBasicsExternalStrategyUtils.class);

    private ApplicationContext applicationContext;


    public ApplicationContext getApplicationContext() {
        return applicationContext;
    }

    /**
     * Static and shared by every caller. It is filled only in setApplicationContext, where a later
     * bean with the same strategyName replaces an earlier one.
     */
    private static Map<String, ICsBasicsExternalService> externalBasicsServiceMap = Maps.newHashMap();

    public static final String PREFIX = "Cs";
    public static final String SUFFIX = "externalBasicsStrategyService";
    /**
     * WMS库存模式
     */
    public static final String WMS = "wms";
    public static final String BD_WMS = "bd_wms";
    /**
     * EAS库存模式
     */
    public static final String EAS = "eas";
    /**
     * E3库存模式
     */
    public static final String E3 = "e3";


    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;
        //通过自定义的策略标识去动态获取策略服务
        Map<String, Object> beansWithAnnotationMap = applicationContext.getBeansWithAnnotation(CsBasicsExternalStrategy.class);
        if (MapUtils.isEmpty(beansWithAnnotationMap)) {
            return;
        }
        Set<Map.Entry<String, Object>> entrySet = beansWithAnnotationMap.entrySet();
        for (Map.Entry<String, Object> entry : entrySet) {
            ICsBasicsExternalService csExternalBasicsService = (ICsBasicsExternalService) entry.getValue();
            // The annotation is read from the target class because a proxy class does not carry
            // the declared annotation of the bean it wraps.
            Class<?> targetClass = AopUtils.getTargetClass(csExternalBasicsService);
            CsBasicsExternalStrategy annotation = targetClass.getDeclaredAnnotation(CsBasicsExternalStrategy.class);
            if (null == annotation) {
                continue;
            }
            // Beans with effect set to false are skipped, so no strategy lookup can return them.
            boolean effect = annotation.effect();
            if (!effect) {
                continue;
            }
            String strategyName = annotation.strategyName();
            externalBasicsServiceMap.put(strategyName, csExternalBasicsService);
        }
    }

    /**
     * 根据传入的策略获取操作外部对接的策略类
     *
     * @param strategy
     * @return
     */
    public static ICsBasicsExternalService getBasicsOrderOperateService(String strategy) {
        logger.info("getInventoryService==>根据传入的策略获取操作外部对接的策略类,strategy:{}", strategy);
        AssertUtil.isTrue(StringUtils.isNotBlank(strategy), "操作策略参数不能为空");
        // Tries projectCode_strategy first, then the plain strategy. For project code p1 and
        // strategy wms, p1_wms wins if it is registered, otherwise wms, otherwise the result is
        // null.
        return externalBasicsServiceMap.getOrDefault(InventoryConfig.getProjectCode() + "_" + strategy, externalBasicsServiceMap.get(strategy));
    }

}
