package com.brasanor.yundt.cube.center.inventory.api.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryImportResultDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryTakeStockImportDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryTakeStockOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsReviewTakeStockOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsTakeStockOrderResultRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 库存盘点单 服务
 */
@Api(tags = "库存盘点单服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/take/stock",
        url = "${yundt.cube.center.inventory.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-api-ICsInventoryTakeStockOrderApi")
public interface ICsInventoryTakeStockOrderApi {

    /**
     * 新增库存盘点单
     *
     * @param takeStockOrderReqDto
     * @return
     */
    @ApiOperation(value = "新增库存盘点单", notes = "新增库存盘点单")
    @PostMapping(value = "/addInventoryTakeStockOrder")
    RestResponse<CsTakeStockOrderResultRespDto> addInventoryTakeStockOrder(@RequestBody CsInventoryTakeStockOrderReqDto takeStockOrderReqDto);

    /**
     * 重新编辑盘点单
     *
     * @param takeStockOrderReqDto
     * @return
     */
    @ApiOperation(value = "重新编辑盘点单", notes = "重新编辑盘点单")
    @PostMapping(value = "/modifyInventoryTakeStockOrder")
    RestResponse<CsTakeStockOrderResultRespDto> modifyInventoryTakeStockOrder(@RequestBody CsInventoryTakeStockOrderReqDto takeStockOrderReqDto);

    /**
     * 审核盘点单
     *
     * @param reviewReqDto
     * @return
     */
    @ApiOperation(value = "审核盘点单", notes = "审核盘点单")
    @PostMapping(value = "/reviewInventoryTakeStockOrder")
    RestResponse<Void> reviewInventoryTakeStockOrder(@RequestBody CsReviewTakeStockOrderReqDto reviewReqDto);

    /**
     * 通过订单号提交盘点单
     *
     * @param orderNo
     * @return
     */
    @ApiOperation(value = "通过订单号提交盘点单", notes = "通过订单号提交盘点单")
    @PostMapping(value = "/submitTakeStockOrder")
    RestResponse<CsTakeStockOrderResultRespDto> submitTakeStockOrder(@RequestParam("orderNo") String orderNo);

    /**
     * 关闭盘点单
     *
     * @param orderNo 订单编号
     * @return
     */
    @ApiOperation(value = "关闭盘点单", notes = "关闭盘点单")
    @PostMapping(value = "/closeInventoryTakeStockOrder")
    RestResponse<Void> closeInventoryTakeStockOrder(@RequestParam("orderNo") String orderNo);

    /**
     * 根据id删除库存盘点单
     *
     * @param id
     * @param instanceId 数据权限实例ID
     * @return
     */
    @ApiOperation(value = "删除库存盘点单", notes = "删除库存盘点单")
    @DeleteMapping(value = "/{ids}")
    RestResponse<Void> removeInventoryTakeStockOrder(@PathVariable(value = "ids") String id, @RequestParam(value = "instanceId") Long instanceId);

    /**
     * 导入盘点单商品
     *
     * @param importDto
     * @return
     */
    @PostMapping(value = "/importTakeStockItem")
    @ApiOperation(value = "导入盘点单商品", notes = "导入盘点单商品")
    RestResponse<CsInventoryImportResultDto> importTakeStockItem(@RequestBody CsInventoryTakeStockImportDto importDto);
}
