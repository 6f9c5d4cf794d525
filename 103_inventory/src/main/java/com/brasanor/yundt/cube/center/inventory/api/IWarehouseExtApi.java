package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.OaWarehouseExtReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.WarehouseExtLogicReqDto;
import com.mj.center.inventory.api.dto.request.WarehouseExtReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 仓库 服务类
 * api接口
 * </p>
 *
 */
@Api(tags = "库存中心: 仓库服务")
@FeignClient(contextId = "com-mj-center-inventory-api-IWarehouseExtApi", name = "${mj.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/warehouse/ext", url = "${brasanor.yundt.cube.center.inventory:}")
public interface IWarehouseExtApi {

    /**
     * 新增仓库
     *
     * @param warehouseExtReqDto
     * @return
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增仓库", notes = "新增仓库")
    RestResponse<Long> addWarehouseExt(@RequestBody WarehouseExtReqDto warehouseExtReqDto);

    /**
     * 修改仓库
     *
     * @param warehouseExtReqDto
     * @return
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改仓库", notes = "修改仓库")
    RestResponse<Void> modifyWarehouseExt(@RequestBody WarehouseExtReqDto warehouseExtReqDto);

    /**
     * 根据传入id集合删除仓库
     *
     * @param idSetStr
     * @param instanceId
     * @return
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除仓库", notes = "删除仓库")
    RestResponse<Void> removeWarehouseExt(@PathVariable(value = "ids") String idSetStr, @RequestParam(value = "instanceId") Long instanceId);

    /**
     * OA新增实体仓库
     *
     * @param requests
     * @return
     */
    @PostMapping(value = "/oaAdd")
    @ApiOperation(value = "Oa新增实体仓库", notes = "Oa新增实体仓库")
    RestResponse<Void> oaAddWarehouseExt(@RequestBody(required = true) @Validated List<OaWarehouseExtReqDto> requests);

    /**
     * 修改仓库阀值仓库
     *
     * @param id
     * @param deliverThresholdValue
     * @return
     */
    @PutMapping(value = "/{id}")
    @ApiOperation(value = "修改仓库阀值仓库", notes = "修改仓库阀值仓库")
    RestResponse<Void> modifyWarehouseExtByThreshold(@PathVariable(value = "id") Long id, @RequestParam(value = "deliverThresholdValue") Integer deliverThresholdValue);

    /**
     * 新增逻辑仓
     *
     * @param warehouseExtLogicReqDto
     * @return
     */
    @PostMapping(value = "/logicAdd")
    @ApiOperation(value = "新增逻辑仓", notes = "新增逻辑仓")
    RestResponse<Long> addLogicWarehouse(@RequestBody @Validated WarehouseExtLogicReqDto warehouseExtLogicReqDto);

    /**
     * 编辑逻辑仓
     *
     * @param warehouseExtReqDto
     * @return
     */
    @PutMapping(value = "/logicModify")
    @ApiOperation(value = "编辑逻辑仓", notes = "编辑逻辑仓")
    RestResponse<Long> modifyWarehouse(@RequestBody @Validated WarehouseExtLogicReqDto warehouseExtReqDto);

    /**
     * 阀值是否开启
     *
     * @param id
     * @param deliverCheck
     * @return
     */
    @PutMapping(value = "/ext/check/{id}")
    @ApiOperation(value = "阀值是否开启", notes = "修改仓库信息 deliverCheck = 阀值是否开启")
    RestResponse<Void> modifyWarehouseExtByCheck(@PathVariable(value = "id") Long id, @RequestParam(value = "deliverCheck") Integer deliverCheck);
}
