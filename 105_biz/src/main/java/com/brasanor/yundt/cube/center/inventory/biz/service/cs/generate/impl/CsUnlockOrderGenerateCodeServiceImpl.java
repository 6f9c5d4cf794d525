/*
 * Supplies the settings that the inherited code generator needs for unlock orders: the
 * UNLOCK_ORDER strategy code, the UK prefix, a lock key that changes each day and a zero maximum
 * code. getCode passes the entity class name and a newly built key to generateCode.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.AbstractGenerateCodeService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLockOrderEo;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentCodePrefixEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Code strategy for unlock orders, keyed on the CsLockOrderEo class name.
 */
@Component("CsunlockOrderServiceImpl")
public class CsUnlockOrderGenerateCodeServiceImpl extends AbstractGenerateCodeService {

    Logger logger = LoggerFactory.getLogger(CsUnlockOrderGenerateCodeServiceImpl.class);

    @Override
    public String getGenerateCodeStrategy() {
        return CsGenerateCodeStrategyEnum.UNLOCK_ORDER.getCode();
    }

    /**
     * The key is the prefix plus "_" plus today's yyMMdd date, so it is shared by all calls on one
     * day. Each call logs it at info level.
     */
    @Override
    protected String lockKey() {
        String dateStr = DateUtils.formatDate(new Date(), "yyMMdd");
        String lockKey = getCodePrefix() + "_" + dateStr;
        logger.info("CsUnlockOrderGenerateCodeServiceImpl==>lockKey:{}", lockKey);
        return lockKey;
    }

    @Override
    protected String getCodePrefix() {
        return CsDocumentCodePrefixEnum.UK.getCode();
    }

    /**
     * Returns zero without consulting stored codes.
     */
    @Override
    protected Long queryMaxCode() {
        return 0L;
    }

    /**
     * The lock key is rebuilt for each call from the current date.
     */
    @Override
    public String getCode() {
        return super.generateCode(CsLockOrderEo.class.getName(), lockKey());
    }
}
