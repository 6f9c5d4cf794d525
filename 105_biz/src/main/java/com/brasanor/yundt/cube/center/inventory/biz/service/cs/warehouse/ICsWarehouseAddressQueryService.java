package com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsWarehouseAddressEo;

public interface ICsWarehouseAddressQueryService {

	/**
	 * 单表查询
	*/
	CsWarehouseAddressEo selectByPrimaryKey(Long id);

	/**
	 * Looks up the address by its warehouse id, not its own key.
	 */
	CsWarehouseAddressEo selectByWarehouseId(Long warehouseId);
}
