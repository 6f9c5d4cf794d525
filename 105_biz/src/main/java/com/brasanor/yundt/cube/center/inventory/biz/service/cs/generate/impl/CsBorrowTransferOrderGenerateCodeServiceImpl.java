/*
 * Produces codes for borrow transfer orders. It builds a per-day lock key from the JH prefix and
 * hands it, with the CsTransferOrderEo class name, to the inherited generateCode. The
 * claim-transfer service passes the same entity class, so the two lock keys differ only by prefix.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.AbstractGenerateCodeService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentCodePrefixEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("CsborrowTransferOrderServiceImpl")
public class CsBorrowTransferOrderGenerateCodeServiceImpl extends AbstractGenerateCodeService {

    Logger logger = LoggerFactory.getLogger(CsBorrowTransferOrderGenerateCodeServiceImpl.class);

    @Override
    public String getGenerateCodeStrategy() {
        return CsGenerateCodeStrategyEnum.BORROW_TRANSFER_ORDER.getCode();
    }

    @Override
    protected String lockKey() {
        // Six digits, two each for year, month and day, so a new key starts each calendar day.
        String dateStr = DateUtils.formatDate(new Date(), "yyMMdd");
        String lockKey = getCodePrefix() + "_" + dateStr;
        logger.info("CsReceiveResultOrderGenerateCodeServiceImpl==>lockKey:{}", lockKey);
        return lockKey;
    }

    @Override
    protected String getCodePrefix() {
        return CsDocumentCodePrefixEnum.JH.getCode();
    }

    @Override
    protected Long queryMaxCode() {
        // Always 0, independent of existing transfer orders.
        return 0L;
    }

    @Override
    public String getCode() {
        // Each call recomputes the key from the current clock and logs it.
        return super.generateCode(CsTransferOrderEo.class.getName(), lockKey());
    }
}
