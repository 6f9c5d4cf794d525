package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutNoticeOrderDetailEo;

/**
 * 出库通知单明细 查询服务接口
 */
public interface ICsOutNoticeOrderDetailQueryService {

	/**
	 * 根据ID查询
	 * 
	 * @param id
	 * @return
	 */
	CsOutNoticeOrderDetailEo selectByPrimaryKey(Long id);

}
