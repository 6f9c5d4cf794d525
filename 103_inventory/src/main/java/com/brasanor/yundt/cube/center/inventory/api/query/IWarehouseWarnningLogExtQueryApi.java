package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.WarehouseWarnningLogExtQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.WarehouseWarnningLogExtRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * <p>
 * 库存预警记录表 查询api
 * </p>
 *
 */
@Api(tags = "库存预警记录表服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}",
        contextId = "com-mj-center-inventory-api-query-IWarehouseWarnningLogExtQueryApi",
        path = "/v1/warehouseWarnningLogExt",
        url = "${brasanor.yundt.cube.center.inventory:}")
public interface IWarehouseWarnningLogExtQueryApi {

    /**
     * 根据id查询库存预警记录表
     */
    @GetMapping(value = {"/{id}"})
    @ApiOperation(value = "根据id查询库存预警记录表", notes = "根据id查询库存预警记录表")
    RestResponse<WarehouseWarnningLogExtRespDto> queryById(@PathVariable("id") Long id);	
	
    /**
     * 库存预警记录表分页数据
     */
    @GetMapping(value = {"/warehouseLogExtPage"})
    @ApiOperation(value = "库存预警列表", notes = "库存预警列表")
    RestResponse<PageInfo<WarehouseWarnningLogExtRespDto>> queryByPage(@ModelAttribute WarehouseWarnningLogExtQueryReqDto query);


}
