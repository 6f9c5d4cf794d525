/*
 * Spring service bean behind the exposed physical-warehouse API. Adds, updates and status changes
 * go to ICsPhysicsWarehouseExposedService. Detail, logic-warehouse and paged queries are forwarded
 * to the CsPhysicsWarehouseExposedQueryApiImpl bean, while the parameter query calls
 * ICsPhysicsWarehouseExposedQueryService directly. No method checks its input here, so validation
 * is left to those services.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.warehouse;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsPhysicsWarehouseExposedApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsPhysicsWarehouseExposedService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseExposedAddReqDto;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsPhysicsWarehouseExposedQueryService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseLogicDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehousePageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseParamQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsPhysicsWarehouseDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsPhysicsWarehouseLogicDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsPhysicsWarehousePageRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p> 物理仓暴露管理(实现类)
 *
 */
@Service(value = "csPhysicsWarehouseExposedApiImpl")
public class CsPhysicsWarehouseExposedApiImpl implements ICsPhysicsWarehouseExposedApi {
    private static Logger logger = LoggerFactory.getLogger(CsPhysicsWarehouseExposedApiImpl.class);

    /**
     * Handles the write-side calls: add, update and status change.
     */
    @Autowired
    private ICsPhysicsWarehouseExposedService csPhysicsWarehouseExposedService;

    @Override
    public RestResponse<Long> addPhysicsWarehouse(CsPhysicsWarehouseExposedAddReqDto csPhysicsWarehouseExposedAddReqDto) {
        // Returns the id the service reports for the newly added physical warehouse.
        Long physicsWarehouseId = csPhysicsWarehouseExposedService.addPhysicsWarehouse(csPhysicsWarehouseExposedAddReqDto);
        return new RestResponse<>(physicsWarehouseId);
    }

    @Override
    public RestResponse<Boolean> updatePhysicsWarehouse(CsPhysicsWarehouseExposedAddReqDto csPhysicsWarehouseExposedAddReqDto) {
        // The service's Boolean result is wrapped unchanged, so the caller sees exactly what the
        // service decided.
        Boolean updateFlag = csPhysicsWarehouseExposedService.updatePhysicsWarehouse(csPhysicsWarehouseExposedAddReqDto);
        return new RestResponse<>(updateFlag);
    }

    /**
     * Forwarding to this bean means the detail, logic-warehouse and page queries return exactly
     * what it builds.
     */
    @Autowired
    private CsPhysicsWarehouseExposedQueryApiImpl csPhysicsWarehouseExposedQueryApiImpl;
    /**
     * Used only by queryParam, which returns the full matching list rather than a page.
     */
    @Autowired
    private ICsPhysicsWarehouseExposedQueryService csPhysicsWarehouseExposedQueryService;

    @Override
    public RestResponse<CsPhysicsWarehouseDetailRespDto> queryDetailById(Long id) {
        return csPhysicsWarehouseExposedQueryApiImpl.queryDetailById(id);
    }

    @Override
    public RestResponse<PageInfo<CsPhysicsWarehouseLogicDetailRespDto>> queryLogicInfo(CsPhysicsWarehouseLogicDetailReqDto reqDto) {
        return csPhysicsWarehouseExposedQueryApiImpl.queryLogicInfo(reqDto);
    }

    @Override
    public RestResponse<PageInfo<CsPhysicsWarehousePageRespDto>> queryPageInfo(CsPhysicsWarehousePageQueryDto queryDto) {
        return csPhysicsWarehouseExposedQueryApiImpl.queryPageInfo(queryDto);
    }

    @Override
    public RestResponse<List<CsPhysicsWarehousePageRespDto>> queryParam(CsPhysicsWarehouseParamQueryDto queryDto) {
        // Both this list and the page query above carry CsPhysicsWarehousePageRespDto items, so
        // callers get one row type from either.
        return new RestResponse<>(csPhysicsWarehouseExposedQueryService.queryParam(queryDto));
    }

    @Override
    public RestResponse<Void> modifyPhysicalWarehouseStatus(String ids, String status) {
        // ids and status are handed over as raw strings. How ids is split and which status values
        // are accepted is decided by the service.
        csPhysicsWarehouseExposedService.modifyPhysicalWarehouseStatus(ids, status);
        return RestResponse.VOID;
    }
}
