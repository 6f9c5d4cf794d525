/*
 * Supplies an inherited generator with an outsource strategy code, a prefix, a per-day lock key
 * and a zero maximum code. Unlike the generators that pass an entity class name, getCode passes a
 * planned-order-type code as the first argument to the inherited generateCode, along with the
 * freshly built lock key.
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

@Component("CsoutsourceServiceImpl")
public class CsOutsourceGenerateCodeServiceImpl extends AbstractGenerateCodeService {

    Logger logger = LoggerFactory.getLogger(CsOutsourceGenerateCodeServiceImpl.class);


    @Override
    public String getGenerateCodeStrategy() {
        return CsGenerateCodeStrategyEnum.OUTSOURCE.getCode();
    }

    @Override
    protected String lockKey() {
        String dateStr = DateUtils.formatDate(new Date(), "yyMMdd");
        // The prefix, an underscore and six yyMMdd digits make up the key, so it is the same for
        // every call on one calendar day.
        String lockKey = this.getCodePrefix() + "_" + dateStr;
        logger.info("CsOutsourceGenerateCodeServiceImpl==>lockKey:{}", lockKey);
        return lockKey;
    }


    /**
     * 获取编码前缀
     *
     * @return 编码前缀
     */
    @Override
    protected String getCodePrefix() {
        return CsDocumentCodePrefixEnum.WW.getCode();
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
        // This passes the OUTSOURCE planned-order-type code, not a class name.
        return super.generateCode(CsPlannedOrderTypeEnum.OUTSOURCE.getCode(), lockKey());
    }
}
