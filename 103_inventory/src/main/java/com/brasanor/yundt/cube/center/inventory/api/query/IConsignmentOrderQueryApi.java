/*
 * Defines the Spring Cloud OpenFeign client for the inventory service's consignment order queries,
 * which give callers several views of one waybill. Besides lookup by id and a string-filtered GET
 * page, it offers a POST page search whose criteria travel in a ConsignmentOrderQueryReqDto body
 * and which returns ConsignmentOrderReturnRespDto rows instead of ConsignmentOrderRespDto. Six
 * further methods take a consignment number as a path segment and each returns one facet of that
 * waybill: full detail, business delivery data, waybill delivery data, dispatcher entries,
 * transport data or related waybills. The last method reaches the same business delivery view from
 * an outbound notice number instead.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ConsignmentOrderQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentDeliveryOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentOrderDeliveryInfoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentOrderDispatcherInfoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentOrderReturnRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentRelevanceOrderRespDto;
import com.github.pagehelper.PageInfo;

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
 * Each consignment-number route has two path segments, such as
 * /queryByConsignmentNo/{consignmentNo}, so the single-segment /{id} route never matches it. The
 * dispatcher and related-waybill lookups return a List, so one number may yield several entries,
 * while the other lookups return a single object. queryByConsignmentNo and the transport lookup
 * share ConsignmentOrderRespDto, and both business delivery lookups share
 * ConsignmentDeliveryOrderRespDto. queryWaybillListPage takes no separate page arguments, unlike
 * queryByPage, whose pageNum and pageSize fall back to 1 and 10 when absent.
 */
@Api(tags = "运单服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-query-IConsignmentOrderQueryApi", name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/consignmentOrder", url = "${yundt.cube.center.inventory.api:}")
public interface IConsignmentOrderQueryApi {
    /**
     * 根据id查询运单
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询运单", notes = "根据id查询运单")
    RestResponse<ConsignmentOrderRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 根据条件分页查询运单列表
     *
     * @param filter 查询条件
     * @param pageNum 页码
     * @param pageSize 每页显示条数
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "运单分页数据", notes = "根据filter查询条件查询运单数据，filter=ConsignmentOrderReqDto")
    RestResponse<PageInfo<ConsignmentOrderRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                                @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 根据条件查询运单列表数据
     */
    @PostMapping(value = "/queryPage")
    @ApiOperation(value = "运单列表分页数据", notes = "根据查询条件查询运单数据，ConsignmentOrderQueryReqDto")
    RestResponse<PageInfo<ConsignmentOrderReturnRespDto>> queryWaybillListPage(@RequestBody ConsignmentOrderQueryReqDto reqDto);

    /**
     * 根据运单号查询运单详细
     */
    @GetMapping(value = "/queryByConsignmentNo/{consignmentNo}")
    @ApiOperation(value = "根据运单号查询运单详细", notes = "根据运单号查询运单详细")
    RestResponse<ConsignmentOrderRespDto> queryByConsignmentNo(@PathVariable("consignmentNo") String consignmentNo);

    /**
     * 根据运单号查询业务配送信息
     */
    @GetMapping(value = "/queryDeliveryConsignmentNo/{consignmentNo}")
    @ApiOperation(value = "根据运单号查询业务配送信息", notes = "根据运单号查询业务配送信息")
    RestResponse<ConsignmentDeliveryOrderRespDto> queryDeliveryConsignmentNo(@PathVariable("consignmentNo") String consignmentNo);

    /**
     * 根据运单号查询运单配送信息
     */
    @GetMapping(value = "/queryWaybillDeliveryConsignmentNo/{consignmentNo}")
    @ApiOperation(value = "根据运单号查询运单配送信息", notes = "根据运单号查询运单配送信息")
    RestResponse<ConsignmentOrderDeliveryInfoRespDto> queryWaybillDeliveryConsignmentNo(@PathVariable("consignmentNo") String consignmentNo);

    /**
     * 根据运单号查询运单收发信息
     */
    @GetMapping(value = "/queryWaybillDispatcherConsignmentNo/{consignmentNo}")
    @ApiOperation(value = "根据运单号查询运单收发信息", notes = "根据运单号查询运单收发信息")
    RestResponse<List<ConsignmentOrderDispatcherInfoRespDto>> queryWaybillDispatcherConsignmentNo(@PathVariable("consignmentNo") String consignmentNo);

    /**
     * 根据运单号查询运单转运信息
     */
    @GetMapping(value = "/queryWaybillTransportConsignmentNo/{consignmentNo}")
    @ApiOperation(value = "根据运单号查询运单转运信息", notes = "根据运单号查询运单转运信息")
    RestResponse<ConsignmentOrderRespDto> queryWaybillTransportConsignmentNo(@PathVariable("consignmentNo") String consignmentNo);

    /**
     * 根据运单号查询关联运单信息
     */
    @GetMapping(value = "/queryWaybillRelevanceConsignmentNo/{consignmentNo}")
    @ApiOperation(value = "根据运单号查询关联运单信息", notes = "根据运单号查询关联运单信息")
    RestResponse<List<ConsignmentRelevanceOrderRespDto>> queryWaybillRelevanceConsignmentNo(@PathVariable("consignmentNo") String consignmentNo);
    
    
    /**
     * 根据出库通知单查询业务配送信息
     */
    @GetMapping(value = "/queryOutDeliveryInfo/{outNoticeNo}")
    @ApiOperation(value = "根据出库通知单查询业务配送信息", notes = "根据出库通知单查询业务配送信息")
    RestResponse<ConsignmentDeliveryOrderRespDto> queryOutDeliveryInfo(@PathVariable("outNoticeNo") String outNoticeNo);
}
