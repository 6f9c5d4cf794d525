/*
 * Produces codes for adjustment inventory orders. getCode builds a lock key from the KCTZ prefix
 * and today's date, then passes it with the AdjustmentInventoryEo class name to the inherited
 * generateCode. getGenerateCodeStrategy supplies the strategy code this bean is selected by.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.AbstractGenerateCodeService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.AdjustmentInventoryEo;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentCodePrefixEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("CsadjustmentInventoryOrderServiceImpl")
public class CsAdjustmentInventoryOrderGenerateCodeServiceImpl extends AbstractGenerateCodeService {
    
    Logger logger = LoggerFactory.getLogger(CsAdjustmentInventoryOrderGenerateCodeServiceImpl.class);
    
    @Override
    public String getGenerateCodeStrategy() {
        return CsGenerateCodeStrategyEnum.ADJUSTMENT_INVENTORY_ORDER.getCode();
    }

    @Override
    protected String lockKey() {
        // The yyMMdd pattern yields six digits, two each for year, month and day, so the key
        // changes once per calendar day.
        String dateStr = DateUtils.formatDate(new Date(), "yyMMdd");
        String lockKey = getCodePrefix() + "_" + dateStr;
        logger.info("CsAdjustmentInventoryOrderGenerateCodeServiceImpl==>lockKey:{}", lockKey);
        return lockKey;
    }

    @Override
    protected String getCodePrefix() {
        return CsDocumentCodePrefixEnum.KCTZ.getCode();
    }

    /**
     * Returns 0 on every call, whatever is stored.
     */
    @Override
    protected Long queryMaxCode() {
        return 0L;
    }

    @Override
    public String getCode() {
        // lockKey() runs again here, reading the clock afresh and logging the key once more.
        return super.generateCode(AdjustmentInventoryEo.class.getName(), lockKey());
    }
}
