/*
 * Supplies the settings that the inherited code generator needs for transfer orders: the
 * TRANSFER_ORDER strategy code, the DB prefix, a lock key that changes each day and a zero maximum
 * code. getCode passes the entity class name and a new lock key to generateCode.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.AbstractGenerateCodeService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentCodePrefixEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Code strategy for transfer orders, keyed on the CsTransferOrderEo class name.
 */
@Component("CstransferOrderServiceImpl")
public class CsTransferOrderGenerateCodeServiceImpl extends AbstractGenerateCodeService {

    Logger logger = LoggerFactory.getLogger(CsTransferOrderGenerateCodeServiceImpl.class);

    @Override
    public String getGenerateCodeStrategy() {
        return CsGenerateCodeStrategyEnum.TRANSFER_ORDER.getCode();
    }

    /**
     * The key is the prefix, an underscore and the yyMMdd form of the current date. It stays fixed
     * within one day and is logged on each call.
     */
    @Override
    protected String lockKey() {
        String dateStr = DateUtils.formatDate(new Date(), "yyMMdd");
        String lockKey = getCodePrefix() + "_" + dateStr;
        logger.info("CsTransferOrderGenerateCodeServiceImpl==>lockKey:{}", lockKey);
        return lockKey;
    }

    @Override
    protected String getCodePrefix() {
        return CsDocumentCodePrefixEnum.DB.getCode();
    }

    /**
     * Always zero; no database read happens here.
     */
    @Override
    protected Long queryMaxCode() {
        return 0L;
    }

    /**
     * A fresh lock key is computed on every call, so the date part follows the clock at call time.
     */
    @Override
    public String getCode() {
        return super.generateCode(CsTransferOrderEo.class.getName(), lockKey());
    }
}
