/*
 * Serves the dropship order lifecycle over HTTP under /v1/trade/dropship/order: submitting orders,
 * recording payments, paging, counting and exporting orders, audits, reversal, re-pushing,
 * shipping sync and logistics queries. Almost every endpoint forwards its arguments to the
 * injected order service and wraps the plain result in a new RestResponse; addPayment returns the
 * shared RestResponse.VOID instead. The two file exports build a raw byte response, taking content
 * type, length and a percent-encoded download name from the service's export DTO via
 * encodeFileName. No state is kept between calls beyond the injected service.
 */
package com.brasanor.yundt.module.trade.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.module.trade.api.IDropshipOrderService;
import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipAntiBarcodeExportReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipFinanceAuditReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipMockStatusReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipOrderPageReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipOrderSubmitReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipPaymentReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipReverseReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipSyncShippingReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipAntiBarcodeExportRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipBatchResultRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipLogisticsDetailRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipLogisticsTrackRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipOrderDetailRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipOrderSubmitRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipShippingDetailExportRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipSyncShippingRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderListRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderStatusRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "交易组件：一件代发订单服务")
@RestController
@RequestMapping("/v1/trade/dropship/order")
public class DropshipOrderRest {

    @Resource
    private IDropshipOrderService dropshipOrderService;

    @PostMapping
    @ApiOperation("提交一件代发订单")
    public RestResponse<DropshipOrderSubmitRespDto> submitOrder(@RequestBody DropshipOrderSubmitReqDto reqDto) {
        return new RestResponse<>(dropshipOrderService.submitOrder(reqDto));
    }

    /**
     * orderNo comes from the path and the payment details from the JSON body; the service call
     * returns nothing, so success is signalled only by RestResponse.VOID, while a thrown exception
     * propagates instead.
     */
    @PostMapping("/{orderNo}/payments")
    @ApiOperation("添加一件代发付款记录")
    @ApiImplicitParam(name = "orderNo", dataType = "String", paramType = "path", required = true, value = "订货单号")
    public RestResponse<Void> addPayment(@PathVariable("orderNo") String orderNo, @RequestBody DropshipPaymentReqDto reqDto) {
        dropshipOrderService.addPayment(orderNo, reqDto);
        return RestResponse.VOID;
    }

    @GetMapping("/page")
    @ApiOperation("分页查询一件代发订单列表")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "pageNum", dataType = "Int", paramType = "query", required = true, value = "当前页"),
        @ApiImplicitParam(name = "pageSize", dataType = "Int", paramType = "query", required = true, value = "页面大小")})
    public RestResponse<PageInfo<OrderListRespDto>> getOrderPage(DropshipOrderPageReqDto reqDto,
        @RequestParam("pageNum") Integer pageNum,
        @RequestParam("pageSize") Integer pageSize) {
        return new RestResponse<>(dropshipOrderService.getOrderPage(reqDto, pageNum, pageSize));
    }

    /**
     * Uses the same query-bound filter as the page endpoint plus a required totalSize; the service
     * result is returned as an untyped Object inside the RestResponse.
     */
    @GetMapping("/page/export")
    @ApiOperation("导出一件代发订单列表")
    @ApiImplicitParam(name = "totalSize", dataType = "Long", paramType = "query", required = true, value = "订单总数")
    public RestResponse<Object> exportOrderPage(DropshipOrderPageReqDto reqDto,
        @RequestParam("totalSize") Long totalSize) {
        return new RestResponse<>(dropshipOrderService.exportOrderList(reqDto, totalSize));
    }

    /**
     * Returns the file itself with status 200 instead of a RestResponse: the MIME type string from
     * the DTO is parsed, Content-Length is the byte count, and Content-Disposition marks it as an
     * attachment. The filename* form with the UTF-8'' prefix lets clients decode non-ASCII names,
     * such as Chinese ones, from the percent-encoded value.
     */
    @PostMapping("/anti-barcode/export")
    @ApiOperation("导出一件代发防串码")
    public ResponseEntity<byte[]> exportAntiBarcode(@RequestBody DropshipAntiBarcodeExportReqDto reqDto) {
        DropshipAntiBarcodeExportRespDto exportRespDto = dropshipOrderService.exportAntiBarcode(reqDto);
        byte[] fileBytes = exportRespDto.getFileBytes();
        HttpHeaders headers = new HttpHeaders();
        // parseMediaType throws if the service supplies a malformed content type, which ends the
        // request before any body is sent.
        headers.setContentType(MediaType.parseMediaType(exportRespDto.getContentType()));
        headers.setContentLength(fileBytes.length);
        headers.set("Content-Disposition", "attachment; filename*=UTF-8''" + encodeFileName(exportRespDto.getFileName()));
        return ResponseEntity.ok().headers(headers).body(fileBytes);
    }

    @GetMapping("/{orderNo}/shipping-detail/export")
    @ApiOperation("导出一件代发发货明细")
    @ApiImplicitParam(name = "orderNo", dataType = "String", paramType = "path", required = true, value = "订货单号")
    public ResponseEntity<byte[]> exportShippingDetail(@PathVariable("orderNo") String orderNo) {
        // Same response construction as exportAntiBarcode, but the order number comes from the
        // path and the service builds the shipping-detail file.
        DropshipShippingDetailExportRespDto exportRespDto = dropshipOrderService.exportShippingDetail(orderNo);
        byte[] fileBytes = exportRespDto.getFileBytes();
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.parseMediaType(exportRespDto.getContentType()));
        headers.setContentLength(fileBytes.length);
        headers.set("Content-Disposition", "attachment; filename*=UTF-8''" + encodeFileName(exportRespDto.getFileName()));
        return ResponseEntity.ok().headers(headers).body(fileBytes);
    }

    /**
     * Percent-encodes a download name for the Content-Disposition header, with a blank or null
     * name falling back to 防串码.xlsx for both exports. URLEncoder uses form encoding and turns
     * spaces into +, which a filename* value would show literally, so each + becomes %20: "a
     * b.xlsx" becomes "a+b.xlsx" and then "a%20b.xlsx". A literal + in the name is already encoded
     * as %2B, so the replace cannot alter it.
     */
    private String encodeFileName(String fileName) {
        String safeFileName = StringUtils.isBlank(fileName) ? "防串码.xlsx" : fileName;
        try {
            return URLEncoder.encode(safeFileName, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return safeFileName;
        }
    }

    /**
     * Status counts use the same query-bound filter as paging, so the counts and the list can be
     * requested with identical parameters.
     */
    @GetMapping("/status/num")
    @ApiOperation("查询一件代发订单状态数量")
    public RestResponse<OrderStatusRespDto> getOrderStatusNum(DropshipOrderPageReqDto reqDto) {
        return new RestResponse<>(dropshipOrderService.getOrderStatusNum(reqDto));
    }

    /**
     * Both ids are optional and reach the service as null when absent.
     */
    @GetMapping("/entry-enabled")
    @ApiOperation("查询当前商家一件代发入口是否开启")
    public RestResponse<Boolean> getEntryEnabled(@RequestParam(value = "shopId", required = false) Long shopId,
        @RequestParam(value = "merchantId", required = false) Long merchantId) {
        return new RestResponse<>(dropshipOrderService.getEntryEnabled(shopId, merchantId));
    }

    /**
     * This variable route does not capture /page or /entry-enabled, because Spring prefers a
     * literal path segment over the {orderNo} pattern when both match.
     */
    @GetMapping("/{orderNo}")
    @ApiOperation("查询一件代发订单详情")
    @ApiImplicitParam(name = "orderNo", dataType = "String", paramType = "path", required = true, value = "订货单号")
    public RestResponse<DropshipOrderDetailRespDto> getOrderDetail(@PathVariable("orderNo") String orderNo) {
        return new RestResponse<>(dropshipOrderService.getOrderDetail(orderNo));
    }

    @PostMapping("/finance-audit")
    @ApiOperation("一件代发财务审核")
    public RestResponse<DropshipBatchResultRespDto> financeAudit(@RequestBody DropshipFinanceAuditReqDto reqDto) {
        return new RestResponse<>(dropshipOrderService.financeAudit(reqDto));
    }

    /**
     * Reuses the finance audit request type, so both audits accept the same body shape but call
     * different service methods.
     */
    @PostMapping("/marketing-audit")
    @ApiOperation("一件代发营销云审核")
    public RestResponse<DropshipBatchResultRespDto> marketingAudit(@RequestBody DropshipFinanceAuditReqDto reqDto) {
        return new RestResponse<>(dropshipOrderService.marketingAudit(reqDto));
    }

    @PostMapping("/reverse")
    @ApiOperation("一件代发反审核/取消订单")
    public RestResponse<DropshipBatchResultRespDto> reverse(@RequestBody DropshipReverseReqDto reqDto) {
        return new RestResponse<>(dropshipOrderService.reverse(reqDto));
    }

    /**
     * The JSON body is bound to a plain string map and passed whole, so which keys are read is
     * decided by the service.
     */
    @PostMapping("/retry-push")
    @ApiOperation("重新推送一件代发订单到CSP")
    public RestResponse<DropshipOrderSubmitRespDto> retryPush(@RequestBody Map<String, String> body) {
        return new RestResponse<>(dropshipOrderService.retryPush(body));
    }

    @PostMapping("/{orderNo}/sync-shipping")
    @ApiOperation("拉取一件代发发货结果")
    @ApiImplicitParam(name = "orderNo", dataType = "String", paramType = "path", required = true, value = "订货单号")
    public RestResponse<DropshipSyncShippingRespDto> syncShipping(@PathVariable("orderNo") String orderNo) {
        return new RestResponse<>(dropshipOrderService.syncShipping(orderNo));
    }

    /**
     * Batch counterpart of syncShipping; it returns a batch summary DTO rather than one order's
     * shipping result.
     */
    @PostMapping("/sync-shipping/batch")
    @ApiOperation("批量拉取一件代发发货结果")
    public RestResponse<DropshipBatchResultRespDto> batchSyncShipping(@RequestBody DropshipSyncShippingReqDto reqDto) {
        return new RestResponse<>(dropshipOrderService.batchSyncShipping(reqDto));
    }

    /**
     * Each call addresses one consignment of an order: orderNo from the path and the required
     * consignmentNo from the query string.
     */
    @GetMapping("/{orderNo}/shipping-detail")
    @ApiOperation("查询一件代发物流详情")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "orderNo", dataType = "String", paramType = "path", required = true, value = "订货单号"),
        @ApiImplicitParam(name = "consignmentNo", dataType = "String", paramType = "query", required = true, value = "托运单号")})
    public RestResponse<DropshipLogisticsDetailRespDto> getShippingDetail(@PathVariable("orderNo") String orderNo,
        @RequestParam("consignmentNo") String consignmentNo) {
        return new RestResponse<>(dropshipOrderService.getShippingDetail(orderNo, consignmentNo));
    }

    @GetMapping("/{orderNo}/shipping-track")
    @ApiOperation("查询一件代发物流轨迹")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "orderNo", dataType = "String", paramType = "path", required = true, value = "订货单号"),
        @ApiImplicitParam(name = "consignmentNo", dataType = "String", paramType = "query", required = true, value = "托运单号")})
    public RestResponse<DropshipLogisticsTrackRespDto> getShippingTrack(@PathVariable("orderNo") String orderNo,
        @RequestParam("consignmentNo") String consignmentNo) {
        return new RestResponse<>(dropshipOrderService.getShippingTrack(orderNo, consignmentNo));
    }

    /**
     * Moves order status forward as described by the request body and returns the same batch
     * summary type as the audits.
     */
    @PostMapping("/mock/status")
    @ApiOperation("一件代发 mock 状态推进")
    public RestResponse<DropshipBatchResultRespDto> mockUpdateStatus(@RequestBody DropshipMockStatusReqDto reqDto) {
        return new RestResponse<>(dropshipOrderService.mockUpdateStatus(reqDto));
    }
}
