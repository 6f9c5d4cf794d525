/*
 * REST endpoints for managing return orders: paging and counting them, showing details, exporting
 * item lists to spreadsheets, and handling creation, editing, auditing, receiving, refunds and
 * payment records. Nearly every handler passes its validated request to the injected
 * returnOrderService, orderService or logService and wraps the result in a RestResponse. The two
 * export handlers do real work here. They load the return order detail, turn its items into Excel
 * row objects and upload them through EasyPoiExportUtil, returning code "0" with the export URL or
 * code "-1" with a message. The class keeps no state between requests beyond the three injected
 * services.
 */
package com.brasanor.yundt.module.trade.rest;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AuditReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.GiftAccountReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnConfirmRefundReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ApplyReturnItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.order.ReturnOrderStatusCountRespDto;
import com.brasanor.yundt.module.trade.api.ILogService;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.IReturnOrderService;
import com.brasanor.yundt.module.trade.api.dto.request.order.NullifyOrderReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderAuditToBReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.ReFundOrderReceiveSaveReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.ReFundOrderReceiveSaveToBReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.RefundRecordSaveReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.ReturnOrderPageSearchReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.ReturnOrderSaveReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.ReturnOrderSaveTempReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.ReturnOrderUpdateReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.ReturnItemRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderDeliveredRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.PayMethodRecordRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ReFundOrderDetailExcelDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ReFundOrderDetailRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ReceiveDetailRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.RefundOrderLogRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ReturnOrderItemExcelDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ReturnOrderPayRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ReturnOrderRespDto;
import com.brasanor.cube.biz.commons.utils.EasyPoiExportUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Every mapping below is relative to /v1/returnOrder; some sub-paths omit the leading slash (for
 * example "disabled/{id}", "add", "log/{returnNo}"), which Spring joins to the class path all the
 * same.
 */
@Api(tags = "订货管理：退订单管理")
@RestController
@RequestMapping(value = "/v1/returnOrder")
public class ReturnOrderRest {

    private static final Logger logger = LoggerFactory.getLogger(ReturnOrderRest.class);

    /**
     * Used by one handler only, findReturnOrderLogById, to read the operation log of a return
     * order.
     */
    @Resource
    private ILogService logService;
    /**
     * Backs most handlers here, including both exports, which read the order detail through
     * queryById.
     */
    @Autowired
    private IReturnOrderService returnOrderService;
    /**
     * Serves the order-side lookups on this controller: payment-method records, refundable
     * amounts, adding refund records and the source order detail.
     */
    @Autowired
    private IOrderService orderService;

    /**
     * pageNum defaults to 1 and pageSize to 10 when they are omitted; the filter object is bound
     * from query parameters, validated, and passed unchanged to the service, whose PageInfo is
     * wrapped as the response body.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询退订单管理", notes = "分页查询退订单管理")
    public RestResponse<PageInfo<ReturnOrderRespDto>> pageReturnOrder(@Valid ReturnOrderPageSearchReqDto addressQueryReqDto,
                                                                      @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                      @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        PageInfo<ReturnOrderRespDto> returnOrderRespDtoPageInfo = returnOrderService.pageReturnOrder(addressQueryReqDto, pageNum, pageSize);
        return new RestResponse<>(returnOrderRespDtoPageInfo);
    }

    /**
     * Uses the same filter type as the page endpoint, so one query string can drive both the list
     * and its status counts; the service already returns a RestResponse, which is passed through
     * without wrapping.
     */
    @GetMapping(value = "/count")
    @ApiOperation(value = "分页查询退订单管理的数量", notes = "分页查询退订单管理数量")
    public RestResponse<ReturnOrderStatusCountRespDto> countReturnOrder(@Valid ReturnOrderPageSearchReqDto addressQueryReqDto) {
        return returnOrderService.countReturnOrder(addressQueryReqDto);
    }

    @GetMapping(value = "/{returnNo}")
    @ApiOperation(value = "退订单详情", notes = "根据[退订单returnNo]查询退订单详情")
    RestResponse<ReFundOrderDetailRespDto> queryById(@PathVariable(value = "returnNo") @NotNull String returnNo) {
        // The same queryById result feeds both export handlers below, so changes to its shape
        // affect them too.
        ReFundOrderDetailRespDto reFundOrderDetailRespDto = returnOrderService.queryById(returnNo);
        return new RestResponse<>(reFundOrderDetailRespDto);
    }

    /**
     * Builds one spreadsheet row per applied return item and answers with the export URL. Three
     * outcomes are possible: "0" with the URL, "-1" with the upload error text, or "-1" "导出失败"
     * when the item list is empty or building the rows throws.
     */
    @GetMapping(value = "/exportReturnOrderItemInfo/{returnNo}")
    @ApiOperation(value = "导出退订单详情列表", notes = "根据[退订单returnNo]导出退订单详情列表")
    public RestResponse<Object> exportReturnOrderItemInfoGet(@PathVariable(value = "returnNo") @NotNull String returnNo) {
        // This call sits outside the try block, so a failure in queryById reaches the caller as an
        // exception rather than as the "导出失败" response.
        ReFundOrderDetailRespDto orderDetailRespDto = returnOrderService.queryById(returnNo);
        try {
            // An empty or null item list skips the whole export and falls through to the final
            // "-1" response.
            if (!CollectionUtils.isEmpty(orderDetailRespDto.getApplyReturnItemRespDtoList())) {
                ArrayList<ReturnOrderItemExcelDto> rList = Lists.newArrayList();
                ReturnOrderItemExcelDto returnOrderItemExcelDto = null;
                String excelName = null;
                List<ApplyReturnItemRespDto> itemList = orderDetailRespDto.getApplyReturnItemRespDtoList();
                for (ApplyReturnItemRespDto itemRespDto : itemList) {
                    returnOrderItemExcelDto = new ReturnOrderItemExcelDto();
                    returnOrderItemExcelDto.setItemCode(itemRespDto.getItemCode());
                    returnOrderItemExcelDto.setItemName(itemRespDto.getItemName());
                    // subType is unboxed by the == comparisons, so a null value throws
                    // NullPointerException; the outer catch then logs it and the method answers
                    // "导出失败".
                    Integer subType = itemRespDto.getSubType();
                    // Codes 1, 2 and 3 map to the product, gift and material labels; any other
                    // code leaves the type column blank.
                    if (subType == 1) {
                        returnOrderItemExcelDto.setItemTypeName("产品");
                    } else if (subType == 2) {
                        returnOrderItemExcelDto.setItemTypeName("赠品");
                    } else if (subType == 3) {
                        returnOrderItemExcelDto.setItemTypeName("物料");
                    } else {
                        returnOrderItemExcelDto.setItemTypeName("");
                    }
                    returnOrderItemExcelDto.setSkuDesc(itemRespDto.getSkuDesc());
                    returnOrderItemExcelDto.setTradeNo(itemRespDto.getTradeNo());
                    returnOrderItemExcelDto.setReturnNum(itemRespDto.getReturnNum());
                    returnOrderItemExcelDto.setUnitName(itemRespDto.getUnitName());
                    returnOrderItemExcelDto.setBatchNo(itemRespDto.getBatchNo());
                    returnOrderItemExcelDto.setItemMarketPrice(itemRespDto.getItemMarketPrice());
                    returnOrderItemExcelDto.setPromotionPrice(itemRespDto.getPromotionPrice());
                    returnOrderItemExcelDto.setEachShareAmount(itemRespDto.getEachShareAmount());
                    returnOrderItemExcelDto.setEachDiscountAmount(itemRespDto.getEachDiscountAmount());
                    returnOrderItemExcelDto.setEachGiftDeductionAmount(itemRespDto.getEachGiftDeductionAmount());
                    returnOrderItemExcelDto.setItemAmount(itemRespDto.getItemAmount());
                    returnOrderItemExcelDto.setSubTotalReturnAmount(itemRespDto.getSubTotalReturnAmount());
                    returnOrderItemExcelDto.setRefundAmount(itemRespDto.getRefundAmount());
                    returnOrderItemExcelDto.setRemark(itemRespDto.getRemark());
                    rList.add(returnOrderItemExcelDto);
                }
                // The upload name is "cube/" + customer name + "-退订单详情-" + the order's createTime.
                // The time is parsed as yyyy-MM-dd HH:mm:ss and rewritten as yyyyMMddHHmmss, which
                // strips the separators. A null build-order detail or a time in another format
                // throws here and ends in "导出失败".
                excelName = "cube/" + orderDetailRespDto.getCustomerName() + "-退订单详情-" + DateUtil.getDateFormat(DateUtil.parseDate(orderDetailRespDto.getBuildOrderDetail().getCreateTime(), "yyyy-MM-dd HH:mm:ss"), "yyyyMMddHHmmss");
                String exportUrl;
                try {
                    // The inner catch keeps upload errors apart from the generic failure: its
                    // response carries the exception text so the caller can see why the upload
                    // failed.
                    exportUrl = EasyPoiExportUtil.getExportUrl(rList, ReturnOrderItemExcelDto.class, null, excelName, "xls");
                } catch (Exception e) {
                    logger.error("导出退订单详情-错误:{}", e.toString());
                    return new RestResponse<>("-1", "导出退订单详情-错误:" + e);
                }

                return new RestResponse<>("0", "导出退订单详情成功", exportUrl);
            }
        } catch (Exception e) {
            // Logs the full stack trace, then control falls to the generic failure response below.
            logger.error(e.getMessage(), e);
        }
        return new RestResponse<>("-1", "导出失败", null);
    }


    /**
     * Same path as the GET export, but it builds one row per item code from getReturnItemDetail,
     * merging all batches of that item into a single row. The guard on the next lines tests
     * getApplyReturnItemRespDtoList, so that list decides whether any export happens.
     */
    @PostMapping(value = "/exportReturnOrderItemInfo/{returnNo}")
    @ApiOperation(value = "导出退订单详情实退复核结果", notes = "根据[退订单returnNo]导出退订单详情实退复核结果")
    public RestResponse<Object> exportReturnOrderItemInfoPost(@PathVariable(value = "returnNo") @NotNull String returnNo) {
        ReFundOrderDetailRespDto orderDetailRespDto = returnOrderService.queryById(returnNo);
        try {
            if (!CollectionUtils.isEmpty(orderDetailRespDto.getApplyReturnItemRespDtoList())) {
                ArrayList<ReFundOrderDetailExcelDto> rList = Lists.newArrayList();
                ReFundOrderDetailExcelDto detailExcelDto = null;
                String excelName = null;
                List<ReFundOrderDetailRespDto.ItemDetail> itemDetails = orderDetailRespDto.getReturnItemDetail();
                // groupingBy collects into a HashMap, so the row order follows hash order, not the
                // order of the details. A null item code makes groupingBy throw, which ends in
                // "导出失败".
                Map<String, List<ReFundOrderDetailRespDto.ItemDetail>> map = itemDetails.stream().collect(Collectors.groupingBy(ReFundOrderDetailRespDto.ItemDetail::getItemCode));
                for (Map.Entry<String, List<ReFundOrderDetailRespDto.ItemDetail>> entry : map.entrySet()) {
                    detailExcelDto = new ReFundOrderDetailExcelDto();
                    String itemCode = entry.getKey();
                    // 获取相同物料的子数据List
                    List<ReFundOrderDetailRespDto.ItemDetail> list = entry.getValue();
                    // groupingBy never creates an empty group, so get(0) is always present. Its
                    // product fields, including num, fill the shared columns; quantity is taken
                    // from this first detail, not summed.
                    ReFundOrderDetailRespDto.ItemDetail detail = list.get(0);
                    // 商品信息
                    logger.info("导出退订单详情实退复核结果,订单号:{}商品编码:{}详情{}", orderDetailRespDto.getReturnNo(), detail.getItemCode(), JSONObject.toJSONString(list));
                    detailExcelDto.setItemCode(itemCode);
                    detailExcelDto.setItemName(detail.getItemName());
                    detailExcelDto.setItemTypeName(detail.getItemTypeName());
                    detailExcelDto.setSkuName(detail.getSkuName());
                    detailExcelDto.setTradeNo(detail.getTradeNo());
                    detailExcelDto.setItemNum(detail.getNum());
                    detailExcelDto.setUnitName(detail.getUnitName());
                    detailExcelDto.setRetailPrice(detail.getRetailPrice());
                    detailExcelDto.setPromotionPrice(detail.getPromotionPrice());
                    detailExcelDto.setEachShareAmount(detail.getEachShareAmount());
                    detailExcelDto.setEachGiftDeductionAmount(detail.getEachGiftDeductionAmount());
                    detailExcelDto.setEachDiscountAmount(detail.getEachDiscountAmount());
                    detailExcelDto.setItemPrice(detail.getItemPrice());
                    detailExcelDto.setRemark(detail.getRemark());

                    // 单轮循环,算值
                    StringBuilder batchNo = new StringBuilder();
                    StringBuilder isAllowReturn = new StringBuilder();
                    StringBuilder returnAmount = new StringBuilder();
                    // Starts at 0.00 with scale 2 and adds each detail's subTotal. A null subTotal
                    // makes add throw, which ends in "导出失败".
                    BigDecimal subTotalReturnAmount = new BigDecimal("0.00");

                    for (int i = 0; i < list.size(); i++) {
                        ReFundOrderDetailRespDto.ItemDetail itemDetail = list.get(i);
                        // With batches B1 and B2, batchNo grows to "B1 ;B2 ;" before the trim
                        // below.
                        batchNo.append(itemDetail.getBatchNo()).append(" ;");
                        // 0 maps to the not-allowed label and every other value to the allowed
                        // label; a null flag fails on unboxing.
                        isAllowReturn.append(itemDetail.getIsAllowReturn() == 0 ? "不允许退" : "允许退").append(" ;");
                        returnAmount.append(itemDetail.getItemPrice()).append(" ;");
                        subTotalReturnAmount = subTotalReturnAmount.add(itemDetail.getSubTotal());

                        // On the last pass only the final character, the ';', is removed, so "B1
                        // ;B2 ;" becomes "B1 ;B2 " and keeps its trailing space.
                        if (list.size() == i + 1) {
                            //循环最后一个,去掉;
                            batchNo.deleteCharAt(batchNo.length() - 1);
                            isAllowReturn.deleteCharAt(isAllowReturn.length() - 1);
                            returnAmount.deleteCharAt(returnAmount.length() - 1);
                        }
                        // These setters run on every pass, each overwriting the last. The values
                        // left after the final, trimmed pass are the ones exported.
                        detailExcelDto.setReturnAmount(returnAmount.toString());
                        detailExcelDto.setBatchNo(batchNo.toString());
                        detailExcelDto.setIsAllowReturn(isAllowReturn.toString());
                        detailExcelDto.setSubTotalReturnAmount(subTotalReturnAmount);
                    }
                    rList.add(detailExcelDto);
                }
                // Named like the GET export but with the "-实退复核结果-" segment, so both files for one
                // order differ only in that part.
                excelName = "cube/" + orderDetailRespDto.getCustomerName() + "-实退复核结果-" + DateUtil.getDateFormat(DateUtil.parseDate(orderDetailRespDto.getBuildOrderDetail().getCreateTime(), "yyyy-MM-dd HH:mm:ss"), "yyyyMMddHHmmss");
                String exportUrl;
                try {
                    exportUrl = EasyPoiExportUtil.getExportUrl(rList, ReFundOrderDetailExcelDto.class, null, excelName, "xls");
                } catch (Exception e) {
                    logger.error("导出实退复核结果-错误:{}", e.toString());
                    return new RestResponse<>("-1", "导出实退复核结果-错误:" + e);
                }

                return new RestResponse<>("0", "导出实退复核结果成功", exportUrl);
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return new RestResponse<>("-1", "导出失败", null);
    }

    @GetMapping(value = "disabled/{id}")
    @ApiOperation(value = "退订单作废接口", notes = "根据[退订单id]退订单作废接口")
    RestResponse<Void> disabledById(@PathVariable(value = "id") @NotNull Long id) {
        return new RestResponse<>(null);
    }

    /**
     * 废弃收费记录
     *
     * @param payNo 收费记录号
     */
    @PutMapping("/{payNo}/abandon")
    @ApiOperation(value = "废弃收费记录", notes = "废弃收费记录")
    RestResponse<Void> abandonPayRecord(@PathVariable("payNo") String payNo) {
        // Only the record number from the path is passed on; whether the record may be abandoned
        // is left to the service.
        returnOrderService.abandonPayRecord(payNo);
        return RestResponse.VOID;
    }

    @RequestMapping(value = "add", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.POST)
    @ApiOperation(value = "新增退订单", notes = "新增退订单：针对已签收并且有未退货的商品，便可支持退订单")
    RestResponse<Void> addReturnOrder(@Valid @RequestBody ReturnOrderSaveReqDto returnOrderItemSaveReqDto) {
        // The JSON body is checked by @Valid before the service runs; a validation failure never
        // reaches addReturnOrder. Success returns an empty RestResponse.
        returnOrderService.addReturnOrder(returnOrderItemSaveReqDto);
        return new RestResponse<>();
    }

    @RequestMapping(value = "update", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.POST)
    @ApiOperation(value = "编辑退货单", notes = "编辑退货单：针对已签收并且有未退货的商品，便可支持退订单")
    RestResponse<Void> update(@Valid @RequestBody ReturnOrderUpdateReqDto re) {
        // Same validation-then-delegate flow as add, using the update request type; the response
        // body stays empty.
        returnOrderService.updateReturnOrder(re);
        return new RestResponse<>();
    }

    @PostMapping("/nullify-order")
    @ApiOperation(value = "作废订单(已完成)", notes = "作废订单")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "NullifyOrderReqDto", value = "作废订单", dataType = "NullifyOrderReqDto", paramType = "body", required = true)
    })
    public RestResponse<Void> nullifyOrder(@Valid @RequestBody NullifyOrderReqDto nullifyOrderReqDto) {
        // Delegates to cancelByReturn, so voiding here goes through the return-order service
        // rather than orderService.
        returnOrderService.cancelByReturn(nullifyOrderReqDto);
        return RestResponse.VOID;
    }

    @RequestMapping(value = "add-temporary", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.POST)
    @ApiOperation(value = "暂存退订单", notes = "暂存退订单：针对已签收并且有未退货的商品，便可支持退订单")
    RestResponse<Long> addTempReturnOrderSave(@Valid @RequestBody ReturnOrderSaveTempReqDto returnOrderItemSaveReqDto) {
        return new RestResponse<>(null);
    }


    @ApiOperation("退订单审核(已完成)")
    @ApiImplicitParam(name = "orderAuditReqDto", dataType = "OrderAuditReqDto", paramType = "body", required = true, value = "审核订单参数")
    @PostMapping("/audit-order")
    public RestResponse<Void> auditOrder(@Valid @RequestBody OrderAuditToBReqDto orderAuditToBReqDto) {
        // Audits using the to-B audit request; any rejection is left to the service to signal.
        returnOrderService.auditOrder(orderAuditToBReqDto);
        return RestResponse.VOID;
    }

    @RequestMapping(value = "audit", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.PUT)
    @ApiOperation(value = "审核退订单", notes = "管理员审核退订单,仅支持修改退货数量、商品备注、实际退款金额、修改退货单备注、附件")
    RestResponse<Long> auditUpdate(@Valid @RequestBody ReturnOrderUpdateReqDto returnOrderUpdateReqDto) {
        return new RestResponse<>(null);
    }

    @RequestMapping(value = "receive/{returnNo}", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.POST)
    @ApiOperation(value = "入库收货记录", notes = "根据[退订单returnNo]获取退订单的退货入库信息")
    RestResponse<ReceiveDetailRespDto> findReceiveDetailById(@PathVariable(value = "returnNo") @NotNull(message = "returnNo不能为空") String returnNo) {
        // Mapped as POST although it only reads; the returnNo path value comes with a custom
        // not-null message.
        ReceiveDetailRespDto mgmtDeliveryRecord = returnOrderService.findReceiveDetailById(returnNo);
        return new RestResponse<>(mgmtDeliveryRecord);
    }

    @PostMapping("/receive/add")
    @ApiOperation(value = "退货商品入库接口")
    public RestResponse<Void> addReFundOrderReceive(@Valid @RequestBody ReFundOrderReceiveSaveReqDto reFundOrderReceiveSaveReqDto) {
        // Records received returned goods; the body is validated before delegating.
        returnOrderService.addReFundOrderReceive(reFundOrderReceiveSaveReqDto);
        return RestResponse.VOID;
    }

    @GetMapping("log/{returnNo}")
    @ApiOperation(value = "获取退订单日志", notes = "根据[退订单id]获取详情")
    RestResponse<RefundOrderLogRespDto> findReturnOrderLogById(@PathVariable(value = "returnNo") @NotNull String returnNo) {
        // Reads the log through logService rather than returnOrderService.
        RefundOrderLogRespDto orderLogRespDto = logService.getReturnOrderLog(returnNo);
        return new RestResponse<>(orderLogRespDto);
    }

    @PostMapping("log/refund/audit/{id}")
    @ApiOperation(value = "退款审核", notes = "根据[退订单id]对符合条件的订单进行退款审核")
    RestResponse<Void> auditOrderAndRefund(@PathVariable(value = "id") @NotNull Long id) {
        return RestResponse.VOID;
    }

    @GetMapping("page/return-log/{id}")
    @ApiOperation(value = "获取退款记录分页", notes = "根据[退订单ID]获取退款记录记录分页仅支持分页,不支持搜索")
    RestResponse<Void> pageReturnLogById(@PathVariable(value = "id") @NotNull Long id,
                                         @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                         @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize
    ) {
        return new RestResponse<>(null);
    }

    @GetMapping("/return-record/{returnNo}")
    @ApiOperation("查询退订单退款记录（后台）")
    @ApiImplicitParam(name = "returnNo", dataType = "String", paramType = "path", required = true, value = "退订单号")
    public RestResponse<ReturnOrderPayRespDto> getMgmtPayRecord(@PathVariable("returnNo") String returnNo) {
        // Looks up refund payment records by return number; no validation annotations are applied
        // to the path value.
        ReturnOrderPayRespDto returnOrderPayRespDto = returnOrderService.getMgmtPayRecord(returnNo);
        return new RestResponse<>(returnOrderPayRespDto);
    }

    @GetMapping("/method-list/{orderNo}")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "orderNo", value = "订单流水号 ", dataType = "String", paramType = "path", required = true),
    })
    @ApiOperation(value = "根据订单流水号查询支付方式对应的支付记录", notes = "根据订单流水号查询支付方式对应的支付记录")
    RestResponse<List<PayMethodRecordRespDto>> queryPayMethodRecordByOrderNo(@PathVariable("orderNo") String orderNo) {
        // Answered by orderService, keyed by the source order number rather than a return number.
        List<PayMethodRecordRespDto> list = orderService.queryPayMethodRecordByOrderNo(orderNo);
        return new RestResponse<>(list);
    }

    @GetMapping("/return_rule/{orderNo}")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "orderNo", value = "订单号 ", dataType = "String", paramType = "path", required = true),
    })
    @ApiOperation(value = "根据订单流水号查询支付方式对应的支付记录,以及根据退款优先级配置获取可退的数量及金额", notes = "根据订单流水号查询支付方式对应的支付记录,以及根据退款优先级配置获取可退的数量及金额")
    RestResponse<List<PayMethodRecordRespDto>> queryPayMethodRecordAndConfigByOrderNo(@PathVariable("orderNo") String orderNo, @RequestParam("returnNo") String returnNo) {
        // Requires the returnNo query parameter as well as the path orderNo; a request without it
        // is rejected before the service runs.
        List<PayMethodRecordRespDto> list = orderService.queryPayMethodRecordAndConfigByOrderNo(orderNo, returnNo);
        return new RestResponse<>(list);
    }

    @PostMapping("/pay-record")
    @ApiOperation("添加退款记录")
    public RestResponse<Void> addRefundRecord(@Valid @RequestBody RefundRecordSaveReqDto refundRecordSaveReqDto) {
        // Validated body handed to orderService, which owns refund records even though the
        // endpoint sits under returnOrder.
        orderService.addRefundRecord(refundRecordSaveReqDto);
        return RestResponse.VOID;
    }

    @PostMapping(value = "/confirm-refund")
    @ApiOperation(value = "确认退款", notes = "确认退款")
    RestResponse<Void> confirmRefund(@Valid @RequestBody ReFundOrderReceiveSaveToBReqDto returnConfirmRefundReqDto) {
        // Uses the to-B receive-save request type, validated, for refund confirmation.
        returnOrderService.confirmRefund(returnConfirmRefundReqDto);
        return RestResponse.VOID;
    }

    @DeleteMapping("/remove-refund")
    @ApiOperation(value = "删除退款单", notes = "删除退款单")
    RestResponse<Void> removeRefund(@RequestBody ReturnConfirmRefundReqDto returnConfirmRefundReqDto) {
        // DELETE with a JSON body and no @Valid, so the request fields are not checked at this
        // layer.
        returnOrderService.removeRefund(returnConfirmRefundReqDto);
        return RestResponse.VOID;
    }

    @GetMapping("/mgmt/delivered-record/page")
    @ApiOperation("分页查询已入库/收货记录列表（后台）")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "keyword", dataType = "String", paramType = "query", value = "关键字(入库单号/来源单号/仓库)"),
            @ApiImplicitParam(name = "returnNo", dataType = "String", paramType = "query", required = true, value = "退订单号"),
            @ApiImplicitParam(name = "pageNum", dataType = "Int", paramType = "query", required = true, value = "当前页"),
            @ApiImplicitParam(name = "pageSize", dataType = "Int", paramType = "query", required = true, value = "页面大小")
    })
    public RestResponse<PageInfo<OrderDeliveredRespDto>> getMgmtReceivedRecordPage(
            @RequestParam(value = "keyword", required = false) String keyword,
            @RequestParam("returnNo") String returnNo,
            @RequestParam("pageNum") Integer pageNum,
            @RequestParam("pageSize") Integer pageSize) {

        // keyword is optional, but pageNum and pageSize are required here with no defaults, unlike
        // the /page endpoint.
        return new RestResponse<>(returnOrderService.getMgmtReceivedRecordPage(keyword, returnNo, pageNum, pageSize));
    }

    @GetMapping("/mgmt/order-detail/{orderNo}")
    @ApiOperation("退订单中查询订货单详情（后台）")
    @ApiImplicitParam(name = "orderNo", dataType = "String", paramType = "path", required = true, value = "订货单号")
    public RestResponse<OrderRespDto> getMgmtOrderDetail(@PathVariable("orderNo") String orderNo) {
        // Fetches the originating order's detail through orderService for display inside the
        // return-order screens.
        OrderRespDto orderRespDto = orderService.getMgmtOrderDetail(orderNo);
        return new RestResponse<>(orderRespDto);
    }

    @PostMapping("/mgmt/aduit")
    @ApiOperation("组合支付退款审批")
    public RestResponse<Void> aduit(@RequestBody AuditReqDto auditReqDto){
        // No @Valid on the body, so any checks on the audit request happen in the service.
        returnOrderService.aduit(auditReqDto);
        return RestResponse.VOID;
    }


    @PostMapping("/modify/itemOrigPrice")
    @ApiOperation("修改退货商品销售价(仅修改销售价)")
    public RestResponse<Void> modifyItemOrigPriceById(@RequestParam("id")Long id, @RequestParam("itemOrigPrice")BigDecimal itemOrigPrice){
        // id and the new price arrive as query parameters; Spring parses itemOrigPrice into
        // BigDecimal and rejects non-numeric input before the service runs.
        returnOrderService.modifyItemOrigPriceById(id,itemOrigPrice);
        return RestResponse.VOID;
    }

    @GetMapping("/return-item/page")
    @ApiOperation(value = "查询售后商品明细", notes = "查询售后商品明细")
    RestResponse<PageInfo<ReturnItemRespDto>> queryReturnItemByPage(ReturnQueryReqDto returnQueryReqDto,
            @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize) {
        // Filter fields bind from the query string without @Valid; pageNum and pageSize default to
        // 1 and 10. The service's RestResponse is returned as is.
        return returnOrderService.queryReturnItemByPage(returnQueryReqDto, pageNum, pageSize);
    }

    @PostMapping(value = "/refund/gift")
    @ApiOperation(value = "计算赠品额度退款", notes = "计算赠品额度退款")
    RestResponse<BigDecimal> giftRefund(@RequestBody @Valid GiftAccountReqDto dto) {
        // The validated body goes to giftRefund, and the BigDecimal it returns is wrapped as the
        // response body.
        return new RestResponse<>(returnOrderService.giftRefund(dto));
    }

}
