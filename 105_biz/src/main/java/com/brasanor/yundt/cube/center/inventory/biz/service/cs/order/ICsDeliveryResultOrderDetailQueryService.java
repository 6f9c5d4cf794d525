/*
 * Contract for loading one delivery result order detail by primary key as the persistence entity.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsDeliveryResultOrderDetailEo;

public interface ICsDeliveryResultOrderDetailQueryService {
	/**
	 * selectByPrimaryKey
	 * 
	 * @param id
	 * @return
	 */
	CsDeliveryResultOrderDetailEo selectByPrimaryKey(Long id);
}
