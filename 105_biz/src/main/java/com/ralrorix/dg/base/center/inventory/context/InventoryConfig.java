/*
 * Spring injects the properties and beans into the instance fields, and init copies them into
 * static fields so that code outside Spring can read them through the static getters. Until init
 * has run, the getters return the Java defaults (null, false, 0), so they must not be used before
 * this bean is built. The WMS push is picked from the injected PushWmsAble list by comparing each
 * one's type with the project code.
 */
package com.ralrorix.dg.base.center.inventory.context;

import com.ralrorix.dg.base.center.inventory.service.baseorder.PushWmsAble;
import com.ralrorix.dg.base.center.inventory.service.codegenerate.GenerateCodeUtil;

import java.util.List;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * The inventory settings of the running project, readable statically: the project code
 * (ralrorix.dg.base.project) and the ralrorix.dg.base.inventory.* switches, plus the code
 * generator and the project's WMS push.
 */
@Component
public class InventoryConfig {

    private static String projectCode;

    private static boolean noneBatch;

    private static boolean logisticsMapping;

    private static boolean dispatchOrderEnable;

    private static boolean enableUnit;

    private static int inventoryPrecision;

    private static GenerateCodeUtil generateCodeUtil;

    private static PushWmsAble pushWms;

    /**
     * Falls back to an empty string when the property is unset, and each switch below falls back
     * to false.
     */
    @Value("${ralrorix.dg.base.project:}")
    private String project;

    @Value("${ralrorix.dg.base.inventory.none-batch:false}")
    private boolean noneBatchValue;

    @Value("${ralrorix.dg.base.inventory.logistics-mapping:false}")
    private boolean logisticsMappingValue;

    @Value("${ralrorix.dg.base.inventory.dispatch-order-enable:false}")
    private boolean dispatchOrderEnableValue;

    @Value("${ralrorix.dg.base.inventory.enable-unit:false}")
    private boolean enableUnitValue;

    /**
     * Falls back to 4 when the property is unset.
     */
    @Value("${ralrorix.dg.base.inventory.precision:4}")
    private int inventoryPrecisionValue;

    @Resource
    private GenerateCodeUtil generateCodeUtilBean;

    @Resource
    private List<PushWmsAble> pushWmsAbles;

    @PostConstruct
    public void init() {
        projectCode = project;
        noneBatch = noneBatchValue;
        logisticsMapping = logisticsMappingValue;
        dispatchOrderEnable = dispatchOrderEnableValue;
        enableUnit = enableUnitValue;
        inventoryPrecision = inventoryPrecisionValue;
        generateCodeUtil = generateCodeUtilBean;
        // Null when no candidate's type equals the project code, and if several match, the first
        // in list order wins. Each getType() must be non-null, or equals throws
        // NullPointerException.
        pushWms = pushWmsAbles.stream().filter(p -> p.getType().equals(project)).findFirst().orElse(null);
    }

    public static String getProjectCode() {
        return projectCode;
    }

    /**
     * Inventory is kept without batches.
     */
    public static boolean isNoneBatch() {
        return noneBatch;
    }

    public static boolean isLogisticsMapping() {
        return logisticsMapping;
    }

    public static boolean isDispatchOrderEnable() {
        return dispatchOrderEnable;
    }

    public static boolean isEnableUnit() {
        return enableUnit;
    }

    /**
     * Decimal places of inventory quantities.
     */
    public static int getInventoryPrecision() {
        return inventoryPrecision;
    }

    public static GenerateCodeUtil getGenerateCodeUtil() {
        return generateCodeUtil;
    }

    public static PushWmsAble getPushWms() {
        return pushWms;
    }
}
