/*
 * Queries over warehouse relation records. Per ICsRelWarehouseService, these link physical and
 * logical warehouses. Results come back as CsRelWarehouseEo entities, response DTOs, or
 * RelWarehouseEo entities from the base inventory package, depending on the method.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsRelWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsRelWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsRelWarehouseRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.eo.RelWarehouseEo;

import java.util.List;

public interface ICsRelWarehouseQueryService {

    /**
     * 单表查询
    */
    CsRelWarehouseEo selectByPrimaryKey(Long id);

    /**
     * Filters on a referenced warehouse code together with a strategy id, both given as strings,
     * and returns entities rather than DTOs.
     */
    List<CsRelWarehouseEo> queryByRefWarehouseCode(String code, String strategyId);

    /**
     * 分页查询
     */
   PageInfo<CsRelWarehouseRespDto> queryByPage(CsRelWarehouseQueryDto queryDto);

    /**
     * 根据条件查询仓库关系(精确匹配，不分页)
     */
    List<CsRelWarehouseRespDto> queryWarehouseByConditions(CsRelWarehouseQueryDto queryDto);

    /**
     * 根据条件查询仓库关系列表
     */
    List<CsRelWarehouseRespDto> queryList(CsRelWarehouseQueryDto queryDto);

    /**
     * 根据仓库编码和仓库分类查询仓库关系
     */
    List<RelWarehouseEo> queryByWarehouseCode(String warehouseCode, String warehouseClassify);

}
