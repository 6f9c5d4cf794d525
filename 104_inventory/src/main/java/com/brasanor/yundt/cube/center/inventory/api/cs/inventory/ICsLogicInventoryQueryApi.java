package com.brasanor.yundt.cube.center.inventory.api.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryQueryOtherBatchDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryRespDto;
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

/**
 * <p>逻辑仓库商品库存表服务</p>
 */
@Api(tags = "CsLogicInventory接口")
@FeignClient(value = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csLogicInventory", url = "${yundt.cube.center.inventory.api:}")
public interface ICsLogicInventoryQueryApi {

    /**
     * 根据id查询信息
     *
     * @param id 主键id
     * @return CsLogicInventoryRespDto 单个数据集
     */
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = {"application/json"})
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    RestResponse<CsLogicInventoryRespDto> queryByPrimaryKey(@PathVariable(value = "id") Long id);

    /**
     * 分页查询逻辑仓货品库存
     *
     * @param csLogicInventoryQueryDto 查询条件
     * @return PageInfo<CsLogicInventoryRespDto> 数据列表
     */
    @PostMapping(value = "/page", produces = {"application/json"})
    @ApiOperation(value = "分页查询逻辑仓货品库存", notes = "分页查询逻辑仓货品库存")
    RestResponse<PageInfo<CsLogicInventoryRespDto>> queryByPage(@Validated @RequestBody CsLogicInventoryQueryDto csLogicInventoryQueryDto);

    /**
     * 参数查询
     *
     * @param csLogicInventoryQueryDto 查询条件
     * @return List<CsLogicInventoryRespDto> 数据列表
     */
    @PostMapping(value = "/queryByParam", produces = {"application/json"})
    @ApiOperation(value = "参数查询", notes = "参数查询")
    RestResponse<List<CsLogicInventoryRespDto>> queryByParam(@Validated @RequestBody CsLogicInventoryQueryDto csLogicInventoryQueryDto);


    /**
     * 分页查询可用库存大于0
     *
     * @param csLogicInventoryQueryDto 查询条件
     * @return PageInfo<CsLogicInventoryRespDto> 数据列表
     */
    @PostMapping(value = "/page/availableGtZero", produces = {"application/json"})
    @ApiOperation(value = "分页查询可用库存大于0", notes = "分页查询可用库存大于0")
    RestResponse<PageInfo<CsLogicInventoryRespDto>> queryAvailableGtZeroByPage(@Validated @RequestBody CsLogicInventoryQueryDto csLogicInventoryQueryDto);


    /**
     * 分页查询除了入参的批次号的其他库存信息
     *
     * @param csLogicInventoryQueryOtherBatchDto 查询条件
     * @return PageInfo<CsLogicInventoryRespDto> 数据列表
     */
    @PostMapping(value = "/queryOtherByBatch", produces = {"application/json"})
    @ApiOperation(value = "分页查询除了入参的批次号的其他库存信息", notes = "分页查询除了入参的批次号的其他库存信息")
    RestResponse<PageInfo<CsLogicInventoryRespDto>> queryOtherByBatch(@Validated @RequestBody CsLogicInventoryQueryOtherBatchDto csLogicInventoryQueryOtherBatchDto);

    /**
     * 查询列表（非模糊参数）
     *
     * @param csLogicInventoryQueryDto 查询条件
     * @return List<CsLogicInventoryRespDto> 数据列表
     */
    @PostMapping(value = "/queryInfoList", produces = {"application/json"})
    @ApiOperation(value = "查询列表（非模糊参数）", notes = "查询列表（非模糊参数）")
    RestResponse<List<CsLogicInventoryRespDto>> queryInfoList(@Validated @RequestBody CsLogicInventoryQueryDto csLogicInventoryQueryDto);

}
