package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutResultOrderDetailEo;

/**
 * 出库结果单明细 查询服务接口
 */
public interface ICsOutResultOrderDetailQueryService {

	/**
	 * 根据ID查询
	 * 
	 * @param id
	 * @return
	 */
	CsOutResultOrderDetailEo selectByPrimaryKey(Long id);

}
