/*
 * Declares a second Feign client for logic warehouses under the base path
 * /v2/csLogicWarehouseExposed. It uses the same service-name and url properties as
 * ICsLogicWarehouseApi, so both clients resolve to the same service and differ only by path.
 * Adding returns the new record's Long id and updating returns a Boolean, and both post a
 * CsLogicWarehouseExposedAddReqDto. Detail reads return a CsLogicWarehouseDetailRespDto, looked up
 * by id in the path or by code in the query. queryByCode instead puts the code in the path and
 * returns the CsLogicWarehousePageRespDto that the paged and list queries also use, and only
 * queryLogicRelChannelWarehouse marks its body @Validated.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.warehouse;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseExposedAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehousePageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseParamQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicRelChannelWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehousePageRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 逻辑仓暴露给PCP应用层的相关操作接口
 */
@Api(tags = "逻辑仓暴露给PCP应用层的相关操作接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csLogicWarehouseExposed", url = "${yundt.cube.center.inventory.api:}" )
public interface ICsLogicWarehouseExposedApi {

    /**
     * 新增逻辑仓仓库
     *
     * @param dto
     */
    @PostMapping(value = "/addLogicWarehouse", produces = "application/json")
    @ApiOperation(value = "新增逻辑仓仓库", notes = "新增逻辑仓仓库")
    RestResponse<Long> addLogicWarehouse(@RequestBody CsLogicWarehouseExposedAddReqDto dto);

    /**
     * 编辑逻辑仓仓库
     *
     * @param dto
     */
    @PostMapping(value = "/updatePhysicsWarehouse", produces = "application/json")
    @ApiOperation(value = "编辑物理仓仓库", notes = "编辑物理仓仓库")
    RestResponse<Boolean> updateLogicWarehouse(@RequestBody CsLogicWarehouseExposedAddReqDto dto);



    /**
     * 根据id查询逻辑仓详情
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}/queryDetailById", produces = "application/json")
    @ApiOperation(value = "根据id查询逻辑仓详情", notes = "根据id查询逻辑仓详情")
    RestResponse<CsLogicWarehouseDetailRespDto> queryDetailById(@PathVariable(name = "id") Long id);


    /**
     * 根据code查询逻辑仓详情
     *
     * @param code
     * @return
     */
    @GetMapping(value = "/queryDetailByCode", produces = "application/json")
    @ApiOperation(value = "根据编码查询逻辑仓详情", notes = "根据编码查询逻辑仓详情")
    RestResponse<CsLogicWarehouseDetailRespDto> queryDetailByCode(@RequestParam(name = "code") String code);

    /**
     * 逻辑仓分页列表查询
     *
     * @param queryDto
     */
    @PostMapping(value = "/queryPageInfo", produces = "application/json")
    @ApiOperation(value = "逻辑仓分页列表查询", notes = "逻辑仓分页列表查询")
    RestResponse<PageInfo<CsLogicWarehousePageRespDto>> queryPageInfo(@RequestBody CsLogicWarehousePageQueryDto queryDto);



    /**
     * 逻辑仓根据参数进行列表查询
     *
     * @param queryDto
     */
    @PostMapping(value = "/queryParam", produces = "application/json")
    @ApiOperation(value = "逻辑仓根据参数进行列表查询", notes = "逻辑仓根据参数进行列表查询")
    RestResponse<List<CsLogicWarehousePageRespDto>> queryParam(@RequestBody CsLogicWarehouseParamQueryDto queryDto);

    /**
     * 批量根据逻辑仓编码，查询关联的渠道仓信息
     *
     * @param warehouseCodes
     * @return
     */
    @PostMapping(value = "/queryLogicRelChannelWarehouse", produces = "application/json")
    @ApiOperation(value = "批量根据逻辑仓编码，查询关联的渠道仓信息", notes = "批量根据逻辑仓编码，查询关联的渠道仓信息")
    RestResponse<List<CsLogicRelChannelWarehouseRespDto>> queryLogicRelChannelWarehouse(@Validated @RequestBody List<String> warehouseCodes);


    /**
     * 根据逻辑仓编码查询逻辑仓主体信息
     *
     * @param warehouseCode
     * @return
     */
    @GetMapping(value = "/queryWarehouseTypeByCode", produces = "application/json")
    @ApiOperation(value = "根据逻辑仓编码查询逻辑仓主体信息", notes = "根据逻辑仓编码查询逻辑仓主体信息")
    RestResponse<CsLogicWarehouseRespDto> queryWarehouseTypeByCode(@RequestParam("warehouseCode") String warehouseCode);


    /**
     * 根据code查询逻辑仓
     *
     * @return
     */
    @GetMapping(value = "/queryByCode/{code}", produces = "application/json")
    @ApiOperation(value = "根据code查询逻辑仓", notes = "根据code查询逻辑仓")
    RestResponse<CsLogicWarehousePageRespDto> queryByCode(@PathVariable(name = "code") String code);

    /**
     * Changes the status of several warehouses in one POST. The ids go in the body as a JSON array
     * of strings and the status goes in the query string, so ids ["11","12"] with status s are
     * sent to /v2/csLogicWarehouseExposed/modifyPhysicalWarehouseStatus?status=s with body
     * ["11","12"]. ICsPhysicsWarehouseExposedApi has a method with the same route name under
     * /v2/csPhysicsWarehouseExposed, but there the ids travel as one comma-separated query
     * parameter and nothing is returned, so callers cannot use the two the same way. Here the
     * reply carries a List of String.
     */
    @PostMapping(value = "/modifyPhysicalWarehouseStatus", produces = "application/json")
    @ApiOperation(value = "批量修改物理仓状态", notes = "批量修改物理仓状态")
    RestResponse<List<String>> modifyPhysicalWarehouseStatus(@RequestBody List<String> ids, @RequestParam("status") String status);

}
