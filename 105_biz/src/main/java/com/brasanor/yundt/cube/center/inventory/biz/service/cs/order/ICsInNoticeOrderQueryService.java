/*
 * Contract for loading one in notice order by primary key as the persistence entity.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInNoticeOrderEo;

public interface ICsInNoticeOrderQueryService {
	/**
	 * selectByPrimaryKey
	 * 
	 * @param id
	 * @return
	 */
	CsInNoticeOrderEo selectByPrimaryKey(Long id);
}
