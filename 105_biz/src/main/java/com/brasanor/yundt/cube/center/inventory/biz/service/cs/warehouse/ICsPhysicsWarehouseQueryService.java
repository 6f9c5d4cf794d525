/*
 * Internal queries over physical warehouses. Single-key lookup returns the entity, while the paged
 * and unpaged criteria queries both take CsPhysicsWarehouseQueryDto and return
 * CsPhysicsWarehouseRespDto.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse;

import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsPhysicsWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsPhysicsWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface ICsPhysicsWarehouseQueryService {

    /**
     * 单表查询
     */
    CsPhysicsWarehouseEo selectByPrimaryKey(Long id);

    /**
     * 分页查询
     */
    PageInfo<CsPhysicsWarehouseRespDto> queryByPage(CsPhysicsWarehouseQueryDto criteria);

    /**
     * Takes a list of organization ids and returns WarehouseEo, a different entity type from the
     * CsPhysicsWarehouseEo returned by the other methods.
     */
    List<WarehouseEo> queryOldWarehouseByOrganizationIdList(List<Long> organizationIdList);

    /**
     * 根据条件查询物理仓列表（编码、名称、状态精确匹配，不分页）
     */
    List<CsPhysicsWarehouseRespDto> queryByParam(CsPhysicsWarehouseQueryDto queryDto);
}
