/*
 * Generates purchase return codes through the base class's generateCode with a lock key for the
 * current day. The key is built from the code of the CT prefix constant, an underscore and today's
 * yyMMdd date. It is recomputed on every getCode call, and nothing is logged.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.AbstractGenerateCodeService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentCodePrefixEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderTypeEnum;

import java.util.Date;

import org.springframework.stereotype.Component;

/**
 * Order numbers of the PURCHASE_RETREAT planned-order strategy: CT prefix, one lock key a day.
 */
@Component("CspurchaseRetreatServiceImpl")
public class CsPurchaseRetreatGenerateCodeServiceImpl extends AbstractGenerateCodeService {

    @Override
    public String getGenerateCodeStrategy() {
        // Reports the PURCHASE_RETREAT strategy code.
        return CsGenerateCodeStrategyEnum.PURCHASE_RETREAT.getCode();
    }

    @Override
    protected String lockKey() {
        // Prefix code P gives P, an underscore and six date digits; the value is the same for
        // every call within one day.
        return this.getCodePrefix() + "_" + DateUtils.formatDate(new Date(), "yyMMdd");
    }

    @Override
    protected String getCodePrefix() {
        return CsDocumentCodePrefixEnum.CT.getCode();
    }

    /**
     * Always 0; this strategy reads no stored maximum.
     */
    @Override
    protected Long queryMaxCode() {
        return 0L;
    }

    @Override
    public String getCode() {
        return super.generateCode(CsPlannedOrderTypeEnum.PURCHASE.getCode(), lockKey());
    }
}
