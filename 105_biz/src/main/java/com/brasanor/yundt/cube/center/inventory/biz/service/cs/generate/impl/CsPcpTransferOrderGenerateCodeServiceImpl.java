/*
 * Supplies an inherited generator with the PCP transfer strategy code, a prefix, a
 * prefix-plus-date lock key and a zero maximum code. getCode builds the key and passes it, with
 * the transfer-order entity's class name, to the inherited generateCode, and returns its result.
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

@Component("CspcpTransferOrderServiceImpl")
public class CsPcpTransferOrderGenerateCodeServiceImpl extends AbstractGenerateCodeService {

    Logger logger = LoggerFactory.getLogger(CsPcpTransferOrderGenerateCodeServiceImpl.class);


    @Override
    public String getGenerateCodeStrategy() {
        return CsGenerateCodeStrategyEnum.PCP_TRANSFER_ORDER.getCode();
    }

    @Override
    protected String lockKey() {
        String dateStr = DateUtils.formatDate(new Date(), "yyMMdd");
        // The underscore and the six-digit yyMMdd date follow the prefix, so the key stays
        // constant within a calendar day.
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
        // The in-transit transfer generator uses the same entity class name, and this prefix is
        // what makes the two lock keys differ.
        return CsDocumentCodePrefixEnum.TP.getCode();
    }

    @Override
    protected Long queryMaxCode() {
        // This is always zero.
        return 0L;
    }


    /**
     * 根据策略生成单据号码
     *
     * @return 单据编号
     */
    @Override
    public String getCode() {
        return super.generateCode(CsTransferOrderEo.class.getName(), lockKey());
    }
}
