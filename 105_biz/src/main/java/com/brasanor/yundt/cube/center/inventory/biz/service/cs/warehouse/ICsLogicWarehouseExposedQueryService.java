/*
 * Declares the read-side contract for logic warehouses: detail lookups by id or by code, a paged
 * search returning a PageHelper PageInfo, an unpaged parameter search, a warehouse-type lookup by
 * code, and a batch query for the logic warehouses bound to a list of channel codes. Only
 * signatures are declared here, so what happens on missing records or empty inputs is left to the
 * implementation.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehousePageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseParamQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicRelChannelWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehousePageRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface ICsLogicWarehouseExposedQueryService {
    /**
     * 根据ID获取 详细信息
     *
     * @param id
     * @return
     */
    CsLogicWarehouseDetailRespDto queryDetailById(Long id);

    /**
     * 逻辑仓分页查询
     *
     * @param pageDto
     * @return
     */
    PageInfo<CsLogicWarehousePageRespDto> queryPageInfo(CsLogicWarehousePageQueryDto pageDto);

    /**
     * 参数查询逻辑仓
     *
     * @param queryDto
     * @return
     */
    List<CsLogicWarehousePageRespDto> queryParam(CsLogicWarehouseParamQueryDto queryDto);

    /**
     * 通过绑定渠道查询 关联的逻辑仓
     */
    List<CsLogicRelChannelWarehouseRespDto> queryLogicRelChannelWarehouse(List<String> codes);

    /**
     * 查询仓类型
     *
     * @param code
     * @return
     */
    CsLogicWarehouseRespDto queryWarehouseTypeByCode(String code);


    /**
     * 根据编码获取信息
     *
     * @param code
     * @return
     */
    CsLogicWarehousePageRespDto queryByCode(String code);

    /**
     * Takes a code instead of an id but returns the same detail type as queryDetailById, so
     * callers holding either key get one response shape.
     */
    CsLogicWarehouseDetailRespDto queryDetailByCode(String code);
}
