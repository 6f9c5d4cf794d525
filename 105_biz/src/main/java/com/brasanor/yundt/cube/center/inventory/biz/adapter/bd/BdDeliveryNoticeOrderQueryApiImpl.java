/*
 * Registers CsDeliveryNoticeOrderQueryApiImpl as the Spring bean bd_ICsDeliveryNoticeOrderQueryApi
 * without overriding anything, so every query runs the inherited code.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsDeliveryNoticeOrderQueryApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 发货通知单服务类
 *
 */
@Service("bd_ICsDeliveryNoticeOrderQueryApi")
public class BdDeliveryNoticeOrderQueryApiImpl extends CsDeliveryNoticeOrderQueryApiImpl {
	private static final Logger log = LoggerFactory.getLogger(BdDeliveryNoticeOrderQueryApiImpl.class);


}
