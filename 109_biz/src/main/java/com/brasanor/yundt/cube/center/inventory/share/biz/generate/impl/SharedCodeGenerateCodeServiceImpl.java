/*
 * Produces shared-code document codes by passing the base class's generateCode the
 * inventory-shared entity class name and a lock key. The lock key is rebuilt on every getCode call
 * from this class's prefix and the current date. The structure matches the share goods order
 * generator; the differences are the prefix and the strategy enum, which here comes from the API's
 * enum package.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.generate.impl;

import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentCodePrefixEnum;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.enums.GenerateCodeStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.share.biz.generate.AbstractGenerateCodeService;
import com.ralrorix.dg.base.center.share.eo.InventorySharedEo;

import java.util.Date;

import org.apache.http.client.utils.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Registered under an explicit bean name, which differs from the simple class name.
 */
@Component("SharedCodeServiceImpl")
public class SharedCodeGenerateCodeServiceImpl extends AbstractGenerateCodeService {

    Logger logger = LoggerFactory.getLogger(SharedCodeGenerateCodeServiceImpl.class);

    @Override
    public String getGenerateCodeStrategy() {
        // Uses the API-level strategy enum rather than the inventory one used by the share goods
        // order generator.
        return GenerateCodeStrategyEnum.SHARED_CODE.getCode();
    }

    @Override
    protected String lockKey() {
        // Six-digit year-month-day string formatted in GMT by this DateUtils, so the key changes
        // at the GMT day boundary.
        String dateStr = DateUtils.formatDate(new Date(), "yyMMdd");
        String lockKey = this.getCodePrefix() + "_" + dateStr;
        logger.info("sharedCodeGenerateCodeServiceImpl==>lockKey:{}", lockKey);
        return lockKey;
    }

    @Override
    protected String getCodePrefix() {
        return CsDocumentCodePrefixEnum.GHR.getCode();
    }

    @Override
    protected Long queryMaxCode() {
        return 0L;
    }

    @Override
    public String getCode() {
        // Each call recomputes the lock key.
        return super.generateCode(InventorySharedEo.class.getName(), this.lockKey());
    }
}
