/*
 * Generates logic warehouse codes through the base class's generateCode, keyed on the
 * CsLogicWarehouseEo class name from the data-access package and a per-day lock key. The key joins
 * the LOGIC_WAREHOUSE prefix code, an underscore and today's yyMMdd date. It is rebuilt and logged
 * on every getCode call, and queryMaxCode contributes a fixed 0.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.AbstractGenerateCodeService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentCodePrefixEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsLogicWarehouseEo;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Code strategy for logic warehouses, keyed on the CsLogicWarehouseEo class name.
 */
@Component("CsLogicWarehouseServiceImpl")
public class CsLogicWarehouseGenerateCodeServiceImpl extends AbstractGenerateCodeService {

    Logger logger = LoggerFactory.getLogger(CsLogicWarehouseGenerateCodeServiceImpl.class);

    /**
     * The strategy code reported by this bean is the LOGIC_WAREHOUSE constant's code.
     */
    @Override
    public String getGenerateCodeStrategy() {
        return CsGenerateCodeStrategyEnum.LOGIC_WAREHOUSE.getCode();
    }

    @Override
    protected String lockKey() {
        String dateStr = DateUtils.formatDate(new Date(), "yyMMdd");
        // For a prefix code P the result is P, an underscore, then six date digits. The same value
        // comes back for every call within one day.
        String lockKey = getCodePrefix() + "_" + dateStr;
        logger.info("CsLogicWarehouseGenerateCodeServiceImpl==>lockKey:{}", lockKey);
        return lockKey;
    }

    @Override
    protected String getCodePrefix() {
        return CsDocumentCodePrefixEnum.LOGIC_WAREHOUSE.getCode();
    }

    @Override
    protected Long queryMaxCode() {
        return 0L;
    }

    /**
     * Each call builds a fresh lock key before asking the base class for a code.
     */
    @Override
    public String getCode() {
        return super.generateCode(CsLogicWarehouseEo.class.getName(), lockKey());
    }
}
