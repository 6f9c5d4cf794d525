/*
 * Feign client for sale-order invoicing records in the trade service, offering batch and single
 * create, update, delete, DTO query, lookup by id and paged query. Create, update and DTO query
 * POST a JSON body. Delete sends instanceId as a required query parameter and the ids as one path
 * string. Lookups put the id in the path or the paging and filter values in the query string. Each
 * call returns the server's RestResponse, with Void for writes other than the single add, which
 * returns a Long.
 */
package com.brasanor.yundt.cube.center.trade.api.entity;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.dto.entity.SaleOrderBillRecordQueryReqDto;
import com.brasanor.yundt.cube.center.trade.dto.entity.SaleOrderBillRecordReqProxyDto;
import com.brasanor.yundt.cube.center.trade.dto.entity.SaleOrderBillRecordRespProxyDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 销售订单开票记录
 */
@Api(tags = "交易中心-销售订单开票记录服务")
@FeignClient(name = "${com.brasanor.yundt.cube.center.trade.api.name:ralrorix-dg-base-center-trade}", url = "${com.brasanor.yundt.cube.center.trade.api:}")
public interface ISaleOrderBillRecordApi {
    /**
     * 批量新增
     *
     * @param dtoList
     * @return
     */
    @PostMapping(value = "/v1/sale/order/bill/batchAdd")
    @ApiOperation(value = "批量新增销售订单开票记录", notes = "批量新增销售订单开票记录")
    RestResponse<Void> batchAddSaleOrderBillRecord(@RequestBody List<SaleOrderBillRecordReqProxyDto> dtoList);

    /**
     * 修改
     *
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/v1/sale/order/bill/update")
    @ApiOperation(value = "修改销售订单开票记录", notes = "修改销售订单开票记录")
    RestResponse<Void> modifySaleOrderBillRecord(@RequestBody SaleOrderBillRecordReqProxyDto reqDto);

    /**
     * 根据id删除
     *
     * @param ids
     * @return
     */
    @DeleteMapping(value = "/v1/sale/order/bill/{ids}")
    @ApiOperation(value = "删除销售订单开票记录", notes = "删除销售订单开票记录")
    RestResponse<Void> removeSaleOrderBillRecord(@RequestParam(name = "instanceId", required = true) Long instanceId, @PathVariable(name = "ids", required = true) String ids);

    /**
     * 根据条件查询
     *
     * @return
     */
    @PostMapping(value = "/v1/sale/order/bill/query/")
    @ApiOperation(value = "根据id查询销售订单开票记录", notes = "根据id查询销售订单开票记录")
    RestResponse<List<SaleOrderBillRecordRespProxyDto>> queryByReqDto(@RequestBody SaleOrderBillRecordQueryReqDto reqDto);

    /**
     * Single-record counterpart of batchAdd that takes the same request DTO type, but whose
     * response carries a Long instead of Void.
     */
    @PostMapping(value = "/v1/sale/order/bill/add")
    @ApiOperation(value = "新增销售订单开票记录", notes = "新增销售订单开票记录")
    RestResponse<Long> addSaleOrderBillRecord(@RequestBody SaleOrderBillRecordReqProxyDto reqDto);

    /**
     * The id is expanded into the URL path, so the GET sends no body and returns one record rather
     * than a list.
     */
    @GetMapping(value = "/v1/sale/order/bill/{id}")
    @ApiOperation(value = "根据id查询销售订单开票记录", notes = "根据id查询销售订单开票记录")
    RestResponse<SaleOrderBillRecordRespProxyDto> queryById(@PathVariable(name = "id", required = true) Long id);

    /**
     * Paging and filtering travel as query parameters. pageNum and pageSize may be null, in which
     * case Feign leaves them out of the URL, while filter is required. Because filter is a String,
     * the caller must serialise the criteria before the call, as the operation text describes.
     */
    @GetMapping(value = "/v1/sale/order/bill/page")
    @ApiOperation(value = "根据filter查询条件查询销售订单开票记录数据，filter=SaleOrderBillRecordReqDto", notes = "根据filter查询" +
            "条件查询销售订单开票记录数据，filter=SaleOrderBillRecordReqDto")
    RestResponse<PageInfo<SaleOrderBillRecordRespProxyDto>> queryByPage(@RequestParam(name = "pageNum", required = false) Integer pageNum,
                                                                        @RequestParam(name = "pageSize", required = false) Integer pageSize,
                                                                        @RequestParam(name = "filter", required = true) String filter);
}
