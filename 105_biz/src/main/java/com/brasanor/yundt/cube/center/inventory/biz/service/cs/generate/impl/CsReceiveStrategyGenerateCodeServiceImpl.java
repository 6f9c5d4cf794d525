/*
 * Supplies the settings that the inherited code generator needs for receive strategies: the
 * RECEIVE_STRATEGY strategy code, the RST prefix, a lock key that changes each day and a maximum
 * code of zero. getCode passes the entity class name and a newly built lock key to generateCode.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.AbstractGenerateCodeService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.receive.ReceiveStrategyEo;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentCodePrefixEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Code strategy for receive strategies, keyed on the ReceiveStrategyEo class name.
 */
@Component("CsreceiveStrategyServiceImpl")
public class CsReceiveStrategyGenerateCodeServiceImpl extends AbstractGenerateCodeService {

    Logger logger = LoggerFactory.getLogger(CsReceiveStrategyGenerateCodeServiceImpl.class);

    @Override
    public String getGenerateCodeStrategy() {
        return CsGenerateCodeStrategyEnum.RECEIVE_STRATEGY.getCode();
    }

    /**
     * The key is the prefix, an underscore and the current date as yyMMdd. It is the same for
     * every call within one day and is logged on each call.
     */
    @Override
    protected String lockKey() {
        String dateStr = DateUtils.formatDate(new Date(), "yyMMdd");
        String lockKey = getCodePrefix() + "_" + dateStr;
        logger.info("CsReceiveStrategyGenerateCodeServiceImpl==>lockKey:{}", lockKey);
        return lockKey;
    }

    @Override
    protected String getCodePrefix() {
        return CsDocumentCodePrefixEnum.RST.getCode();
    }

    /**
     * Returns a constant zero and queries nothing.
     */
    @Override
    protected Long queryMaxCode() {
        return 0L;
    }

    /**
     * lockKey is evaluated for each call, so a call just after midnight uses the new day's key.
     */
    @Override
    public String getCode() {
        return super.generateCode(ReceiveStrategyEo.class.getName(), lockKey());
    }
}
