/*
 * Generates purchase order codes. Unlike the entity-based strategies, getCode hands generateCode
 * the code of the PURCHASE planned-order type rather than a class name. The lock key joins the
 * prefix code, an underscore and today's yyMMdd date, and it is recomputed on every call without
 * being logged.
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
 * Order numbers of the PURCHASE planned-order strategy: CG prefix, one lock key a day.
 */
@Component("CspurchaseServiceImpl")
public class CsPurchaseGenerateCodeServiceImpl extends AbstractGenerateCodeService {

    @Override
    public String getGenerateCodeStrategy() {
        return CsGenerateCodeStrategyEnum.PURCHASE.getCode();
    }

    @Override
    protected String lockKey() {
        // getCode calls this, and this calls getCodePrefix, so the date part is evaluated per
        // request and moves to a new day's key at midnight.
        return this.getCodePrefix() + "_" + DateUtils.formatDate(new Date(), "yyMMdd");
    }

    @Override
    protected String getCodePrefix() {
        return CsDocumentCodePrefixEnum.CG.getCode();
    }

    /**
     * Fixed at 0, with no lookup of existing codes.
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
