/*
 * Declares an OpenFeign client that reads after-sale orders from the trade center under
 * /v1/dg/aftersaleorder, the same path as the order write client, with its own contextId. Orders
 * can be fetched by id, by order number, by the sale order number they came from, by a platform
 * after-sale request DTO, or page by page through a filter DTO.
 */
package com.ralrorix.dg.base.center.trade.api.aftersale;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.trade.dto.aftersale.DgAfterSaleOrderRespDto;
import com.ralrorix.dg.base.center.trade.dto.aftersale.DgAfterSaleOrderValidReqDto;
import com.ralrorix.dg.base.center.trade.dto.aftersale.DgBizAfterSaleOrderReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Name IDgAfterSaleOrderQueryApi
 */
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/dg/aftersaleorder", url = "${yundt.cube.center.trade.api:}", contextId = "com-ralrorix-dg-base-center-trade-api-query-IDgAfterSaleOrderQueryApi")
@Api(tags = "内部销售售后单表服务")
public interface IDgAfterSaleOrderQueryApi {

    @ApiOperation(value = "根据id查询内部销售售后单表",notes = "根据id查询内部销售售后单表")
    @GetMapping("/{id}")
    RestResponse<DgAfterSaleOrderRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * The /number prefix keeps a string order number from being routed to the /{id} lookup on the
     * same base path.
     */
    @ApiOperation(value = "根据单据号查询内部销售售后单表",notes = "根据单据号查询内部销售售后单表")
    @GetMapping("/number/{orderNo}")
    RestResponse<DgAfterSaleOrderRespDto> queryByNo(@PathVariable(value = "orderNo") String orderNo);

    /**
     * One sale order can have several after-sale orders, so the result is a list.
     */
    @ApiOperation(value = "根据发货单编号查询内部销售售后单表",notes = "根据发货单编号查询内部销售售后单表")
    @GetMapping(value = "/queryBySaleOrderNo/{saleOrderNo}")
    RestResponse<List<DgAfterSaleOrderRespDto>> queryBySaleOrderNo(@PathVariable(value = "saleOrderNo") String saleOrderNo);

    /**
     * Posts the whole request DTO as JSON and returns the matching orders as one unpaged list.
     */
    @ApiOperation(value = "根据销平台售后单请求查内部售后单表",notes = "根据销平台售后单请求查内部售后单表")
    @PostMapping(value = "/list/query")
    RestResponse<List<DgAfterSaleOrderRespDto>> queryByBizAfterSaleOrderReqDto(@RequestBody DgBizAfterSaleOrderReqDto reqDto);

    /**
     * pageNum and pageSize may be left out and are declared with defaults of 1 and 10; the filter
     * is sent as the JSON body.
     */
    @ApiOperation(value = "内部销售售后单表分页数据",notes = "根据DgAfterSaleOrderValidReqDto查询条件查询内部销售售后单表数据")
    @PostMapping("/page")
    RestResponse<PageInfo<DgAfterSaleOrderRespDto>> queryByPage(@RequestBody DgAfterSaleOrderValidReqDto afterSaleOrderValidReqDto,
                                                              @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                              @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
