/*
 * Generates delivery notice order codes by handing the base class's generateCode the
 * ReceiveDeliveryNoticeOrderEo class name together with a lock key for the current day. getCode
 * rebuilds the key on every call from getCodePrefix and today's date. Calls made on the same day
 * therefore share a key, and the first call on the next day starts a new one. queryMaxCode always
 * reports 0.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.AbstractGenerateCodeService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentCodePrefixEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Code strategy for delivery notice orders, keyed on the ReceiveDeliveryNoticeOrderEo class name.
 */
@Component("CsDeliveryNoticeOrderServiceImpl")
public class CsDeliveryNoticeOrderGenerateCodeServiceImpl extends AbstractGenerateCodeService {

    /**
     * An instance field rather than a static one; in this class it only records each lock key that
     * is built.
     */
    Logger logger = LoggerFactory.getLogger(CsDeliveryNoticeOrderGenerateCodeServiceImpl.class);

    @Override
    public String getGenerateCodeStrategy() {
        return CsGenerateCodeStrategyEnum.DELIVERY_NOTICE_ORDER.getCode();
    }

    @Override
    protected String lockKey() {
        String dateStr = DateUtils.formatDate(new Date(), "yyMMdd");
        // A prefix code P and the six yyMMdd date digits give P, an underscore, then those digits.
        // The key is recomputed on every call and never cached.
        String lockKey = getCodePrefix() + "_" + dateStr;
        logger.info("CsDeliveryNoticeOrderGenerateCodeServiceImpl==>lockKey:{}", lockKey);
        return lockKey;
    }

    @Override
    protected String getCodePrefix() {
        return CsDocumentCodePrefixEnum.DON.getCode();
    }

    @Override
    protected Long queryMaxCode() {
        return 0L;
    }

    /**
     * Calls lockKey itself instead of taking a key from the caller, so every code request also
     * logs the key it used.
     */
    @Override
    public String getCode() {
        return super.generateCode(ReceiveDeliveryNoticeOrderEo.class.getName(), lockKey());
    }
}
