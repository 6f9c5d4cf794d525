/*
 * Generates delivery result order codes. getCode passes the ReceiveDeliveryResultOrderEo class
 * name and a freshly built lock key to the base class's generateCode. The lock key joins the code
 * of CsDocumentCodePrefixEnum.DS, an underscore and today's yyMMdd date, so it changes once a day.
 * The base class's handling is not overridden beyond the prefix, the key, the strategy code and a
 * constant zero maximum.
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
 * Code strategy for delivery result orders, keyed on the ReceiveDeliveryResultOrderEo class name.
 */
@Component("CsDeliveryResultOrderServiceImpl")
public class CsDeliveryResultOrderGenerateCodeServiceImpl extends AbstractGenerateCodeService {

    Logger logger = LoggerFactory.getLogger(CsDeliveryResultOrderGenerateCodeServiceImpl.class);

    /**
     * Reports the code of the DELIVERY_RESULT_ORDE constant, spelled as the enum constant stands.
     */
    @Override
    public String getGenerateCodeStrategy() {
        return CsGenerateCodeStrategyEnum.DELIVERY_RESULT_ORDE.getCode();
    }

    @Override
    protected String lockKey() {
        String dateStr = DateUtils.formatDate(new Date(), "yyMMdd");
        String lockKey = getCodePrefix() + "_" + dateStr;
        // Logged at info level on every call, because getCode calls lockKey each time.
        logger.info("CsDeliveryResultOrderGenerateCodeServiceImpl==>lockKey:{}", lockKey);
        return lockKey;
    }

    @Override
    protected String getCodePrefix() {
        return CsDocumentCodePrefixEnum.DS.getCode();
    }

    /**
     * Always 0, so this strategy reads no stored maximum code.
     */
    @Override
    protected Long queryMaxCode() {
        return 0L;
    }

    @Override
    public String getCode() {
        return super.generateCode(ReceiveDeliveryResultOrderEo.class.getName(), lockKey());
    }
}
