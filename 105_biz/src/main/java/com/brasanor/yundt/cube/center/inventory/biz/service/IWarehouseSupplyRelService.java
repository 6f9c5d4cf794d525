/*
 * Contract for the relations between warehouses and what they supply. It covers CRUD, lookups by
 * customer or organisation, paged queries in two forms, and imports. Each paged query has a
 * query-string form and a "Post" form that takes a request DTO instead. Imports receive
 * DeliveryConfigVo rows wrapped in BizImportRespDto.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.GetSubWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseSupplyRelReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.BizImportRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseSupplyRelRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.resp.BaseImportRespDto;
import com.brasanor.yundt.cube.center.inventory.vo.DeliveryConfigVo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * The implementation behind this contract is not part of this document. Only the signatures fix
 * the inputs and outputs.
 */
public interface IWarehouseSupplyRelService {

    /**
     * 新增
     *
     * @param warehouseSupplyRelReqDto
     * @return
     */
    Long addWarehouseSupplyRel(WarehouseSupplyRelReqDto warehouseSupplyRelReqDto);

    /**
     * 修改
     *
     * @param warehouseSupplyRelReqDto
     */
    void modifyWarehouseSupplyRel(WarehouseSupplyRelReqDto warehouseSupplyRelReqDto);

    /**
     * 根据主键删除
     *
     * @param id
     */
    void removeWarehouseSupplyRel(String extCode, Long id);

    /**
     * 根据主键查询
     *
     * @param id
     * @return
     */
    WarehouseSupplyRelRespDto queryById(Long id);

    /**
     * 分页查询
     *
     * @param queryString
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<WarehouseSupplyRelRespDto> queryByPage(String queryString, Integer pageNum, Integer pageSize);

    /**
     * Returns every relation for one customer as a plain list, with no paging.
     */
    List<WarehouseSupplyRelRespDto> queryByCustomerId(String customerId);

    /**
     * A second paged view next to queryByPage. The two differ only in what the implementation
     * selects.
     */
    PageInfo<WarehouseSupplyRelRespDto> queryWarehousePage(String queryString,Integer pageNum,Integer pageSize);

    /**
     * The generic type is dropped in the return value, while the parameter carries
     * DeliveryConfigVo rows.
     */
    BizImportRespDto importWarehouseSupplyRel(BizImportRespDto<DeliveryConfigVo> bizImportRespDto);

    /**
     * Resolves an organisation id to the warehouse codes linked to it.
     */
    List<String> getWarehouseCodeListByOrgId(Long orgId);


    /**
     * The same paging as queryByPage, but the filters arrive as a typed DTO rather than a string.
     */
    PageInfo<WarehouseSupplyRelRespDto> queryByPagePost(WarehouseSupplyRelReqDto queryDto, Integer pageNum, Integer pageSize);

    PageInfo<WarehouseSupplyRelRespDto> queryWarehousePagePost(WarehouseSupplyRelReqDto queryDto, Integer pageNum, Integer pageSize);

    /**
     * A second import over the same DeliveryConfigVo input. It reports its result as a
     * BaseImportRespDto instead of a BizImportRespDto.
     */
    BaseImportRespDto importSplitWarehouse(BizImportRespDto<DeliveryConfigVo> bizImportRespDto);

    /**
     * 获取子仓信息
     * @param getSubWarehouseReqDto
     * @return
     */
    WarehouseSupplyRelRespDto getSubWarehouse(GetSubWarehouseReqDto getSubWarehouseReqDto);
}
