package com.brasanor.yundt.cube.center.inventory.api.cs.other;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsRelWarehouseShipmentAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsRelWarehouseShipmentGenerateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsRelWarehouseShipmentUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 仓库物流商表 Api接口
 * </p>
 *
 */
@Api(tags = "CsRelWarehouseShipment接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/csRelWarehouseShipment", url = "${yundt.cube.center.inventory.api:}")
public interface ICsRelWarehouseShipmentApi {

    /**
     * 添加
     *
     * @param addReqDto 添加参数
     * @return 主键
     */
    @PostMapping(value = "", produces = "application/json")
    @ApiOperation(value = "添加", notes = "添加")
    RestResponse<Long> add(@Validated @RequestBody CsRelWarehouseShipmentAddReqDto addReqDto);

    /**
     * 修改
     *
     * @param id        key
     * @param updateReqDto 修改参数
     * @return 结果
     */
    @PostMapping(value = "/{id}/update", produces = "application/json")
    @ApiOperation(value = "修改", notes = "修改")
    RestResponse<Void> update(@PathVariable("id") Long id, @Validated @RequestBody CsRelWarehouseShipmentUpdateReqDto updateReqDto);

    /**
     * 删除
     *
     * @param id key
     * @return 结果
     */
    @PostMapping(value = "/{id}/delete", produces = "application/json")
    @ApiOperation(value = "删除", notes = "删除")
    RestResponse<Void> delete(@PathVariable("id") Long id);


    /**
     *
     * 新增仓库物流管理信息
     *
     * @param csRelWarehouseShipmentGenerateReqDto
     *          仓库物流管理信息对象
     * @return java.lang.Boolean
     */
    @PostMapping(value = "/generateRelInfo", produces = "application/json")
    @ApiOperation(value = "新增仓库物流管理信息", notes = "新增仓库物流管理信息")
    RestResponse<Boolean> generateRelInfo(@Validated @RequestBody CsRelWarehouseShipmentGenerateReqDto csRelWarehouseShipmentGenerateReqDto);


    /**
     *
     *
     * 根据仓库编码删除仓库物流管理信息
     *
     * @param warehouseCode
     *            仓库编码
     */
    @PostMapping(value = "/{warehouseCode}/deleteRelInfo", produces = "application/json")
    @ApiOperation(value = "根据仓库编码删除仓库物流管理信息", notes = "根据仓库编码删除仓库物流管理信息")
    RestResponse<Void> deleteRelInfo(@PathVariable("warehouseCode") String warehouseCode);


    /**
     *
     * 编辑仓库物流管理信息
     *
     * @param csRelWarehouseShipmentGenerateReqDto
     *          仓库物流管理信息对象
     * @return java.lang.Boolean
     */
    @PostMapping(value = "/editRelInfo", produces = "application/json")
    @ApiOperation(value = "编辑仓库物流管理信息", notes = "编辑仓库物流管理信息")
    RestResponse<Boolean> editRelInfo(@Validated @RequestBody CsRelWarehouseShipmentGenerateReqDto csRelWarehouseShipmentGenerateReqDto);
}
