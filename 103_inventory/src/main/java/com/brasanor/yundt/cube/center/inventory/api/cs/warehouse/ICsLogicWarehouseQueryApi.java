package com.brasanor.yundt.cube.center.inventory.api.cs.warehouse;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicSupplyWarehouseRespDto;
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

/**
 * <p>逻辑仓库 服务</p>
 */
@Api(tags = "CsLogicWarehouse接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csLogicWarehouse", url = "${yundt.cube.center.inventory.api:}")
public interface ICsLogicWarehouseQueryApi {


    /**
     * 根据id查询信息
     * @param  id 唯一标识
     * @return 对象信息
     */
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = "application/json")
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    RestResponse<CsLogicWarehouseRespDto> queryByPrimaryKey(@PathVariable("id") Long id);

    /**
     * 分页查询逻辑仓库
     * @param  queryDto 查询条件
     * @return PageInfo<CsLogicWarehouseRespDto> 对象信息
     */
    @PostMapping(value = {"/page"}, produces = "application/json")
    @ApiOperation(value = "分页查询逻辑仓库", notes = "分页查询")
    RestResponse<PageInfo<CsLogicWarehouseRespDto>> queryByPage(@Validated @RequestBody CsLogicWarehouseQueryDto queryDto);

    /**
     * 查询仓库集合
     * @param  queryDto 查询条件
     */
    @PostMapping(value = "/queryByParam", produces = "application/json")
    @ApiOperation(value = "查询仓库集合", notes = "查询仓库集合")
    RestResponse<List<CsLogicWarehouseRespDto>> queryByParam(@Validated @RequestBody CsLogicWarehouseQueryDto queryDto);

    /**
     * 分页查询供货逻辑仓
     *
     * @param queryDto 查询参数
     * @return 供货逻辑仓分页
     */
    @PostMapping(value = "/supply/page", produces = "application/json")
    @ApiOperation(value = "分页查询供货逻辑仓", notes = "分页查询供货逻辑仓")
    RestResponse<PageInfo<CsLogicSupplyWarehouseRespDto>> querySupplyByPage(@Validated @RequestBody CsLogicWarehouseQueryDto queryDto);
}
