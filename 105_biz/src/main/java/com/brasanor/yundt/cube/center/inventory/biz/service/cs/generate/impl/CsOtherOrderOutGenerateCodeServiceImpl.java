/*
 * Supplies hooks to an inherited generator for outbound other-storage numbers: a strategy code, a
 * prefix, a prefix-and-date lock key, and a zero maximum code. getCode computes the key, then
 * delegates to the inherited generateCode with the receive/delivery notice entity's class name and
 * the key, and returns what it gets.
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

@Component("CsotherStorageOrderOutServiceImpl")
public class CsOtherOrderOutGenerateCodeServiceImpl extends AbstractGenerateCodeService {

    Logger logger = LoggerFactory.getLogger(CsOtherOrderOutGenerateCodeServiceImpl.class);


    @Override
    public String getGenerateCodeStrategy() {
        return CsGenerateCodeStrategyEnum.OTHER_STORAGE_ORDER_OUT.getCode();
    }

    @Override
    protected String lockKey() {
        String dateStr = DateUtils.formatDate(new Date(), "yyMMdd");
        // The key changes once per calendar day because the date part is re-read from new Date()
        // on each call.
        String lockKey = this.getCodePrefix() + "_" + dateStr;
        logger.info("CsReceiveResultOrderGenerateCodeServiceImpl==>lockKey:{}", lockKey);
        return lockKey;
    }


    /**
     * 获取编码前缀
     *
     * @return 编码前缀
     */
    @Override
    protected String getCodePrefix() {
        // lockKey includes this value, so this key never collides with those of the other-storage
        // generators that use different prefixes.
        return CsDocumentCodePrefixEnum.QTCK.getCode();
    }

    @Override
    protected Long queryMaxCode() {
        // This always returns zero.
        return 0L;
    }


    /**
     * 根据策略生成单据号码
     *
     * @return 单据编号
     */
    @Override
    public String getCode() {
        return super.generateCode(ReceiveDeliveryNoticeOrderEo.class.getName(), lockKey());
    }
}
