/*
 * Contract for loading one in notice order detail by primary key as the persistence entity.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInNoticeOrderDetailEo;

public interface ICsInNoticeOrderDetailQueryService {
	/**
	 * selectByPrimaryKey
	 * 
	 * @param id
	 * @return
	 */
	CsInNoticeOrderDetailEo selectByPrimaryKey(Long id);
}
