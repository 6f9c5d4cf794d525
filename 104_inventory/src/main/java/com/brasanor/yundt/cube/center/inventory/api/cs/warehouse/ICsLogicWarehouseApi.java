/*
 * Declares the Feign client for logic warehouse operations, bound to the base path
 * /v2/csLogicWarehouse on the service named by yundt.cube.center.inventory.api.name, which
 * defaults to yundt-cube-center-inventory. Unless yundt.cube.center.inventory.api is set, the url
 * is empty and calls are routed by that service name. Every call returns its payload wrapped in
 * RestResponse. All writes go out as POST, and update and delete put the target id in the path
 * before the action, so updating id 7 posts to /v2/csLogicWarehouse/7/update. Single-record reads
 * use GET, while filtered and paged queries POST a CsLogicWarehouseQueryDto and get back a List or
 * a PageInfo of CsLogicWarehouseRespDto.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.warehouse;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.WarehouseAddReqDto;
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
 * @Description: CsLogicWarehouse接口
 */
@Api(tags = "CsLogicWarehouse接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csLogicWarehouse", url = "${yundt.cube.center.inventory.api:}" )
public interface ICsLogicWarehouseApi {

    /**
     * 添加
     *
     * @param dto
     * @return
     */
    @PostMapping(value = "", produces = "application/json")
    @ApiOperation(value = "添加", notes = "添加")
    RestResponse<Long> add(@Validated @RequestBody CsLogicWarehouseAddReqDto dto);

    /**
     * 修改
     *
     * @param id  主键
     * @param dto
     * @return
     */
    @PostMapping(value = "/{id}/update", produces = "application/json")
    @ApiOperation(value = "修改", notes = "修改")
    RestResponse<Void> update(@PathVariable(name = "id") Long id, @Validated @RequestBody CsLogicWarehouseUpdateReqDto dto);

    /**
     * 删除
     *
     * @param id
     * @return
     */
    @PostMapping(value = "/{id}/delete", produces = "application/json")
    @ApiOperation(value = "删除", notes = "删除")
    RestResponse<Void> delete(@PathVariable(name = "id") Long id);

    /**
     * 新增逻辑仓库
     *
     * @param dto
     * @return
     */
    @PostMapping(value = "/addLogicWarehouse", produces = "application/json")
    @ApiOperation(value = "新增逻辑仓库", notes = "新增逻辑仓库")
    RestResponse<Long> addLogicWarehouse(@Validated @RequestBody CsLogicWarehouseAddReqDto dto);

    /**
     * 新增逻辑和物理仓库
     *
     * @param dto
     * @return
     */
    @PostMapping("/addLogicAndPhysicsWarehouse")
    @ApiOperation(value = "新增逻辑和物理仓库", notes = "新增逻辑和物理仓库")
    RestResponse<Long> addLogicAndPhysicsWarehouse(@RequestBody WarehouseAddReqDto dto);

    /**
     * 批量新增逻辑和物理仓库
     *
     * @param dtoList
     * @return
     */
    @PostMapping("/batchAddLogicAndPhysicsWarehouse")
    @ApiOperation(value = "批量新增逻辑和物理仓库", notes = "批量新增逻辑和物理仓库")
    RestResponse<Void> batchAddLogicAndPhysicsWarehouse(@RequestBody List<WarehouseAddReqDto> dtoList);

    /**
     * 根据id查询信息
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = "application/json")
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    RestResponse<CsLogicWarehouseRespDto> queryByPrimaryKey(@PathVariable(name = "id") Long id);

    /**
     * 分页查询
     *
     * @param dto
     * @return
     */
    @PostMapping(value = "/page", produces = "application/json")
    @ApiOperation(value = "分页查询逻辑仓库", notes = "分页查询")
    RestResponse<PageInfo<CsLogicWarehouseRespDto>> queryByPage(@Validated @RequestBody CsLogicWarehouseQueryDto dto);

    /**
     * 查询仓库集合
     *
     * @param dto
     * @return
     */
    @PostMapping(value = "/queryByParam", produces = "application/json")
    @ApiOperation(value = "查询仓库集合", notes = "查询仓库集合")
    RestResponse<List<CsLogicWarehouseRespDto>> queryByParam(@Validated @RequestBody CsLogicWarehouseQueryDto dto);

    /**
     * 根据组织id查询关联的默认退货仓信息
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/queryReturnWarehouseByOrganizationId", produces = "application/json")
    @ApiOperation(value = "根据组织id查询关联的默认退货仓信息", notes = "根据组织id查询关联的默认退货仓信息")
    RestResponse<CsLogicWarehouseRespDto> queryReturnWarehouseByOrganizationId(@RequestParam(name = "organizationId") Long id);

    /**
     * Looks up one logic warehouse by code with a GET that sends only the code, as the query
     * parameter warehouseCode, so code W01 becomes
     * /v2/csLogicWarehouse/queryByCodeAndFlag?warehouseCode=W01. The reply is a single
     * CsLogicWarehouseRespDto inside RestResponse, the same shape that queryByPrimaryKey and
     * queryReturnWarehouseByOrganizationId return, so callers can unwrap all three the same way.
     * Unlike queryByPrimaryKey, the key goes in the query string rather than the path.
     */
    @GetMapping(value = "/queryByCodeAndFlag", produces = "application/json")
    @ApiOperation(value = "根据仓库编码获取仓库信息", notes = "根据仓库编码获取仓库信息")
    RestResponse<CsLogicWarehouseRespDto> queryByCodeAndFlag(@RequestParam("warehouseCode") String warehouseCode);
}
