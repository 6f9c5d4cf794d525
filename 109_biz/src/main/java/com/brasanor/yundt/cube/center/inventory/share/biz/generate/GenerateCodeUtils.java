/*
 * Maps each IGenerateCodeService bean to its strategy code once Spring has injected them, then
 * serves lookups through a static method. A blank code falls back to COMMON, and an unknown one is
 * rejected.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.generate;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("generateCodeUtils")
public class GenerateCodeUtils {

    static Logger logger = LoggerFactory.getLogger(GenerateCodeUtils.class);

    public static final String GENERATE_CODE_SUFFIX = "ServiceImpl";

    // 通用的生成策略
    public static final String COMMON = "Common";
    public static final String VIRTUAL_WAREHOUSE = "VirtualWarehouse";
    public static final String CHANNEL_WAREHOUSE = "ChannelWarehouse";
    public static final String SHARE_GOODS_ORDER = "ShareGoodsOrder";
    public static final String SHARED_CODE = "SharedCode";

    @Resource
    private List<IGenerateCodeService> generateCodeServiceList;

    /**
     * The map is static so getStrategy needs no instance; until initStrategy runs it is empty and
     * every lookup returns null.
     */
    private static Map<String, IGenerateCodeService> generateCodeServiceMap = Maps.newConcurrentMap();

    /**
     * 初始化编码的生成元数据
     */
    @PostConstruct
    public void initStrategy() {
        // Replaces the whole map. Two beans reporting the same strategy code make Collectors.toMap
        // throw IllegalStateException, failing bean initialisation.
        generateCodeServiceMap = this.generateCodeServiceList.stream().collect(Collectors.toMap(IGenerateCodeService::getGenerateCodeStrategy, Function.identity()));
    }


    /**
     * 获取生成编码的策略服务类
     *
     * @param generateCodeStrategy
     * @return
     */
    public static IGenerateCodeService getStrategy(String generateCodeStrategy) {
        logger.info("getStrategy==>获取生成编码策略类,generateCodeStrategy:{}", generateCodeStrategy);

        if (StringUtils.isBlank(generateCodeStrategy)) {
            return generateCodeServiceMap.get(CsGenerateCodeStrategyEnum.COMMON.getCode());
        }
        CsGenerateCodeStrategyEnum generateCodeStrategyEnum = CsGenerateCodeStrategyEnum.getByCode(generateCodeStrategy);
        // A code that CsGenerateCodeStrategyEnum does not know raises a BizException naming that
        // code.
        if (null == generateCodeStrategyEnum) {
            throw new BizException(String.format("【%s】编码生成策略有误", generateCodeStrategy));
        }

        // A known code with no registered bean yields null rather than an exception.
        return generateCodeServiceMap.get(generateCodeStrategyEnum.getCode());
    }


}
