/*
 * Query operations on physical warehouses that other callers use. They cover a detail view by id,
 * a page of the logical warehouses bound to a physical warehouse, a page of physical warehouses,
 * and an unpaged exact-match list. The paged and unpaged physical warehouse queries return the
 * same CsPhysicsWarehousePageRespDto row type, so a caller can switch between them without
 * changing how it maps rows.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse;

import java.util.List;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseParamQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseLogicDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehousePageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsPhysicsWarehouseDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsPhysicsWarehouseLogicDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsPhysicsWarehousePageRespDto;
import com.github.pagehelper.PageInfo;

/**
 * Every method returns response DTOs. This differs from ICsPhysicsWarehouseQueryService, whose
 * selectByPrimaryKey returns the CsPhysicsWarehouseEo entity itself.
 */
public interface ICsPhysicsWarehouseExposedQueryService {

    /**
     * 查询详情
     * @param id
     * @return
     */
    CsPhysicsWarehouseDetailRespDto queryDetailById(Long id);

    /**
     * 查询物理仓下绑定的逻辑仓
     * @param physicsWarehouseLogicDetailReqDto
     * @return
     */
    PageInfo<CsPhysicsWarehouseLogicDetailRespDto> queryLogicInfo(CsPhysicsWarehouseLogicDetailReqDto physicsWarehouseLogicDetailReqDto);

    /**
     * 查询物理仓分页
     * @param physicsWarehousePageQueryReqDto
     * @return
     */
    PageInfo<CsPhysicsWarehousePageRespDto> queryPageInfo(CsPhysicsWarehousePageQueryDto physicsWarehousePageQueryReqDto);

    /**
     * 物理仓参数列表查询（精确匹配，不分页）
     */
    List<CsPhysicsWarehousePageRespDto> queryParam(CsPhysicsWarehouseParamQueryDto queryDto);
}
