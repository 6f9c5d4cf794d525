/*
 * Gives an inherited generator the production-materials strategy code, a prefix, a prefix-and-date
 * lock key and a zero maximum code. getCode builds the key, then calls the inherited generateCode
 * with the PRODUCTION_MATERIALS planned-order-type code and that key, and returns whatever comes
 * back.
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

@Component("Csproduction_materialsServiceImpl")
public class CsProductionMaterialsGenerateCodeServiceImpl extends AbstractGenerateCodeService {

    Logger logger = LoggerFactory.getLogger(CsProductionMaterialsGenerateCodeServiceImpl.class);


    @Override
    public String getGenerateCodeStrategy() {
        return CsGenerateCodeStrategyEnum.PRODUCTION_MATERIALS.getCode();
    }

    @Override
    protected String lockKey() {
        String dateStr = DateUtils.formatDate(new Date(), "yyMMdd");
        // The date part is taken from new Date() on each call, so the key changes once per
        // calendar day.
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
        // This prefix is embedded in lockKey, which keeps this key distinct from the production
        // generator's key.
        return CsDocumentCodePrefixEnum.SCLL.getCode();
    }

    @Override
    protected Long queryMaxCode() {
        // This returns a constant zero.
        return 0L;
    }


    /**
     * 根据策略生成单据号码
     *
     * @return 单据编号
     */
    @Override
    public String getCode() {
        // This passes the materials planned-order-type code, which differs from the code the
        // production generator passes.
        return super.generateCode(CsPlannedOrderTypeEnum.PRODUCTION_MATERIALS.getCode(), lockKey());
    }
}
