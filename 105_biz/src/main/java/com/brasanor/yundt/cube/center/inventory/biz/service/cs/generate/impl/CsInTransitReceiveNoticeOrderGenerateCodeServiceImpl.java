/*
 * Supplies the hooks an inherited number generator needs for one strategy: a strategy code, a
 * fixed prefix, a lock key built from that prefix and the current date, and a maximum-code value
 * of zero. getCode builds the lock key and passes it, together with the receive/delivery notice
 * entity's fully qualified class name, to the inherited generateCode, and returns what that call
 * yields.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.AbstractGenerateCodeService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentCodePrefixEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("CsInTransitReceiveNoticeOrderServiceImpl")
public class CsInTransitReceiveNoticeOrderGenerateCodeServiceImpl extends AbstractGenerateCodeService {

    Logger logger = LoggerFactory.getLogger(CsInTransitReceiveNoticeOrderGenerateCodeServiceImpl.class);


    @Override
    public String getGenerateCodeStrategy() {
        return CsGenerateCodeStrategyEnum.IN_TRANSIT_RECEIVE_NOTICE_ORDER.getCode();
    }

    @Override
    protected String lockKey() {
        // The yyMMdd pattern gives six digits, two each for year, month and day. The key is
        // therefore the prefix plus seven characters, and it takes a new value on each calendar
        // day.
        String dateStr = DateUtils.formatDate(new Date(), "yyMMdd");
        String lockKey = this.getCodePrefix() + "_" + dateStr;
        logger.info("CsReceiveNoticeOrderGenerateCodeServiceImpl==>lockKey:{}", lockKey);
        return lockKey;
    }


    /**
     * 获取编码前缀
     *
     * @return 编码前缀
     */
    @Override
    protected String getCodePrefix() {
        return CsDocumentCodePrefixEnum.ZTGRN.getCode();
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
        // lockKey() is evaluated as an argument, so the key is built and logged before
        // generateCode starts.
        return super.generateCode(ReceiveDeliveryNoticeOrderEo.class.getName(), lockKey());
    }
}
