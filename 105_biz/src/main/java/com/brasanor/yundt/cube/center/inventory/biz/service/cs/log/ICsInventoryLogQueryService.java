package com.brasanor.yundt.cube.center.inventory.biz.service.cs.log;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.log.CsInventoryLogEo;

/**
 * <p>库存日志查询服务接口</p>
 */
public interface ICsInventoryLogQueryService {

	/**
	 * 根据id查询
	 * 
	 * @param id 主键id
	 * @return CsInventoryLogEo 库存日志实体对象
	 */
	CsInventoryLogEo selectByPrimaryKey(Long id);

}
