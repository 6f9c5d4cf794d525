package com.brasanor.yundt.cube.center.inventory.biz.service.cs.log;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.log.CsInventoryOperateLogEo;

/**
 * <p>库存操作日志查询服务接口</p>
 */
public interface ICsInventoryOperateLogQueryService {

	/**
	 * 根据id查询
	 * 
	 * @param id 主键id
	 * @return CsInventoryOperateLogEo 库存操作日志实体对象
	 */
	CsInventoryOperateLogEo selectByPrimaryKey(Long id);

}
