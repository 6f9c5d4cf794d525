/*
 * Provides the per-strategy pieces an inherited generator uses to produce document numbers: a
 * strategy code, a prefix, a lock key of prefix plus date, and a zero maximum code. getCode passes
 * the transfer-order entity's class name and the freshly built lock key to the inherited
 * generateCode and returns its result.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.AbstractGenerateCodeService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentCodePrefixEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("CsinTransitTransferOrderServiceImpl")
public class CsInTransitTransferOrderGenerateCodeServiceImpl extends AbstractGenerateCodeService {

    Logger logger = LoggerFactory.getLogger(CsInTransitTransferOrderGenerateCodeServiceImpl.class);


    @Override
    public String getGenerateCodeStrategy() {
        return CsGenerateCodeStrategyEnum.IN_TRANSIT_TRANSFER_ORDER.getCode();
    }

    @Override
    protected String lockKey() {
        String dateStr = DateUtils.formatDate(new Date(), "yyMMdd");
        // The key joins the prefix from getCodePrefix, an underscore and the yyMMdd date, so it
        // adds seven characters to the prefix.
        String lockKey = this.getCodePrefix() + "_" + dateStr;
        logger.info("CsInTransitTransferOrderGenerateCodeServiceImpl==>lockKey:{}", lockKey);
        return lockKey;
    }


    /**
     * 获取编码前缀
     *
     * @return 编码前缀
     */
    @Override
    protected String getCodePrefix() {
        return CsDocumentCodePrefixEnum.ZTDB.getCode();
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
        // The PCP transfer generator passes the same entity class name. The two calls differ only
        // in the lock key, because their prefixes differ.
        return super.generateCode(CsTransferOrderEo.class.getName(), lockKey());
    }
}
