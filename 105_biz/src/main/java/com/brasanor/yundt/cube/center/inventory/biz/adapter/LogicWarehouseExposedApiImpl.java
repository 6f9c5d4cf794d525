/*
 * Implements the exposed logic-warehouse API as a thin layer. Each method forwards its argument to
 * either the exposed write service or the exposed query service and wraps the return value,
 * unchanged, in a RestResponse. No validation, logging or conversion happens here, so null or
 * empty arguments reach the services as given. Their results, including null, are returned as the
 * response body.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsLogicWarehouseExposedApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsLogicWarehouseExposedQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsLogicWarehouseExposedService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseExposedAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehousePageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseParamQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicRelChannelWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehousePageRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 类LogicWarehouseExposedApiImpl.java的实现描述：用于服务提供方(cs侧)提供的api实现
 */
@Slf4j
public abstract class LogicWarehouseExposedApiImpl implements ICsLogicWarehouseExposedApi
{

    /**
     * Receives the two write operations, addLogicWarehouse and updateLogicWarehouse, which take
     * the same request DTO type.
     */
    @Autowired
    protected ICsLogicWarehouseExposedService csLogicWarehouseExposedService;

    /**
     * Receives every read operation in this class.
     */
    @Autowired
    protected ICsLogicWarehouseExposedQueryService csLogicWarehouseExposedQueryService;


    @Override
    public RestResponse<Long> addLogicWarehouse(CsLogicWarehouseExposedAddReqDto csLogicWarehouseExposedAddReqDto) {

        // The id returned by the service goes back to the caller as the new warehouse's
        // identifier.
        Long logicWarehouseId = csLogicWarehouseExposedService.addLogicWarehouse(csLogicWarehouseExposedAddReqDto);

        return new RestResponse<>(logicWarehouseId);
    }

    @Override
    public RestResponse<Boolean> updateLogicWarehouse(CsLogicWarehouseExposedAddReqDto csLogicWarehouseExposedAddReqDto) {

        // The Boolean from the service is returned as is, so a false result still arrives inside a
        // normal response rather than as an error.
        Boolean updateLogicWarehouse = csLogicWarehouseExposedService.updateLogicWarehouse(csLogicWarehouseExposedAddReqDto);

        return new RestResponse<>(updateLogicWarehouse);
    }

    @Override
    public RestResponse<CsLogicWarehouseDetailRespDto> queryDetailById(Long id) {

        // Lookup by numeric id; queryDetailByCode below returns the same detail type, looked up by
        // code.
        CsLogicWarehouseDetailRespDto csLogicWarehouseDetailRespDto = csLogicWarehouseExposedQueryService.queryDetailById(id);

        return new RestResponse<>(csLogicWarehouseDetailRespDto);
    }

    @Override
    public RestResponse<CsLogicWarehouseDetailRespDto> queryDetailByCode(String code) {

        CsLogicWarehouseDetailRespDto csLogicWarehouseDetailRespDto = csLogicWarehouseExposedQueryService.queryDetailByCode(code);

        return new RestResponse<>(csLogicWarehouseDetailRespDto);
    }

    @Override
    public RestResponse<PageInfo<CsLogicWarehousePageRespDto>> queryPageInfo(
            CsLogicWarehousePageQueryDto csLogicWarehousePageQueryDto) {

        // Paging parameters travel inside the query DTO, and the PageInfo is built by the service.
        PageInfo<CsLogicWarehousePageRespDto> pageInfo = csLogicWarehouseExposedQueryService.queryPageInfo(csLogicWarehousePageQueryDto);

        return new RestResponse<>(pageInfo);
    }

    @Override
    public RestResponse<List<CsLogicWarehousePageRespDto>> queryParam(
            CsLogicWarehouseParamQueryDto csLogicWarehouseParamQueryDto) {

        // Uses the same element type as queryPageInfo but returns a plain list without paging
        // metadata.
        List<CsLogicWarehousePageRespDto> resultList = csLogicWarehouseExposedQueryService.queryParam(csLogicWarehouseParamQueryDto);

        return new RestResponse<>(resultList);
    }

    @Override
    public RestResponse<List<CsLogicRelChannelWarehouseRespDto>> queryLogicRelChannelWarehouse(
            List<String> logicWarehouseList) {

        // One request covers several logic warehouses, given as a list of codes.
        List<CsLogicRelChannelWarehouseRespDto> resultList = csLogicWarehouseExposedQueryService.queryLogicRelChannelWarehouse(logicWarehouseList);

        return new RestResponse<>(resultList);
    }

    @Override
    public RestResponse<CsLogicWarehouseRespDto> queryWarehouseTypeByCode(String warehouseCode) {

        CsLogicWarehouseRespDto resultList = csLogicWarehouseExposedQueryService.queryWarehouseTypeByCode(warehouseCode);

        return new RestResponse<>(resultList);
    }

    @Override
    public RestResponse<CsLogicWarehousePageRespDto> queryByCode(String code) {
        return new RestResponse<>(csLogicWarehouseExposedQueryService.queryByCode(code));
    }
}
