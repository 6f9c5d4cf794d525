/*
 * Fills in an inherited generator's hooks for production numbers: a strategy code, a prefix, a
 * per-day lock key and a zero maximum code. getCode computes the lock key and delegates to the
 * inherited generateCode with the PRODUCTION planned-order-type code, returning its result.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.AbstractGenerateCodeService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentCodePrefixEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderTypeEnum;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("CsproductionServiceImpl")
public class CsProductionGenerateCodeServiceImpl extends AbstractGenerateCodeService {

    Logger logger = LoggerFactory.getLogger(CsProductionGenerateCodeServiceImpl.class);


    @Override
    public String getGenerateCodeStrategy() {
        return CsGenerateCodeStrategyEnum.PRODUCTION.getCode();
    }

    @Override
    protected String lockKey() {
        String dateStr = DateUtils.formatDate(new Date(), "yyMMdd");
        // The key is the prefix, an underscore and six date digits, so its length is the prefix
        // length plus seven.
        String lockKey = this.getCodePrefix() + "_" + dateStr;
        logger.info("CsProductionGenerateCodeServiceImpl==>lockKey:{}", lockKey);
        return lockKey;
    }


    /**
     * 获取编码前缀
     *
     * @return 编码前缀
     */
    @Override
    protected String getCodePrefix() {
        // lockKey reads this value, so changing it also changes the key.
        return CsDocumentCodePrefixEnum.SC.getCode();
    }

    @Override
    protected Long queryMaxCode() {
        return 0L;
    }


    /**
     * 根据策略生成单据号码
     *
     * @return 单据编号
     */
    @Override
    public String getCode() {
        // The first argument is a planned-order-type code, not an entity class name.
        return super.generateCode(CsPlannedOrderTypeEnum.PRODUCTION.getCode(), lockKey());
    }
}
