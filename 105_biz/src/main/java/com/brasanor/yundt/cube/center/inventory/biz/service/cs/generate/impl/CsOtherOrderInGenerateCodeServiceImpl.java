/*
 * Gives an inherited generator what it needs for inbound other-storage numbers: a strategy code, a
 * fixed prefix, a lock key of prefix plus today's yyMMdd date, and a zero maximum code. getCode
 * builds that key and calls the inherited generateCode with it and the receive/delivery notice
 * entity's class name.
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

@Component("CsotherStorageOrderInServiceImpl")
public class CsOtherOrderInGenerateCodeServiceImpl extends AbstractGenerateCodeService {

    Logger logger = LoggerFactory.getLogger(CsOtherOrderInGenerateCodeServiceImpl.class);


    @Override
    public String getGenerateCodeStrategy() {
        return CsGenerateCodeStrategyEnum.OTHER_STORAGE_ORDER_IN.getCode();
    }

    @Override
    protected String lockKey() {
        String dateStr = DateUtils.formatDate(new Date(), "yyMMdd");
        // The key is seven characters longer than the prefix: one underscore plus six date digits.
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
        // This prefix also feeds lockKey, which sets this generator's key apart from the
        // other-storage generators that share its entity class name.
        return CsDocumentCodePrefixEnum.QTRK.getCode();
    }

    @Override
    protected Long queryMaxCode() {
        // This is a fixed zero that does not depend on any stored data.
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
