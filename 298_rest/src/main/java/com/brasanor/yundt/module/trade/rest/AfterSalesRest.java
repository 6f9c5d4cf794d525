/*
 * Spring REST controller for after-sales (return) orders under /v1/trade/after-sales. Every
 * handler hands its input to the single injected IOrderAfterSales and holds no state of its own.
 * Queries wrap the service result in a new RestResponse, and commands return RestResponse.VOID
 * once the service call returns normally. Only the wait-service list changes its input before
 * delegating: it reduces the caller's source type to a refund source. The status-count endpoint
 * passes the source type on unchanged.
 */
package com.brasanor.yundt.module.trade.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.ReturnCountTobRespDto;
import com.brasanor.yundt.module.trade.api.IOrderAfterSales;
import com.brasanor.yundt.module.trade.api.dto.AfterSalesItemsDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.AfterSalesUpdateReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.CancelAfterSalesReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.ReturnLogisticsAddReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.ReturnOrderPageSearchReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.ReturnOrderSaveReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ReFundOrderDetailRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ReturnOrderRespDto;
import com.brasanor.yundt.module.trade.api.enums.PlaceTypeEnum;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "交易组件：售后服务")
@RestController
@RequestMapping("/v1/trade/after-sales")
public class AfterSalesRest {

    @Resource
    private IOrderAfterSales afterSales;

    /**
     * 获取待售后商品、赠品列表
     *
     * @param deliveryNo     发货单号
     * @param srcType        来源类型
     * @param customerId     客户ID
     * @return 待售后清单
     */
    @GetMapping(value = "/wait-service/list")
    @ApiOperation("查询待售后清单对象")
    @ApiImplicitParams({
            // These annotations only describe the parameters for Swagger; the actual binding and
            // optionality come from the @RequestParam declarations on the method, where all three
            // parameters are optional.
            @ApiImplicitParam(name = "deliveryNo", paramType = "query", dataType = "String", value = "发货单号"),
            @ApiImplicitParam(name = "srcType", dataType = "Int", paramType = "query", value = "来源类型（1:经销商小程序端，2:PC管理端，3:业务员小程序端）"),
            @ApiImplicitParam(name = "customerId", dataType = "Long", paramType = "query", value = "客户ID"),
    })
    public RestResponse<AfterSalesItemsDto> getWaitServiceList(@RequestParam(name = "deliveryNo", required = false) String deliveryNo,
                                                               @RequestParam(value = "srcType", required = false) Integer srcType,
                                                               @RequestParam(value = "customerId", required = false) Long customerId) {
        // 退款来源默认客户端
        Integer refundType = PlaceTypeEnum.CUSTOMER.getCode();

        // 业务员端
        if (PlaceTypeEnum.SALESMAN.getCode().equals(srcType)) {
            // Only the salesman code replaces the default customer refund source. Any other
            // srcType keeps the customer code, including the PC and distributor values listed in
            // the parameter docs or an unknown number. Because equals is called on the enum's
            // code, a missing srcType simply compares false.
            refundType = srcType;
        }
        // Any of deliveryNo, refundType-derived value aside, and customerId may be null here
        // because none of the request parameters is required, so the service receives the absent
        // values as they are.
        return new RestResponse<>(afterSales.getWaitServiceListWithGift(deliveryNo, refundType, customerId));
    }

    /**
     * 新增售后单：针对已收货的发货单，可支持售后单
     *
     * @param reqDto reqDto
     * @return RestResponse
     */
    @RequestMapping(value = "/add", produces = "application/json", method = RequestMethod.POST)
    @ApiOperation(value = "新增售后单", notes = "新增售后单：针对已收货的发货单，可支持售后单")
    RestResponse<Void> add(@Valid @RequestBody ReturnOrderSaveReqDto reqDto) {
        // The @Valid constraints on the body are checked before this line runs, so a request that
        // fails them never reaches the service.
        afterSales.addAfterSales(reqDto);
        // The service call returns nothing; success is signalled by the shared empty response, and
        // failures surface only as exceptions thrown by the service.
        return RestResponse.VOID;
    }

    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询售后单", notes = "分页查询售后单")
    public RestResponse<PageInfo<ReturnOrderRespDto>> queryAfterSalesByPage(@Valid ReturnOrderPageSearchReqDto addressQueryReqDto
                , @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum
            , @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize ) {
        // Paging is left entirely to the service, which returns a PageHelper PageInfo holding the
        // page rows together with the paging totals.
        PageInfo<ReturnOrderRespDto> pageInfo = afterSales.queryAfterSalesByPage(addressQueryReqDto, pageNum, pageSize);
        return new RestResponse<>(pageInfo);
    }


    /**
     * The return number is taken from the last path segment; literal sibling paths such as /page
     * are matched before this pattern.
     */
    @GetMapping(value = "/{returnNo}")
    @ApiOperation(value = "售后单详情", notes = "根据[returnNo]查询售后单详情")
    RestResponse<ReFundOrderDetailRespDto> getAfterSalesDetail(@PathVariable("returnNo") @NotNull String returnNo) {
        // The detail DTO from the service is wrapped without any checks, so a missing order yields
        // whatever the service returns or throws.
        ReFundOrderDetailRespDto detailRespDto = afterSales.getAfterSalesDetail(returnNo);
        return new RestResponse<>(detailRespDto);
    }

    /**
     * 编辑售后单
     *
     * @param reqDto reqDto
     * @return RestResponse
     */
    @RequestMapping(value = "/update", produces = "application/json", method = RequestMethod.PUT)
    @ApiOperation(value = "编辑售后单", notes = "编辑售后单")
    RestResponse<Void> update(@Valid @RequestBody AfterSalesUpdateReqDto reqDto) {
        // Mapped to PUT rather than POST, unlike add and cancel; the body is validated before the
        // update is delegated.
        afterSales.updateAfterSales(reqDto);
        return RestResponse.VOID;
    }
    /**
     * 取消售后单
     *
     * @param reqDto reqDto
     * @return RestResponse
     */
    @PostMapping(value = "/cancel")
    @ApiOperation(value = "取消售后单", notes = "取消售后单")
    @ApiImplicitParams({
            // Documents the JSON body for Swagger only; binding still comes from @RequestBody on
            // the parameter.
            @ApiImplicitParam(name = "CancelAfterSalesReqDto", value = "取消售后单", dataType = "CancelAfterSalesReqDto", paramType = "body", required = true),
    })
    public RestResponse<Void> cancelAfterSales(@Valid @RequestBody CancelAfterSalesReqDto reqDto) {
        // Cancellation is fully delegated; this method adds no state checks of its own.
        afterSales.cancelAfterSales(reqDto);
        return RestResponse.VOID;
    }

    /**
     * 售后单添加物流信息
     *
     * @param reqDto reqDto
     * @return RestResponse
     */
    @RequestMapping(value = "/add-logistics", produces = "application/json", method = RequestMethod.POST)
    @ApiOperation(value = "添加物流信息", notes = "添加物流信息：针对售后单")
    RestResponse<Void> addLogistics(@Valid @RequestBody ReturnLogisticsAddReqDto reqDto) {
        // Attaches return shipment logistics to an existing after-sales order through the service;
        // the body is validated first.
        afterSales.addLogistics(reqDto);
        return RestResponse.VOID;
    }

    /**
     * 获取售后单数量
     *
     * @param srcType 来源类型
     * @return 售后单状态数量
     */
    @GetMapping(value = "/status/num")
    @ApiOperation("查询售后单状态数量")
    @ApiImplicitParams(
            @ApiImplicitParam(name = "srcType", dataType = "Int", paramType = "query", value = "来源类型（1:经销商小程序端，2:PC管理端，3:业务员小程序端）")
    )
    public RestResponse<ReturnCountTobRespDto> queryAfterSalesCount(@RequestParam(value = "srcType", required = false) Integer srcType) {
        // Unlike getWaitServiceList, srcType is not mapped to a refund source here; the raw value,
        // possibly null, goes straight to the service.
        return new RestResponse<>(afterSales.queryAfterSalesCount(srcType));
    }

}
