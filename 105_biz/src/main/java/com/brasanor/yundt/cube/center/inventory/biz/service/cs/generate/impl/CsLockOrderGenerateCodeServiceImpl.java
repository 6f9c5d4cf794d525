/*
 * Fills in the strategy-specific hooks of an inherited code generator for lock orders: a strategy
 * code, a prefix, a per-day lock key and a zero maximum code. getCode computes the lock key first,
 * then calls the inherited generateCode with the lock-order entity's class name and returns the
 * value it gives back.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.AbstractGenerateCodeService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLockOrderEo;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentCodePrefixEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("CslockOrderServiceImpl")
public class CsLockOrderGenerateCodeServiceImpl extends AbstractGenerateCodeService {

    Logger logger = LoggerFactory.getLogger(CsLockOrderGenerateCodeServiceImpl.class);


    @Override
    public String getGenerateCodeStrategy() {
        return CsGenerateCodeStrategyEnum.LOCK_ORDER.getCode();
    }

    @Override
    protected String lockKey() {
        // Six date digits follow the prefix and underscore, so keys built on the same calendar day
        // are identical.
        String dateStr = DateUtils.formatDate(new Date(), "yyMMdd");
        String lockKey = this.getCodePrefix() + "_" + dateStr;
        logger.info("CsLockOrderGenerateCodeServiceImpl==>lockKey:{}", lockKey);
        return lockKey;
    }


    /**
     * 获取编码前缀
     *
     * @return 编码前缀
     */
    @Override
    protected String getCodePrefix() {
        // lockKey is built from this value, so the prefix and the key always agree.
        return CsDocumentCodePrefixEnum.LK.getCode();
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
        // The first argument is the fully qualified class name of the lock-order entity.
        return super.generateCode(CsLockOrderEo.class.getName(), lockKey());
    }
}
