/*
 * Registers the inherited outbound delivery result order query API as the Spring bean
 * "bd_ICsDeliveryResultOrderQueryApi", declaring no methods, so every call runs the parent class's
 * logic unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsDeliveryResultOrderQueryApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 出库结果单读服务API实现
 * </p>
 */
@Service("bd_ICsDeliveryResultOrderQueryApi")
public class BdDeliveryResultOrderQueryApiImpl extends CsDeliveryResultOrderQueryApiImpl {
    private static final Logger log = LoggerFactory.getLogger(BdDeliveryResultOrderQueryApiImpl.class);
}
