package com.brasanor.yundt.cube.center.inventory.api.cs.warehouse;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseExposedAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseLogicDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehousePageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseParamQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsPhysicsWarehouseDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsPhysicsWarehouseLogicDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsPhysicsWarehousePageRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 物理仓暴露给PCP应用层的相关操作接口
 */
@Api(tags = "物理仓暴露给PCP应用层的相关操作接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csPhysicsWarehouseExposed", url = "${yundt.cube.center.inventory.api:}" )
public interface ICsPhysicsWarehouseExposedApi {

    /**
     * 新增物理仓仓库
     *
     * @param dto
     */
    @PostMapping(value = "/addPhysicsWarehouse", produces = "application/json")
    @ApiOperation(value = "新增物理仓仓库", notes = "新增物理仓仓库")
    RestResponse<Long> addPhysicsWarehouse(@RequestBody CsPhysicsWarehouseExposedAddReqDto dto);

    /**
     * 编辑物理仓仓库
     *
     * @param dto
     */
    @PostMapping(value = "/updatePhysicsWarehouse", produces = "application/json")
    @ApiOperation(value = "编辑物理仓仓库", notes = "编辑物理仓仓库")
    RestResponse<Boolean> updatePhysicsWarehouse(@RequestBody CsPhysicsWarehouseExposedAddReqDto dto);



    /**
     * 根据id查询物理仓详情
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}/queryDetailById", produces = "application/json")
    @ApiOperation(value = "根据id查询物理仓详情", notes = "根据id查询物理仓详情")
    RestResponse<CsPhysicsWarehouseDetailRespDto> queryDetailById(@PathVariable(name = "id") Long id);


    /**
     * 物理仓详情查询关联逻辑仓信息
     *
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/queryLogicInfo", produces = "application/json")
    @ApiOperation(value = "物理仓详情查询关联逻辑仓信息", notes = "物理仓详情查询关联逻辑仓信息")
    RestResponse<PageInfo<CsPhysicsWarehouseLogicDetailRespDto>> queryLogicInfo(@RequestBody CsPhysicsWarehouseLogicDetailReqDto reqDto);


    /**
     * 物理仓分页列表查询
     *
     * @param queryDto
     */
    @PostMapping(value = "/queryPageInfo", produces = "application/json")
    @ApiOperation(value = "物理仓分页列表查询", notes = "物理仓分页列表查询")
    RestResponse<PageInfo<CsPhysicsWarehousePageRespDto>> queryPageInfo(@RequestBody CsPhysicsWarehousePageQueryDto queryDto);



    /**
     * 物理仓参数列表查询
     *
     * @param queryDto
     */
    @PostMapping(value = "/queryParam", produces = "application/json")
    @ApiOperation(value = "物理仓参数列表查询", notes = "物理仓参数列表查询")
    RestResponse<List<CsPhysicsWarehousePageRespDto>> queryParam(@RequestBody CsPhysicsWarehouseParamQueryDto queryDto);

    /**
     * 批量修改物理仓状态
     *
     * @param ids    物理仓id，逗号分隔
     * @param status 仓库状态
     */
    @PostMapping(value = "/modifyPhysicalWarehouseStatus", produces = "application/json")
    @ApiOperation(value = "批量修改物理仓状态", notes = "批量修改物理仓状态")
    RestResponse<Void> modifyPhysicalWarehouseStatus(@RequestParam("ids") String ids, @RequestParam("status") String status);
}
