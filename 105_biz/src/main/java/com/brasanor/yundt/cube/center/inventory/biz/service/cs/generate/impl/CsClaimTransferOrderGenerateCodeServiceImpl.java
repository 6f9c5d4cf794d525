/*
 * Produces codes for claim transfer orders. It builds a per-day lock key from the SPDB prefix and
 * passes it, with the CsTransferOrderEo class name, to the inherited generateCode. The
 * borrow-transfer service passes the same entity class, so the two lock keys differ only by
 * prefix.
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

@Component("CsclaimTransferOrderServiceImpl")
public class CsClaimTransferOrderGenerateCodeServiceImpl extends AbstractGenerateCodeService {

    Logger logger = LoggerFactory.getLogger(CsClaimTransferOrderGenerateCodeServiceImpl.class);

    @Override
    public String getGenerateCodeStrategy() {
        return CsGenerateCodeStrategyEnum.CLAIM_TRANSFER_ORDER.getCode();
    }

    @Override
    protected String lockKey() {
        // The yyMMdd date gives six digits, so the key rolls over once per calendar day.
        String dateStr = DateUtils.formatDate(new Date(), "yyMMdd");
        String lockKey = getCodePrefix() + "_" + dateStr;
        logger.info("CsReceiveResultOrderGenerateCodeServiceImpl==>lockKey:{}", lockKey);
        return lockKey;
    }

    @Override
    protected String getCodePrefix() {
        return CsDocumentCodePrefixEnum.SPDB.getCode();
    }

    @Override
    protected Long queryMaxCode() {
        // Always 0, independent of stored data.
        return 0L;
    }

    @Override
    public String getCode() {
        // Calls lockKey() afresh, so the date is read at the moment the code is requested.
        return super.generateCode(CsTransferOrderEo.class.getName(), lockKey());
    }
}
