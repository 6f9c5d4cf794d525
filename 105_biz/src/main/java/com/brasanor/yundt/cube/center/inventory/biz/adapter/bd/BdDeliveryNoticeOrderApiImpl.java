/*
 * Registers CsDeliveryNoticeOrderApiImpl as the Spring bean bd_ICsDeliveryNoticeOrderApi without
 * overriding anything, so every operation runs the inherited code.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsDeliveryNoticeOrderApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 发货通知单服务类
 *
 */
@Service("bd_ICsDeliveryNoticeOrderApi")
public class BdDeliveryNoticeOrderApiImpl extends CsDeliveryNoticeOrderApiImpl {
    private static final Logger log = LoggerFactory.getLogger(BdDeliveryNoticeOrderApiImpl.class);

}
