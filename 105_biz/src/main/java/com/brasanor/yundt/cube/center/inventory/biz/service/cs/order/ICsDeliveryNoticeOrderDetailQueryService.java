/*
 * Contract for loading one delivery notice order detail by primary key, returning the persistence
 * entity itself.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsDeliveryNoticeOrderDetailEo;

public interface ICsDeliveryNoticeOrderDetailQueryService {
	/**
	 * selectByPrimaryKey
	 * 
	 * @param id
	 * @return
	 */
	CsDeliveryNoticeOrderDetailEo selectByPrimaryKey(Long id);
}
