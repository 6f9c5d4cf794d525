package com.brasanor.yundt.cube.center.inventory.api.order.adjust;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.TcbjStockChangeDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.adjust.req.TcbjAdjustAuReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.adjust.req.TcbjAdjustGenReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.adjust.req.TcbjAdjustItemReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.adjust.req.TcbjAdjustReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.adjust.req.TcbjAdjustUpReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.adjust.resp.TcbjAdjustDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.adjust.resp.TcbjAdjustRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

import static org.springframework.http.MediaType.APPLICATION_JSON_VALUE;

/**
 * @Api - 调货单查询
 */
@Api(tags = "调货单接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:ty-cube-center-inventory}", path = "/v1/order-adjust", url = "${yundt.cube.center.inventory.api:}")
public interface ITcbjAdjustApi {

    /*调货单-查询接口*/
    /**
     * @Api - 分页查询
     */
    @PostMapping(value = "/page", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "前端 分页查询调货单", notes = "分页查询")
    RestResponse<PageInfo<TcbjAdjustRespDto>> page(@Validated @RequestBody TcbjAdjustReqDto reqDto);

    /**
     * @Api - 添加调货单
     */
    @PostMapping(value = "/gen", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "前端 添加调货单", notes = "添加调货单")
    RestResponse<String> gen(@Validated @RequestBody TcbjAdjustGenReqDto reqDto);

    /**
     * @Api - 修改调货单
     */
    @PostMapping(value = "/update", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "前端 修改调货单", notes = "修改调货单")
    RestResponse<String> update(@Validated @RequestBody TcbjAdjustUpReqDto reqDto);

    /**
     * @Api - 修改通知单
     */
    @PostMapping(value = "/updateNoti", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "修改通知单", notes = "修改调货单")
    RestResponse<String> updateNoti(@Validated @RequestBody TcbjAdjustUpReqDto reqDto);

    /**
     * @Api - 审核调货单
     */
    @PostMapping(value = "/audit", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "订单中心 审核调货单", notes = "审核调货单")
    RestResponse<String> audit(@Validated @RequestBody TcbjAdjustAuReqDto reqDto);

    /**
     * @Api - 添加调货单商品
     */
    @PostMapping(value = "/addCargo", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "弃用前端 添加调货单商品", notes = "添加调货单商品")
    RestResponse<String> addCargo(@Validated @RequestBody TcbjAdjustItemReqDto itemReqDto);

    /**
     * @Api - 修改调货单商品
     */
    @PostMapping(value = "/delCargo", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "弃用前端 修改调货单商品", notes = "修改调货单商品")
    RestResponse<String> delCargo(@Validated @RequestBody TcbjAdjustItemReqDto itemReqDto);

    /**
     * @Api - 调货单详细
     */
    @PostMapping(value = "/detail", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "前端 调货单详细", notes = "调货单详细")
    RestResponse<TcbjAdjustDetailRespDto> detail(@Validated @RequestBody String adjustNo);

    /**
     * 出库修改物理库存
     */
    @PutMapping(value = "/tcbjPhysicLogicWarehouseOut")
    @ApiOperation(value = "修改物理库存", notes = "修改物理库存")
    RestResponse<Void> tcbjPhysicLogicWarehouseOut(@RequestBody TcbjStockChangeDto stockChangeDto);


}
