/*
 * Reads one inventory operate log entity by its primary key. The requested id is logged and
 * checked for being positive, and then the DAS result is returned unchanged. When no row matches,
 * the result depends on what the DAS returns for that id.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.log.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.log.ICsInventoryOperateLogQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.log.CsInventoryOperateLogDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.log.CsInventoryOperateLogEo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>库存操作日志查询服务接口实现</p>
 */
@Service("csInventoryOperateLogQueryService")
public class CsInventoryOperateLogQueryServiceImpl implements ICsInventoryOperateLogQueryService {

	private static Logger logger = LoggerFactory.getLogger(CsInventoryOperateLogQueryServiceImpl.class);

	@Autowired
	private CsInventoryOperateLogDas csInventoryOperateLogDas;

	@Override
	public CsInventoryOperateLogEo selectByPrimaryKey(Long id) {
		logger.info("根据id查询信息参数：[id:{}]", id);
		// Null, zero and negative ids are refused here, so the DAS is queried only with positive
		// keys.
		AssertUtil.isTrue(id != null && id > 0, "id参数有误");
		return csInventoryOperateLogDas.selectByPrimaryKey(id);
	}

}
