/*
 * Supplies the settings that the inherited code generator needs for shop enquiry applications: a
 * strategy code, the MDYH prefix, a lock key that changes each day and a maximum code of zero.
 * getCode hands the entity class name and a freshly computed lock key to generateCode.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.AbstractGenerateCodeService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.shop.CsShopEnquiryApplyExtEo;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentCodePrefixEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Code strategy for shop enquiry applications, keyed on the CsShopEnquiryApplyExtEo class name.
 */
@Component("CsshopEnquiryApplyServiceImpl")
public class CsShopEnquiryApplyGenerateCodeServiceImpl extends AbstractGenerateCodeService {

    Logger logger = LoggerFactory.getLogger(CsShopEnquiryApplyGenerateCodeServiceImpl.class);

    @Override
    public String getGenerateCodeStrategy() {
        return CsGenerateCodeStrategyEnum.SHOP_ENQUIRY_APPLY.getCode();
    }

    /**
     * The key is made of the prefix, "_" and today's date as yyMMdd. Callers on the same day share
     * one key, and callers on different days never do. The key is logged at info level.
     */
    @Override
    protected String lockKey() {
        String dateStr = DateUtils.formatDate(new Date(), "yyMMdd");
        String lockKey = getCodePrefix() + "_" + dateStr;
        logger.info("CsShopEnquiryApplyGenerateCodeServiceImpl==>lockKey:{}", lockKey);
        return lockKey;
    }

    @Override
    protected String getCodePrefix() {
        return CsDocumentCodePrefixEnum.MDYH.getCode();
    }

    /**
     * Zero is returned whatever the stored data holds.
     */
    @Override
    protected Long queryMaxCode() {
        return 0L;
    }

    /**
     * Computes the lock key at call time and passes it with the entity class name to the inherited
     * generator.
     */
    @Override
    public String getCode() {
        return super.generateCode(CsShopEnquiryApplyExtEo.class.getName(), lockKey());
    }
}
