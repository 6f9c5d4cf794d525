package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutNoticeOrderEo;

/**
 * 出库通知单 查询服务接口
 */
public interface ICsOutNoticeOrderQueryService {

	/**
	 * 根据ID查询
	 * 
	 * @param id
	 * @return
	 */
	CsOutNoticeOrderEo selectByPrimaryKey(Long id);

}
