/*
 * Generates general-purpose codes using the base class's locked, cache-backed daily counter.
 * getCode builds a per-day lock key from the common prefix, then the base generate applies
 * defaults of 6 digits, step 1 and a 13-digit cap, increments the cached counter under a
 * distributed lock and assembles prefix, yyMMdd, padded number and common suffix.
 */
package com.brasanor.yundt.cube.center.item.biz.service.generate.impl;

import com.brasanor.yundt.cube.center.item.biz.enus.GenerateCodePrefixEnum;
import com.brasanor.yundt.cube.center.item.biz.enus.GenerateCodeStrategyEnum;
import com.brasanor.yundt.cube.center.item.biz.enus.GenerateCodeSufffixEnum;
import com.brasanor.yundt.cube.center.item.biz.service.generate.AbstractGenerateCodeService;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;

import java.util.Date;

import org.apache.http.client.utils.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 通用编码生成
 */
@Component("ICommonGenerateCodeServiceImpl")
public class ICommonGenerateCodeServiceImpl extends AbstractGenerateCodeService {

    Logger logger = LoggerFactory.getLogger(ICommonGenerateCodeServiceImpl.class);

    @Override
    public String getGenerateCodeStrategy() {
        return GenerateCodeStrategyEnum.COMMMON.getCode();
    }

    @Override
    public String getCode() {
        // Null arguments select the defaults; the item entity's class name is the table part of
        // both the lock and the cache key.
        return super.generate(ItemEo.class.getName(), lockKey(), null, null, null);
    }

    @Override
    protected Long queryMaxCode() {
        return 0L;
    }

    @Override
    protected String lockKey() {
        // The yyMMdd date in the key makes the counter restart each day. The generated code shows
        // the same yyMMdd, so the year keeps codes of different years apart.
        String dateStr = DateUtils.formatDate(new Date(), "yyMMdd");
        // Only the prefix and day set this key apart from other generators that also pass the item
        // class name.
        String lockKey = getCodePrefix() + "_" + dateStr;
        logger.info("ICommonGenerateCodeServiceImpl==>lockKey:{}", lockKey);
        return lockKey;
    }

    @Override
    protected String getCodePrefix() {
        return GenerateCodePrefixEnum.COMMON.getCode();
    }

    @Override
    protected String getCodeSuffix() {
        return GenerateCodeSufffixEnum.COMMON.getCode();
    }

    /**
     * Delegates unchanged, so the base's null defaults and lock handling apply as they are.
     */
    @Override
    protected String generate(String tableName, String lockKey, Integer digitNum, Integer increaseNum, Integer maxDigitNum) {
        return super.generate(tableName, lockKey, digitNum, increaseNum, maxDigitNum);
    }

    @Override
    protected String assemble(Integer digitNum, Long generateCode) {
        return super.assemble(digitNum, generateCode);
    }
}
