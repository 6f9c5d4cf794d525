/*
 * Looks up one activity inventory log entity by primary key. The id is logged and must be positive
 * before the DAS is queried. The DAS result is returned unchanged, and
 * CsActivityInventoryLogServiceImpl.delete treats a null result as a missing record.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.log.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.log.ICsActivityInventoryLogQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.log.CsActivityInventoryLogDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.log.CsActivityInventoryLogEo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>活动库存日志查询服务接口实现</p>
 */
@Service("csActivityInventoryLogQueryService")
public class CsActivityInventoryLogQueryServiceImpl implements ICsActivityInventoryLogQueryService {

	private static Logger logger = LoggerFactory.getLogger(CsActivityInventoryLogQueryServiceImpl.class);

	@Autowired
	private CsActivityInventoryLogDas csActivityInventoryLogDas;

	@Override
	public CsActivityInventoryLogEo selectByPrimaryKey(Long id) {
		logger.info("根据id查询信息参数：[id:{}]", id);
		// Null, zero and negative ids stop here, so the DAS is never queried with them.
		AssertUtil.isTrue(id != null && id > 0, "id参数有误");
		return csActivityInventoryLogDas.selectByPrimaryKey(id);
	}

}
