package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsReceiveNoticeOrderDetailEo;

/**
 * 入库通知单明细 查询服务接口
 */
public interface ICsReceiveNoticeOrderDetailQueryService {

	/**
	 * 根据ID查询
	 * 
	 * @param id
	 * @return
	 */
	CsReceiveNoticeOrderDetailEo selectByPrimaryKey(Long id);

}
