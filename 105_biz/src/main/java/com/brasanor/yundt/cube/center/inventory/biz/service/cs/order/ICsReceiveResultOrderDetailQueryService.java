package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsReceiveResultOrderDetailEo;

/**
 * 入库结果单明细 查询服务接口
 */
public interface ICsReceiveResultOrderDetailQueryService {

	/**
	 * 根据ID查询
	 * 
	 * @param id
	 * @return
	 */
	CsReceiveResultOrderDetailEo selectByPrimaryKey(Long id);

}
