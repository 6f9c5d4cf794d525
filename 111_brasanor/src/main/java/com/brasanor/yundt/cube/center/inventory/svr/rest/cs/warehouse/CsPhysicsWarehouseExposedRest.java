/*
 * Exposes physical-warehouse queries and writes under /v2/csPhysicsWarehouseExposed. It implements
 * a query interface and a command interface and forwards each call to an injected bean of the
 * matching interface. No method here logs, validates with @Validated or checks an id. Every
 * request reaches its delegate exactly as Spring bound it, and the delegate's RestResponse is
 * returned unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.warehouse;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsPhysicsWarehouseExposedApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsPhysicsWarehouseExposedQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseExposedAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseLogicDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehousePageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsPhysicsWarehouseDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsPhysicsWarehouseLogicDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsPhysicsWarehousePageRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseParamQueryDto;
import java.util.List;

@Api(tags = "V2:物理仓暴露给PCP应用层的相关查询接口")
@RestController
@RequestMapping("/v2/csPhysicsWarehouseExposed")
public class CsPhysicsWarehouseExposedRest implements ICsPhysicsWarehouseExposedQueryApi, ICsPhysicsWarehouseExposedApi {

    private static Logger logger = LoggerFactory.getLogger(CsPhysicsWarehouseExposedRest.class);

    /**
     * Serves the three read methods queryDetailById, queryLogicInfo and queryPageInfo.
     */
    @Autowired
    private ICsPhysicsWarehouseExposedQueryApi csPhysicsWarehouseExposedQueryApi;

    /**
     * Serves addPhysicsWarehouse, updatePhysicsWarehouse, queryParam and
     * modifyPhysicalWarehouseStatus. queryParam is a read that still goes through this command
     * delegate.
     */
    @Autowired
    private ICsPhysicsWarehouseExposedApi csPhysicsWarehouseExposedApi;
    /**
     * 根据id 查询物理仓库详情
     * @param id
     * @return
     */
    @Override
    public RestResponse<CsPhysicsWarehouseDetailRespDto> queryDetailById(@PathVariable(value = "id") Long id) {
    // The path id is forwarded without the positive-id check that the other controllers in this
    // package apply.
    return csPhysicsWarehouseExposedQueryApi.queryDetailById(id);
    }

    /**
     * 分页查询 逻辑仓
     * @param csPhysicsWarehouseLogicDetailReqDto
     * @return
     */
    @Override
    public RestResponse<PageInfo<CsPhysicsWarehouseLogicDetailRespDto>> queryLogicInfo(@RequestBody CsPhysicsWarehouseLogicDetailReqDto csPhysicsWarehouseLogicDetailReqDto) {
    // The result is a PageHelper PageInfo, which carries the page's list together with paging
    // totals.
    return csPhysicsWarehouseExposedQueryApi.queryLogicInfo(csPhysicsWarehouseLogicDetailReqDto);
    }

    /**
     * 分页查询 物理仓 基本信息
     * @param  csPhysicsWarehousePageQueryDto
     * @return
     */
    @Override
    public RestResponse<PageInfo<CsPhysicsWarehousePageRespDto>> queryPageInfo(@RequestBody CsPhysicsWarehousePageQueryDto csPhysicsWarehousePageQueryDto) {
        return csPhysicsWarehouseExposedQueryApi.queryPageInfo(csPhysicsWarehousePageQueryDto);
    }

    /**
     * 新增物理仓
     *
     * @param csPhysicsWarehouseExposedAddReqDto
     * @return
     */
    @Override
    public RestResponse<Long> addPhysicsWarehouse(@RequestBody CsPhysicsWarehouseExposedAddReqDto csPhysicsWarehouseExposedAddReqDto) {
        // The new warehouse's id comes back from the delegate as a Long.
        return csPhysicsWarehouseExposedApi.addPhysicsWarehouse(csPhysicsWarehouseExposedAddReqDto);
    }

    /**
     * 更新物理仓
     *
     * @param csPhysicsWarehouseExposedAddReqDto
     * @return
     */
    @Override
    public RestResponse<Boolean> updatePhysicsWarehouse(@RequestBody CsPhysicsWarehouseExposedAddReqDto csPhysicsWarehouseExposedAddReqDto) {
        // Takes the same CsPhysicsWarehouseExposedAddReqDto as addPhysicsWarehouse, so create and
        // update share one request type. The Boolean result comes from the delegate.
        return csPhysicsWarehouseExposedApi.updatePhysicsWarehouse(csPhysicsWarehouseExposedAddReqDto);
    }

    /**
     * Unlike queryPageInfo, this returns a plain unpaged List of the same response type.
     */
    @Override
    public RestResponse<List<CsPhysicsWarehousePageRespDto>> queryParam(@RequestBody CsPhysicsWarehouseParamQueryDto queryDto) {
        return csPhysicsWarehouseExposedApi.queryParam(queryDto);
    }

    @Override
    public RestResponse<Void> modifyPhysicalWarehouseStatus(String ids, String status) {
        // ids and status are both plain strings handed on as received, and the delegate decides
        // how ids is split and which status values it accepts.
        return csPhysicsWarehouseExposedApi.modifyPhysicalWarehouseStatus(ids, status);
    }
}
