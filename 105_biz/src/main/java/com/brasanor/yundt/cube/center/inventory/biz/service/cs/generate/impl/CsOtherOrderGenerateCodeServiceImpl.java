/*
 * Plugs a strategy code, a fixed prefix, a date-based lock key and a zero maximum code into an
 * inherited generator for the other-storage strategy. getCode builds the key and passes it, with
 * the receive/delivery notice entity's class name, to the inherited generateCode, returning its
 * result unchanged.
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

@Component("CsotherStorageOrderServiceImpl")
public class CsOtherOrderGenerateCodeServiceImpl extends AbstractGenerateCodeService {

    Logger logger = LoggerFactory.getLogger(CsOtherOrderGenerateCodeServiceImpl.class);


    @Override
    public String getGenerateCodeStrategy() {
        return CsGenerateCodeStrategyEnum.OTHER_STORAGE_ORDER.getCode();
    }

    @Override
    protected String lockKey() {
        String dateStr = DateUtils.formatDate(new Date(), "yyMMdd");
        // The key is the prefix, an underscore and six date digits in yyMMdd order, so it stays
        // the same within a calendar day.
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
        return CsDocumentCodePrefixEnum.QT.getCode();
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
        // The other-storage in and out generators pass the same entity class name. Only their lock
        // keys differ, because each uses a different prefix.
        return super.generateCode(ReceiveDeliveryNoticeOrderEo.class.getName(), lockKey());
    }
}
