/*
 * Generates in result order codes through the base class's generateCode, passing the
 * InOutResultOrderEo class name and a lock key for the current day. The out result strategy uses
 * the same class name with a lock key built from the PSR prefix constant, while this class uses
 * PRO. getCode recomputes the key, and logs it, on each call.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.AbstractGenerateCodeService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentCodePrefixEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Code strategy for in result orders, keyed on the InOutResultOrderEo class name.
 */
@Component("CsInResultOrderServiceImpl")
public class CsInResultOrderGenerateCodeServiceImpl extends AbstractGenerateCodeService {

    Logger logger = LoggerFactory.getLogger(CsInResultOrderGenerateCodeServiceImpl.class);

    @Override
    public String getGenerateCodeStrategy() {
        return CsGenerateCodeStrategyEnum.IN_RESULT_ORDER.getCode();
    }

    @Override
    protected String lockKey() {
        String dateStr = DateUtils.formatDate(new Date(), "yyMMdd");
        // The key joins the prefix code, an underscore and the yyMMdd date, so it stays fixed for
        // a day and then changes.
        String lockKey = getCodePrefix() + "_" + dateStr;
        logger.info("CsInResultOrderGenerateCodeServiceImpl==>lockKey:{}", lockKey);
        return lockKey;
    }

    @Override
    protected String getCodePrefix() {
        return CsDocumentCodePrefixEnum.PRO.getCode();
    }

    /**
     * Always 0, so no existing maximum is queried here.
     */
    @Override
    protected Long queryMaxCode() {
        return 0L;
    }

    /**
     * The lock key is built per call, so two calls on either side of midnight use different keys.
     */
    @Override
    public String getCode() {
        return super.generateCode(InOutResultOrderEo.class.getName(), lockKey());
    }
}
