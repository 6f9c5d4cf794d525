/*
 * Looks up one delivery result detail record by primary key. It logs the id and asserts that it is
 * positive before passing it to the data-access object.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsDeliveryResultOrderDetailQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.out.CsDeliveryResultOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsDeliveryResultOrderDetailEo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 发货结果单明细 查询服务类
 * </p>
 *
 */
@Service("csDeliveryResultOrderDetailQueryService")
public class CsDeliveryResultOrderDetailQueryServiceImpl implements
		ICsDeliveryResultOrderDetailQueryService {

	private static Logger logger = LoggerFactory.getLogger(CsDeliveryResultOrderDetailQueryServiceImpl.class);

	@Autowired
	private CsDeliveryResultOrderDetailDas csDeliveryResultOrderDetailDas;


	@Override
	public CsDeliveryResultOrderDetailEo selectByPrimaryKey(Long id) {
		logger.info("根据id查询信息参数：[id:{}]", id);
		// Null, zero and negative ids all fail this assertion, so the data-access lookup is
		// reached only with positive ids. What it returns is passed back to the caller unchanged.
		AssertUtil.isTrue(id != null && id > 0, "参数有误");
		return csDeliveryResultOrderDetailDas.selectByPrimaryKey(id);
	}

}
