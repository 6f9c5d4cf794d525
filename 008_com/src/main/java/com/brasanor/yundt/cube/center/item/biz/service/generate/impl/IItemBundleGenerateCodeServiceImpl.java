/*
 * Generates item bundle codes in the same way as the common generator, but under its own strategy
 * key and prefix. getCode passes the item class name and a prefix-and-day lock key to the base
 * generate, which takes a distributed lock, adds one to the cached counter for that key and
 * formats the result; with defaults and an empty cache, the fourth bundle code of a day is prefix
 * + yyMMdd + 000004 + suffix.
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
 * 商品套餐编码规则：前缀 + 日期（yyMMdd） + 流水号（6位） + 后缀
 */
@Component("IItemBundleGenerateCodeServiceImpl")
public class IItemBundleGenerateCodeServiceImpl extends AbstractGenerateCodeService {

    Logger logger = LoggerFactory.getLogger(ICommonGenerateCodeServiceImpl.class);

    @Override
    public String getGenerateCodeStrategy() {
        // The key GenerateCodeUtils uses to find this bean for bundle requests.
        return GenerateCodeStrategyEnum.ITEM_BUNDLE.getCode();
    }

    @Override
    public String getCode() {
        return super.generate(ItemEo.class.getName(), lockKey(), null, null, null);
    }

    @Override
    protected Long queryMaxCode() {
        return 0L;
    }

    @Override
    protected String lockKey() {
        // The day in the key resets the counter to 1 every day. The code carries the same yyMMdd,
        // so codes from different years on the same day stay apart.
        String dateStr = DateUtils.formatDate(new Date(), "yyMMdd");
        // Differs from the common generator's key only by the prefix, so the two share a counter
        // whenever their prefixes are equal.
        String lockKey = getCodePrefix() + "_" + dateStr;
        logger.info("ICommonGenerateCodeServiceImpl==>lockKey:{}", lockKey);
        return lockKey;
    }

    @Override
    protected String getCodePrefix() {
        return GenerateCodePrefixEnum.ITEM_BUNDLE.getCode();
    }

    @Override
    protected String getCodeSuffix() {
        // Uses the common suffix, not a bundle-specific one.
        return GenerateCodeSufffixEnum.COMMON.getCode();
    }

    @Override
    protected String generate(String tableName, String lockKey, Integer digitNum, Integer increaseNum, Integer maxDigitNum) {
        return super.generate(tableName, lockKey, digitNum, increaseNum, maxDigitNum);
    }

    @Override
    protected String assemble(Integer digitNum, Long generateCode) {
        return super.assemble(digitNum, generateCode);
    }
}
