/*
 * Keeps a registry of code generators by strategy code and lets static callers pick one. At
 * startup Spring injects every IGenerateCodeService bean, and initStrategy maps each bean's
 * getGenerateCodeStrategy value to that bean. getStrategy then resolves a strategy code through
 * CsGenerateCodeStrategyEnum and looks it up in the map. The static map is filled only by
 * initStrategy, so getStrategy finds generators only after this bean is initialized.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.google.common.collect.Maps;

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
 * @Description: 生成业务单据号工具类
 */
@Component("generateCodeUtils")
public class GenerateCodeUtils {
    static Logger logger = LoggerFactory.getLogger(GenerateCodeUtils.class);

    public static final String GENERATE_CODE_PREFIX ="Cs";
    public static final String GENERATE_CODE_SUFFIX ="ServiceImpl";
    public static final String COMMON ="Common";
    /** 发货通知单 */
    public static final String DELIVERY_NOTICE_ORDER ="DeliveryNoticeOrder";
    /** 出库通知单 */
    public static final String OUT_NOTICE_ORDER ="OutNoticeOrder";
    /** 出库结果单 */
    public static final String OUT_RESULT_ORDER ="OutResultOrder";
    /** 发货结果单 */
    public static final String DELIVERY_RESULT_ORDER ="DeliveryResultOrder";
    /** 收货通知单 */
    public static final String RECEIVE_NOTICE_ORDER ="ReceiveNoticeOrder";
    /** 入库通知单 */
    public static final String IN_NOTICE_ORDER ="InNoticeOrder";
    /** 入库结果单 */
    public static final String IN_RESULT_ORDER ="InResultOrder";
    /** 收货结果单 */
    public static final String RECEIVE_RESULT_ORDE ="ReceiveResultOrder";
    /** 仓储仓 */
    public static final String PHYSICS_WAREHOUSE ="PhysicsWarehouse";
    /** 逻辑仓 */
    public static final String LOGIC_WAREHOUSE ="LogicWarehouse";
    /** 虚拟仓 */
    public static final String VIRTUAL_WAREHOUSE ="VirtualWarehouse";
    /** 渠道仓 */
    public static final String CHANNEL_WAREHOUSE ="ChannelWarehouse";

    /** 实现了IGenerateCodeService的类 */
    @Autowired
    private List<IGenerateCodeService> generateCodeServiceList;
    /** 单据编码生成策略 */
    private static Map<String, IGenerateCodeService> generateCodeServiceMap = Maps.newConcurrentMap();

    @PostConstruct
    public void initStrategy() {
        // Collectors.toMap throws IllegalStateException on duplicate keys, so two beans reporting
        // the same strategy code stop initialization; the result replaces the initial empty map.
        generateCodeServiceMap = generateCodeServiceList.stream().collect(
                Collectors.toMap(IGenerateCodeService::getGenerateCodeStrategy, Function.identity()));
    }

    /** 根据编码策略获取对应的生成编码的策略类 */
    public static IGenerateCodeService getStrategy(String generateCodeStrategy) {
        logger.info("getStrategy==>获取生成编码策略类,generateCodeStrategy:{}", generateCodeStrategy);
        // A blank code (null, empty or whitespace) falls back to the COMMON generator.
        if(StringUtils.isBlank(generateCodeStrategy)) {
            return generateCodeServiceMap.get(CsGenerateCodeStrategyEnum.COMMON.getCode());
        }
        CsGenerateCodeStrategyEnum generateCodeStrategyEnum = CsGenerateCodeStrategyEnum.getByCode(generateCodeStrategy);
        // Codes unknown to the enum are rejected with BizException; a known code with no
        // registered bean returns null instead.
        if(null == generateCodeStrategyEnum) {
            throw new BizException(String.format("【%s】编码生成策略有误", generateCodeStrategy));
        }
        // Looks up by the enum's own code, the same value that beans report from
        // getGenerateCodeStrategy.
        return generateCodeServiceMap.get(generateCodeStrategyEnum.getCode());
    }
}
