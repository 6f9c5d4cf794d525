/*
 * Supplies the settings that the inherited code generator needs for receive result orders: a
 * strategy code, a document prefix, a lock key that changes each day and a maximum code of zero.
 * getCode joins them by passing the entity class name and a newly built lock key to generateCode.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.AbstractGenerateCodeService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentCodePrefixEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderEo;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Code strategy for receive result orders, keyed on the ReceiveDeliveryResultOrderEo class name.
 */
@Component("CsReceiveResultOrderServiceImpl")
public class CsReceiveResultOrderGenerateCodeServiceImpl extends AbstractGenerateCodeService {

    Logger logger = LoggerFactory.getLogger(CsReceiveResultOrderGenerateCodeServiceImpl.class);

    @Override
    public String getGenerateCodeStrategy() {
        return CsGenerateCodeStrategyEnum.RECEIVE_RESULT_ORDER.getCode();
    }

    /**
     * Joins the prefix, an underscore and today's date as yyMMdd. Every call on the same calendar
     * day gets the same key, and a new day gets a new key. Each call logs the key at info level.
     */
    @Override
    protected String lockKey() {
        String dateStr = DateUtils.formatDate(new Date(), "yyMMdd");
        String lockKey = getCodePrefix() + "_" + dateStr;
        logger.info("CsReceiveResultOrderGenerateCodeServiceImpl==>lockKey:{}", lockKey);
        return lockKey;
    }

    @Override
    protected String getCodePrefix() {
        return CsDocumentCodePrefixEnum.RS.getCode();
    }

    /**
     * Returns zero on every call and reads no stored code.
     */
    @Override
    protected Long queryMaxCode() {
        return 0L;
    }

    /**
     * Builds the lock key again on each call, so the date used is the date at the moment getCode
     * runs.
     */
    @Override
    public String getCode() {
        return super.generateCode(ReceiveDeliveryResultOrderEo.class.getName(), lockKey());
    }
}
