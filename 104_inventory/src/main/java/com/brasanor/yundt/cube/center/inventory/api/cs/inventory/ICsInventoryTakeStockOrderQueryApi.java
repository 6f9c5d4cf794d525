package com.brasanor.yundt.cube.center.inventory.api.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryTakeStockOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryTakeStockOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsTakeStockOrderDetailsRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 库存盘点单 服务
 */
@Api(tags = "库存盘点单服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/take/stock",
        url = "${yundt.cube.center.inventory.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-api-query-ICsInventoryTakeStockOrderQueryApi")
public interface ICsInventoryTakeStockOrderQueryApi {

    /**
     * 根据id查询库存盘点单详情
     *
     * @param id
     * @return
     */
    @ApiOperation(value = "根据id查询库存盘点单详情", notes = "根据id查询库存盘点单详情")
    @GetMapping(value = "/queryById")
    RestResponse<CsTakeStockOrderDetailsRespDto> queryById(@RequestParam("id") Long id);

    /**
     * 根据单号查询库存盘点单详情
     *
     * @param orderNo
     * @return
     */
    @ApiOperation(value = "根据单号查询库存盘点单详情", notes = "根据单号查询库存盘点单详情")
    @GetMapping(value = "/queryByOrderNo")
    RestResponse<CsTakeStockOrderDetailsRespDto> queryByOrderNo(@RequestParam("orderNo") String orderNo);

    /**
     * 库存盘点单分页数据
     *
     * @param queryDto 查询dto
     * @return
     */
    @ApiOperation(value = "库存盘点单分页数据", notes = "库存盘点单分页数据")
    @PostMapping(value = "/page")
    RestResponse<PageInfo<CsInventoryTakeStockOrderRespDto>> queryByPage(@RequestBody CsInventoryTakeStockOrderQueryDto queryDto);
}
