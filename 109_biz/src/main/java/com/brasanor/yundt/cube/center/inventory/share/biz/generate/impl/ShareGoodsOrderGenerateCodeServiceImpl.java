/*
 * Produces document codes for share goods orders by passing the base class's generateCode the
 * entity class name and a lock key. The lock key is rebuilt on every getCode call from the code
 * prefix and the current date, so generation is keyed per prefix and per day. The base class also
 * gets the strategy code, the prefix and a max-code value of zero through the overridden hooks.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.generate.impl;

import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentCodePrefixEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.share.biz.generate.AbstractGenerateCodeService;
import com.ralrorix.dg.base.center.share.eo.ShareGoodsOrderEo;

import java.util.Date;

import org.apache.http.client.utils.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Registered under an explicit bean name rather than the default one derived from the class name.
 */
@Component("ShareGoodsOrderServiceImpl")
public class ShareGoodsOrderGenerateCodeServiceImpl extends AbstractGenerateCodeService {

    Logger logger = LoggerFactory.getLogger(ShareGoodsOrderGenerateCodeServiceImpl.class);

    @Override
    public String getGenerateCodeStrategy() {
        return CsGenerateCodeStrategyEnum.SHARE_GOODS_ORDER.getCode();
    }

    @Override
    protected String lockKey() {
        // The pattern yields six digits, so the key is the prefix, an underscore and a
        // year-month-day string; this DateUtils formats in GMT, so the day boundary follows GMT.
        String dateStr = DateUtils.formatDate(new Date(), "yyMMdd");
        String lockKey = this.getCodePrefix() + "_" + dateStr;
        logger.info("csShareGoodsOrderGenerateCodeServiceImpl==>lockKey:{}", lockKey);
        return lockKey;
    }

    @Override
    protected String getCodePrefix() {
        return CsDocumentCodePrefixEnum.SPHH.getCode();
    }

    @Override
    protected Long queryMaxCode() {
        return 0L;
    }

    @Override
    public String getCode() {
        // The lock key is computed at call time, so calls made on different days use different
        // keys.
        return super.generateCode(ShareGoodsOrderEo.class.getName(), this.lockKey());
    }
}
