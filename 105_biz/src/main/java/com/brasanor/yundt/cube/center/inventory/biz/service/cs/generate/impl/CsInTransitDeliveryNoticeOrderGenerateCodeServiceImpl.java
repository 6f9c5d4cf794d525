/*
 * Produces codes for in-transit delivery notice orders. It builds a per-day lock key from the
 * ZTDON prefix and passes it to the inherited generateCode along with the
 * ReceiveDeliveryNoticeOrderEo class name. getGenerateCodeStrategy supplies the strategy code that
 * selects this bean.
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

@Component("CsInTransitDeliveryNoticeOrderServiceImpl")
public class CsInTransitDeliveryNoticeOrderGenerateCodeServiceImpl extends AbstractGenerateCodeService {

    Logger logger = LoggerFactory.getLogger(CsInTransitDeliveryNoticeOrderGenerateCodeServiceImpl.class);

    @Override
    public String getGenerateCodeStrategy() {
        return CsGenerateCodeStrategyEnum.IN_TRANSIT_DELIVERY_NOTICE_ORDER.getCode();
    }

    @Override
    protected String lockKey() {
        // Six digits, two each for year, month and day, so a fresh key appears each calendar day.
        String dateStr = DateUtils.formatDate(new Date(), "yyMMdd");
        String lockKey = getCodePrefix() + "_" + dateStr;
        logger.info("CsInTransitDeliveryNoticeOrderGenerateCodeServiceImpl==>lockKey:{}", lockKey);
        return lockKey;
    }

    @Override
    protected String getCodePrefix() {
        return CsDocumentCodePrefixEnum.ZTDON.getCode();
    }

    @Override
    protected Long queryMaxCode() {
        // Returns 0 on every call, regardless of stored orders.
        return 0L;
    }

    @Override
    public String getCode() {
        // Each request rebuilds and logs the key from the current clock.
        return super.generateCode(ReceiveDeliveryNoticeOrderEo.class.getName(), lockKey());
    }
}
