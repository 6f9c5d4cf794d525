/*
 * Produces codes for in-transit delivery result orders. It builds a per-day lock key from the ZTDS
 * prefix and passes it, with the ReceiveDeliveryResultOrderEo class name, to the inherited
 * generateCode. getGenerateCodeStrategy supplies the strategy code this bean answers to.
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

@Component("CsInTransitDeliveryResultOrderServiceImpl")
public class CsInTransitDeliveryResultOrderGenerateCodeServiceImpl extends AbstractGenerateCodeService {

    Logger logger = LoggerFactory.getLogger(CsInTransitDeliveryResultOrderGenerateCodeServiceImpl.class);

    @Override
    public String getGenerateCodeStrategy() {
        return CsGenerateCodeStrategyEnum.IN_TRANSIT_DELIVERY_RESULT_ORDER.getCode();
    }

    @Override
    protected String lockKey() {
        // The yyMMdd pattern gives six digits, two each for year, month and day, so the key rolls
        // over daily.
        String dateStr = DateUtils.formatDate(new Date(), "yyMMdd");
        String lockKey = getCodePrefix() + "_" + dateStr;
        logger.info("CsDeliveryResultOrderGenerateCodeServiceImpl==>lockKey:{}", lockKey);
        return lockKey;
    }

    @Override
    protected String getCodePrefix() {
        return CsDocumentCodePrefixEnum.ZTDS.getCode();
    }

    @Override
    protected Long queryMaxCode() {
        // Always 0, independent of stored data.
        return 0L;
    }

    @Override
    public String getCode() {
        // lockKey() runs again here, reading the date and logging the key on each call.
        return super.generateCode(ReceiveDeliveryResultOrderEo.class.getName(), lockKey());
    }
}
