package com.brasanor.yundt.module.trade.biz.impl;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.framework.services.ServiceEvent;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.exceptions.BizException;
import com.brasanor.huieryun.oss.api.IObjectStorageService;
import com.brasanor.tcbj.api.query.IGiftPackageInfoQueryApi;
import com.brasanor.tcbj.center.openapi.api.biz.csp.ICspDropshipOrderApi;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipAntiBarcodeExportReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.IOcsLogisticsApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.IOrderApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.IDropshipOrderService;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.ITradeService;
import com.brasanor.yundt.module.trade.api.dto.OrderInfoDto;
import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipAntiBarcodeExportReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipOrderPageReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipOrderSubmitReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipPaymentReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipReceiverInfoReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.AddPayRecordReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipAntiBarcodeExportRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipOrderSubmitRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderListRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderPayRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto;
import com.brasanor.yundt.module.trade.api.enums.DropshipPushStatusEnum;
import com.brasanor.yundt.module.trade.api.enums.OrderBizTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.OrderTradeStatusEnum;
import com.brasanor.yundt.module.trade.api.enums.TradeServiceEventEnum;
import com.brasanor.yundt.module.trade.biz.export.AbstractDataExport;
import com.brasanor.yundt.module.trade.biz.export.DropshipOrderListRespExport;
import com.brasanor.yundt.module.trade.biz.integration.ocs.DropshipOcsLogisticsClient;
import com.brasanor.yundt.module.trade.biz.vo.DropshipOrderListExportVo;
import com.github.pagehelper.PageInfo;
import com.yx.demo.center.data.query.IDropshipAreaMappingQueryApi;
import com.yx.demo.center.xx.api.query.ISellerExtendsQueryApi;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;
import com.yx.tcbj.center.trade.api.IDeliveryOrderApi;
import com.yx.tcbj.center.trade.api.query.IDeliveryOrderQueryApi;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class DropshipOrderServiceImpl implements IDropshipOrderService {

    private static final Logger logger = LoggerFactory.getLogger(DropshipOrderServiceImpl.class);

    private static final String DROPSHIP_BIZ_TYPE = String.valueOf(OrderBizTypeEnum.DROPSHIP_ORDER.getCode());

    private static final String DROPSHIP_ORDER_TYPE = "DROPSHIP";

    private static final String VIEW_TYPE_BRAND_PC = "BRAND_PC";

    private static final String VIEW_TYPE_DISTRIBUTOR_PC = "DISTRIBUTOR_PC";

    private static final String VIEW_TYPE_RETAILER_H5 = "RETAILER_H5";

    private static final String VIEW_TYPE_RETAILER_PC = "RETAILER_PC";

    private static final String CSP_SPEC_ORDER_TYPE_DEALER_CHANNEL = "dealer_channel_order";

    private static final Integer CSP_FLAG_NO = 0;

    private static final String CSP_EXPRESS_JJPS = "JJPS";

    private static final String CSP_EXPRESS_SF = "SF";

    private static final String CSP_EXPRESS_JD = "JD";

    private static final String CSP_EXPRESS_ZTO = "ZTO";

    private static final String SOURCE_TYPE_PRIVATE_LINK = "PRIVATE_LINK";

    private static final String SOURCE_TYPE_STORE_LINK = "STORE_LINK";

    private static final String AUDIT_PASS = "PASS";

    private static final String ACTION_CANCEL = "CANCEL";

    private static final String CSP_FINANCE_AUDIT_FAILED_MESSAGE = "调用 csp 接口审核失败，请联系订单运营人员";

    private static final String CSP_PUSH_FAILED_MESSAGE = "提交CSP失败";

    private static final int CSP_PUSH_FAIL_REASON_MAX_LENGTH = 200;

    private static final String ACTION_REVERSE_AUDIT = "REVERSE_AUDIT";

    private static final String CSP_CANCEL_FAILED_MESSAGE = "营销云取消失败，请联系运营人员处理";

    private static final String CSP_REVERSE_AUDIT_FAILED_MESSAGE = "营销云反审失败，请联系运营人员处理";

    private static final String LOGISTICS_TRACK_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static final String ANTI_BARCODE_EXPORT_FILE_NAME = "防串码.xlsx";

    private static final String ANTI_BARCODE_EXPORT_CONTENT_TYPE = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";

    private static final String SHIPPING_DETAIL_EXPORT_CONTENT_TYPE = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";

    private static final List<String> MOCK_TARGET_STATUSES = Arrays.asList(new String[]{OrderTradeStatusEnum.WAIT_FINANCE_AUDIT.getCode(),
            OrderTradeStatusEnum.WAIT_RECEIVE.getCode(), OrderTradeStatusEnum.CONFIRM.getCode()});

    @Resource
    private IOrderService orderService;

    @Resource
    private IOrderApi orderApi;

    @Resource
    private ITradeService tradeService;

    @Resource
    private IObjectStorageService objectStorageService;

    @Resource
    private IDeliveryOrderApi deliveryOrderApi;

    @Resource
    private IDeliveryOrderQueryApi deliveryOrderQueryApi;

    @Resource
    private IGiftPackageInfoQueryApi giftPackageInfoQueryApi;

    @Resource
    private ISellerExtendsQueryApi sellerExtendsQueryApi;

    @Resource
    private IShopQueryApi shopQueryApi;

    @Resource
    private ICustomerQueryApi customerQueryApi;

    @Resource
    private DropshipOcsLogisticsClient dropshipOcsLogisticsClient;

    @Resource
    private IOcsLogisticsApi ocsLogisticsApi;

    @Resource
    private ICspDropshipOrderApi cspDropshipOrderApi;

    @Resource
    private IContext context;

    @Resource
    private IDropshipAreaMappingQueryApi dropshipAreaMappingQueryApi;

    @Resource(name = "taskExecutor")
    private Executor taskExecutor;

    @Value("${dropship.mock.enabled:false}")
    private boolean dropshipMockEnabled;

    @Value("${dropship.entry.enabled:true}")
    private boolean dropshipEntryEnabled;

    @Value("${dropship.anti-barcode-export.max-order-count:100}")
    private int antiBarcodeExportMaxOrderCount;

    @Override
    public DropshipOrderSubmitRespDto submitOrder(DropshipOrderSubmitReqDto reqDto) {
        prepareDropshipSubmit(reqDto);
        // Copy the request through a JSON round trip before submitting, so the CSP push later
        // reads the request as it was sent, whatever the submit chain does to reqDto. Only fields
        // that fastjson serializes survive the copy.
        DropshipOrderSubmitReqDto submitSnapshot = copyDropshipSubmitReq(reqDto);
        // The event carries the live reqDto, not the snapshot.
        ServiceEvent<OrderInfoDto> serviceEvent = new ServiceEvent(
                TradeServiceEventEnum.SUBMIT_ORDER.getCode(),
                TradeServiceEventEnum.SUBMIT_ORDER.getName(),
                reqDto);
        Object submitResult = tradeService.doService(serviceEvent);
        String orderNo = extractSubmittedOrderNo(submitResult);
        DropshipReceiverInfoReqDto receiverInfo = submitSnapshot.getReceiverInfo();
        persistDropshipCspAddressCodes(orderNo, receiverInfo, submitSnapshot);
        // 下单成功后进入待审核
        updateSingleOrderStatus(orderNo, OrderTradeStatusEnum.WAIT_CHECK.getCode());
        DropshipOrderSubmitRespDto respDto = buildSubmitResp(orderNo, OrderTradeStatusEnum.WAIT_CHECK.getCode());
        respDto.setReserveStock(Boolean.TRUE);
        // The async path answers at once with WAIT_PUSH. The real push result, or the failure, is
        // stored on the order by the background task.
        if (shouldPushCspAsync(reqDto)) {
            respDto.setCspPushStatus(DropshipPushStatusEnum.WAIT_PUSH.getCode());
            submitCspPushAsync(orderNo, receiverInfo, submitSnapshot);
            return respDto;
        }
        // The sync path pushes on the calling thread and copies status, CSP order number and push
        // result from the CSP response.
        DropshipOrderSubmitRespDto cspResp = pushToCsp(orderNo, false, receiverInfo, submitSnapshot);
        respDto.setOrderStatus(cspResp.getOrderStatus());
        respDto.setOrderStatusName(cspResp.getOrderStatusName());
        respDto.setCspOrderNo(cspResp.getCspOrderNo());
        respDto.setCspPushStatus(cspResp.getCspPushStatus());
        respDto.setCspPushFailReason(cspResp.getCspPushFailReason());
        return respDto;
    }

    /**
     * 零售商PC/H5或私有链接下单异步推送CSP，其余同步返回推送结果
     */
    private boolean shouldPushCspAsync(DropshipOrderSubmitReqDto reqDto) {
        // A null request never goes async.
        return reqDto != null
                && (isRetailerViewType(reqDto.getViewType())
                || SOURCE_TYPE_PRIVATE_LINK.equalsIgnoreCase(reqDto.getSourceType()));
    }

    private boolean isRetailerViewType(String viewType) {
        return VIEW_TYPE_RETAILER_H5.equalsIgnoreCase(viewType)
                || VIEW_TYPE_RETAILER_PC.equalsIgnoreCase(viewType);
    }

    private DropshipOrderSubmitReqDto copyDropshipSubmitReq(DropshipOrderSubmitReqDto reqDto) {
        if (reqDto == null) {
            return null;
        }
        return JSONObject.parseObject(JSONObject.toJSONString(reqDto), DropshipOrderSubmitReqDto.class);
    }

    private void submitCspPushAsync(final String orderNo, final DropshipReceiverInfoReqDto receiverInfo, final DropshipOrderSubmitReqDto orderSnapshot) {
        // 异步线程需要保留原始调用上下文，否则 CSP 推送链路读取租户、客户、渠道等上下文时会缺失
        ServiceContext serviceContext = ServiceContext.getContext();
        final Long tenantId = serviceContext.getRequestTenantId();
        final Long instanceId = serviceContext.getRequestInstanceId();
        final Long userId = serviceContext.getRequestUserId();
        final String userType = serviceContext.getRequestUserType();
        final String requestId = serviceContext.getRequestId();
        // These attachment keys must match the ones written back in restoreServiceContext. The
        // srctype key uses hyphens, unlike the others, and must stay exactly as written.
        final String customerId = serviceContext.getAttachment("yes.req.cus.b2b.customerid");
        final String organizationId = serviceContext.getAttachment("yes.req.cus.b2b.organizationid");
        final String sellerOrgId = serviceContext.getAttachment("yes.req.cus.b2b.sellerorgid");
        final String smallB = serviceContext.getAttachment("yes.req.cus.b2b.smallb");
        final String srcType = serviceContext.getAttachment("yes-req-cus-b2b-srctype");
        Runnable task = new Runnable() {
            @Override
            public void run() {
                // Any exception in the task is caught and recorded as FAILED on the order.
                // Otherwise it would be lost on the worker thread and the order would stay at
                // WAIT_PUSH.
                try {
                    // Restore the captured context first, because the push reads tenant and
                    // customer data from this thread's ServiceContext.
                    restoreServiceContext(tenantId, instanceId, userId, userType, requestId, customerId,
                            organizationId, sellerOrgId, smallB, srcType);
                    pushToCsp(orderNo, false, receiverInfo, orderSnapshot);
                } catch (Exception ex) {
                    logger.error("一件代发异步推送CSP失败, orderNo={}", orderNo, ex);
                    DropshipOrderSubmitRespDto failedResp = buildSubmitResp(orderNo, OrderTradeStatusEnum.WAIT_CHECK.getCode());
                    failedResp.setCspPushStatus(DropshipPushStatusEnum.FAILED.getCode());
                    failedResp.setCspPushFailReason(StringUtils.defaultIfBlank(ex.getMessage(), "CSP推送失败"));
                    persistDropshipCspPushResult(orderNo, failedResp.getCspPushStatus(), failedResp.getCspPushFailReason(), receiverInfo, orderSnapshot);
                }
            }
        };
        try {
            if (taskExecutor != null) {
                taskExecutor.execute(task);
            } else {
                // Without an executor, each push gets its own thread, named after the order
                // number.
                new Thread(task, "dropship-csp-push-" + orderNo).start();
            }
        } catch (RuntimeException ex) {
            logger.error("一件代发异步推送CSP任务提交失败, orderNo={}", orderNo, ex);
            markCspPushFailed(orderNo, StringUtils.defaultIfBlank(ex.getMessage(), "CSP推送任务提交失败"));
        }
    }

    /**
     * Uses the persist overload without receiver info or snapshot. It is only reached when the
     * task never ran.
     */
    private void markCspPushFailed(String orderNo, String failReason) {
        DropshipOrderSubmitRespDto failedResp = buildSubmitResp(orderNo, OrderTradeStatusEnum.WAIT_CHECK.getCode());
        failedResp.setCspPushStatus(DropshipPushStatusEnum.FAILED.getCode());
        failedResp.setCspPushFailReason(failReason);
        persistDropshipCspPushResult(orderNo, failedResp.getCspPushStatus(), failedResp.getCspPushFailReason());
    }

    /**
     * Writes the calling request's values into the current thread's ServiceContext. The keys must
     * match those read in submitCspPushAsync.
     */
    private void restoreServiceContext(Long tenantId, Long instanceId, Long userId, String userType,
                                       String requestId, String customerId, String organizationId,
                                       String sellerOrgId, String smallB, String srcType) {
        ServiceContext context = ServiceContext.getContext();
        context.set("yes.req.tenantId", tenantId);
        context.set("yes.req.instanceId", instanceId);
        context.set("yes.req.userId", userId);
        context.set("yes.req.userType", userType);
        context.set("yes.req.requestId", requestId);
        context.set("yes.req.cus.b2b.customerid", customerId);
        context.set("yes.req.cus.b2b.organizationid", organizationId);
        context.set("yes.req.cus.b2b.sellerorgid", sellerOrgId);
        context.set("yes.req.cus.b2b.smallb", smallB);
        context.set("yes-req-cus-b2b-srctype", srcType);
    }

    @Override
    public void addPayment(String orderNo, DropshipPaymentReqDto reqDto) {
        // The order is read before paying, so the status check below sees the status from before
        // this payment.
        OrderRespDto order = validateDropshipOrder(orderNo);
        AddPayRecordReqDto payReqDto = new AddPayRecordReqDto();
        payReqDto.setOrderNo(orderNo);
        // With a null request, only the order number is sent to orderPay.
        if (reqDto != null) {
            payReqDto.setPayAmount(reqDto.getPayAmount());
            // A missing pay time defaults to now. A blank pay method defaults to "1".
            payReqDto.setPayDate(reqDto.getPayTime() == null ? new Date() : reqDto.getPayTime());
            payReqDto.setPayMethod(StringUtils.defaultIfBlank(reqDto.getPayMethod(), "1"));
            payReqDto.setRemark(reqDto.getPayRemark());
        }
        orderService.orderPay(payReqDto);
        OrderPayRespDto payRecord = orderService.getMgmtPayRecord(orderNo);
        // Only an order that was WAIT_PAY before this payment moves to WAIT_FINANCE_AUDIT, and
        // only once the full amount is in.
        if (OrderTradeStatusEnum.WAIT_PAY.getCode().equals(order.getOrderTradeStatus())
                && isDropshipOrderPaid(payRecord)) {
            // 一件代发订单支付完成后直接进入待财审
            updateSingleOrderStatus(orderNo, OrderTradeStatusEnum.WAIT_FINANCE_AUDIT.getCode());
        }
    }

    /**
     * 判断是否已经收齐订单金额，避免多次支付时被第一笔支付提前改状态
     */
    private boolean isDropshipOrderPaid(OrderPayRespDto payRecord) {
        if (payRecord == null) {
            return false;
        }
        // The remaining amount takes priority over the pay status. For example, an order of 100
        // paid 60 leaves 40 and stays unpaid; a further 40 leaves 0 and counts as paid. An
        // overpayment, which leaves a negative amount, also counts as paid.
        BigDecimal waitPayAmount = payRecord.getWaitPayAmount();
        if (waitPayAmount != null) {
            return waitPayAmount.compareTo(BigDecimal.ZERO) <= 0;
        }
        // The "PAYED" status is only consulted when the remaining amount is null.
        return "PAYED".equals(payRecord.getPayStatus());
    }

    @Override
    public PageInfo<OrderListRespDto> getOrderPage(DropshipOrderPageReqDto reqDto, Integer pageNum, Integer pageSize) {
        DropshipOrderPageReqDto query = prepareDropshipQuery(reqDto);
        PageInfo<OrderListRespDto> pageInfo = orderService.getMgmtOrderPage(query, pageNum, pageSize);
        normalizeDropshipPage(pageInfo);
        return pageInfo;
    }

    @Override
    public Object exportOrderList(DropshipOrderPageReqDto reqDto, Long totalSize) {
        // Null, zero and negative totals are all rejected.
        if (totalSize == null || totalSize <= 0) {
            throw new BizException("导出订单总数不能为空");
        }
        // intValue below would otherwise wrap. For example, 3,000,000,000 would become a negative
        // page size.
        if (totalSize > Integer.MAX_VALUE) {
            throw new BizException("导出订单总数超出限制");
        }
        // Fetch everything as a single page of totalSize rows.
        PageInfo<OrderListRespDto> pageInfo = getOrderPage(reqDto, 1, totalSize.intValue());
        if (pageInfo == null || pageInfo.getList() == null || pageInfo.getList().isEmpty()) {
            // An empty result returns a message string instead of a file URL.
            return "暂无记录";
        }
        List<DropshipOrderListExportVo> exportVos = new ArrayList<>();
        for (OrderListRespDto order : pageInfo.getList()) {
            exportVos.add(buildExportVo(order));
        }
        // The timestamp is to the second, so two exports in the same second get the same name.
        String excelName = "一件代发订单_" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss") + ".xls";
        AbstractDataExport<DropshipOrderListExportVo> export = new DropshipOrderListRespExport(excelName, "", objectStorageService, context);
        export.setDataList(exportVos);
        return export.getExportUrl();
    }

    @Override
    public DropshipAntiBarcodeExportRespDto exportAntiBarcode(DropshipAntiBarcodeExportReqDto reqDto) {
        List<String> orderNos = normalizeAntiBarcodeExportOrderNos(reqDto);
        String tenantId = null;
        // Each order must pass dropship validation before anything is sent to CSP.
        for (String orderNo : orderNos) {
            OrderRespDto order = validateDropshipOrder(orderNo);
            String currentTenantId = resolveTenantId(order);
            // The first order's tenant becomes the reference. Any later order with a different
            // tenant aborts the whole export, because one CSP request carries one tenant.
            if (tenantId == null) {
                tenantId = currentTenantId;
                continue;
            }
            if (!tenantId.equals(currentTenantId)) {
                throw new BizException("请选择同一商家的订单导出防串码");
            }
        }
        CspDropshipAntiBarcodeExportReqDto cspReqDto = new CspDropshipAntiBarcodeExportReqDto();
        cspReqDto.setTenantId(tenantId);
        cspReqDto.setOrderNos(orderNos);
        ResponseEntity<byte[]> cspResponse = cspDropshipOrderApi.exportAntiBarcode(cspReqDto);
        byte[] body = cspResponse == null ? null : cspResponse.getBody();
        // A missing response, a null body and a zero-length body are all treated as an empty
        // export.
        if (body == null || body.length == 0) {
            throw new BizException("CSP防串码导出文件为空");
        }
        // Headers may be absent. In that case the content type stays null and only the body check
        // below applies.
        MediaType contentType = cspResponse.getHeaders() == null ? null : cspResponse.getHeaders().getContentType();
        // CSP can send an error in place of the file. Both the declared type and the body content
        // are checked so that such an error is not returned as a spreadsheet.
        if (isNonExcelResponse(contentType) || isJsonErrorBody(body)) {
            throw new BizException(resolveExportErrorMessage(body));
        }
        DropshipAntiBarcodeExportRespDto respDto = new DropshipAntiBarcodeExportRespDto();
        respDto.setFileName(ANTI_BARCODE_EXPORT_FILE_NAME);
        // With no content type from CSP, fall back to the xlsx media type.
        respDto.setContentType(contentType == null
                ? ANTI_BARCODE_EXPORT_CONTENT_TYPE
                : contentType.toString());
        respDto.setFileBytes(body);
        return respDto;
    }

}
