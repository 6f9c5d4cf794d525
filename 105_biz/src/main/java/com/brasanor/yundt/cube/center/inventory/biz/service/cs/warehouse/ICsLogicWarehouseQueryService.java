/*
 * Read-only lookups of logical warehouses that return a single record, a PageHelper page or a full
 * list. Two queryByPage overloads exist. One takes a CsLogicWarehouseQueryDto, which also holds
 * the paging criteria. The other takes a WarehouseQueryReqDto with explicit pageNum and pageSize
 * and returns WarehouseRespDto. Callers choose between response DTOs and raw CsLogicWarehouseEo
 * entities by picking the method.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsLogicWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicSupplyWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface ICsLogicWarehouseQueryService {

	/**
	 * 单表查询
	*/
	CsLogicWarehouseRespDto selectByPrimaryKey(Long id);

	/**
	 * 分页查询
	 */
	PageInfo<CsLogicWarehouseRespDto> queryByPage(CsLogicWarehouseQueryDto queryDto);

    /**
     * Takes the same criteria type as the paged query but returns every match as a plain list
     * instead of a PageInfo.
     */
    List<CsLogicWarehouseRespDto> queryByParam(CsLogicWarehouseQueryDto reqDto);

    /**
     * 查询仓库
     * @param warehouseQueryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
     PageInfo<WarehouseRespDto>  queryByPage(WarehouseQueryReqDto warehouseQueryReqDto, Integer pageNum, Integer pageSize);



    /**
     * Takes a list of warehouse codes and returns CsLogicWarehouseEo entities, not response DTOs.
     */
    List<CsLogicWarehouseEo> queryByWarehouseCodes(List<String> warehouseCodeList);

    /**
     * Paged variant that returns supply-warehouse response rows for the same criteria type.
     */
    PageInfo<CsLogicSupplyWarehouseRespDto> querySupplyByPage(CsLogicWarehouseQueryDto queryDto);

    /**
     * 根据仓库编码查询未删除的逻辑仓信息，不存在时返回null
     */
    CsLogicWarehouseRespDto queryByCodeAndFlag(String warehouseCode);

    /**
     * 根据组织id查询关联的默认退货仓信息，不存在时返回null
     */
    CsLogicWarehouseRespDto queryReturnWarehouseByOrganizationId(Long organizationId);
}
