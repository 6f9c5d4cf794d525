/*
 * Maps strategy codes to inventory operation and query service beans, and resolves one for a
 * strategy given by the caller. initStrategy builds two static maps from the injected bean lists,
 * keyed by each bean's getStrategy, and the static getters read those maps. The getters therefore
 * work only after this component has been initialised. A blank strategy resolves to the COMMON
 * entry, an unrecognised one throws BizException, and a recognised one with no registered bean
 * returns null.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryStrategyEnum;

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

/**
 * @Description: 库存策略工具类
 */
@Component("inventoryStrategyUtils")
public class CsInventoryStrategyUtils {

    private static Logger logger = LoggerFactory.getLogger(CsInventoryStrategyUtils.class);

    @Autowired
    private List<ICsInventoryBasicsService> inventoryBasicsServiceList;
    @Autowired
    private List<ICsInventoryQueryService> inventoryQueryServiceList;
    /**
     * These maps are static so the static getters can reach them; initStrategy assigns them, and
     * they are null until then.
     */
    private static Map<String, ICsInventoryBasicsService> inventoryBasicsServiceMap;
    private static Map<String, ICsInventoryQueryService> inventoryQueryServiceMap;

    /**
     * 常量
     */
    public static final String PREFIX = "Cs";
    public static final String SUFFIX = "inventoryStrategyService";
    public static final String QUERY_SUFFIX = "inventoryStrategyQueryService";
    public static final String COMMON = "common";
    public static final String PHYSICS = "physics";
    public static final String LOGIC = "logic";
    public static final String VIRTUAL = "virtual";
    public static final String CHANNEL = "channel";
    public static final String ACTIVITY = "activity";

    /**
     * 初始化策略集合
     */
    @PostConstruct
    public void initStrategy() {
        // Collectors.toMap throws IllegalStateException if two beans report the same strategy,
        // which stops startup.
        inventoryBasicsServiceMap = inventoryBasicsServiceList.stream().collect(Collectors.toMap(ICsInventoryService::getStrategy, Function.identity()));
        inventoryQueryServiceMap = inventoryQueryServiceList.stream().collect(Collectors.toMap(ICsInventoryQueryService::getStrategy, Function.identity()));
    }

    /**
     * 根据传入的策略获取对应的库存查询策略类
     *
     * @param strategy
     * @return
     */
    public static ICsInventoryQueryService getInventoryQueryService(String strategy) {
        logger.info("getInventoryService==>根据传入的策略获取对应的库存查询策略类,strategy:{}", strategy);
        if (StringUtils.isBlank(strategy)) {
            return inventoryQueryServiceMap.get(CsInventoryStrategyEnum.COMMON.getCode());
        }
        // The string is first checked against CsInventoryStrategyEnum, and then the enum's own
        // code serves as the map key.
        CsInventoryStrategyEnum inventoryStrategyEnum = CsInventoryStrategyEnum.getByCode(strategy);
        if (null == inventoryStrategyEnum) {
            throw new BizException("库存策略有误~");
        }
        // Map.get returns null when no query bean declared this code.
        return inventoryQueryServiceMap.get(inventoryStrategyEnum.getCode());
    }

    /**
     * 根据传入的策略获取对应的库存操作策略类
     *
     * @param strategy
     * @return
     */
    public static ICsInventoryBasicsService getInventoryService(String strategy) {
        logger.info("getInventoryService==>根据传入的策略获取对应的库存操作策略类,strategy:{}", strategy);
        if (StringUtils.isBlank(strategy)) {
            return inventoryBasicsServiceMap.get(CsInventoryStrategyEnum.COMMON.getCode());
        }
        CsInventoryStrategyEnum inventoryStrategyEnum = CsInventoryStrategyEnum.getByCode(strategy);
        if (null == inventoryStrategyEnum) {
            throw new BizException("库存策略有误~");
        }
        return inventoryBasicsServiceMap.get(inventoryStrategyEnum.getCode());
    }
}
