/*
 * Feeds an inherited number generator with a strategy code, a fixed prefix, a per-day lock key and
 * a zero maximum code. getCode builds the lock key and hands it, with the receive/delivery result
 * entity's fully qualified class name, to the inherited generateCode, and returns that call's
 * result.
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

@Component("CsInTransitReceiveResultOrderServiceImpl")
public class CsInTransitReceiveResultOrderGenerateCodeServiceImpl extends AbstractGenerateCodeService {

    Logger logger = LoggerFactory.getLogger(CsInTransitReceiveResultOrderGenerateCodeServiceImpl.class);


    @Override
    public String getGenerateCodeStrategy() {
        return CsGenerateCodeStrategyEnum.IN_TRANSIT_RECEIVE_RESULT_ORDER.getCode();
    }

    @Override
    protected String lockKey() {
        // The date is read on every call, so two calls on different calendar days build different
        // keys, such as the prefix followed by an underscore and six digits.
        String dateStr = DateUtils.formatDate(new Date(), "yyMMdd");
        String lockKey = this.getCodePrefix() + "_" + dateStr;
        logger.info("CsInTransitReceiveResultOrderGenerateCodeServiceImpl==>lockKey:{}", lockKey);
        return lockKey;
    }


    /**
     * 获取编码前缀
     *
     * @return 编码前缀
     */
    @Override
    protected String getCodePrefix() {
        // lockKey reads this value, so changing the constant here changes the lock key as well.
        return CsDocumentCodePrefixEnum.ZTRS.getCode();
    }

    @Override
    protected Long queryMaxCode() {
        // This is a constant zero; no stored number is consulted here.
        return 0L;
    }


    /**
     * 根据策略生成单据号码
     *
     * @return 单据编号
     */
    @Override
    public String getCode() {
        return super.generateCode(ReceiveDeliveryResultOrderEo.class.getName(), lockKey());
    }
}
