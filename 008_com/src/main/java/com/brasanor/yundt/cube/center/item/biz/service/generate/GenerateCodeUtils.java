/*
 * Picks the code-generation service for a strategy code. Spring injects every IGenerateCodeService
 * bean, and initStrategy copies them into a static map keyed by each bean's
 * getGenerateCodeStrategy(), so the static getStrategy can serve callers without a bean reference,
 * but only after that init has run.
 */
package com.brasanor.yundt.cube.center.item.biz.service.generate;

import com.brasanor.exceptions.BizException;
import com.brasanor.yundt.cube.center.item.biz.enus.GenerateCodeStrategyEnum;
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
 * 编码生成工具类
 */
@Component("generateCodeUtils")
public class GenerateCodeUtils {

    private static Logger logger = LoggerFactory.getLogger(AbstractGenerateCodeService.class);

    /** 生成单号服务前缀 */
    public static final String GENERATE_CODE_PRE = "I";
    /** 生成单号服务后缀 */
    public static final String GENERATE_CODE_SUF = "GenerateCodeServiceImpl";
    /* *********************
     * 单号渠道定义
     **********************/
    /** 通用 */
    public static final String COMMON = "Common";
    /** 商品套餐 */
    public static final String ITEM_BUNDLE = "ItemBundle";


    @Autowired
    private List<IGenerateCodeService> generateCodeServices;

    /**
     * Static so getStrategy can read it; initStrategy replaces it wholesale, and until then it is
     * empty and every lookup yields null.
     */
    private static Map<String, IGenerateCodeService> generateCodeServiceMap = Maps.newConcurrentMap();

    @PostConstruct
    public void initStrategy() {
        // When two beans report the same strategy code, the merge keeps the one earlier in the
        // injected list.
        generateCodeServiceMap = generateCodeServices.stream().collect(Collectors.toMap(IGenerateCodeService::getGenerateCodeStrategy, Function.identity(), (k1, k2) -> k1));
    }

    /**
     * 根据策略编码，获取编码生成策略类
     *
     * @param generateCodeStrategy
     * @return 编码生成服务
     */
    public static IGenerateCodeService getStrategy(String generateCodeStrategy) {
        logger.info("getStrategy==>获取生成编码策略类,generateCodeStrategy:{}", generateCodeStrategy);
        // Blank or null input falls back to the common strategy instead of failing.
        if (StringUtils.isBlank(generateCodeStrategy)) {
            return generateCodeServiceMap.get(GenerateCodeStrategyEnum.COMMMON.getCode());
        }
        String code = GenerateCodeStrategyEnum.getByCode(generateCodeStrategy);
        // A blank result from getByCode is treated as an unknown strategy.
        if (StringUtils.isBlank(code)) {
            throw new BizException("【%s】编码生成策略有误", generateCodeStrategy);
        }
        // Returns null when the code is known but no bean reported it.
        return generateCodeServiceMap.get(code);
    }

}
