/*
 * Produces codes for dispatcher orders. It builds a per-day lock key from the SF prefix and passes
 * it to the inherited generateCode together with the class name of DispatcherOrderEo, which is
 * imported from the base center package. getGenerateCodeStrategy supplies the strategy code this
 * bean answers to.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.AbstractGenerateCodeService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentCodePrefixEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.ralrorix.dg.base.center.inventory.eo.DispatcherOrderEo;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("CsdispatcherOrderServiceImpl")
public class CsDispatcherOrderGenerateCodeServiceImpl extends AbstractGenerateCodeService {

    Logger logger = LoggerFactory.getLogger(CsDispatcherOrderGenerateCodeServiceImpl.class);

    @Override
    public String getGenerateCodeStrategy() {
        return CsGenerateCodeStrategyEnum.DISPATCHER_ORDER.getCode();
    }

    @Override
    protected String lockKey() {
        // Six digits, two each for year, month and day, so each calendar day has its own key.
        String dateStr = DateUtils.formatDate(new Date(), "yyMMdd");
        String lockKey = getCodePrefix() + "_" + dateStr;
        logger.info("CsDispathcerOrderGenerateCodeServiceImpl==>lockKey:{}", lockKey);
        return lockKey;
    }

    @Override
    protected String getCodePrefix() {
        return CsDocumentCodePrefixEnum.SF.getCode();
    }

    @Override
    protected Long queryMaxCode() {
        // Returns 0 for every call.
        return 0L;
    }

    @Override
    public String getCode() {
        // The key is rebuilt from the clock on each call, and logged each time.
        return super.generateCode(DispatcherOrderEo.class.getName(), lockKey());
    }
}
