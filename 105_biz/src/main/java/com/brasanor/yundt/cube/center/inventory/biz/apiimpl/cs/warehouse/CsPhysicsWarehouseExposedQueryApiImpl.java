/*
 * Spring service bean that answers the exposed physical-warehouse queries. Each request is passed
 * to ICsPhysicsWarehouseExposedQueryService and the result is wrapped in a RestResponse, with no
 * validation or logging of its own. CsPhysicsWarehouseExposedApiImpl forwards its detail,
 * logic-warehouse and paged queries here.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.warehouse;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsPhysicsWarehouseExposedQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsPhysicsWarehouseExposedQueryService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseLogicDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehousePageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsPhysicsWarehouseDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsPhysicsWarehouseLogicDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsPhysicsWarehousePageRespDto;
import com.github.pagehelper.PageInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p> 物理仓暴露查询管理(实现类)
 *
 */
@Service(value = "csPhysicsWarehouseExposedQueryApiImpl")
public class CsPhysicsWarehouseExposedQueryApiImpl implements ICsPhysicsWarehouseExposedQueryApi {
    private static Logger logger = LoggerFactory.getLogger(CsPhysicsWarehouseExposedQueryApiImpl.class);

    /**
     * The single collaborator: every query in this class is answered by it.
     */
    @Autowired
    private ICsPhysicsWarehouseExposedQueryService csPhysicsWarehouseExposedQueryService;

    @Override
    public RestResponse<CsPhysicsWarehouseDetailRespDto> queryDetailById(Long id) {
        // The id goes to the service unchecked, so a null or non-positive id is handled there.
        CsPhysicsWarehouseDetailRespDto csPhysicsWarehouseDetailRespDto = csPhysicsWarehouseExposedQueryService.queryDetailById(id);
        return new RestResponse<>(csPhysicsWarehouseDetailRespDto);
    }

    @Override
    public RestResponse<PageInfo<CsPhysicsWarehouseLogicDetailRespDto>> queryLogicInfo(CsPhysicsWarehouseLogicDetailReqDto csPhysicsWarehouseLogicDetailReqDto) {
        // The service returns a PageInfo, so paging values must travel inside the request dto.
        PageInfo<CsPhysicsWarehouseLogicDetailRespDto> pageInfo = csPhysicsWarehouseExposedQueryService.queryLogicInfo(csPhysicsWarehouseLogicDetailReqDto);
        return new RestResponse<>(pageInfo);
    }

    @Override
    public RestResponse<PageInfo<CsPhysicsWarehousePageRespDto>> queryPageInfo(CsPhysicsWarehousePageQueryDto csPhysicsWarehousePageQueryDto) {
        // Same pass-through as above, here for the paged list of physical warehouses.
        PageInfo<CsPhysicsWarehousePageRespDto> pageInfo = csPhysicsWarehouseExposedQueryService.queryPageInfo(csPhysicsWarehousePageQueryDto);
        return new RestResponse<>(pageInfo);
    }
}
