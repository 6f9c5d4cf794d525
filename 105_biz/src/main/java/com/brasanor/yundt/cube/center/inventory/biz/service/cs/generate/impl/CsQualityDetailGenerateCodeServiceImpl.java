/*
 * Generates codes for quality inspection details by calling the base class's generateCode with the
 * CsQualityInfoDetailEo class name and a lock key for the current day. The key joins the code of
 * the DJZ prefix constant, an underscore and today's yyMMdd date. getCode rebuilds and logs the
 * key on each call, and queryMaxCode contributes a constant 0.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.AbstractGenerateCodeService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsQualityInfoDetailEo;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentCodePrefixEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Code strategy for pending-inspection-to-qualified details, keyed on the CsQualityInfoDetailEo class name.
 */
@Component("CsQualityDetailServiceImpl")
public class CsQualityDetailGenerateCodeServiceImpl extends AbstractGenerateCodeService {

    Logger logger = LoggerFactory.getLogger(CsQualityDetailGenerateCodeServiceImpl.class);

    @Override
    public String getGenerateCodeStrategy() {
        // The strategy code reported by this bean is the QUALITY_DETAIL constant's code.
        return CsGenerateCodeStrategyEnum.QUALITY_DETAIL.getCode();
    }

    @Override
    protected String lockKey() {
        String dateStr = DateUtils.formatDate(new Date(), "yyMMdd");
        // For prefix code P the key reads P, an underscore and six date digits, and it turns over
        // when the date changes.
        String lockKey = getCodePrefix() + "_" + dateStr;
        logger.info("CsQualityDetailGenerateCodeServiceImpl==>lockKey:{}", lockKey);
        return lockKey;
    }

    @Override
    protected String getCodePrefix() {
        return CsDocumentCodePrefixEnum.DJZ.getCode();
    }

    @Override
    protected Long queryMaxCode() {
        return 0L;
    }

    /**
     * Passes the entity class name and a freshly built key; no state is kept between calls.
     */
    @Override
    public String getCode() {
        return super.generateCode(CsQualityInfoDetailEo.class.getName(), lockKey());
    }
}
