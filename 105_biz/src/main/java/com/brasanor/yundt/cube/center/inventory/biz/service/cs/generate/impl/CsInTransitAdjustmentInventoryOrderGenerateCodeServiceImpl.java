/*
 * Produces codes for in-transit adjustment inventory orders. It builds a per-day lock key from the
 * ZTTZ prefix and hands it, with the AdjustmentInventoryEo class name, to the inherited
 * generateCode. The plain adjustment service passes the same entity class, so their lock keys
 * differ only by prefix.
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

@Component("CsinTransitAdjustmentInventoryOrderServiceImpl")
public class CsInTransitAdjustmentInventoryOrderGenerateCodeServiceImpl extends AbstractGenerateCodeService {

    Logger logger = LoggerFactory.getLogger(CsInTransitAdjustmentInventoryOrderGenerateCodeServiceImpl.class);

    @Override
    public String getGenerateCodeStrategy() {
        return CsGenerateCodeStrategyEnum.IN_TRANSIT_ADJUSTMENT_INVENTORY_ORDER.getCode();
    }

    @Override
    protected String lockKey() {
        // The yyMMdd pattern gives six digits, two each for year, month and day, so the key
        // changes daily.
        String dateStr = DateUtils.formatDate(new Date(), "yyMMdd");
        String lockKey = getCodePrefix() + "_" + dateStr;
        logger.info("CsAdjustmentInventoryOrderGenerateCodeServiceImpl==>lockKey:{}", lockKey);
        return lockKey;
    }

    @Override
    protected String getCodePrefix() {
        return CsDocumentCodePrefixEnum.ZTTZ.getCode();
    }

    @Override
    protected Long queryMaxCode() {
        // Always 0, whatever is stored.
        return 0L;
    }

    @Override
    public String getCode() {
        // lockKey() is evaluated again here, reading the current date and logging it.
        return super.generateCode(AdjustmentInventoryEo.class.getName(), lockKey());
    }
}
