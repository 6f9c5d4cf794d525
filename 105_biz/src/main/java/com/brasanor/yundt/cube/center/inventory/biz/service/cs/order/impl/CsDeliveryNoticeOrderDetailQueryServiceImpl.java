/*
 * Looks up one delivery notice detail record by primary key. It logs the id and asserts that it is
 * positive before passing it to the data-access object.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsDeliveryNoticeOrderDetailQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.out.CsDeliveryNoticeOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsDeliveryNoticeOrderDetailEo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 发货通知单发货明细 查询服务类
 * </p>
 *
 */
@Service("csDeliveryNoticeOrderDetailQueryService")
public class CsDeliveryNoticeOrderDetailQueryServiceImpl implements
		ICsDeliveryNoticeOrderDetailQueryService {

	private static Logger logger = LoggerFactory.getLogger(CsDeliveryNoticeOrderDetailQueryServiceImpl.class);

	@Autowired
	private CsDeliveryNoticeOrderDetailDas csDeliveryNoticeOrderDetailDas;


	@Override
	public CsDeliveryNoticeOrderDetailEo selectByPrimaryKey(Long id) {
		logger.info("根据id查询信息参数：[id:{}]", id);
		// Null, zero and negative ids all fail this assertion, so the lookup only ever receives
		// positive ids. The detail service's delete treats a null result from here as a missing
		// record.
		AssertUtil.isTrue(id != null && id > 0, "参数有误");
		return csDeliveryNoticeOrderDetailDas.selectByPrimaryKey(id);
	}

}
