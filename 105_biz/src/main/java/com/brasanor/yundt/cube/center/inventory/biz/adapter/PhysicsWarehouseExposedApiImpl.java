/*
 * Forwards each call of the exposed physical-warehouse API to one of two injected services and
 * wraps the result in a RestResponse. Writes and status changes go to
 * csPhysicsWarehouseExposedService. The detail, logic-info, page and parameter queries go to
 * csPhysicsWarehouseExposedQueryService. No method here logs or checks its input, so all
 * validation rests with the services. The fields are protected so that concrete subclasses reuse
 * the injected services.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsPhysicsWarehouseExposedApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsPhysicsWarehouseExposedQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsPhysicsWarehouseExposedService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseExposedAddReqDto;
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

/**
 * <p>
 *
 *          API接口实现
 * </p>
 *
 */
public abstract class PhysicsWarehouseExposedApiImpl implements ICsPhysicsWarehouseExposedApi {

    private static final Logger log = LoggerFactory.getLogger(PhysicsWarehouseExposedApiImpl.class);

    @Autowired
    protected ICsPhysicsWarehouseExposedService csPhysicsWarehouseExposedService;

    @Autowired
    protected ICsPhysicsWarehouseExposedQueryService csPhysicsWarehouseExposedQueryService;

    @Override
    public RestResponse<Long> addPhysicsWarehouse(CsPhysicsWarehouseExposedAddReqDto csPhysicsWarehouseExposedAddReqDto) {
        // The request is handed over as is, and the Long the service returns is wrapped for the
        // caller.
        Long physicsWarehouseId = csPhysicsWarehouseExposedService.addPhysicsWarehouse(csPhysicsWarehouseExposedAddReqDto);
        return new RestResponse<>(physicsWarehouseId);
    }

    @Override
    public RestResponse<Boolean> updatePhysicsWarehouse(CsPhysicsWarehouseExposedAddReqDto csPhysicsWarehouseExposedAddReqDto) {
        // Add and update take the same request DTO type. The Boolean flag from the service is
        // passed back unchanged.
        Boolean updateFlag = csPhysicsWarehouseExposedService.updatePhysicsWarehouse(csPhysicsWarehouseExposedAddReqDto);
        return new RestResponse<>(updateFlag);
    }

    @Override
    public RestResponse<CsPhysicsWarehouseDetailRespDto> queryDetailById(Long id) {
        // The id is not checked here, unlike queryByPrimaryKey in PhysicsWarehouseApiImpl.
        // Handling of a null or unknown id is left to the service.
        CsPhysicsWarehouseDetailRespDto csPhysicsWarehouseDetailRespDto = csPhysicsWarehouseExposedQueryService.queryDetailById(id);
        return new RestResponse<>(csPhysicsWarehouseDetailRespDto);
    }

    @Override
    public RestResponse<PageInfo<CsPhysicsWarehouseLogicDetailRespDto>> queryLogicInfo(CsPhysicsWarehouseLogicDetailReqDto csPhysicsWarehouseLogicDetailReqDto) {
        // The service builds the page, and this layer only wraps the PageInfo.
        PageInfo<CsPhysicsWarehouseLogicDetailRespDto> pageInfo = csPhysicsWarehouseExposedQueryService.queryLogicInfo(csPhysicsWarehouseLogicDetailReqDto);
        return new RestResponse<>(pageInfo);
    }

    @Override
    public RestResponse<PageInfo<CsPhysicsWarehousePageRespDto>> queryPageInfo(CsPhysicsWarehousePageQueryDto csPhysicsWarehousePageQueryDto) {
        PageInfo<CsPhysicsWarehousePageRespDto> pageInfo = csPhysicsWarehouseExposedQueryService.queryPageInfo(csPhysicsWarehousePageQueryDto);
        return new RestResponse<>(pageInfo);
    }

    @Override
    public RestResponse<List<CsPhysicsWarehousePageRespDto>> queryParam(CsPhysicsWarehouseParamQueryDto csPhysicsWarehouseParamQueryDto) {
        // Returns the same row type as queryPageInfo, but as an unpaged list.
        List<CsPhysicsWarehousePageRespDto> resultList = csPhysicsWarehouseExposedQueryService.queryParam(csPhysicsWarehouseParamQueryDto);
        return new RestResponse<>(resultList);
    }

    @Override
    public RestResponse<Void> modifyPhysicalWarehouseStatus(String ids, String status) {
        // ids and status arrive as raw strings and are passed on without parsing. Their format is
        // whatever the service accepts.
        csPhysicsWarehouseExposedService.modifyPhysicalWarehouseStatus(ids, status);
        return RestResponse.VOID;
    }

}
