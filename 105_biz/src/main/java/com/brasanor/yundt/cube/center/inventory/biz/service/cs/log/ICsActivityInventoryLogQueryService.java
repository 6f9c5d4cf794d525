package com.brasanor.yundt.cube.center.inventory.biz.service.cs.log;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.log.CsActivityInventoryLogEo;

/**
 * <p>活动库存日志查询服务接口</p>
 */
public interface ICsActivityInventoryLogQueryService {

	/**
	 * 根据id查询
	 * 
	 * @param id 主键id
	 * @return CsActivityInventoryLogEo 活动库存日志实体对象
	 */
	CsActivityInventoryLogEo selectByPrimaryKey(Long id);

}
