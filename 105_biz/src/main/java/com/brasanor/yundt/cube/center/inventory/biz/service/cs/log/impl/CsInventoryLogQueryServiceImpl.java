/*
 * Fetches a single inventory log entity by primary key. The id is logged first, and ids that are
 * null or not positive are rejected before the DAS lookup. The DAS result is passed back as is,
 * and CsInventoryLogServiceImpl.delete treats null as a missing record.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.log.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.log.ICsInventoryLogQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.log.CsInventoryLogDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.log.CsInventoryLogEo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>库存日志查询服务接口实现</p>
 */
@Service("csInventoryLogQueryService")
public class CsInventoryLogQueryServiceImpl implements ICsInventoryLogQueryService {

	private static Logger logger = LoggerFactory.getLogger(CsInventoryLogQueryServiceImpl.class);

	@Autowired
	private CsInventoryLogDas csInventoryLogDas;

	@Override
	public CsInventoryLogEo selectByPrimaryKey(Long id) {
		logger.info("根据id查询信息参数：[id:{}]", id);
		// Because of this guard, ids such as 0 or -3 never reach the DAS.
		AssertUtil.isTrue(id != null && id > 0, "id参数有误");
		return csInventoryLogDas.selectByPrimaryKey(id);
	}

}
