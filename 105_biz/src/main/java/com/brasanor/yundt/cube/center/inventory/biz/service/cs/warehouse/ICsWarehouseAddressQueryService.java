/*
 * Warehouse address lookups: by address id, by owning warehouse id, as an unpaged list, or as a
 * page for the same criteria type.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsWarehouseAddressParamQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsWarehouseAddressRespDto;
import com.github.pagehelper.PageInfo;
import java.util.List;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsWarehouseAddressEo;

public interface ICsWarehouseAddressQueryService {

	/**
	 * 单表查询
	*/
	CsWarehouseAddressEo selectByPrimaryKey(Long id);

	/**
	 * Returns a single address for a warehouse id rather than a list.
	 */
	CsWarehouseAddressEo selectByWarehouseId(Long warehouseId);

	/**
	 * 根据条件查询仓库地址列表（仓库编码精确匹配）
	 */
	List<CsWarehouseAddressRespDto> queryParam(CsWarehouseAddressParamQueryDto queryDto);

	/**
	 * 根据条件分页查询仓库地址
	 */
	PageInfo<CsWarehouseAddressRespDto> queryPageInfo(CsWarehouseAddressParamQueryDto queryDto);
}
