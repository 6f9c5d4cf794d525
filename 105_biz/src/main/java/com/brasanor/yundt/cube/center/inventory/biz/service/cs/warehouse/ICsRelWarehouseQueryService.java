package com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsRelWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsRelWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsRelWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Query side for physics-to-logic warehouse relations.
 */
public interface ICsRelWarehouseQueryService {

    /**
     * 单表查询
    */
    CsRelWarehouseEo selectByPrimaryKey(Long id);

    /**
     * Both filters are strings. One code may yield several relation rows.
     */
    List<CsRelWarehouseEo> queryByRefWarehouseCode(String code, String strategyId);

    /**
     * 分页查询
     */
   PageInfo<CsRelWarehouseRespDto> queryByPage(CsRelWarehouseQueryDto queryDto);

}
