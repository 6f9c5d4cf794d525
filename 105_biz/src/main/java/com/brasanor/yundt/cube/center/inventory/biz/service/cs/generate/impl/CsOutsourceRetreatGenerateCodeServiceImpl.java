/*
 * Provides an inherited generator with the outsource-retreat strategy code, a prefix, a lock key
 * of prefix plus date, and a zero maximum code. getCode builds the key and calls the inherited
 * generateCode with a planned-order-type code and that key, then returns the generated value.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.AbstractGenerateCodeService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentCodePrefixEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderTypeEnum;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("CsoutsourceRetreatServiceImpl")
public class CsOutsourceRetreatGenerateCodeServiceImpl extends AbstractGenerateCodeService {

    Logger logger = LoggerFactory.getLogger(CsOutsourceRetreatGenerateCodeServiceImpl.class);


    @Override
    public String getGenerateCodeStrategy() {
        return CsGenerateCodeStrategyEnum.OUTSOURCE_RETREAT.getCode();
    }

    @Override
    protected String lockKey() {
        String dateStr = DateUtils.formatDate(new Date(), "yyMMdd");
        // The key gets a new six-digit date suffix each calendar day and is logged before it is
        // returned.
        String lockKey = this.getCodePrefix() + "_" + dateStr;
        logger.info("CsOutsourceRetreatGenerateCodeServiceImpl==>lockKey:{}", lockKey);
        return lockKey;
    }


    /**
     * 获取编码前缀
     *
     * @return 编码前缀
     */
    @Override
    protected String getCodePrefix() {
        // lockKey is built from this prefix, which is how this generator's key differs from the
        // outsource generator's key.
        return CsDocumentCodePrefixEnum.WWTH.getCode();
    }

    @Override
    protected Long queryMaxCode() {
        return 0L;
    }


    /**
     * 根据策略生成单据号码
     *
     * @return 单据编号
     */
    @Override
    public String getCode() {
        // The same OUTSOURCE planned-order-type code is passed by the outsource generator, so only
        // the lock key tells the two calls apart.
        return super.generateCode(CsPlannedOrderTypeEnum.OUTSOURCE.getCode(), lockKey());
    }
}
