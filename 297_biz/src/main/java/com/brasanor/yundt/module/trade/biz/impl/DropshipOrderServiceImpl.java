/*
 * Runs the dropship order lifecycle on top of the generic trade services. submitOrder normalizes
 * the request, creates the order through a trade service event, sets it to wait-check and pushes
 * it to the CSP order API, either synchronously or on taskExecutor. Push outcomes, CSP area codes
 * and contact flags live in the order's extension JSON, which buildOrderExtension reads and
 * mergeOrderExtension rewrites whole. Audit, cancel and reverse batches call CSP before they
 * change the trade status. Detail, list and export paths rebuild addresses, shipping records and
 * tracks from saved package items, delivery orders and OCS logistics queries, and syncShipping
 * fills those from OCS.
 */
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
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderAddressReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipOrderDetailRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipShippingDetailExportRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipShippingRecordRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipShippingSubItemRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderStatusRespDto;
import com.yx.demo.center.data.dto.request.DropshipAreaMappingResolveReqDto;
import com.yx.demo.center.data.dto.response.DropshipAreaMappingValidateRespDto;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashSet;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsLogisticsDetailReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsLogisticsDetailRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsLogisticsItemRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsTrackQueryReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsTrackQueryRespDto;
import com.brasanor.tcbj.center.trade.api.dto.request.DeliveryOrderLogisticsReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipFinanceAuditReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipMockStatusReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipReverseReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipSyncShippingReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipAuditResultRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipBatchResultRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipLogisticsDetailRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipLogisticsTrackRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipSyncShippingRespDto;
import com.brasanor.yundt.module.trade.biz.integration.ocs.DropshipOcsConsignmentDto;
import com.yx.tcbj.center.trade.api.constant.DeliveryLogisticsTypeEnum;
import com.yx.tcbj.center.trade.api.dto.request.DropshipPackageItemBatchReqDto;
import com.yx.tcbj.center.trade.api.dto.request.DropshipPackageItemReqDto;
import com.yx.tcbj.center.trade.api.dto.response.DeliveryOrderRespDto;
import java.util.LinkedHashMap;
import java.util.Map;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.module.trade.api.dto.OrderItemInfoDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.SubmitOrderReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.shop.ShopInfo;
import com.brasanor.yundt.module.trade.api.enums.PayMethodEnum;
import com.yx.demo.center.data.dto.request.DropshipAreaMappingValidateReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipCustomerInfoDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderPushReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderPushRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderStateReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderStateRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderSubmitItemRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderSubmitRespDto;
import com.brasanor.yundt.module.trade.biz.util.TradeUtil;
import com.yx.demo.center.xx.api.dto.response.SellerDropshipEnabledRespDto;
import java.util.Objects;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipErrorLineDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderItemDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto;
import java.lang.reflect.Field;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderModReqDto;
import com.yx.tcbj.center.trade.api.dto.response.DropshipPackageItemRespDto;
import com.alibaba.fastjson.JSONArray;
import com.brasanor.tcbj.api.dto.request.GiftPackageInfoQueryReqDto;
import com.brasanor.tcbj.api.dto.response.GiftPackageInfoRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderOperateReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsTrackNodeDto;

/**
 * Singleton Spring service: apart from constants, every field is an injected client or a
 * configuration value. Per-request data therefore travels in locals, in the order records and in
 * their extension JSON, which lets the async push task share this bean.
 */
@Service
public class DropshipOrderServiceImpl implements IDropshipOrderService {

    private static final Logger logger = LoggerFactory.getLogger(DropshipOrderServiceImpl.class);

    /**
     * Dropship code of the business type, as a string. It is stamped on every submitted order,
     * page query, list row and CSP push, and isDropshipBizType accepts either this code or the
     * enum's name when it checks a stored order.
     */
    private static final String DROPSHIP_BIZ_TYPE = String.valueOf(OrderBizTypeEnum.DROPSHIP_ORDER.getCode());

    /**
     * Order type that prepareDropshipQuery forces onto every page query, next to the business
     * type, so list and count queries only see dropship orders.
     */
    private static final String DROPSHIP_ORDER_TYPE = "DROPSHIP";

    /**
     * BRAND_PC and DISTRIBUTOR_PC are the management views. isMgmtQuery matches them without
     * regard to case, and getOrderStatusNum then takes its counts from getMgmtDealerNum instead of
     * running per-status page queries.
     */
    private static final String VIEW_TYPE_BRAND_PC = "BRAND_PC";

    private static final String VIEW_TYPE_DISTRIBUTOR_PC = "DISTRIBUTOR_PC";

    /**
     * RETAILER_H5 and RETAILER_PC are the retailer views. Submits from them push to CSP
     * asynchronously, and page queries from them are narrowed to orders placed by the current
     * user.
     */
    private static final String VIEW_TYPE_RETAILER_H5 = "RETAILER_H5";

    private static final String VIEW_TYPE_RETAILER_PC = "RETAILER_PC";

    /**
     * Special order type sent to CSP on every push; appendDropshipCspAddressPatch also stores it
     * in the extension as specOrderType.
     */
    private static final String CSP_SPEC_ORDER_TYPE_DEALER_CHANNEL = "dealer_channel_order";

    /**
     * Default for the withReport, needReturnReceipt and needStampSign flags when neither the
     * request nor the extension supplies a value, so CSP always receives a number for each of
     * them.
     */
    private static final Integer CSP_FLAG_NO = 0;

    /**
     * Carrier codes CSP accepts for the suggested express. normalizeCspSuggestExpress upper-cases
     * any case-insensitive match of these and maps the listed Chinese carrier names onto them.
     */
    private static final String CSP_EXPRESS_JJPS = "JJPS";

    private static final String CSP_EXPRESS_SF = "SF";

    private static final String CSP_EXPRESS_JD = "JD";

    private static final String CSP_EXPRESS_ZTO = "ZTO";

    /**
     * PRIVATE_LINK is the default source type. Submit preparation, item validation, the entry
     * check and store-name resolution all treat a blank source as private link, which also sends
     * such submits down the async push path.
     */
    private static final String SOURCE_TYPE_PRIVATE_LINK = "PRIVATE_LINK";

    /**
     * With STORE_LINK and no explicit store name, resolveCspStoreInfo sends the customer name, or
     * else the shop name, as the CSP store info.
     */
    private static final String SOURCE_TYPE_STORE_LINK = "STORE_LINK";

    /**
     * Audit result, compared without regard to case. Any other value, null included, counts as
     * rejection: financeAudit and marketingAudit then move the order to CLOSE and call CSP reject.
     */
    private static final String AUDIT_PASS = "PASS";

    /**
     * In reverse, only this action (in any case) picks the cancel status list, which also allows
     * DRAFT. Every other action type uses the reverse-audit list, and both end in CANCEL.
     */
    private static final String ACTION_CANCEL = "CANCEL";

    /**
     * Fixed message returned when a passing finance audit fails at CSP. callCspOrderAudit uses it
     * in place of whatever CSP said, because financeAudit asks for the fixed message only on PASS.
     */
    private static final String CSP_FINANCE_AUDIT_FAILED_MESSAGE = "调用 csp 接口审核失败，请联系订单运营人员";

    private static final String CSP_PUSH_FAILED_MESSAGE = "提交CSP失败";

    /**
     * Longest push failure reason kept verbatim in the extension. normalizeCspPushFailReason
     * replaces any longer reason, for example a 250-character exception text, with
     * CSP_PUSH_FAILED_MESSAGE.
     */
    private static final int CSP_PUSH_FAIL_REASON_MAX_LENGTH = 200;

    /**
     * REVERSE_AUDIT, matched without regard to case, is the only action that makes
     * callCspReverseAuditIfNeeded send a CSP reject before the order is cancelled.
     */
    private static final String ACTION_REVERSE_AUDIT = "REVERSE_AUDIT";

    /**
     * Fallback messages for a failed CSP reject during cancel or reverse audit, used when CSP
     * gives no message of its own or a non-business exception is thrown.
     */
    private static final String CSP_CANCEL_FAILED_MESSAGE = "营销云取消失败，请联系运营人员处理";

    private static final String CSP_REVERSE_AUDIT_FAILED_MESSAGE = "营销云反审失败，请联系运营人员处理";

    /**
     * Format of the time segment in each track line that buildLogisticsTrackDetail renders.
     */
    private static final String LOGISTICS_TRACK_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * The anti-barcode download always carries this name, whatever file name CSP used.
     */
    private static final String ANTI_BARCODE_EXPORT_FILE_NAME = "防串码.xlsx";

    /**
     * Used only when CSP sends no content type; otherwise CSP's type is passed through to the
     * caller.
     */
    private static final String ANTI_BARCODE_EXPORT_CONTENT_TYPE = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";

    /**
     * Content type stamped on the workbook that exportShippingDetail builds locally.
     */
    private static final String SHIPPING_DETAIL_EXPORT_CONTENT_TYPE = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";

    /**
     * Only these three target statuses are accepted by mockUpdateStatus. Any other value, null
     * included, is rejected before any order is touched.
     */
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

    /**
     * Runs the asynchronous CSP pushes. When this is null, submitCspPushAsync starts a new thread
     * per order instead.
     */
    @Resource(name = "taskExecutor")
    private Executor taskExecutor;

    /**
     * Off by default; while it is off, mockUpdateStatus refuses every call.
     */
    @Value("${dropship.mock.enabled:false}")
    private boolean dropshipMockEnabled;

    /**
     * On by default. When it is false, isEntryEnabled answers false for every shop, so
     * getEntryEnabled reports false and submitOrder refuses every order without querying the
     * seller service.
     */
    @Value("${dropship.entry.enabled:true}")
    private boolean dropshipEntryEnabled;

    /**
     * Upper bound on distinct order numbers per anti-barcode export. It is checked after blanks
     * are dropped and duplicates are merged.
     */
    @Value("${dropship.anti-barcode-export.max-order-count:100}")
    private int antiBarcodeExportMaxOrderCount;

    /**
     * Submits one dropship order. prepareDropshipSubmit validates and rewrites the request, the
     * trade service creates the order, the extension receives the CSP area codes, the status moves
     * to WAIT_CHECK, and then CSP is pushed. Async sources get WAIT_PUSH back at once; otherwise
     * the CSP result is copied into the reply. Exceptions raised before the order exists
     * propagate. After that point, a push failure shows up as FAILED in the reply and the
     * extension rather than as an exception.
     */
    @Override
    public DropshipOrderSubmitRespDto submitOrder(DropshipOrderSubmitReqDto reqDto) {
        prepareDropshipSubmit(reqDto);
        // Deep copy of the prepared request, taken before doService sees reqDto. The push, the
        // extension patches and the async task all read this copy, so they work from the prepared
        // values regardless of later changes to reqDto.
        DropshipOrderSubmitReqDto submitSnapshot = copyDropshipSubmitReq(reqDto);
        ServiceEvent<OrderInfoDto> serviceEvent = new ServiceEvent(
                TradeServiceEventEnum.SUBMIT_ORDER.getCode(),
                TradeServiceEventEnum.SUBMIT_ORDER.getName(),
                reqDto);
        Object submitResult = tradeService.doService(serviceEvent);
        // doService returns either the order number itself or an OrderSubmitRespDto.
        // extractSubmittedOrderNo turns a failed submit into a BizException, so nothing below runs
        // for an order that was not created.
        String orderNo = extractSubmittedOrderNo(submitResult);
        DropshipReceiverInfoReqDto receiverInfo = submitSnapshot.getReceiverInfo();
        // Writes the CSP area codes, contacts and flags into the extension before any push, so a
        // retry or a detail view can rebuild them later; a failure here is only logged.
        persistDropshipCspAddressCodes(orderNo, receiverInfo, submitSnapshot);
        // 下单成功后进入待审核
        updateSingleOrderStatus(orderNo, OrderTradeStatusEnum.WAIT_CHECK.getCode());
        DropshipOrderSubmitRespDto respDto = buildSubmitResp(orderNo, OrderTradeStatusEnum.WAIT_CHECK.getCode());
        respDto.setReserveStock(Boolean.TRUE);
        // shouldPushCspAsync is true for retailer views and for private-link sources. Because
        // prepareDropshipSubmit has already turned a blank source into private link, only requests
        // that name another source from a non-retailer view wait for CSP here.
        if (shouldPushCspAsync(reqDto)) {
            respDto.setCspPushStatus(DropshipPushStatusEnum.WAIT_PUSH.getCode());
            submitCspPushAsync(orderNo, receiverInfo, submitSnapshot);
            return respDto;
        }
        DropshipOrderSubmitRespDto cspResp;
        // pushToCsp already turns a failed API call into a FAILED reply. This catch covers
        // exceptions raised while the request is built, such as a missing shop code or a blank
        // SKU, and records them the same way.
        try {
            cspResp = pushToCsp(orderNo, false, receiverInfo, submitSnapshot);
        } catch (RuntimeException ex) {
            logger.error("一件代发同步推送CSP失败, orderNo={}", orderNo, ex);
            cspResp = buildSubmitResp(orderNo, OrderTradeStatusEnum.WAIT_CHECK.getCode());
            cspResp.setCspPushStatus(DropshipPushStatusEnum.FAILED.getCode());
            cspResp.setCspPushFailReason(StringUtils.defaultIfBlank(ex.getMessage(), "CSP推送失败"));
            persistDropshipCspPushResult(orderNo, cspResp.getCspPushStatus(), cspResp.getCspPushFailReason(), receiverInfo, submitSnapshot);
        }
        // On success pushToCsp reports WAIT_FINANCE_AUDIT and the CSP order number; on failure the
        // status stays WAIT_CHECK and a reason is attached.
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
        // prepareDropshipSubmit has already replaced a blank sourceType with PRIVATE_LINK, so a
        // request that gave no source also takes the async path.
        return reqDto != null
                && (isRetailerViewType(reqDto.getViewType())
                || SOURCE_TYPE_PRIVATE_LINK.equalsIgnoreCase(reqDto.getSourceType()));
    }

    private boolean isRetailerViewType(String viewType) {
        return VIEW_TYPE_RETAILER_H5.equalsIgnoreCase(viewType)
                || VIEW_TYPE_RETAILER_PC.equalsIgnoreCase(viewType);
    }

    /**
     * Copies through a fastjson round trip, so only properties that fastjson serializes survive
     * the copy; a null request gives null.
     */
    private DropshipOrderSubmitReqDto copyDropshipSubmitReq(DropshipOrderSubmitReqDto reqDto) {
        if (reqDto == null) {
            return null;
        }
        return JSONObject.parseObject(JSONObject.toJSONString(reqDto), DropshipOrderSubmitReqDto.class);
    }

    private void submitCspPushAsync(final String orderNo, final DropshipReceiverInfoReqDto receiverInfo, final DropshipOrderSubmitReqDto orderSnapshot) {
        // 异步线程需要保留原始调用上下文，否则 CSP 推送链路读取租户、客户、渠道等上下文时会缺失
        ServiceContext serviceContext = ServiceContext.getContext();
        // Snapshot of the caller's context: five identifiers and five B2B attachments are read
        // here, on the request thread, and re-applied inside the task. Any key read here must also
        // be set in restoreServiceContext, or the worker will not see it.
        final Long tenantId = serviceContext.getRequestTenantId();
        final Long instanceId = serviceContext.getRequestInstanceId();
        final Long userId = serviceContext.getRequestUserId();
        final String userType = serviceContext.getRequestUserType();
        final String requestId = serviceContext.getRequestId();
        final String customerId = serviceContext.getAttachment("yes.req.cus.b2b.customerid");
        final String organizationId = serviceContext.getAttachment("yes.req.cus.b2b.organizationid");
        final String sellerOrgId = serviceContext.getAttachment("yes.req.cus.b2b.sellerorgid");
        final String smallB = serviceContext.getAttachment("yes.req.cus.b2b.smallb");
        final String srcType = serviceContext.getAttachment("yes-req-cus-b2b-srctype");
        // The task pushes with retry false. If an exception escapes, it records FAILED in the
        // extension with the exception message, or a default when the message is blank, together
        // with the address patch taken from the snapshot.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    restoreServiceContext(tenantId, instanceId, userId, userType, requestId, customerId,
                            organizationId, sellerOrgId, smallB, srcType);
                    pushToCsp(orderNo, false, receiverInfo, orderSnapshot);
                } catch (Exception ex) {
                    logger.error("一件代发异步推送CSP失败, orderNo={}", orderNo, ex);
                    DropshipOrderSubmitRespDto failedResp = buildSubmitResp(orderNo, OrderTradeStatusEnum.WAIT_CHECK.getCode());
                    failedResp.setCspPushStatus(DropshipPushStatusEnum.FAILED.getCode());
                    failedResp.setCspPushFailReason(StringUtils.defaultIfBlank(ex.getMessage(), "CSP推送失败"));
                    persistDropshipCspPushResult(orderNo, failedResp.getCspPushStatus(), failedResp.getCspPushFailReason(), receiverInfo, orderSnapshot);
                } finally {
                    // The worker thread may be reused, so the restored context is cleared again.
                    restoreServiceContext(null, null, null, null, null, null, null, null, null, null);
                }
            }
        };
        // If submitting the task throws, for example because the executor rejects it, the order is
        // marked FAILED without the address patch; the caller still receives WAIT_PUSH.
        try {
            if (taskExecutor != null) {
                taskExecutor.execute(task);
            } else {
                new Thread(task, "dropship-csp-push-" + orderNo).start();
            }
        } catch (RuntimeException ex) {
            logger.error("一件代发异步推送CSP任务提交失败, orderNo={}", orderNo, ex);
            markCspPushFailed(orderNo, StringUtils.defaultIfBlank(ex.getMessage(), "CSP推送任务提交失败"));
        }
    }

    /**
     * Records a FAILED push through the three-argument overload, so no receiver or snapshot data
     * is written with it.
     */
    private void markCspPushFailed(String orderNo, String failReason) {
        DropshipOrderSubmitRespDto failedResp = buildSubmitResp(orderNo, OrderTradeStatusEnum.WAIT_CHECK.getCode());
        failedResp.setCspPushStatus(DropshipPushStatusEnum.FAILED.getCode());
        failedResp.setCspPushFailReason(failReason);
        persistDropshipCspPushResult(orderNo, failedResp.getCspPushStatus(), failedResp.getCspPushFailReason());
    }

    /**
     * Writes all ten keys onto the current thread's context; passing all nulls, as the task's
     * finally block does, blanks them again. The source-type key uses hyphens to match the
     * attachment name read in submitCspPushAsync.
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

    /**
     * Records a payment against a dropship order. The order moves to WAIT_FINANCE_AUDIT only if it
     * was WAIT_PAY before this call and the pay record shows nothing left to pay. Because the
     * status is read before paying, a later call on an order that has already advanced changes
     * nothing. A null reqDto sends a record holding only the order number.
     */
    @Override
    public void addPayment(String orderNo, DropshipPaymentReqDto reqDto) {
        OrderRespDto order = validateDropshipOrder(orderNo);
        AddPayRecordReqDto payReqDto = new AddPayRecordReqDto();
        payReqDto.setOrderNo(orderNo);
        if (reqDto != null) {
            payReqDto.setPayAmount(reqDto.getPayAmount());
            // A missing pay time defaults to now and a blank method to "1"; the amount and the
            // remark pass through unchanged, nulls included.
            payReqDto.setPayDate(reqDto.getPayTime() == null ? new Date() : reqDto.getPayTime());
            payReqDto.setPayMethod(StringUtils.defaultIfBlank(reqDto.getPayMethod(), "1"));
            payReqDto.setRemark(reqDto.getPayRemark());
        }
        orderService.orderPay(payReqDto);
        OrderPayRespDto payRecord = orderService.getMgmtPayRecord(orderNo);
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
        // waitPayAmount decides when present: an amount of 100 with 60 paid leaves 40 and gives
        // false, 100 paid leaves 0 and gives true, and an overpayment leaving -5 also gives true.
        // Only when that figure is missing does the payStatus string decide.
        if (payRecord == null) {
            return false;
        }
        BigDecimal waitPayAmount = payRecord.getWaitPayAmount();
        if (waitPayAmount != null) {
            return waitPayAmount.compareTo(BigDecimal.ZERO) <= 0;
        }
        return "PAYED".equals(payRecord.getPayStatus());
    }

    /**
     * Scopes the query to dropship orders, and retailer views to the current user, then normalizes
     * each row. That normalization may query saved package items and delivery orders for each row
     * to build its shipping info.
     */
    @Override
    public PageInfo<OrderListRespDto> getOrderPage(DropshipOrderPageReqDto reqDto, Integer pageNum, Integer pageSize) {
        DropshipOrderPageReqDto query = prepareDropshipQuery(reqDto);
        PageInfo<OrderListRespDto> pageInfo = orderService.getMgmtOrderPage(query, pageNum, pageSize);
        normalizeDropshipPage(pageInfo);
        return pageInfo;
    }

    @Override
    public Object exportOrderList(DropshipOrderPageReqDto reqDto, Long totalSize) {
        // The whole export is fetched as one page of totalSize rows, which is why the size must be
        // positive and fit in an int. An empty result returns the text 暂无记录 instead of a URL,
        // hence the Object return type.
        if (totalSize == null || totalSize <= 0) {
            throw new BizException("导出订单总数不能为空");
        }
        if (totalSize > Integer.MAX_VALUE) {
            throw new BizException("导出订单总数超出限制");
        }
        PageInfo<OrderListRespDto> pageInfo = getOrderPage(reqDto, 1, totalSize.intValue());
        if (pageInfo == null || pageInfo.getList() == null || pageInfo.getList().isEmpty()) {
            return "暂无记录";
        }
        List<DropshipOrderListExportVo> exportVos = new ArrayList<>();
        for (OrderListRespDto order : pageInfo.getList()) {
            exportVos.add(buildExportVo(order));
        }
        // The name carries a timestamp to the second, so two exports in the same second share a
        // name.
        String excelName = "一件代发订单_" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss") + ".xls";
        AbstractDataExport<DropshipOrderListExportVo> export = new DropshipOrderListRespExport(excelName, "", objectStorageService, context);
        export.setDataList(exportVos);
        return export.getExportUrl();
    }

    /**
     * Every requested order must be a dropship order, and all of them must resolve to the same
     * shop code, which serves as the CSP tenant id. The first order sets the code and later ones
     * are compared with it, each costing an order lookup and a shop query. CSP returns the file
     * bytes, which are rejected when empty or when they look like an error body.
     */
    @Override
    public DropshipAntiBarcodeExportRespDto exportAntiBarcode(DropshipAntiBarcodeExportReqDto reqDto) {
        List<String> orderNos = normalizeAntiBarcodeExportOrderNos(reqDto);
        String tenantId = null;
        for (String orderNo : orderNos) {
            OrderRespDto order = validateDropshipOrder(orderNo);
            String currentTenantId = resolveTenantId(order);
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
        if (body == null || body.length == 0) {
            throw new BizException("CSP防串码导出文件为空");
        }
        MediaType contentType = cspResponse.getHeaders() == null ? null : cspResponse.getHeaders().getContentType();
        // A JSON or text content type, or a body starting with { or [, is treated as an error
        // reply, and its message becomes the exception text; a real xlsx body passes both tests.
        if (isNonExcelResponse(contentType) || isJsonErrorBody(body)) {
            throw new BizException(resolveExportErrorMessage(body));
        }
        DropshipAntiBarcodeExportRespDto respDto = new DropshipAntiBarcodeExportRespDto();
        respDto.setFileName(ANTI_BARCODE_EXPORT_FILE_NAME);
        respDto.setContentType(contentType == null
                ? ANTI_BARCODE_EXPORT_CONTENT_TYPE
                : contentType.toString());
        respDto.setFileBytes(body);
        return respDto;
    }


    /**
     * Only completed orders can export. A WAIT_PAY order is first moved to WAIT_FINANCE_AUDIT by
     * autoAdvanceWaitPayOrder, so this export can change an order's status, and such an order then
     * fails the completion check. Records come from buildShippingRecords and are written by
     * buildShippingDetailWorkbook.
     */
    public DropshipShippingDetailExportRespDto exportShippingDetail(String orderNo) {
        OrderRespDto order = autoAdvanceWaitPayOrder(validateDropshipOrder(orderNo));
        if (!isDropshipCompleted(order)) {
            throw new BizException("仅已完成订单支持导出发货明细");
        }
        List<DropshipShippingRecordRespDto> records = buildShippingRecords(order);
        DropshipShippingDetailExportRespDto respDto = new DropshipShippingDetailExportRespDto();
        respDto.setFileName("一件代发发货明细_" + orderNo + ".xlsx");
        respDto.setContentType(SHIPPING_DETAIL_EXPORT_CONTENT_TYPE);
        respDto.setFileBytes(buildShippingDetailWorkbook(records));
        return respDto;
    }

    /**
     * Builds a one-sheet xlsx in memory: a header row, then one row for each gift sub item of each
     * record, or a single row for a record without sub items. The header has 16 labels and
     * appendShippingDetailRow writes 16 cells in the same order, so a column change must touch
     * both. Any failure becomes a generic BizException and the original cause is dropped.
     */
    private byte[] buildShippingDetailWorkbook(List<DropshipShippingRecordRespDto> records) {
        Workbook workbook = new XSSFWorkbook();
        try {
            Sheet sheet = workbook.createSheet("发货明细");
            String[] headers = {"产品/子品编码", "产品/子品名称", "规格", "条形码", "批次号", "生产日期",
                    "到期日期", "单位", "数量", "子品物料编码", "子品物料名称", "子品规格", "子批次号",
                    "子生产日期", "子到期日期", "子数量"};
            Row header = sheet.createRow(0);
            for (int i = 0; i < headers.length; i++) {
                header.createCell(i).setCellValue(headers[i]);
            }
            int rowIndex = 1;
            if (records != null) {
                for (DropshipShippingRecordRespDto record : records) {
                    List<DropshipShippingSubItemRespDto> subItems = record == null ? null : record.getSubBatches();
                    // one row per sub item; a record without sub items gets a single row
                    if (subItems != null && !subItems.isEmpty()) {
                        for (DropshipShippingSubItemRespDto subItem : subItems) {
                            rowIndex = appendShippingDetailRow(sheet, rowIndex, record, subItem);
                        }
                        continue;
                    }
                    rowIndex = appendShippingDetailRow(sheet, rowIndex, record, null);
                }
            }
            // Columns are auto-sized after all rows exist, so the widths fit the data and not just
            // the headers.
            for (int i = 0; i < headers.length; i++) {
                sheet.autoSizeColumn(i);
            }
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            workbook.write(outputStream);
            return outputStream.toByteArray();
        } catch (Exception e) {
            throw new BizException("导出发货明细失败");
        } finally {
            // Errors from close are swallowed, so they can neither replace the returned bytes nor
            // mask the export exception.
            try {
                workbook.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Writes one row and returns the next free index: called with 3, it fills row 3 and returns 4.
     * The record's columns repeat on every sub-item row. Without a sub item, the sub-name column
     * reads 无子品 and the other sub columns show -.
     */
    private int appendShippingDetailRow(Sheet sheet, int rowIndex, DropshipShippingRecordRespDto record,
            DropshipShippingSubItemRespDto subItem) {
        Row row = sheet.createRow(rowIndex++);
        int col = 0;
        col = setCell(row, col, record == null ? null : record.getProductCode());
        col = setCell(row, col, record == null ? null : record.getProductName());
        col = setCell(row, col, record == null ? null : record.getSpec());
        col = setCell(row, col, record == null ? null : record.getBarcode());
        col = setCell(row, col, record == null ? null : record.getBatchNo());
        col = setCell(row, col, formatDate(record == null ? null : record.getProductionDate()));
        col = setCell(row, col, formatDate(record == null ? null : record.getExpiryDate()));
        col = setCell(row, col, record == null ? null : record.getUnit());
        col = setCell(row, col, record == null ? null : record.getQty());
        col = setCell(row, col, subItem == null ? null : subItem.getItemCode());
        col = setCell(row, col, subItem == null ? "无子品" : subItem.getItemName());
        col = setCell(row, col, subItem == null ? null : subItem.getSpec());
        col = setCell(row, col, subItem == null ? null : subItem.getBatchNo());
        col = setCell(row, col, formatDate(subItem == null ? null : subItem.getProductionDate()));
        col = setCell(row, col, formatDate(subItem == null ? null : subItem.getExpiryDate()));
        setCell(row, col, subItem == null ? null : subItem.getQty());
        return rowIndex;
    }

    /**
     * Writes the value as text, or - for null, and returns the next column index so the caller can
     * chain calls.
     */
    private int setCell(Row row, int col, Object value) {
        Cell cell = row.createCell(col);
        cell.setCellValue(value == null ? "-" : String.valueOf(value));
        return col + 1;
    }

    /**
     * Day precision only; null stays null, so setCell prints - for a missing date.
     */
    private String formatDate(Date date) {
        return date == null ? null : DateUtil.getDateFormat(date, "yyyy-MM-dd");
    }

    /**
     * A missing content type is not taken as an error. A type whose text contains json or text,
     * such as application/json;charset=UTF-8 or text/plain, is.
     */
    private boolean isNonExcelResponse(MediaType contentType) {
        if (contentType == null) {
            return false;
        }
        String value = contentType.toString().toLowerCase();
        return value.contains("json") || value.contains("text");
    }

    /**
     * Decodes at most the first 200 bytes as UTF-8 and checks for a leading { or [ after trimming;
     * a multi-byte character cut at the boundary does not affect that test.
     */
    private boolean isJsonErrorBody(byte[] body) {
        if (body != null && body.length != 0) {
            String content = new String(body, 0, Math.min(body.length, 200), StandardCharsets.UTF_8).trim();
            return content.startsWith("{") || content.startsWith("[");
        }
        return false;
    }

    /**
     * Tries resultMsg, message and msg in that order. parseJsonObject yields an empty object for a
     * body that is not a JSON object, such as an array, and the default message is used in that
     * case.
     */
    private String resolveExportErrorMessage(byte[] body) {
        String content = new String(body, StandardCharsets.UTF_8);
        JSONObject jsonObject = parseJsonObject(content);
        String message = jsonObject.getString("resultMsg");
        if (StringUtils.isBlank(message)) {
            message = jsonObject.getString("message");
        }
        if (StringUtils.isBlank(message)) {
            message = jsonObject.getString("msg");
        }
        return StringUtils.isBlank(message) ? "CSP防串码导出失败" : message;
    }

    /**
     * Trims each number, drops blanks and removes duplicates while keeping first-seen order: ["
     * A1", "A1", "", "B2"] becomes [A1, B2]. A null list, an empty list and a list of only blanks
     * all fail with the same message. The count limit applies to the cleaned set.
     */
    private List<String> normalizeAntiBarcodeExportOrderNos(DropshipAntiBarcodeExportReqDto reqDto) {
        if (reqDto != null && reqDto.getOrderNos() != null && !reqDto.getOrderNos().isEmpty()) {
            LinkedHashSet<String> orderNos = new LinkedHashSet<>();
            for (String orderNo : reqDto.getOrderNos()) {
                if (StringUtils.isNotBlank(orderNo)) {
                    orderNos.add(orderNo.trim());
                }
            }
            if (orderNos.isEmpty()) {
                throw new BizException("请选择要导出防串码的订单");
            }
            if (orderNos.size() > antiBarcodeExportMaxOrderCount) {
                throw new BizException("单次最多导出" + antiBarcodeExportMaxOrderCount + "个订单的防串码");
            }
            return new ArrayList<>(orderNos);
        }
        throw new BizException("请选择要导出防串码的订单");
    }

    /**
     * Management views take their counts from getMgmtDealerNum. Every other view, including a
     * query with no viewType, gets per-status counts from buildRetailerStatusNum. A null result
     * becomes an empty response.
     */
    public OrderStatusRespDto getOrderStatusNum(DropshipOrderPageReqDto reqDto) {
        DropshipOrderPageReqDto query = prepareDropshipQuery(reqDto);
        OrderStatusRespDto respDto = isMgmtQuery(query) ? orderService.getMgmtDealerNum(query)
                : buildRetailerStatusNum(query);
        return respDto == null ? new OrderStatusRespDto() : respDto;
    }

    private boolean isMgmtQuery(DropshipOrderPageReqDto reqDto) {
        return reqDto != null && (VIEW_TYPE_BRAND_PC.equalsIgnoreCase(reqDto.getViewType()) || VIEW_TYPE_DISTRIBUTOR_PC.equalsIgnoreCase(reqDto.getViewType()));
    }

    /**
     * Runs nine one-row page queries, one per status. The waiting-for-payment count is fixed at 0,
     * FINISH is not counted, and allCount is the sum of the ten fields only. Each query reuses
     * reqDto with its status swapped in.
     */
    private OrderStatusRespDto buildRetailerStatusNum(DropshipOrderPageReqDto reqDto) {
        OrderStatusRespDto respDto = new OrderStatusRespDto();
        respDto.setDraftCount(queryRetailerH5StatusCount(reqDto, OrderTradeStatusEnum.DRAFT.getCode()));
        respDto.setWaitCheckCount(queryRetailerH5StatusCount(reqDto, OrderTradeStatusEnum.WAIT_CHECK.getCode()));
        respDto.setWaitPayCount(0);
        respDto.setWaitFinanceAuditCount(queryRetailerH5StatusCount(reqDto, OrderTradeStatusEnum.WAIT_FINANCE_AUDIT.getCode()));
        respDto.setWaitMarketingAuditCount(queryRetailerH5StatusCount(reqDto, OrderTradeStatusEnum.WAIT_MARKETING_AUDIT.getCode()));
        respDto.setWaitOutStorageCount(queryRetailerH5StatusCount(reqDto, OrderTradeStatusEnum.WAIT_OUT_STORAGE.getCode()));
        respDto.setDeliveryCount(queryRetailerH5StatusCount(reqDto, OrderTradeStatusEnum.WAIT_RECEIVE.getCode()));
        respDto.setConfirmCount(queryRetailerH5StatusCount(reqDto, OrderTradeStatusEnum.CONFIRM.getCode()));
        respDto.setCancelCount(queryRetailerH5StatusCount(reqDto, OrderTradeStatusEnum.CANCEL.getCode()));
        respDto.setCloseCount(queryRetailerH5StatusCount(reqDto, OrderTradeStatusEnum.CLOSE.getCode()));
        respDto.setAllCount(sumDropshipStatusCounts(respDto));
        return respDto;
    }

    /**
     * Sums in a long and caps the result at Integer.MAX_VALUE, so counts near the int limit cannot
     * wrap to a negative total; null fields count as 0.
     */
    private Integer sumDropshipStatusCounts(OrderStatusRespDto respDto) {
        long total = 0L;
        total += safeCount(respDto.getDraftCount());
        total += safeCount(respDto.getWaitCheckCount());
        total += safeCount(respDto.getWaitPayCount());
        total += safeCount(respDto.getWaitFinanceAuditCount());
        total += safeCount(respDto.getWaitMarketingAuditCount());
        total += safeCount(respDto.getWaitOutStorageCount());
        total += safeCount(respDto.getDeliveryCount());
        total += safeCount(respDto.getConfirmCount());
        total += safeCount(respDto.getCancelCount());
        total += safeCount(respDto.getCloseCount());
        return total > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) total;
    }

    private int safeCount(Integer count) {
        return count == null ? 0 : count.intValue();
    }

    // temporarily switches the query's status, restoring it afterwards
    private Integer queryRetailerH5StatusCount(DropshipOrderPageReqDto reqDto, String orderTradeStatus) {
        String originStatus = reqDto.getOrderTradeStatus();
        reqDto.setOrderTradeStatus(orderTradeStatus);
        try {
            // A page size of 1 is enough, because only the total is read.
            PageInfo<OrderListRespDto> pageInfo = orderService.getMgmtOrderPage(reqDto, 1, 1);
            if (pageInfo == null) {
                return 0;
            }
            long total = pageInfo.getTotal();
            return total > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) total;
        } finally {
            // Runs even when the page query throws, so the shared query object never keeps a
            // borrowed status for the next count or for the caller.
            reqDto.setOrderTradeStatus(originStatus);
        }
    }

    /**
     * Same check that submitOrder uses: the configuration flag first, then the seller's dropship
     * flag.
     */
    @Override
    public Boolean getEntryEnabled(Long shopId, Long merchantId) {
        return isEntryEnabled(shopId, merchantId);
    }

    /**
     * Builds the detail view. A WAIT_PAY order is advanced first, and missing region names are
     * filled only on the returned address object. Push results and contacts come from the
     * extension. Shipping records and tracks are built only for completed orders, and each of them
     * needs remote queries.
     */
    @Override
    public DropshipOrderDetailRespDto getOrderDetail(String orderNo) {
        OrderRespDto order = autoAdvanceWaitPayOrder(validateDropshipOrder(orderNo));
        DropshipOrderDetailRespDto respDto = new DropshipOrderDetailRespDto();
        respDto.setBaseInfo(buildBaseInfo(order));
        respDto.setAddress(order.getAddress());
        fillDropshipDetailAddress(respDto.getAddress(), orderNo);
        // Built once and shared by the push-result and contact fillers; it already has the order's
        // own contact and flag fields layered over the stored JSON.
        JSONObject orderExtension = buildOrderExtension(order);
        fillDropshipPushResult(respDto, orderExtension);
        fillDropshipDetailContact(respDto, order, orderExtension);

        boolean waitStorage = OrderTradeStatusEnum.WAIT_OUT_STORAGE.getCode().equals(order.getOrderTradeStatus());
        boolean completed = isDropshipCompleted(order);
        // Pending goods are always filled from the order items, but showPendingGoods is true only
        // in WAIT_OUT_STORAGE. The track section is shown whenever shipping records exist, even if
        // every track query fails.
        List<DropshipShippingRecordRespDto> shippingRecords = completed ? buildShippingRecords(order) : Collections.emptyList();

        respDto.setShowPendingGoods(waitStorage);
        respDto.setShowShippingRecords(!shippingRecords.isEmpty());
        respDto.setShowLogisticsTracks(!shippingRecords.isEmpty());
        respDto.setPendingGoods(buildPendingGoods(order));
        respDto.setShippingRecords(shippingRecords);
        respDto.setLogisticsTracks(completed ? buildLogisticsTracks(order) : Collections.emptyList());
        return respDto;
    }

    /**
     * Runs only when a region name is blank. The address text, or the detail when that is blank,
     * is split into province, city and district names. A valid mapping fills blank names and
     * codes, and the parsed names then fill any name still blank. Without a valid mapping the
     * codes stay blank. Nothing is saved; only the returned DTO changes.
     */
    private void fillDropshipDetailAddress(OrderAddressReqDto address, String orderNo) {
        if (address == null || !hasMissingRegion(address)) {
            return;
        }
        ParsedDropshipAddress parsedAddress = parseDropshipAddress(
                firstNotBlank(address.getAddress(), address.getDetailed()));
        if (parsedAddress == null) {
            return;
        }
        DropshipAreaMappingValidateRespDto mapping = resolveDropshipAddressMapping(parsedAddress, orderNo);
        if (mapping != null && Boolean.TRUE.equals(mapping.getValid())) {
            if (StringUtils.isBlank(address.getProvinceName()) && mapping.getProvince() != null) {
                address.setProvinceName(firstNotBlank(mapping.getProvince().getSmallbName(), parsedAddress.provinceName));
            }
            if (StringUtils.isBlank(address.getProvinceCode()) && mapping.getProvince() != null) {
                address.setProvinceCode(mapping.getProvince().getSmallbCode());
            }
            if (StringUtils.isBlank(address.getCityName()) && mapping.getCity() != null) {
                address.setCityName(firstNotBlank(mapping.getCity().getSmallbName(), parsedAddress.cityName));
            }
            if (StringUtils.isBlank(address.getCityCode()) && mapping.getCity() != null) {
                address.setCityCode(mapping.getCity().getSmallbCode());
            }
            if (StringUtils.isBlank(address.getAreaName()) && mapping.getDistrict() != null) {
                address.setAreaName(firstNotBlank(mapping.getDistrict().getSmallbName(), parsedAddress.districtName));
            }
            if (StringUtils.isBlank(address.getAreaCode()) && mapping.getDistrict() != null) {
                address.setAreaCode(mapping.getDistrict().getSmallbCode());
            }
        }
        if (StringUtils.isBlank(address.getProvinceName())) {
            address.setProvinceName(parsedAddress.provinceName);
        }
        if (StringUtils.isBlank(address.getCityName())) {
            address.setCityName(parsedAddress.cityName);
        }
        if (StringUtils.isBlank(address.getAreaName())) {
            address.setAreaName(parsedAddress.districtName);
        }
    }

    private boolean hasMissingRegion(OrderAddressReqDto address) {
        return StringUtils.isBlank(address.getProvinceName()) ||
                StringUtils.isBlank(address.getCityName()) ||
                StringUtils.isBlank(address.getAreaName());
    }

    /**
     * Resolves the parsed names to mapped codes. Any exception is logged and treated as no
     * mapping, so the detail page still renders.
     */
    private DropshipAreaMappingValidateRespDto resolveDropshipAddressMapping(ParsedDropshipAddress parsedAddress, String orderNo) {
        if (dropshipAreaMappingQueryApi == null || parsedAddress == null) {
            return null;
        }
        try {
            DropshipAreaMappingResolveReqDto resolveReqDto = new DropshipAreaMappingResolveReqDto();
            resolveReqDto.setProvinceName(parsedAddress.provinceName);
            resolveReqDto.setCityName(parsedAddress.cityName);
            resolveReqDto.setDistrictName(parsedAddress.districtName);
            RestResponse<DropshipAreaMappingValidateRespDto> response = dropshipAreaMappingQueryApi.resolve(resolveReqDto);
            return response == null ? null : response.getData();
        } catch (Exception ex) {
            logger.warn("一件代发详情地址名称解析失败, orderNo={}, province={}, city={}, district={}",
                    orderNo, parsedAddress.provinceName, parsedAddress.cityName, parsedAddress.districtName, ex);
            return null;
        }
    }

    /**
     * Whitespace is removed first. The province ends at the earliest of its suffixes, or else is
     * one of the four municipality prefixes; the city and the district are then cut from where the
     * previous part ends. For 甲省乙市丙区某路 this yields 甲省, 乙市 and 丙区. If any part is missing, the
     * whole parse returns null.
     */
    private ParsedDropshipAddress parseDropshipAddress(String address) {
        if (StringUtils.isBlank(address)) {
            return null;
        }
        String normalizedAddress = StringUtils.deleteWhitespace(address);
        String provinceName = extractRegionName(normalizedAddress, 0,
                new String[]{"省", "自治区", "特别行政区"});
        if (StringUtils.isBlank(provinceName)) {
            provinceName = extractDirectCityProvince(normalizedAddress);
        }
        int cityStart = StringUtils.length(provinceName);
        String cityName = extractRegionName(normalizedAddress, cityStart,
                new String[]{"自治州", "地区", "盟", "市"});
        int districtStart = cityStart + StringUtils.length(cityName);
        String districtName = extractRegionName(normalizedAddress, districtStart,
                new String[]{"自治县", "县", "区", "旗", "市"});
        if (StringUtils.isAnyBlank(provinceName, cityName, districtName)) {
            return null;
        }
        return new ParsedDropshipAddress(provinceName, cityName, districtName);
    }

    private static class ParsedDropshipAddress {
        private final String provinceName;
        private final String cityName;
        private final String districtName;

        private ParsedDropshipAddress(String provinceName, String cityName, String districtName) {
            this.provinceName = provinceName;
            this.cityName = cityName;
            this.districtName = districtName;
        }
    }

    /**
     * Among all suffixes found after startIndex, the one ending earliest wins. For the remaining
     * text 乙市丙区 with the city suffixes, only 市 matches, ending right after 乙市. Because the
     * earliest end wins, a later suffix in the street part cannot stretch the name. Returns null
     * when startIndex is past the text or nothing matches.
     */
    private String extractRegionName(String address, int startIndex, String[] suffixes) {
        if (StringUtils.isBlank(address) || startIndex < 0 || startIndex >= address.length()) {
            return null;
        }
        String remaining = address.substring(startIndex);
        int endIndex = -1;
        for (String suffix : suffixes) {
            int suffixIndex = remaining.indexOf(suffix);
            if (suffixIndex >= 0) {
                int candidateEndIndex = startIndex + suffixIndex + suffix.length();
                if (endIndex < 0 || candidateEndIndex < endIndex) {
                    endIndex = candidateEndIndex;
                }
            }
        }
        if (endIndex <= startIndex) {
            return null;
        }
        return address.substring(startIndex, endIndex);
    }

    /**
     * Consulted only when no province suffix was found. The matched municipality becomes the
     * province, and the city search starts right after it.
     */
    private String extractDirectCityProvince(String address) {
        if (StringUtils.isBlank(address)) {
            return null;
        }
        String[] directCities = new String[]{"北京市", "上海市", "天津市", "重庆市"};
        for (String directCity : directCities) {
            if (address.startsWith(directCity)) {
                return directCity;
            }
        }
        return null;
    }

    /**
     * Either the FINISH code or the status name 已完成 counts, so an order whose status name says
     * completed qualifies even under another code.
     */
    private boolean isDropshipCompleted(OrderRespDto order) {
        if (order == null) {
            return false;
        }
        return OrderTradeStatusEnum.FINISH.getCode().equals(order.getOrderTradeStatus())
                || "已完成".equals(order.getOrderTradeStatusName());
    }

    /**
     * The buyer remark is filled only when blank. bizContact and its phone take the order
     * extension first, then the address extension, then the order's own field, and each extension
     * is checked under both key spellings. The three flags prefer the extension, which
     * buildOrderExtension has already overlaid with any non-null order field.
     */
    private void fillDropshipDetailContact(DropshipOrderDetailRespDto respDto, OrderRespDto order, JSONObject orderExtension) {
        if (respDto == null || order == null) {
            return;
        }
        if (orderExtension == null) {
            orderExtension = new JSONObject();
        }
        JSONObject addressExtension = order.getAddress() == null ? new JSONObject()
                : parseJsonObject(order.getAddress().getExtension());
        if (respDto.getBaseInfo() != null && StringUtils.isBlank(respDto.getBaseInfo().getBuyerRemark())) {
            respDto.getBaseInfo().setBuyerRemark(firstNotBlank(
                    orderExtension.getString("buyerRemark"),
                    orderExtension.getString("indentRemark"),
                    addressExtension.getString("buyerRemark"),
                    addressExtension.getString("remark")));
        }

        respDto.setBizContact(firstNotBlank(
                firstNotBlank(orderExtension.getString("bizContact"), orderExtension.getString("businessContact")),
                firstNotBlank(addressExtension.getString("bizContact"), addressExtension.getString("businessContact")),
                order.getBusinessContact()));
        respDto.setBizContactPhone(firstNotBlank(
                firstNotBlank(orderExtension.getString("bizContactPhone"), orderExtension.getString("businessContactPhone")),
                firstNotBlank(addressExtension.getString("bizContactPhone"), addressExtension.getString("businessContactPhone")),
                order.getBusinessContactPhone()));
        respDto.setSuggestExpress(orderExtension.getString("recommendExpressName")); // 从扩展JSON取
        respDto.setWithReport(firstNotNull(orderExtension.getInteger("withReport"), order.getWithReport()));
        respDto.setNeedReturnReceipt(firstNotNull(orderExtension.getInteger("needReturnReceipt"), order.getNeedReturnReceipt()));
        respDto.setNeedStampSign(firstNotNull(orderExtension.getInteger("needStampSign"), order.getNeedStampSign()));
    }

    /**
     * Copies cspPushStatus and cspPushFailReason from the extension to the top level and to
     * baseInfo. baseInfo's pushStatus is overwritten only when a CSP status is present; otherwise
     * it keeps its previous value.
     */
    private void fillDropshipPushResult(DropshipOrderDetailRespDto respDto, JSONObject orderExtension) {
        if (respDto == null || orderExtension == null) {
            return;
        }
        String cspPushStatus = orderExtension.getString("cspPushStatus");
        String cspPushFailReason = orderExtension.getString("cspPushFailReason");
        respDto.setCspPushStatus(cspPushStatus);
        respDto.setCspPushFailReason(cspPushFailReason);
        if (respDto.getBaseInfo() != null) {
            respDto.getBaseInfo().setCspPushStatus(cspPushStatus);
            respDto.getBaseInfo().setCspPushFailReason(cspPushFailReason);
            if (StringUtils.isNotBlank(cspPushStatus)) {
                respDto.getBaseInfo().setPushStatus(cspPushStatus);
            }
            // 仅当 CSP 推送失败原因非空时才覆盖详情 pushFailReason 字段
            if (StringUtils.isNotBlank(cspPushFailReason)) {
                respDto.getBaseInfo().setPushFailReason(cspPushFailReason);
            }
        }
    }
    /**
     * Side effect on read paths: a WAIT_PAY order is moved to WAIT_FINANCE_AUDIT and fetched
     * again, so the caller sees the new status. A failed status update throws and aborts the read.
     */
    private OrderRespDto autoAdvanceWaitPayOrder(OrderRespDto order) {
        if (order == null || !OrderTradeStatusEnum.WAIT_PAY.getCode().equals(order.getOrderTradeStatus())) {
            return order;
        }
        updateSingleOrderStatus(order.getOrderNo(), OrderTradeStatusEnum.WAIT_FINANCE_AUDIT.getCode());
        return validateDropshipOrder(order.getOrderNo());
    }

    /**
     * PASS, in any case, moves a WAIT_FINANCE_AUDIT order to WAIT_MARKETING_AUDIT. Anything else,
     * including a null request or result, moves it to CLOSE. CSP is told first, through
     * approvePass or reject.
     */
    @Override
    public DropshipBatchResultRespDto financeAudit(DropshipFinanceAuditReqDto reqDto) {
        String nextStatus = AUDIT_PASS.equalsIgnoreCase(reqDto == null ? null : reqDto.getResult())
                ? OrderTradeStatusEnum.WAIT_MARKETING_AUDIT.getCode()
                : OrderTradeStatusEnum.CLOSE.getCode();
        return updateFinanceAuditStatus(reqDto, nextStatus);
    }

    /**
     * Same shape for the marketing audit: PASS leads to WAIT_OUT_STORAGE, anything else to CLOSE,
     * and only WAIT_MARKETING_AUDIT orders qualify. CSP failures here carry CSP's own message.
     */
    @Override
    public DropshipBatchResultRespDto marketingAudit(DropshipFinanceAuditReqDto reqDto) {
        String nextStatus = AUDIT_PASS.equalsIgnoreCase(reqDto == null ? null : reqDto.getResult())
                ? OrderTradeStatusEnum.WAIT_OUT_STORAGE.getCode()
                : OrderTradeStatusEnum.CLOSE.getCode();
        return updateMarketingAuditStatus(reqDto, nextStatus);
    }

    /**
     * Both actions end in CANCEL. CANCEL also allows DRAFT orders and may send a CSP reject when
     * CSP knows the order. Other action types use the reverse-audit list and send a reject only
     * for REVERSE_AUDIT on orders past WAIT_CHECK. A null request processes no orders.
     */
    @Override
    public DropshipBatchResultRespDto reverse(DropshipReverseReqDto reqDto) {
        String actionType = reqDto == null ? null : reqDto.getActionType();
        boolean cancel = ACTION_CANCEL.equalsIgnoreCase(actionType);
        String nextStatus = OrderTradeStatusEnum.CANCEL.getCode();
        List<String> expectedStatuses = cancel ? getCancelAllowedStatuses() : getReverseAuditAllowedStatuses();
        return updateOrdersStatus(reqDto == null ? null : reqDto.getOrderNos(), nextStatus, expectedStatuses, reqDto);
    }

    /**
     * Only WAIT_CHECK orders can be retried. If CSP already holds the order, the push is skipped
     * and the order goes straight to WAIT_FINANCE_AUDIT. Otherwise it is pushed with retry set,
     * using receiver data from the body over stored values, and with the stored order as snapshot,
     * so the payload and the items come from the saved items.
     */
    @Override
    public DropshipOrderSubmitRespDto retryPush(Map<String, String> body) {
        String orderNo = body == null ? null : body.get("orderNo");
        OrderRespDto order = validateDropshipOrder(orderNo);
        validateCurrentStatus(order, Collections.singletonList(OrderTradeStatusEnum.WAIT_CHECK.getCode()));
        DropshipOrderSubmitRespDto repairedResp = repairExistingCspOrderBeforeRetry(orderNo);
        if (repairedResp != null) {
            return repairedResp;
        }
        return pushToCsp(orderNo, true, buildRetryReceiverInfo(order, body), order);
    }

    /**
     * 单笔订单同步 OCS 发货结果。
     * <p>按订单号查询 consignment，将尚未记录的“托运单号 + 承运商”写入发货单，并同步包裹明细。</p>
     *
     * @param orderNo 单据编号
     * @return 同步结果
     */
    @Override
    public DropshipSyncShippingRespDto syncShipping(String orderNo) {
        // The order number doubles as the CSP number for the OCS consignment query, and no
        // dropship check is made here. Each consignment whose number is not already on a delivery
        // order adds one FACTORY delivery order. Package items are then rebuilt from OCS details
        // on every call, even when nothing new was added.
        if (StringUtils.isBlank(orderNo)) {
            throw new BizException("订单号不能为空");
        }
        List<DropshipOcsConsignmentDto> consignments = dropshipOcsLogisticsClient.queryConsignmentsByCspNo(orderNo);
        if (consignments == null || consignments.isEmpty()) {
            DropshipSyncShippingRespDto respDto = new DropshipSyncShippingRespDto();
            respDto.setSuccess(Boolean.TRUE);
            respDto.setUpdated(Boolean.FALSE);
            respDto.setMessage("OCS 暂无发货结果");
            return respDto;
        }

        int updatedCount = 0;
        // Read once before the loop, so the duplicate check only sees delivery orders that existed
        // before this call.
        List<DeliveryOrderRespDto> existingRecords = queryDropshipDeliveryOrders(orderNo);
        for (DropshipOcsConsignmentDto consignment : consignments) {
            if (consignment == null || StringUtils.isBlank(consignment.getConsignmentNo())) {
                continue;
            }
            if (containsShippingCode(existingRecords, consignment.getConsignmentNo())) {
                continue;
            }
            // A blank carrier name is stored as OCS; the carrier code is passed as given, even
            // when blank.
            DeliveryOrderLogisticsReqDto reqDto = new DeliveryOrderLogisticsReqDto(
                    orderNo,
                    DeliveryLogisticsTypeEnum.FACTORY.getCode(),
                    consignment.getCarrierCode(),
                    StringUtils.defaultIfBlank(consignment.getCarrierName(), "OCS"),
                    consignment.getConsignmentNo()
            );
            deliveryOrderApi.addDeliveryOrder(reqDto);
            updatedCount++;
        }
        syncDropshipPackageItems(orderNo, consignments);
        DropshipSyncShippingRespDto respDto = new DropshipSyncShippingRespDto();
        respDto.setSuccess(Boolean.TRUE);
        respDto.setUpdated(updatedCount > 0);
        respDto.setMessage(updatedCount > 0 ? "发货结果同步成功" : "发货结果已同步");
        return respDto;
    }

    /**
     * 批量同步 OCS 发货结果。
     *
     * @param reqDto 批量同步请求
     * @return 当前同步结果
     */
    @Override
    public DropshipBatchResultRespDto batchSyncShipping(DropshipSyncShippingReqDto reqDto) {
        // Syncs each order independently. An exception from one order is recorded as that order's
        // failure, with its exception message, and the remaining orders continue. A null request
        // or list yields zero counts.
        List<DropshipAuditResultRespDto> results = new ArrayList<>();
        List<String> orderNos = reqDto == null ? null : reqDto.getOrderNos();
        if (orderNos != null) {
            for (String orderNo : orderNos) {
                DropshipAuditResultRespDto item = new DropshipAuditResultRespDto();
                item.setOrderNo(orderNo);
                try {
                    syncShipping(orderNo);
                    item.setSuccess(Boolean.TRUE);
                } catch (Exception e) {
                    item.setSuccess(Boolean.FALSE);
                    item.setErrorMessage(e.getMessage());
                }
                results.add(item);
            }
        }
        DropshipBatchResultRespDto respDto = new DropshipBatchResultRespDto();
        int successCount = 0;
        for (DropshipAuditResultRespDto result : results) {
            if (Boolean.TRUE.equals(result.getSuccess())) {
                successCount++;
            }
        }
        respDto.setSuccessCount(successCount);
        respDto.setFailCount(results.size() - successCount);
        respDto.setResults(results);
        return respDto;
    }

    /**
     * Sends nothing when no package item could be built, for example when every OCS detail query
     * failed.
     */
    private void syncDropshipPackageItems(String orderNo, List<DropshipOcsConsignmentDto> consignments) {
        List<DropshipPackageItemReqDto> items = buildDropshipPackageItems(orderNo, consignments);
        if (items.isEmpty()) {
            return;
        }
        DropshipPackageItemBatchReqDto reqDto = new DropshipPackageItemBatchReqDto();
        reqDto.setItems(items);
        deliveryOrderApi.syncDropshipPackageItems(reqDto);
    }

    /**
     * Queries the OCS detail of each consignment and groups its lines by
     * orderNo|trOrderItemNo|consignmentNo|batchNo|resultNo, summing quantities. Two lines with the
     * same key and quantities 2 and 3 become one item of qty 5. That item's extension lists both
     * raw lines, the distinct consignment and result numbers, any report URLs and the delivery
     * time. Lines without trOrderItemNo are skipped.
     */
    private List<DropshipPackageItemReqDto> buildDropshipPackageItems(String orderNo, List<DropshipOcsConsignmentDto> consignments) {
        if (StringUtils.isBlank(orderNo) || consignments == null || consignments.isEmpty()) {
            return Collections.emptyList();
        }
        Map<String, DropshipPackageItemReqDto> itemMap = new LinkedHashMap<>();
        Map<String, JSONObject> extensionMap = new LinkedHashMap<>();
        for (DropshipOcsConsignmentDto consignment : consignments) {
            OcsLogisticsDetailRespDto detail = queryOcsShippingDetail(orderNo, consignment == null ? null : consignment.getConsignmentNo());
            if (detail == null || detail.getItems() == null || detail.getItems().isEmpty()) {
                continue;
            }
            for (OcsLogisticsItemRespDto detailItem : detail.getItems()) {
                if (detailItem == null || StringUtils.isBlank(detailItem.getTrOrderItemNo())) {
                    continue;
                }
                // The result number falls back to the detail's consignment number, so lines
                // without a result number of their own are grouped per consignment.
                String resultNo = StringUtils.defaultIfBlank(detailItem.getResultNo(), detail.getConsignmentNo());

                // The child batch stands in when the line has no batch, and so also becomes part
                // of the grouping key.
                String batchNo   = StringUtils.defaultIfBlank(detailItem.getBatchNo(), detailItem.getChildBatchNo());
                // The first line of a group fixes the group's delivery time; later lines only put
                // their own time into their raw entry.
                Date   sendTime  = resolveDropshipDeliveryTime(detailItem, detail, consignment);
                String key       = buildPackageItemKey(orderNo, detailItem.getTrOrderItemNo(), detail.getConsignmentNo(), batchNo, resultNo);
                DropshipPackageItemReqDto packageItem = itemMap.get(key);
                if (packageItem == null) {
                    packageItem = new DropshipPackageItemReqDto();
                    packageItem.setOrderNo(orderNo);
                    packageItem.setTrOrderItemNo(detailItem.getTrOrderItemNo());
                    packageItem.setQty(0);
                    packageItem.setConsignmentNo(detail.getConsignmentNo());
                    packageItem.setResultNo(resultNo);
                    packageItem.setBatchNo(batchNo);
                    packageItem.setCarrierCode(detail.getCarrierCode());
                    packageItem.setCarrierName(detail.getCarrierName());
                    packageItem.setDeliveryTime(sendTime); // 明确取发货时间
                    itemMap.put(key, packageItem);
                    JSONObject extension = new JSONObject();
                    extension.put("consignmentNos", new ArrayList<String>());
                    extension.put("resultNos", new ArrayList<String>());
                    extension.put("items", new ArrayList<JSONObject>());
                    extensionMap.put(key, extension);
                }
                packageItem.setQty(packageItem.getQty() + (detailItem.getQty() == null ? 0 : detailItem.getQty()));
                JSONObject extension = extensionMap.get(key);
                appendDistinct(extension.getObject("consignmentNos", List.class), detail.getConsignmentNo());
                appendDistinct(extension.getObject("resultNos", List.class), resultNo);
                if (StringUtils.isNotBlank(detailItem.getUrl())) {
                    // The key is added only when some line has a URL, so an item without report
                    // URLs has no reportResultUrls entry at all.
                    if (!extension.containsKey("reportResultUrls")) {
                        extension.put("reportResultUrls", new ArrayList<String>());
                    }
                    appendDistinct(extension.getObject("reportResultUrls", List.class), detailItem.getUrl());
                }
                // 每次更新时顺手刷新明细时间（每次调用结果相同）
                extension.put("deliveryTime", packageItem.getDeliveryTime()); 
                JSONObject rawItem = new JSONObject();
                rawItem.put("trOrderItemNo", detailItem.getTrOrderItemNo());
                rawItem.put("qty", detailItem.getQty());
                rawItem.put("batchNo", detailItem.getBatchNo());
                rawItem.put("childBatchNo", detailItem.getChildBatchNo());
                rawItem.put("deliveryTime", sendTime); // 发货时间的扩展明细
                rawItem.put("barcode", detailItem.getBarcode());
                rawItem.put("productionDate", detailItem.getProductionDate());
                rawItem.put("expiryDate", detailItem.getExpiryDate());
                rawItem.put("childProductionDate", detailItem.getChildProductionDate());
                rawItem.put("childExpiryDate", detailItem.getChildExpiryDate());
                rawItem.put("unit", detailItem.getUnit());
                rawItem.put("reportResultUrl", detailItem.getUrl());
                extension.getObject("items", List.class).add(rawItem);
            }
        }
        // Extensions are serialized only after every line has been merged, so each item carries
        // its complete aggregate.
        for (Map.Entry<String, DropshipPackageItemReqDto> entry : itemMap.entrySet()) {
            entry.getValue().setExtension(extensionMap.get(entry.getKey()).toJSONString());
        }
        return new ArrayList<>(itemMap.values());
    }


    /**
    * 解析包裹明细的“发货时间”。
    * 优先顺序：
    *   1) 报告查询明细 deliveryTime（发货时间）
    *   2) OCS详情 deliveryTime（发货时间）
    *   3) 物流查询返回 shipTime（发货时间）
    *
    * @param detailItem 报告查询中的单条明细
    * @param detail OCS 详情 DTO
    * @param consignment 物流查询返回的托运单信息
    * @return 发货时间
    */
    private Date resolveDropshipDeliveryTime(OcsLogisticsItemRespDto detailItem,
                                             OcsLogisticsDetailRespDto detail,
                                             DropshipOcsConsignmentDto consignment) {
        if (detailItem != null && detailItem.getDeliveryTime() != null) {
            return detailItem.getDeliveryTime();
        }
        if (detail != null && detail.getDeliveryTime() != null) {
            return detail.getDeliveryTime();
        }
        return consignment == null ? null : consignment.getShipTime(); // 第三方发货时间
    }

    /**
     * Null parts become empty strings: order O1, item T1, consignment C1, no batch and result R1
     * give O1|T1|C1||R1.
     */
    private String buildPackageItemKey(String orderNo, String trOrderItemNo, String consignmentNo, String batchNo, String resultNo) {
        return StringUtils.defaultString(orderNo)
                + "|" + StringUtils.defaultString(trOrderItemNo)
                + "|" + StringUtils.defaultString(consignmentNo)
                + "|" + StringUtils.defaultString(batchNo)
                + "|" + StringUtils.defaultString(resultNo);
    }

    /**
     * Ignores blank values and values already present, keeping first-seen order; the presence
     * check is a linear contains.
     */
    private void appendDistinct(List list, String value) {
        if (StringUtils.isBlank(value)) {
            return;
        }
        if (!list.contains(value)) {
            list.add(value);
        }
    }

    /**
     * 获取 OCS 报告查询详情，并统一收敛为一件代发自己的返回模型。
     *
     * @param orderNo 一件代发单据号
     * @param consignmentNo OCS 回传的托运单号
     * @return 发货与订单明细
     */
    @Override
    public DropshipLogisticsDetailRespDto getShippingDetail(String orderNo, String consignmentNo) {
        // Checks that the order exists and is a dropship order before asking OCS. A result code
        // other than "0" becomes a BizException carrying OCS's message, or a default message.
        validateDropshipOrder(orderNo);
        if (StringUtils.isBlank(consignmentNo)) {
            throw new BizException("托运单号不能为空");
        }
        OcsLogisticsDetailReqDto reqDto = new OcsLogisticsDetailReqDto();
        reqDto.setCspNo(orderNo);
        reqDto.setConsignmentNo(consignmentNo);
        RestResponse<OcsLogisticsDetailRespDto> response = ocsLogisticsApi.queryDetails(reqDto);
        if (response == null || !"0".equals(response.getResultCode())) {
            throw new BizException(response == null || StringUtils.isBlank(response.getResultMsg()) ? "查询物流详情失败" : response.getResultMsg());
        }
        return toDropshipLogisticsDetail(orderNo, response.getData());
    }

    /**
     * 查询物流跟踪轨迹。
     *
     * @param orderNo 订单号
     * @param consignmentNo 托运单号
     * @return 物流轨迹
     */
    @Override
    public DropshipLogisticsTrackRespDto getShippingTrack(String orderNo, String consignmentNo) {
        // OCS is queried by consignment number alone; the order number is only validated. The
        // requested consignment number fills in when OCS returns none.
        validateDropshipOrder(orderNo);
        if (StringUtils.isBlank(consignmentNo)) {
            throw new BizException("托运单号不能为空");
        }
        OcsTrackQueryReqDto reqDto = new OcsTrackQueryReqDto();
        reqDto.setConsignmentNo(consignmentNo);
        RestResponse<OcsTrackQueryRespDto> response = ocsLogisticsApi.queryByCspNosExt(reqDto);
        if (response == null || !"0".equals(response.getResultCode())) {
            throw new BizException(response == null || StringUtils.isBlank(response.getResultMsg()) ? "查询物流轨迹失败" : response.getResultMsg());
        }
        return toDropshipLogisticsTrack(response.getData(), consignmentNo);
    }

    /**
     * 一件代发 mock 状态推进：开关开启时，将订单推进到允许的目标状态。
     *
     * @param reqDto mock 状态推进请求
     * @return 批量处理结果
     */
    @Override
    public DropshipBatchResultRespDto mockUpdateStatus(DropshipMockStatusReqDto reqDto) {
        // Passes no allowed-status list and no reverse request, so the target status is set from
        // any current status and CSP is never called. A null request never reaches
        // reqDto.getOrderNos, because its null target fails the list check first.
        if (!dropshipMockEnabled) {
            throw new BizException("一件代发 mock 状态推进未开启");
        }
        String targetStatus = reqDto == null ? null : reqDto.getTargetStatus();
        if (!MOCK_TARGET_STATUSES.contains(targetStatus)) {
            throw new BizException("不支持的 mock 目标状态");
        }
        return updateOrdersStatus(reqDto.getOrderNos(), targetStatus, null);
    }

    /**
     * 提交一件代发订单前的统一预处理。
     *
     * <p>流程：校验提交参数 -> 校验商家开通 -> 校验商品与收货信息及地址映射 -> 注入一件代发字段
     * -> 生成订单号 -> 归一化固定不变字段。</p>
     */
    private void prepareDropshipSubmit(DropshipOrderSubmitReqDto reqDto) {
        if (reqDto == null) {
            throw new BizException("一件代发提交订单参数不能为空");
        }
        // The first son order, or the request itself when it has none, supplies the shop and
        // merchant used for the entry check.
        SubmitOrderReqDto firstOrder = firstSonOrder(reqDto);
        Long shopId = resolveShopId(firstOrder);
        Long merchantId = resolveMerchantId(firstOrder);
        // 私域一件代发以请求中的商家为准校验开通资格。
        Long entryCheckShopId = shopId;
        Long entryCheckMerchantId = merchantId;
        // For a private-link or blank source that names a merchant, the check uses the merchant
        // alone. A null shop id makes queryDropshipEnabledFromSeller send the merchant id as the
        // seller id.
        if (isPrivateDropshipSource(reqDto) && reqDto.getMerchantId() != null) {
            entryCheckShopId = null;
            entryCheckMerchantId = reqDto.getMerchantId();
        }
        if (!isEntryEnabled(entryCheckShopId, entryCheckMerchantId)) {
            throw new BizException("当前商家未开通一件代发");
        }
        // Order matters: items and receiver are validated before any field is defaulted.
        // validateDropshipReceiverInfo throws when the receiver is missing, so
        // applyReceiverInfoToSubmitOrder always has one.
        validatePrivateDropshipItems(reqDto);
        validateDropshipReceiverInfo(reqDto);
        applyReceiverInfoToSubmitOrder(reqDto);
        reqDto.setBizType(DROPSHIP_BIZ_TYPE);
        reqDto.setSubmitOrNot(StringUtils.defaultIfBlank(reqDto.getSubmitOrNot(), "Y"));
        reqDto.setDeliveryDate(reqDto.getDeliveryDate() == null ? new Date() : reqDto.getDeliveryDate());
        reqDto.setCspPushStatus(DropshipPushStatusEnum.WAIT_PUSH.getCode());
        normalizeDropshipPaymentFields(reqDto);
        if (StringUtils.isBlank(reqDto.getIdentityType())) {
            reqDto.setIdentityType("PERSONAL");
        }
        if (StringUtils.isBlank(reqDto.getSourceType())) {
            reqDto.setSourceType(SOURCE_TYPE_PRIVATE_LINK);
        }
        // Without son orders, the request becomes its own single son order, so the loop below
        // treats it as both parent and child. Collections.singletonList is immutable, so nothing
        // can be added to this list later.
        if (reqDto.getSonOrder() == null || reqDto.getSonOrder().isEmpty()) {
            reqDto.setSonOrder(Collections.singletonList(reqDto));
        }
        // Order numbers come from the customer code found for the merchant code. The blank check
        // in the loop only covers a number this step left blank, and it falls back to the son
        // order's own customer code.
        prepareDropshipOrderNos(reqDto);
        // The buyer remark falls back to the plain remark and is then copied onto every son order
        // that lacks one.
        String buyerRemark = StringUtils.defaultIfBlank(reqDto.getBuyerRemark(), reqDto.getRemark());
        if (StringUtils.isBlank(reqDto.getBuyerRemark())) {
            reqDto.setBuyerRemark(buyerRemark);
        }
        for (SubmitOrderReqDto sonOrder : reqDto.getSonOrder()) {
            if (sonOrder == null) {
                continue;
            }
            if (StringUtils.isBlank(sonOrder.getOrderNo())) {
                sonOrder.setOrderNo(generateDropshipOrderNo(sonOrder));
            }
            sonOrder.setBizType(DROPSHIP_BIZ_TYPE);
            normalizeDropshipPaymentFields(sonOrder);
            sonOrder.setSubmitOrNot(StringUtils.defaultIfBlank(sonOrder.getSubmitOrNot(), reqDto.getSubmitOrNot()));
            sonOrder.setDeliveryDate(sonOrder.getDeliveryDate() == null ? reqDto.getDeliveryDate() : sonOrder.getDeliveryDate());
            if (StringUtils.isBlank(sonOrder.getIdentityType())) {
                sonOrder.setIdentityType(reqDto.getIdentityType());
            }
            if (StringUtils.isBlank(sonOrder.getSourceType())) {
                sonOrder.setSourceType(reqDto.getSourceType());
            }
            // 子单未填写的运单偏好、联系人等字段沿用主单。
            if (StringUtils.isBlank(sonOrder.getRecommendExpressCode())) {
                sonOrder.setRecommendExpressCode(reqDto.getRecommendExpressCode());
            }
            if (StringUtils.isBlank(sonOrder.getRecommendExpressName())) {
                sonOrder.setRecommendExpressName(reqDto.getRecommendExpressName());
            }
            if (StringUtils.isBlank(sonOrder.getBusinessContact())) {
                sonOrder.setBusinessContact(reqDto.getBusinessContact());
            }
            if (StringUtils.isBlank(sonOrder.getBusinessContactPhone())) {
                sonOrder.setBusinessContactPhone(reqDto.getBusinessContactPhone());
            }
            if (StringUtils.isBlank(sonOrder.getSuggestExpress())) {
                sonOrder.setSuggestExpress(reqDto.getSuggestExpress());
            }
            if (sonOrder.getWithReport() == null) {
                sonOrder.setWithReport(reqDto.getWithReport());
            }
            if (sonOrder.getNeedReturnReceipt() == null) {
                sonOrder.setNeedReturnReceipt(reqDto.getNeedReturnReceipt());
            }
            if (sonOrder.getNeedStampSign() == null) {
                sonOrder.setNeedStampSign(reqDto.getNeedStampSign());
            }
            if (StringUtils.isBlank(sonOrder.getBuyerRemark())) {
                sonOrder.setBuyerRemark(buyerRemark);
            }
            // Every son order starts as WAIT_PUSH, like the parent; pushToCsp later records the
            // real outcome in the extension.
            sonOrder.setCspPushStatus(DropshipPushStatusEnum.WAIT_PUSH.getCode());
        }
        // Runs last, so the warehouse, stock, gift and rebate fields are cleared whatever earlier
        // steps or the caller set.
        normalizeDropshipBusinessInvariants(reqDto);
    }

    /**
     * Each son order without a number costs one customer lookup. A failed lookup throws and aborts
     * the submit before the order is created.
     */
    private void prepareDropshipOrderNos(DropshipOrderSubmitReqDto reqDto) {
        if (reqDto == null || reqDto.getSonOrder() == null) {
            return;
        }
        for (SubmitOrderReqDto sonOrder : reqDto.getSonOrder()) {
            if (sonOrder != null && !StringUtils.isNotBlank(sonOrder.getOrderNo())) {
                // 按商家编码对应的客户助记码生成单号。
                String customerCode = resolveDropshipCustomerCodeByMerchant(reqDto, sonOrder);
                sonOrder.setOrderNo(generateDropshipOrderNo(customerCode));
            }
        }
    }

    /**
     * The merchant code comes from the request, else from the son order's shop code, else from the
     * parent's, and each shop code costs a shop query. Customers are looked up with that code as
     * third-party id, and the first one with a non-blank code wins. No such customer, a null
     * response or a missing service all throw.
     */
    private String resolveDropshipCustomerCodeByMerchant(DropshipOrderSubmitReqDto reqDto, SubmitOrderReqDto sonOrder) {
        String merchantCode = firstNotBlank(reqDto == null ? null : reqDto.getMerchantCode(),
                resolveShopCode(sonOrder), resolveShopCode(reqDto));
        if (StringUtils.isBlank(merchantCode)) {
            throw new BizException("一件代发生成订单号缺少商家编码");
        }
        if (customerQueryApi == null) {
            throw new BizException("一件代发生成订单号客户查询服务不可用");
        }
        RestResponse<List<CustomerRespDto>> response = customerQueryApi.queryByThirdPartyIds(Collections.singletonList(merchantCode));
        List<CustomerRespDto> customers = response == null ? null : response.getData();
        if (customers != null) {
            for (CustomerRespDto customer : customers) {
                if (customer != null && StringUtils.isNotBlank(customer.getCode())) {
                    logger.info("一件代发按商家编码解析客户助记码成功, merchantCode={}, customerId={}, customerCode={}",
                            merchantCode, customer.getId(), customer.getCode());
                    return customer.getCode();
                }
            }
        }
        logger.warn("一件代发按商家编码解析客户助记码失败, merchantCode={}, resultCode={}, resultMsg={}",
                merchantCode, response == null ? null : response.getResultCode(), response == null ? null : response.getResultMsg());
        throw new BizException("一件代发未查询到商家编码对应客户");
    }

    /**
     * Fills only the parent's blank fields from the receiver info; son orders pick them up in
     * prepareDropshipSubmit's loop.
     */
    private void applyReceiverInfoToSubmitOrder(DropshipOrderSubmitReqDto reqDto) {
        if (reqDto == null || reqDto.getReceiverInfo() == null) {
            return;
        }
        DropshipReceiverInfoReqDto receiverInfo = reqDto.getReceiverInfo();
        if (StringUtils.isBlank(reqDto.getBusinessContact())) {
            reqDto.setBusinessContact(receiverInfo.getBizContact());
        }
        if (StringUtils.isBlank(reqDto.getBusinessContactPhone())) {
            reqDto.setBusinessContactPhone(receiverInfo.getBizContactPhone());
        }
        if (StringUtils.isBlank(reqDto.getSuggestExpress())) {
            reqDto.setSuggestExpress(receiverInfo.getSuggestExpressCompany());
        }
        if (reqDto.getWithReport() == null) {
            reqDto.setWithReport(receiverInfo.getWithReport());
        }
        if (reqDto.getNeedReturnReceipt() == null) {
            reqDto.setNeedReturnReceipt(receiverInfo.getNeedReturnReceipt());
        }
        if (reqDto.getNeedStampSign() == null) {
            reqDto.setNeedStampSign(receiverInfo.getNeedStampSign());
        }
    }

    private void normalizeDropshipBusinessInvariants(DropshipOrderSubmitReqDto reqDto) {
        normalizeDropshipOrderInvariants(reqDto);
        List<SubmitOrderReqDto> sonOrders = reqDto == null ? null : reqDto.getSonOrder();
        if (sonOrders == null) {
            return;
        }
        for (SubmitOrderReqDto sonOrder : sonOrders) {
            normalizeDropshipOrderInvariants(sonOrder);
        }
    }

    /**
     * Idempotent, which matters because the parent can also appear in its own son list and is then
     * normalized twice.
     */
    private void normalizeDropshipOrderInvariants(SubmitOrderReqDto order) {
        if (order == null) {
            return;
        }
        // 清空仓库、库存、赠品和返利相关字段。
        order.setWarehouseId(null);
        order.setWarehouseCode(null);
        order.setWarehouseName(null);
        order.setIsUseStock("N");
        order.setGiftItems(Collections.emptyList());
        order.setGiftAccount(false);
        order.setDeduction(false);
        order.setGiftInfoReqDto(null);
        order.setTotalRebateAmount(BigDecimal.ZERO);
        if (order.getItemList() != null) {
            for (OrderItemInfoDto item : order.getItemList()) {
                if (item != null) {
                    item.setRebateAmount(BigDecimal.ZERO);
                }
            }
        }
        if (order.getShopList() == null) {
            return;
        }
        for (ShopInfo shopInfo : order.getShopList()) {
            if (shopInfo == null) {
                continue;
            }
            shopInfo.setWarehouseId(null);
            shopInfo.setWarehouseCode(null);
            shopInfo.setWarehouseName(null);
        }
    }

    /**
     * Forces PayMethodEnum.NORMAL_PAY_HELP and zeroes or clears the credit, account-period,
     * offline, rebate and gift fields, item rebates included. setOfflineAmount and setOfflineAmout
     * are both zeroed, and the credit-account flag is set to 2.
     */
    private void normalizeDropshipPaymentFields(SubmitOrderReqDto order) {
        if (order == null) {
            return;
        }
        // 一件代发固定使用普通代付，清空信用、账期和离线支付等字段。
        order.setPayMethod(PayMethodEnum.NORMAL_PAY_HELP.getCode());
        order.setCreditAccountId(null);
        order.setIsUseCreditAccount(2);
        order.setCreditPayAmount(BigDecimal.ZERO);
        order.setAccountPeriodPayAmount(BigDecimal.ZERO);
        order.setIsAccountPeriod("N");
        order.setOfflineAmount(BigDecimal.ZERO);
        order.setOfflineAmout(BigDecimal.ZERO);
        order.setTotalRebateAmount(BigDecimal.ZERO);
        order.setCreditBatchPayList(Collections.emptyList());
        order.setSimplePayReqDto(null);
        order.setGiftAccount(false);
        order.setDeduction(false);
        order.setGiftInfoReqDto(null);
        if (order.getItemList() != null) {
            for (OrderItemInfoDto item : order.getItemList()) {
                if (item != null) {
                    item.setRebateAmount(BigDecimal.ZERO);
                }
            }
        }
    }

    /**
     * 校验收货信息。
     *
     * <p>完整性校验后按收货信息中的省市区编码查询地址映射；
     * 只有映射成功才回填下单链路需要的省市区 code/name 和详细地址。</p>
     */
    private void validateDropshipReceiverInfo(DropshipOrderSubmitReqDto reqDto) {
        DropshipReceiverInfoReqDto receiverInfo = reqDto.getReceiverInfo();
        if (receiverInfo == null) {
            throw new BizException("一件代发缺少收货信息");
        }
        // All six fields must be non-blank. The three codes are the receiver's CSP area codes,
        // which the mapping service validates and translates.
        if (StringUtils.isAnyBlank(receiverInfo.getReceiverName(), receiverInfo.getReceiverPhone(),
                receiverInfo.getProvinceCode(), receiverInfo.getCityCode(), receiverInfo.getDistrictCode(),
                receiverInfo.getDetailAddress())) {
            throw new BizException("一件代发收货信息不完整");
        }
        DropshipAreaMappingValidateReqDto validateReqDto = new DropshipAreaMappingValidateReqDto();
        validateReqDto.setProvinceCode(receiverInfo.getProvinceCode());
        validateReqDto.setCityCode(receiverInfo.getCityCode());
        validateReqDto.setDistrictCode(receiverInfo.getDistrictCode());
        RestResponse<DropshipAreaMappingValidateRespDto> validateResponse = dropshipAreaMappingQueryApi.validate(validateReqDto);
        DropshipAreaMappingValidateRespDto validateRespDto = validateResponse == null ? null : validateResponse.getData();
        // The mapping must be valid and must include all three levels. The service's failMessage
        // is shown when it gave one.
        if (validateRespDto == null || !Boolean.TRUE.equals(validateRespDto.getValid())
                || validateRespDto.getProvince() == null || validateRespDto.getCity() == null
                || validateRespDto.getDistrict() == null) {
            throw new BizException(validateRespDto == null || StringUtils.isBlank(validateRespDto.getFailMessage())
                    ? "一件代发收货地址未匹配营销云地址映射"
                    : validateRespDto.getFailMessage());
        }
        applyDropshipReceiverAddress(reqDto, receiverInfo, validateRespDto);
    }

    /**
     * 把 CSP 原始收货信息和地址映射结果同时写入交易订单链路。
     *
     * <p>顶层字段保留 CSP 原始 code；收货地址回填为映射后的 code/name。</p>
     */
    private void applyDropshipReceiverAddress(DropshipOrderSubmitReqDto reqDto,
                                              DropshipReceiverInfoReqDto receiverInfo,
                                              DropshipAreaMappingValidateRespDto validateRespDto) {
        // The CSP codes are kept on the request, on each son order and in each address extension,
        // while the address itself gets the mapped codes and names. That way the push can send CSP
        // codes and the trade order keeps the mapped ones.
        reqDto.setCspProvinceCode(receiverInfo.getProvinceCode());
        reqDto.setCspCityCode(receiverInfo.getCityCode());
        reqDto.setCspDistrictCode(receiverInfo.getDistrictCode());
        List<SubmitOrderReqDto> sonOrders = reqDto.getSonOrder();
        if (sonOrders == null || sonOrders.isEmpty()) {
            sonOrders = Collections.singletonList(reqDto);
        }
        for (SubmitOrderReqDto sonOrder : sonOrders) {
            if (sonOrder == null) {
                continue;
            }
            OrderAddressReqDto address = sonOrder.getAddress();
            if (address == null) {
                address = new OrderAddressReqDto();
                sonOrder.setAddress(address);
            }
            address.setDeliveryName(receiverInfo.getReceiverName());
            address.setDeliveryMobile(receiverInfo.getReceiverPhone());
            address.setCountryCode("CN");
            address.setProvinceCode(validateRespDto.getProvince().getSmallbCode());
            address.setProvinceName(validateRespDto.getProvince().getSmallbName());
            address.setCityCode(validateRespDto.getCity().getSmallbCode());
            address.setCityName(validateRespDto.getCity().getSmallbName());
            address.setAreaCode(validateRespDto.getDistrict().getSmallbCode());
            address.setAreaName(validateRespDto.getDistrict().getSmallbName());
            address.setDetailed(receiverInfo.getDetailAddress());
            // Joined with no separator, and nulls add nothing: 甲省, 乙市, 丙区 and 某路1号 give
            // 甲省乙市丙区某路1号.
            String fullAddress = StringUtils.join(new String[]{
                    validateRespDto.getProvince().getSmallbName(),
                    validateRespDto.getCity().getSmallbName(),
                    validateRespDto.getDistrict().getSmallbName(),
                    receiverInfo.getDetailAddress()
            });
            address.setAddress(fullAddress);
            // 地址扩展中保留 CSP 原始 code 及联系人信息。
            JSONObject addressExtension = parseJsonObject(address.getExtension());
            addressExtension.put("cspProvinceCode", receiverInfo.getProvinceCode());
            addressExtension.put("cspCityCode", receiverInfo.getCityCode());
            addressExtension.put("cspDistrictCode", receiverInfo.getDistrictCode());
            addressExtension.put("receiverName", receiverInfo.getReceiverName());
            addressExtension.put("bizContact", receiverInfo.getBizContact());
            addressExtension.put("bizContactPhone", receiverInfo.getBizContactPhone());
            String dropshipStoreName = resolveDropshipStoreName(reqDto, receiverInfo);
            putIfNotBlank(addressExtension, "dropshipStoreName", dropshipStoreName);
            address.setExtension(addressExtension.toJSONString());
            sonOrder.setCspProvinceCode(receiverInfo.getProvinceCode());
            sonOrder.setCspCityCode(receiverInfo.getCityCode());
            sonOrder.setCspDistrictCode(receiverInfo.getDistrictCode());
        }
    }

    /**
     * Never returns null. Blank text, text that fails to parse as an object and text that parses
     * to null all give a new empty object, so callers can read keys directly.
     */
    private JSONObject parseJsonObject(String value) {
        if (StringUtils.isBlank(value)) {
            return new JSONObject();
        }
        try {
            JSONObject jsonObject = JSONObject.parseObject(value);
            return jsonObject == null ? new JSONObject() : jsonObject;
        } catch (Exception ignored) {
            return new JSONObject();
        }
    }

    /**
     * Applies only to private-link or blank sources. There may be at most one merchant order, and
     * every item must belong to the resolved shop. An item without a shop id fails; an order with
     * no items passes.
     */
    private void validatePrivateDropshipItems(DropshipOrderSubmitReqDto reqDto) {
        String sourceType = StringUtils.defaultIfBlank(reqDto.getSourceType(), SOURCE_TYPE_PRIVATE_LINK);
        if (!SOURCE_TYPE_PRIVATE_LINK.equalsIgnoreCase(sourceType)) {
            return;
        }
        List<SubmitOrderReqDto> sonOrders = reqDto.getSonOrder();
        if (sonOrders == null || sonOrders.isEmpty()) {
            sonOrders = Collections.singletonList(reqDto);
        }
        if (sonOrders.size() > 1) {
            throw new BizException("私域一件代发仅支持选择单个商家商品");
        }
        SubmitOrderReqDto sonOrder = sonOrders.get(0);
        if (sonOrder == null || sonOrder.getItemList() == null || sonOrder.getItemList().isEmpty()) {
            return;
        }
        Long shopId = resolveShopId(sonOrder);
        if (shopId == null) {
            throw new BizException("私域一件代发缺少当前商家信息");
        }
        for (OrderItemInfoDto item : sonOrder.getItemList()) {
            if (item != null && item.getShopId() != null) {
                if (!shopId.equals(item.getShopId())) {
                    throw new BizException("私域一件代发仅支持当前商家商品");
                }
                continue;
            }
            throw new BizException("私域一件代发商品缺少商家归属");
        }
    }

    /**
     * The configuration gate comes first, then the seller flag; a null or failed seller answer
     * reads as disabled.
     */
    private boolean isEntryEnabled(Long shopId, Long merchantId) {
        if (!dropshipEntryEnabled) {
            return false;
        }
        return Boolean.TRUE.equals(queryDropshipEnabledFromSeller(shopId, merchantId));
    }

    private boolean isPrivateDropshipSource(DropshipOrderSubmitReqDto reqDto) {
        return reqDto == null || SOURCE_TYPE_PRIVATE_LINK.equalsIgnoreCase(StringUtils.defaultIfBlank(reqDto.getSourceType(), SOURCE_TYPE_PRIVATE_LINK));
    }

    /**
     * The merchant id is sent as the seller id only when no shop id is given. enabled wins when it
     * is set; otherwise dropshipEnabled must equal 1. Any exception, or a missing service, reads
     * as not enabled, so a seller-service outage blocks submits.
     */
    private Boolean queryDropshipEnabledFromSeller(Long shopId, Long merchantId) {
        if (sellerExtendsQueryApi == null) {
            return false;
        }
        try {
            Long sellerId = shopId == null ? merchantId : null;
            RestResponse<SellerDropshipEnabledRespDto> response = sellerExtendsQueryApi.queryDropshipEnabled(sellerId, shopId, null);
            SellerDropshipEnabledRespDto data = response == null ? null : response.getData();
            if (data == null) {
                return false;
            }
            if (data.getEnabled() != null) {
                return data.getEnabled();
            }
            return Integer.valueOf(1).equals(data.getDropshipEnabled());
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Each area code prefers the request body, then the CSP code stored on the order, then the
     * mapped address code. Names, phone, detail and contacts are filled only when the order has an
     * address, and the suggested express comes only from the body.
     */
    private DropshipReceiverInfoReqDto buildRetryReceiverInfo(OrderRespDto order, Map<String, String> body) {
        DropshipReceiverInfoReqDto receiverInfo = new DropshipReceiverInfoReqDto();
        receiverInfo.setProvinceCode(firstNotBlank(body == null ? null : body.get("provinceCode"), order == null ? null : order.getCspProvinceCode(), order != null && order.getAddress() != null ? order.getAddress().getProvinceCode() : null));
        receiverInfo.setCityCode(firstNotBlank(body == null ? null : body.get("cityCode"), order == null ? null : order.getCspCityCode(), order != null && order.getAddress() != null ? order.getAddress().getCityCode() : null));
        receiverInfo.setDistrictCode(firstNotBlank(body == null ? null : body.get("districtCode"), order == null ? null : order.getCspDistrictCode(), order != null && order.getAddress() != null ? order.getAddress().getAreaCode() : null));
        if (order != null && order.getAddress() != null) {
            receiverInfo.setReceiverName(firstNotBlank(body == null ? null : body.get("receiverName"), order.getAddress().getDeliveryName()));
            receiverInfo.setReceiverPhone(firstNotBlank(body == null ? null : body.get("receiverPhone"), order.getAddress().getDeliveryMobile()));
            receiverInfo.setDetailAddress(firstNotBlank(body == null ? null : body.get("detailAddress"), firstNotBlank(order.getAddress().getDetailed(), order.getAddress().getAddress())));
            receiverInfo.setProvinceName(order.getAddress().getProvinceName());
            receiverInfo.setCityName(order.getAddress().getCityName());
            receiverInfo.setDistrictName(order.getAddress().getAreaName());
            JSONObject addressExtension = parseJsonObject(order.getAddress().getExtension());
            receiverInfo.setBizContact(firstNotBlank(body == null ? null : body.get("businessContact"), body == null ? null : body.get("bizContact"), addressExtension.getString("bizContact")));
            receiverInfo.setBizContactPhone(firstNotBlank(body == null ? null : body.get("businessContactPhone"), body == null ? null : body.get("bizContactPhone"), addressExtension.getString("bizContactPhone")));
            receiverInfo.setSuggestExpressCompany(firstNotBlank(body == null ? null : body.get("suggestExpress"), body == null ? null : body.get("suggestExpressCompany")));
        }
        return receiverInfo;
    }

    /**
     * Returns second even when both are blank, so each chained overload yields its last argument
     * when every value is blank or null.
     */
    private String firstNotBlank(String first, String second) {
        return StringUtils.isNotBlank(first) ? first : second;
    }

    private String firstNotBlank(String first, String second, String third) {
        return firstNotBlank(firstNotBlank(first, second), third);
    }

    private String firstNotBlank(String first, String second, String third, String fourth) {
        return firstNotBlank(firstNotBlank(first, second, third), fourth);
    }

    /**
     * Same first-wins rule for integers; the result is null only when every argument is null.
     */
    private Integer firstNotNull(Integer first, Integer second) {
        return first != null ? first : second;
    }

    private Integer firstNotNull(Integer first, Integer second, Integer third) {
        return firstNotNull(firstNotNull(first, second), third);
    }

    private SubmitOrderReqDto firstSonOrder(DropshipOrderSubmitReqDto reqDto) {
        if (reqDto == null || reqDto.getSonOrder() == null || reqDto.getSonOrder().isEmpty()) {
            return reqDto;
        }
        return reqDto.getSonOrder().get(0);
    }

    /**
     * First non-null shop id in the shop list, else the first item that carries a shop id, else
     * null.
     */
    private Long resolveShopId(SubmitOrderReqDto order) {
        if (order == null) {
            return null;
        }
        Long shopId = firstShopId(order.getShopList());
        if (shopId != null) {
            return shopId;
        }
        List<OrderItemInfoDto> itemList = order.getItemList();
        if (itemList == null) {
            return null;
        }
        for (OrderItemInfoDto item : itemList) {
            if (item != null && item.getShopId() != null) {
                return item.getShopId();
            }
        }
        return null;
    }

    /**
     * Seller id of the first shop entry only; a null first entry gives null even when later
     * entries exist.
     */
    private Long resolveMerchantId(SubmitOrderReqDto order) {
        if (order == null || order.getShopList() == null || order.getShopList().isEmpty() || order.getShopList().get(0) == null) {
            return null;
        }
        return order.getShopList().get(0).getSellerId();
    }

    /**
     * Submitted orders are preferred, then saved ones. With neither, the first failed order
     * explains the failure. A result of any other type, or a blank order number, also throws.
     */
    private String extractSubmittedOrderNo(Object submitResult) {
        if (submitResult instanceof String) {
            return (String) submitResult;
        }
        if (!(submitResult instanceof OrderSubmitRespDto)) {
            throw new BizException("一件代发订单创建失败");
        }
        OrderSubmitRespDto respDto = (OrderSubmitRespDto) submitResult;
        OrderSubmitItemRespDto item = firstOrder(respDto.getSubmitOrders());
        if (item == null) {
            item = firstOrder(respDto.getSaveOrders());
        }
        if (item == null) {
            OrderSubmitItemRespDto failItem = firstOrder(respDto.getFailOrders());
            throw new BizException(resolveSubmitFailMessage(failItem));
        }
        if (StringUtils.isBlank(item.getOrderNo())) {
            throw new BizException("一件代发订单创建失败，订单号为空");
        }
        return item.getOrderNo();
    }

    /**
     * Prefers the trimmed error text and falls back to the error type. The literal text 创建订单失败:
     * null is replaced by a hint to check the trade centre's order logs.
     */
    private String resolveSubmitFailMessage(OrderSubmitItemRespDto failItem) {
        if (failItem == null) {
            return "一件代发订单创建失败";
        }
        if (StringUtils.isBlank(failItem.getErrorMsg())) {
            return StringUtils.isBlank(failItem.getOrderSubmitErrorType()) ? "一件代发订单创建失败" : "一件代发订单创建失败: " + failItem.getOrderSubmitErrorType();
        }
        String errorMsg = failItem.getErrorMsg().trim();
        return "创建订单失败: null".equals(errorMsg) ? "一件代发订单创建失败，请查看交易中心建单日志" : errorMsg;
    }

    /**
     * First non-null entry; null for a null, empty or all-null list.
     */
    private OrderSubmitItemRespDto firstOrder(List<OrderSubmitItemRespDto> orders) {
        if (orders == null || orders.isEmpty()) {
            return null;
        }
        for (OrderSubmitItemRespDto order : orders) {
            if (order != null) {
                return order;
            }
        }
        return null;
    }

    private String generateDropshipOrderNo(SubmitOrderReqDto order) {
        return TradeUtil.generateDropshipOrderNo(order == null ? null : order.getCustomerCode());
    }

    private String generateDropshipOrderNo(String customerCode) {
        return TradeUtil.generateDropshipOrderNo(customerCode);
    }

    /**
     * cspOrderNo starts as the order number itself; pushToCsp replaces it only when CSP returns
     * its own number.
     */
    private DropshipOrderSubmitRespDto buildSubmitResp(String orderNo, String orderStatus) {
        DropshipOrderSubmitRespDto respDto = new DropshipOrderSubmitRespDto();
        respDto.setOrderNo(orderNo);
        respDto.setOrderStatus(orderStatus);
        respDto.setOrderStatusName(OrderTradeStatusEnum.toName(orderStatus));
        respDto.setCspOrderNo(orderNo);
        return respDto;
    }

    /**
     * A null response counts as success. Only a result code other than "0" throws, with the
     * response message or a default.
     */
    private void updateSingleOrderStatus(String orderNo, String status) {
        RestResponse<Void> response = orderApi.modifyOrderTradeStatus(null, orderNo, status);
        if (response != null && !Objects.equals("0", response.getResultCode())) {
            throw new BizException(StringUtils.defaultIfBlank(response.getResultMsg(), "订单状态更新失败"));
        }
    }

    /**
     * Asks CSP whether it already holds the order. A state or a CSP order number means it does:
     * the reply reports SUCCESS and WAIT_FINANCE_AUDIT, and the local order is advanced. A failed
     * lookup or empty data returns null, so retryPush pushes normally.
     */
    private DropshipOrderSubmitRespDto repairExistingCspOrderBeforeRetry(String orderNo) {
        CspDropshipOrderStateReqDto stateReqDto = new CspDropshipOrderStateReqDto();
        stateReqDto.setThirdPartyOrderNo(orderNo);
        RestResponse<CspDropshipOrderStateRespDto> stateResponse;
        try {
            stateResponse = cspDropshipOrderApi.getOrderState(stateReqDto);
        } catch (Exception e) {
            logger.info("一件代发重推前查询CSP状态未命中，继续重推, orderNo={}, message={}", orderNo, e.getMessage());
            return null;
        }
        if (stateResponse == null || !"0".equals(stateResponse.getResultCode())) {
            logger.info("一件代发重推前查询CSP状态失败，继续重推, orderNo={}, resultCode={}, resultMsg={}", orderNo, stateResponse == null ? null : stateResponse.getResultCode(), stateResponse == null ? null : stateResponse.getResultMsg());
            return null;
        }
        CspDropshipOrderStateRespDto stateData = stateResponse.getData();
        if (stateData == null || StringUtils.isAllBlank(stateData.getState(), stateData.getOrderNo())) {
            return null;
        }
        DropshipOrderSubmitRespDto respDto = buildSubmitResp(orderNo, OrderTradeStatusEnum.WAIT_FINANCE_AUDIT.getCode());
        respDto.setReserveStock(Boolean.TRUE);
        respDto.setCspOrderNo(StringUtils.defaultIfBlank(stateData.getOrderNo(), orderNo));
        respDto.setCspPushStatus(DropshipPushStatusEnum.SUCCESS.getCode());
        advanceDropshipOrderToFinanceAudit(orderNo);
        return respDto;
    }

    /**
     * Builds and sends one CSP push and records the outcome. Success needs result code "0", data
     * present, success true and checked not false. checked false gives CHECK_FAILED, anything else
     * FAILED. An exception from the API call becomes a FAILED reply instead of propagating. The
     * extension is written before the status moves to WAIT_FINANCE_AUDIT on success.
     */
    private DropshipOrderSubmitRespDto pushToCsp(String orderNo, boolean retry, DropshipReceiverInfoReqDto receiverInfo, Object orderSnapshot) {
        DropshipOrderSubmitRespDto respDto = buildSubmitResp(orderNo, OrderTradeStatusEnum.WAIT_CHECK.getCode());
        respDto.setReserveStock(Boolean.TRUE);
        CspDropshipOrderPushReqDto reqDto = new CspDropshipOrderPushReqDto();
        reqDto.setOrderNo(orderNo);
        reqDto.setSource("MINI_B");
        reqDto.setThirdPartyOrderNo(orderNo);
        CspDropshipCustomerInfoDto customerInfo = new CspDropshipCustomerInfoDto();
        // Runs before the try, so a missing shop code throws out of pushToCsp to its caller
        // instead of becoming a FAILED reply.
        customerInfo.setTenantId(resolveTenantId(orderSnapshot));
        reqDto.setCustomerInfo(customerInfo);
        reqDto.setBizType(DROPSHIP_BIZ_TYPE);
        reqDto.setOrderStatus(OrderTradeStatusEnum.WAIT_CHECK.getCode());
        reqDto.setRetry(retry);
        reqDto.setPayloadJson(buildCspPayloadJson(orderNo, retry, receiverInfo, orderSnapshot));
        // The receiver codes are sent twice: as the code fields and as the plain province, city
        // and county fields.
        if (receiverInfo != null) {
            reqDto.setProvinceCode(receiverInfo.getProvinceCode());
            reqDto.setCityCode(receiverInfo.getCityCode());
            reqDto.setDistrictCode(receiverInfo.getDistrictCode());
            reqDto.setContacts(receiverInfo.getReceiverName());
            reqDto.setPhone(receiverInfo.getReceiverPhone());
            reqDto.setShippingAddress(receiverInfo.getDetailAddress());
            reqDto.setProvince(receiverInfo.getProvinceCode());
            reqDto.setCity(receiverInfo.getCityCode());
            reqDto.setCounty(receiverInfo.getDistrictCode());
        }
        // Only a stored order needs its extension; for a submit snapshot the resolvers read the
        // request fields directly.
        JSONObject orderExtension = orderSnapshot instanceof OrderRespDto ? buildOrderExtension((OrderRespDto) orderSnapshot) : null;
        reqDto.setIndentRemark(resolveCspRemark(orderSnapshot));
        reqDto.setStoreInfo(resolveCspStoreInfo(orderSnapshot, orderExtension, receiverInfo));
        reqDto.setSpecOrderType(CSP_SPEC_ORDER_TYPE_DEALER_CHANNEL);
        reqDto.setBusinessContact(resolveCspBusinessContact(orderSnapshot, orderExtension, receiverInfo));
        reqDto.setBusinessContactPhone(resolveCspBusinessContactPhone(orderSnapshot, orderExtension, receiverInfo));
        reqDto.setSuggestExpress(resolveCspSuggestExpress(orderSnapshot, orderExtension, receiverInfo));
        reqDto.setWithReport(resolveCspRequiredInteger(orderSnapshot, orderExtension, "withReport"));
        reqDto.setNeedReturnReceipt(resolveCspRequiredInteger(orderSnapshot, orderExtension, "needReturnReceipt"));
        reqDto.setNeedStampSign(resolveCspRequiredInteger(orderSnapshot, orderExtension, "needStampSign"));
        // Can throw on a blank SKU; like the tenant id, this happens before the try.
        reqDto.setItems(buildCspOrderItems(orderSnapshot));
        RestResponse<CspDropshipOrderPushRespDto> response;
        try {
            response = retry ? cspDropshipOrderApi.retryPush(reqDto) : cspDropshipOrderApi.push(reqDto);
        } catch (Exception e) {
            respDto.setCspPushStatus(DropshipPushStatusEnum.FAILED.getCode());
            respDto.setCspPushFailReason(StringUtils.defaultIfBlank(e.getMessage(), "CSP推送失败"));
            persistDropshipCspPushResult(orderNo, respDto.getCspPushStatus(), respDto.getCspPushFailReason(), receiverInfo, orderSnapshot);
            return respDto;
        }
        CspDropshipOrderPushRespDto data = response == null ? null : response.getData();
        boolean cspCheckFailed = isCspCheckFailed(data);
        boolean success = response != null && "0".equals(response.getResultCode()) && data != null && Boolean.TRUE.equals(data.getSuccess()) && !cspCheckFailed;
        respDto.setCspPushStatus(success ? DropshipPushStatusEnum.SUCCESS.getCode() : cspCheckFailed ? DropshipPushStatusEnum.CHECK_FAILED.getCode() : DropshipPushStatusEnum.FAILED.getCode());
        respDto.setCspOrderNo(data == null || StringUtils.isBlank(data.getCspOrderNo()) ? orderNo : data.getCspOrderNo());
        if (success) {
            respDto.setOrderStatus(OrderTradeStatusEnum.WAIT_FINANCE_AUDIT.getCode());
            respDto.setOrderStatusName(OrderTradeStatusEnum.WAIT_FINANCE_AUDIT.getName());
        } else {
            // CHECK_FAILED reasons come from the error lines. Other failures use the data message,
            // then the response message, or a no-response default when the response is null.
            String message = cspCheckFailed ? resolveCspErrorLineMessage(data) : data == null ? null : data.getMessage();
            respDto.setCspPushFailReason(StringUtils.defaultIfBlank(message, response == null ? "CSP推送无响应" : response.getResultMsg()));
        }
        persistDropshipCspPushResult(orderNo, respDto.getCspPushStatus(), respDto.getCspPushFailReason(), receiverInfo, orderSnapshot);
        // The order advances only after the outcome is stored; an exception from that status
        // update reaches the caller.
        if (success) {
            advanceDropshipOrderToFinanceAudit(orderNo);
        }
        return respDto;
    }

    private void persistDropshipCspPushResult(String orderNo, String cspPushStatus, String cspPushFailReason) {
        persistDropshipCspPushResult(orderNo, cspPushStatus, cspPushFailReason, null, null);
    }

    /**
     * Nothing is written for a blank order number or status. SUCCESS removes any stored failure
     * reason, and other statuses store a normalized one. Only a submit snapshot adds the address
     * patch. Errors are logged and swallowed, so they never change the push result.
     */
    private void persistDropshipCspPushResult(String orderNo, String cspPushStatus, String cspPushFailReason, DropshipReceiverInfoReqDto receiverInfo, Object orderSnapshot) {
        if (StringUtils.isBlank(orderNo) || StringUtils.isBlank(cspPushStatus)) {
            return;
        }
        try {
            Map<String, Object> patch = new LinkedHashMap<>();
            List<String> removeKeys = new ArrayList<>();
            patch.put("cspPushStatus", cspPushStatus);
            if (DropshipPushStatusEnum.SUCCESS.getCode().equals(cspPushStatus)) {
                removeKeys.add("cspPushFailReason");
            } else {
                patch.put("cspPushFailReason", normalizeCspPushFailReason(cspPushFailReason));
            }
            if (orderSnapshot instanceof DropshipOrderSubmitReqDto) {
                appendDropshipCspAddressPatch(patch, receiverInfo, (DropshipOrderSubmitReqDto) orderSnapshot);
            }
            mergeOrderExtension(orderNo, patch, removeKeys);
        } catch (Exception ex) {
            logger.error("一件代发CSP推送结果保存异常, orderNo={}", orderNo, ex);
        }
    }

    /**
     * Blank reasons, reasons over 200 characters after trimming and stack traces all become the
     * generic message; a short plain message, such as a CSP error text, is kept.
     */
    private String normalizeCspPushFailReason(String failReason) {
        if (StringUtils.isBlank(failReason)) {
            return CSP_PUSH_FAILED_MESSAGE;
        }
        String message = StringUtils.trim(failReason);
        if (message.length() <= CSP_PUSH_FAIL_REASON_MAX_LENGTH && !isStackTraceMessage(message)) {
            return message;
        }
        return CSP_PUSH_FAILED_MESSAGE;
    }

    /**
     * Matches stack frames written with real line breaks and with escaped ones, as found in
     * JSON-encoded error text.
     */
    private boolean isStackTraceMessage(String message) {
        return StringUtils.contains(message, "\n\tat ")
                || StringUtils.contains(message, "\nat ")
                || StringUtils.contains(message, "\\n\\tat ")
                || StringUtils.contains(message, "\\nat ");
    }

    private void advanceDropshipOrderToFinanceAudit(String orderNo) {
        updateSingleOrderStatus(orderNo, OrderTradeStatusEnum.WAIT_FINANCE_AUDIT.getCode());
    }

    /**
     * Only an explicit false counts; a null checked flag is not a check failure.
     */
    private boolean isCspCheckFailed(CspDropshipOrderPushRespDto data) {
        return data != null && Boolean.FALSE.equals(data.getChecked());
    }

    /**
     * Joins the non-blank error-line messages with a full-width semicolon, so lines A and B give
     * A；B. Without usable lines it falls back to the data message.
     */
    private String resolveCspErrorLineMessage(CspDropshipOrderPushRespDto data) {
        if (data == null || data.getErrorLines() == null || data.getErrorLines().isEmpty()) {
            return data == null ? null : data.getMessage();
        }
        List<String> messages = new ArrayList<>();
        for (CspDropshipErrorLineDto errorLineDto : data.getErrorLines()) {
            if (errorLineDto != null && StringUtils.isNotBlank(errorLineDto.getErrorMsg())) {
                messages.add(errorLineDto.getErrorMsg());
            }
        }
        return messages.isEmpty() ? data.getMessage() : StringUtils.join(messages, "；");
    }

    /**
     * The CSP tenant id is the shop code. Without one the push cannot be built, and a BizException
     * is thrown.
     */
    private String resolveTenantId(Object orderSnapshot) {
        String code = resolveShopCode(orderSnapshot);
        if (StringUtils.isNotBlank(code)) {
            return code;
        }
        throw new BizException("一件代发推送CSP缺少商家编码");
    }

    /**
     * For a submit snapshot, the parent's shop is tried first, then each son order's in turn; for
     * a stored order, its shopId. Every attempt is a shop query, and any other type gives null.
     */
    private String resolveShopCode(Object orderSnapshot) {
        if (orderSnapshot instanceof DropshipOrderSubmitReqDto) {
            DropshipOrderSubmitReqDto reqDto = (DropshipOrderSubmitReqDto) orderSnapshot;
            String parentShopCode = queryShopCode(resolveShopId(reqDto));
            if (StringUtils.isNotBlank(parentShopCode)) {
                return parentShopCode;
            }
            List<SubmitOrderReqDto> sonOrders = reqDto.getSonOrder();
            if (sonOrders != null) {
                for (SubmitOrderReqDto sonOrder : sonOrders) {
                    String sonShopCode = queryShopCode(resolveShopId(sonOrder));
                    if (StringUtils.isNotBlank(sonShopCode)) {
                        return sonShopCode;
                    }
                }
            }
        }
        if (orderSnapshot instanceof OrderRespDto) {
            return queryShopCode(((OrderRespDto) orderSnapshot).getShopId());
        }
        return null;
    }

    private String queryShopCode(Long shopId) {
        ShopDto shopDto = queryShop(shopId);
        return shopDto == null ? null : shopDto.getCode();
    }

    private ShopDto queryShop(Long shopId) {
        if (shopId == null || shopQueryApi == null) {
            return null;
        }
        RestResponse<ShopDto> response = shopQueryApi.queryById(shopId, new String[0]);
        return response == null ? null : response.getData();
    }

    private Long firstShopId(List<ShopInfo> shopList) {
        if (shopList == null) {
            return null;
        }
        for (ShopInfo shopInfo : shopList) {
            if (shopInfo != null && shopInfo.getId() != null) {
                return shopInfo.getId();
            }
        }
        return null;
    }

    /**
     * For a submit snapshot, the plain remark wins over the buyer remark, the reverse of
     * prepareDropshipSubmit's preference. A stored order sends its buyer remark.
     */
    private String resolveCspRemark(Object orderSnapshot) {
        if (orderSnapshot instanceof DropshipOrderSubmitReqDto) {
            DropshipOrderSubmitReqDto reqDto = (DropshipOrderSubmitReqDto) orderSnapshot;
            return StringUtils.defaultIfBlank(reqDto.getRemark(), reqDto.getBuyerRemark());
        }
        if (orderSnapshot instanceof OrderRespDto) {
            return ((OrderRespDto) orderSnapshot).getBuyerRemark();
        }
        return null;
    }

    /**
     * Submit snapshots, which are SubmitOrderReqDto, use their own field and then the receiver's.
     * Stored orders use the extension's businessContact, which buildOrderExtension fills from the
     * order field when it is set.
     */
    private String resolveCspBusinessContact(Object orderSnapshot, JSONObject ext, DropshipReceiverInfoReqDto receiverInfo) {
        if (orderSnapshot instanceof SubmitOrderReqDto) {
            SubmitOrderReqDto reqDto = (SubmitOrderReqDto) orderSnapshot;
            return firstNotBlank(reqDto.getBusinessContact(), receiverInfo == null ? null : receiverInfo.getBizContact());
        }
        return firstNotBlank(ext == null ? null : ext.getString("businessContact"),
                receiverInfo == null ? null : receiverInfo.getBizContact());
    }

    private String resolveCspBusinessContactPhone(Object orderSnapshot, JSONObject ext, DropshipReceiverInfoReqDto receiverInfo) {
        if (orderSnapshot instanceof SubmitOrderReqDto) {
            SubmitOrderReqDto reqDto = (SubmitOrderReqDto) orderSnapshot;
            return firstNotBlank(reqDto.getBusinessContactPhone(), receiverInfo == null ? null : receiverInfo.getBizContactPhone());
        }
        return firstNotBlank(ext == null ? null : ext.getString("businessContactPhone"),
                receiverInfo == null ? null : receiverInfo.getBizContactPhone());
    }

    private String resolveCspSuggestExpress(Object orderSnapshot, JSONObject ext, DropshipReceiverInfoReqDto receiverInfo) {
        String suggestExpress;
        if (orderSnapshot instanceof SubmitOrderReqDto) {
            SubmitOrderReqDto reqDto = (SubmitOrderReqDto) orderSnapshot;
            suggestExpress = firstNotBlank(reqDto.getSuggestExpress(),
                    receiverInfo == null ? null : receiverInfo.getSuggestExpressCompany());
        } else {
            suggestExpress = firstNotBlank(ext == null ? null : ext.getString("suggestExpress"),
                    receiverInfo == null ? null : receiverInfo.getSuggestExpressCompany());
        }
        return normalizeCspSuggestExpress(suggestExpress);
    }

    /**
     * Blank input is returned as is. A case-insensitive match of the four codes is upper-cased,
     * and the listed Chinese names map to codes. Any other text passes through trimmed and
     * unmapped.
     */
    private String normalizeCspSuggestExpress(String suggestExpress) {
        if (StringUtils.isBlank(suggestExpress)) {
            return suggestExpress;
        }
        String text = StringUtils.trim(suggestExpress);
        if (CSP_EXPRESS_JJPS.equalsIgnoreCase(text) || CSP_EXPRESS_SF.equalsIgnoreCase(text)
                || CSP_EXPRESS_JD.equalsIgnoreCase(text) || CSP_EXPRESS_ZTO.equalsIgnoreCase(text)) {
            return StringUtils.upperCase(text);
        }
        if ("\u7ecf\u6d4e\u914d\u9001".equals(text)) { // 经济配送
            return CSP_EXPRESS_JJPS;
        }
        if ("\u987a\u4e30\u5feb\u9012".equals(text)
                || "\u987a\u4e30\u901f\u8fd0".equals(text)
                || "\u987a\u4e30".equals(text)) { // 顺丰快递/顺丰速运/顺丰
            return CSP_EXPRESS_SF;
        }
        if ("\u4eac\u4e1c\u5feb\u9012".equals(text)
                || "\u4eac\u4e1c\u7269\u6d41".equals(text)
                || "\u4eac\u4e1c".equals(text)) { // 京东快递/京东物流/京东
            return CSP_EXPRESS_JD;
        }
        if ("\u4e2d\u901a\u5feb\u9012".equals(text)
                || "\u4e2d\u901a".equals(text)) { // 中通快递/中通
            return CSP_EXPRESS_ZTO;
        }
        return text;
    }

    /**
     * A flag missing from both the request and the extension is sent as CSP_FLAG_NO.
     */
    private Integer resolveCspRequiredInteger(Object orderSnapshot, JSONObject ext, String key) {
        Integer value = resolveCspInteger(orderSnapshot, ext, key);
        return value == null ? CSP_FLAG_NO : value;
    }

    /**
     * A submit snapshot answers the three known keys from its own fields, even when they are null,
     * without consulting the extension. Stored orders read the key from the extension.
     */
    private Integer resolveCspInteger(Object orderSnapshot, JSONObject ext, String key) {
        if (orderSnapshot instanceof SubmitOrderReqDto) {
            SubmitOrderReqDto reqDto = (SubmitOrderReqDto) orderSnapshot;
            if ("withReport".equals(key)) {
                return reqDto.getWithReport();
            }
            if ("needReturnReceipt".equals(key)) {
                return reqDto.getNeedReturnReceipt();
            }
            if ("needStampSign".equals(key)) {
                return reqDto.getNeedStampSign();
            }
        }
        if (ext == null) {
            return null;
        }
        return ext.getInteger(key);
    }

    /**
     * For a submit snapshot: the explicit store name, else the receiver name for private-link or
     * blank sources, else, for STORE_LINK, the customer name and then the shop name. A stored
     * order reads dropshipStoreName from its extension. Every other case gives null.
     */
    private String resolveCspStoreInfo(Object orderSnapshot, JSONObject ext, DropshipReceiverInfoReqDto receiverInfo) {
        if (orderSnapshot instanceof DropshipOrderSubmitReqDto) {
            DropshipOrderSubmitReqDto reqDto = (DropshipOrderSubmitReqDto) orderSnapshot;
            String storeName = resolveDropshipStoreName(reqDto, receiverInfo);
            if (StringUtils.isNotBlank(storeName)) {
                return storeName;
            }
            if (SOURCE_TYPE_STORE_LINK.equalsIgnoreCase(reqDto.getSourceType())) {
                return firstNotBlank(reqDto.getCustomerName(), reqDto.getShopName());
            }
        }
        return ext == null ? null : ext.getString("dropshipStoreName");
    }

    /**
     * Submit snapshots send the merged item list; stored orders send one entry per item, without
     * merging. Items with a zero or missing quantity are left out.
     */
    private List<CspDropshipOrderItemDto> buildCspOrderItems(Object orderSnapshot) {
        List<CspDropshipOrderItemDto> items = new ArrayList<>();
        if (orderSnapshot instanceof DropshipOrderSubmitReqDto) {
            List<JSONObject> mergedItems = mergeCspItems((DropshipOrderSubmitReqDto) orderSnapshot);
            for (JSONObject item : mergedItems) {
                addCspOrderItem(items, item.getString("skuCode"), item.getIntValue("itemNum"));
            }
            return items;
        }
        if (orderSnapshot instanceof OrderRespDto) {
            OrderRespDto orderRespDto = (OrderRespDto) orderSnapshot;
            if (orderRespDto.getItemList() != null) {
                for (ItemRespDto item : orderRespDto.getItemList()) {
                    if (item == null) {
                        continue;
                    }
                    addCspOrderItem(items, item.getSkuCode(), item.getItemNum() == null ? 0 : item.getItemNum().intValue());
                }
            }
        }
        return items;
    }

    /**
     * The SKU check comes first, so a blank SKU throws even on a zero-quantity line that would
     * otherwise be skipped.
     */
    private void addCspOrderItem(List<CspDropshipOrderItemDto> items, String skuCode, Integer quantity) {
        if (StringUtils.isBlank(skuCode)) {
            throw new BizException("一件代发推送CSP缺少SKU编码");
        }
        if (quantity == null || quantity.intValue() <= 0) {
            return;
        }
        CspDropshipOrderItemDto item = new CspDropshipOrderItemDto();
        item.setProductNo(skuCode);
        item.setQuantity(quantity);
        items.add(item);
    }

    /**
     * Needs an order number and all three CSP area codes; otherwise nothing is written. Save
     * errors are logged rather than thrown, so the submit continues.
     */
    private void persistDropshipCspAddressCodes(String orderNo, DropshipReceiverInfoReqDto receiverInfo, DropshipOrderSubmitReqDto reqDto) {
        if (StringUtils.isBlank(orderNo) || receiverInfo == null) {
            return;
        }
        if (StringUtils.isAnyBlank(receiverInfo.getProvinceCode(), receiverInfo.getCityCode(), receiverInfo.getDistrictCode())) {
            return;
        }
        try {
            Map<String, Object> orderExtMap = new LinkedHashMap<>();
            appendDropshipCspAddressPatch(orderExtMap, receiverInfo, reqDto);
            mergeOrderExtension(orderNo, orderExtMap, null);
        } catch (Exception e) {
            logger.error("一件代发CSP地址编码保存异常, orderNo={}", orderNo, e);
        }
    }

    /**
     * Writes the CSP area codes, the receiver name and the contacts, plus the store name when
     * known. With a request it also writes the special order type, the contact and express fields
     * when non-blank, and the three flags, using 0 for missing ones. Nothing is written unless all
     * three codes are present.
     */
    private void appendDropshipCspAddressPatch(Map<String, Object> orderExtMap, DropshipReceiverInfoReqDto receiverInfo, DropshipOrderSubmitReqDto reqDto) {
        if (orderExtMap == null || receiverInfo == null) {
            return;
        }
        if (StringUtils.isAnyBlank(receiverInfo.getProvinceCode(), receiverInfo.getCityCode(), receiverInfo.getDistrictCode())) {
            return;
        }
        orderExtMap.put("cspProvinceCode", receiverInfo.getProvinceCode());
        orderExtMap.put("cspCityCode", receiverInfo.getCityCode());
        orderExtMap.put("cspDistrictCode", receiverInfo.getDistrictCode());
        orderExtMap.put("receiverName", receiverInfo.getReceiverName());
        orderExtMap.put("bizContact", receiverInfo.getBizContact());
        orderExtMap.put("bizContactPhone", receiverInfo.getBizContactPhone());
        putIfNotBlank(orderExtMap, "dropshipStoreName", resolveDropshipStoreName(reqDto, receiverInfo));
        if (reqDto != null) {
            orderExtMap.put("specOrderType", CSP_SPEC_ORDER_TYPE_DEALER_CHANNEL);
            putIfNotBlank(orderExtMap, "businessContact", firstNotBlank(reqDto.getBusinessContact(), receiverInfo.getBizContact()));
            putIfNotBlank(orderExtMap, "businessContactPhone", firstNotBlank(reqDto.getBusinessContactPhone(), receiverInfo.getBizContactPhone()));
            putIfNotBlank(orderExtMap, "suggestExpress", firstNotBlank(reqDto.getSuggestExpress(), receiverInfo.getSuggestExpressCompany()));
            orderExtMap.put("withReport", reqDto.getWithReport() == null ? CSP_FLAG_NO : reqDto.getWithReport());
            orderExtMap.put("needReturnReceipt", reqDto.getNeedReturnReceipt() == null ? CSP_FLAG_NO : reqDto.getNeedReturnReceipt());
            orderExtMap.put("needStampSign", reqDto.getNeedStampSign() == null ? CSP_FLAG_NO : reqDto.getNeedStampSign());
        }
    }

    private void putIfNotBlank(JSONObject jsonObject, String key, String value) {
        if (StringUtils.isNotBlank(value)) {
            jsonObject.put(key, value);
        }
    }

    private void putIfNotBlank(Map<String, Object> map, String key, String value) {
        if (StringUtils.isNotBlank(value)) {
            map.put(key, value);
        }
    }

    private void putIfNotNull(JSONObject jsonObject, String key, Object value) {
        if (value != null) {
            jsonObject.put(key, value);
        }
    }

    /**
     * An explicit store name wins. Private-link or blank sources fall back to the receiver name,
     * and any other source gives null here.
     */
    private String resolveDropshipStoreName(DropshipOrderSubmitReqDto reqDto, DropshipReceiverInfoReqDto receiverInfo) {
        if (reqDto != null && StringUtils.isNotBlank(reqDto.getDropshipStoreName())) {
            return reqDto.getDropshipStoreName();
        }
        String sourceType = reqDto == null ? null : reqDto.getSourceType();
        if (StringUtils.isBlank(sourceType) || SOURCE_TYPE_PRIVATE_LINK.equalsIgnoreCase(sourceType)) {
            return receiverInfo == null ? null : receiverInfo.getReceiverName();
        }
        return null;
    }

    /**
     * JSON copy of the push sent to CSP: cspOrderNo equals the order number, the status is
     * WAIT_CHECK and reserveStock is true. Submit snapshots add their merged items and source
     * fields, stored orders add their pay amount and raw item list, and any other object is
     * embedded whole.
     */
    private String buildCspPayloadJson(String orderNo, boolean retry, DropshipReceiverInfoReqDto receiverInfo, Object orderSnapshot) {
        JSONObject payload = new JSONObject();
        payload.put("orderNo", orderNo);
        payload.put("cspOrderNo", orderNo);
        payload.put("bizType", DROPSHIP_BIZ_TYPE);
        payload.put("orderStatus", OrderTradeStatusEnum.WAIT_CHECK.getCode());
        payload.put("retry", retry);
        payload.put("reserveStock", Boolean.TRUE);
        if (receiverInfo != null) {
            JSONObject receiver = new JSONObject();
            receiver.put("receiverName", receiverInfo.getReceiverName());
            receiver.put("receiverPhone", receiverInfo.getReceiverPhone());
            receiver.put("provinceCode", receiverInfo.getProvinceCode());
            receiver.put("cityCode", receiverInfo.getCityCode());
            receiver.put("districtCode", receiverInfo.getDistrictCode());
            receiver.put("detailAddress", receiverInfo.getDetailAddress());
            receiver.put("bizContact", receiverInfo.getBizContact());
            receiver.put("bizContactPhone", receiverInfo.getBizContactPhone());
            receiver.put("suggestExpressCompany", receiverInfo.getSuggestExpressCompany());
            payload.put("receiverInfo", receiver);
        }
        if (orderSnapshot instanceof DropshipOrderSubmitReqDto) {
            DropshipOrderSubmitReqDto reqDto = (DropshipOrderSubmitReqDto) orderSnapshot;
            payload.put("identityType", reqDto.getIdentityType());
            payload.put("sourceType", reqDto.getSourceType());
            payload.put("recommendExpressCode", reqDto.getRecommendExpressCode());
            payload.put("recommendExpressName", reqDto.getRecommendExpressName());
            payload.put("items", JSONObject.toJSON(mergeCspItems(reqDto)));
        } else if (orderSnapshot instanceof OrderRespDto) {
            OrderRespDto order = (OrderRespDto) orderSnapshot;
            payload.put("orderAmount", order.getPayAmount());
            payload.put("items", JSONObject.toJSON(order.getItemList()));
        } else if (orderSnapshot != null) {
            payload.put("rawOrder", JSONObject.toJSON(orderSnapshot));
        }
        return payload.toJSONString();
    }

    /**
     * Merges items across son orders by shop, item and SKU id, summing quantities. Two lines for
     * the same SKU with quantities 2 and 3 give one entry with itemNum 5, keeping the first line's
     * codes and names. Without son orders, the request's own items are used.
     */
    private List<JSONObject> mergeCspItems(DropshipOrderSubmitReqDto reqDto) {
        List<SubmitOrderReqDto> sonOrders = reqDto == null ? null : reqDto.getSonOrder();
        if (sonOrders == null || sonOrders.isEmpty()) {
            sonOrders = Collections.singletonList(reqDto);
        }
        List<JSONObject> mergedItems = new ArrayList<>();
        for (SubmitOrderReqDto order : sonOrders) {
            if (order == null || order.getItemList() == null) {
                continue;
            }
            for (OrderItemInfoDto item : order.getItemList()) {
                if (item == null) {
                    continue;
                }
                JSONObject merged = findMergedItem(mergedItems, item);
                int itemNum = item.getItemNum() == null ? 0 : item.getItemNum().intValue();
                if (merged == null) {
                    merged = new JSONObject();
                    merged.put("shopId", item.getShopId());
                    merged.put("itemId", item.getItemId());
                    merged.put("skuId", item.getSkuId());
                    merged.put("itemCode", item.getItemCode());
                    merged.put("itemName", item.getItemName());
                    // Uses the runtime skuCode field when present, else the item code, which
                    // addCspOrderItem then requires to be non-blank.
                    merged.put("skuCode", StringUtils.defaultIfBlank(readOrderItemSkuCode(item), item.getItemCode()));
                    merged.put("skuName", item.getSkuName());
                    merged.put("cargoCode", item.getCargoCode());
                    merged.put("unitName", item.getUnitName());
                    merged.put("itemNum", itemNum);
                    mergedItems.add(merged);
                } else {
                    merged.put("itemNum", merged.getIntValue("itemNum") + itemNum);
                }
            }
        }
        return mergedItems;
    }

    /**
     * Ids are compared with Objects.equals, so a null id matches a null id.
     */
    private JSONObject findMergedItem(List<JSONObject> mergedItems, OrderItemInfoDto item) {
        for (JSONObject merged : mergedItems) {
            if (Objects.equals(merged.getLong("shopId"), item.getShopId())
                    && Objects.equals(merged.getLong("itemId"), item.getItemId())
                    && Objects.equals(merged.getLong("skuId"), item.getSkuId())) {
                return merged;
            }
        }
        return null;
    }

    private String readOrderItemSkuCode(OrderItemInfoDto item) {
        if (item == null) {
            return null;
        }
        // Reads a "skuCode" field declared on the item's runtime class, if there is one.
        try {
            // getDeclaredField does not search superclasses, so a skuCode inherited from a parent
            // class is not seen. A missing field or any access error ends in null.
            Field field = item.getClass().getDeclaredField("skuCode");
            field.setAccessible(true);
            Object value = field.get(item);
            return value == null ? null : String.valueOf(value);
        } catch (Exception ignore) {
            return null;
        }
    }

    /**
     * Package-private. It mutates and returns the given query, or a new one for null. Business
     * type, order type and unLimitCustomer are always set. Retailer views also get placeUserId set
     * to the current user, unless the context has none.
     */
    DropshipOrderPageReqDto prepareDropshipQuery(DropshipOrderPageReqDto reqDto) {
        DropshipOrderPageReqDto query = reqDto == null ? new DropshipOrderPageReqDto() : reqDto;
        query.setBizType(DROPSHIP_BIZ_TYPE);
        query.setOrderType(DROPSHIP_ORDER_TYPE);
        query.setUnLimitCustomer(true);
        if (isRetailerQuery(query)) {
            Long userId = context.userId();
            if (userId != null) {
                query.setPlaceUserId(String.valueOf(userId));
            }
        }
        return query;
    }

    private boolean isRetailerQuery(DropshipOrderPageReqDto query) {
        if (query == null) {
            return false;
        }
        return isRetailerViewType(query.getViewType());
    }

    void normalizeDropshipPage(PageInfo<OrderListRespDto> pageInfo) {
        if (pageInfo == null || pageInfo.getList() == null) {
            return;
        }
        for (OrderListRespDto item : pageInfo.getList()) {
            normalizeDropshipOrder(item);
        }
    }

    /**
     * Also used for detail base info and export rows. Sets the dropship type and its name,
     * defaults cspOrderNo to the order number and fills a default delivery description, then tries
     * to fill shipping info and contact names.
     */
    void normalizeDropshipOrder(OrderListRespDto item) {
        if (item == null) {
            return;
        }
        item.setBizType(DROPSHIP_BIZ_TYPE);
        item.setBizTypeName(OrderBizTypeEnum.DROPSHIP_ORDER.getName());
        if (StringUtils.isBlank(item.getCspOrderNo())) {
            item.setCspOrderNo(item.getOrderNo());
        }
        if (StringUtils.isBlank(item.getDeliveryDesc())) {
            item.setDeliveryDesc("一件代发");
        }
        enrichDropshipContactInfo(item);
    }

    /**
     * Failures here are logged and leave the row partly enriched instead of failing the list. The
     * receiver name and the contact person end up equal, using whichever is set, receiver name
     * first.
     */
    private void enrichDropshipContactInfo(OrderListRespDto item) {
        if (StringUtils.isBlank(item.getOrderNo())) {
            return;
        }
        try {
            enrichDropshipShippingInfo(item);
            String receiverName = firstNotBlank(item.getReceiverName(), item.getContactPerson());
            item.setReceiverName(receiverName);
            item.setContactPerson(receiverName);
        } catch (Exception ex) {
            logger.warn("一件代发订单列表联系人回填失败, orderNo={}", item.getOrderNo(), ex);
        }
    }

    /**
     * Skips rows that already carry shipping info, so normalizing a row twice does not repeat the
     * remote lookups.
     */
    private void enrichDropshipShippingInfo(OrderListRespDto item) {
        if (item == null || StringUtils.isBlank(item.getOrderNo()) || StringUtils.isNotBlank(item.getShippingInfo())) {
            return;
        }
        String shippingInfo = buildDropshipShippingInfo(item.getOrderNo());
        if (StringUtils.isNotBlank(shippingInfo)) {
            item.setShippingInfo(shippingInfo);
        }
    }

    /**
     * Seeds come from saved package items, or from delivery orders when there are none.
     * Consignment metadata is queried only if some seed lacks a carrier. The output is
     * carrier:number per seed, or the number alone, joined by ；, so seed A with carrier X and seed
     * B without one give X:A；B. No seeds give null.
     */
    private String buildDropshipShippingInfo(String orderNo) {
        Map<String, DropshipTrackSeed> seedMap = new LinkedHashMap<String, DropshipTrackSeed>();
        collectSavedPackageTrackSeeds(orderNo, seedMap);
        if (seedMap.isEmpty()) {
            collectDeliveryOrderTrackSeeds(orderNo, seedMap);
        }
        if (seedMap.isEmpty()) {
            return null;
        }
        if (hasBlankTrackCarrier(seedMap)) {
            fillTrackSeedMetadata(orderNo, seedMap);
        }
        List<String> shippingInfoList = new ArrayList<String>();
        for (DropshipTrackSeed seed : seedMap.values()) {
            if (seed == null || StringUtils.isBlank(seed.consignNo)) {
                continue;
            }
            String shippingInfo = StringUtils.isBlank(seed.carrier)
                    ? seed.consignNo : (seed.carrier + ":" + seed.consignNo);
            appendDistinct(shippingInfoList, shippingInfo);
        }
        return StringUtils.join(shippingInfoList, "；");
    }

    private boolean hasBlankTrackCarrier(Map<String, DropshipTrackSeed> seedMap) {
        for (DropshipTrackSeed seed : seedMap.values()) {
            if (seed != null && StringUtils.isBlank(seed.carrier)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keys seeds by shipping code. The carrier is the company name, else the display name for a
     * known carrier code. Quantities and box counts stay zero on this path.
     */
    private void collectDeliveryOrderTrackSeeds(String orderNo, Map<String, DropshipTrackSeed> seedMap) {
        List<DeliveryOrderRespDto> deliveryOrders = queryDropshipDeliveryOrders(orderNo);
        for (DeliveryOrderRespDto deliveryOrder : deliveryOrders) {
            if (deliveryOrder == null || StringUtils.isBlank(deliveryOrder.getShippingCode())) {
                continue;
            }
            DropshipTrackSeed seed = getOrCreateTrackSeed(seedMap, deliveryOrder.getShippingCode());
            seed.carrier = StringUtils.defaultIfBlank(seed.carrier, firstNotBlank(deliveryOrder.getShippingCompanyName(),
                    expressName(deliveryOrder.getShippingCompanyCode())));
        }
    }

    /**
     * Starts from the stored extension and overlays the order's own contact, express and flag
     * fields when non-blank or non-null, so empty fields never erase stored values. Because
     * mergeOrderExtension starts from this too, those overlays are written back on every merge.
     */
    private JSONObject buildOrderExtension(OrderRespDto order) {
        if (order == null) {
            return new JSONObject();
        }
        JSONObject extension = parseJsonObject(order.getExtension());
        putIfNotBlank(extension, "businessContact", order.getBusinessContact());
        putIfNotBlank(extension, "businessContactPhone", order.getBusinessContactPhone());
        putIfNotBlank(extension, "suggestExpress", order.getSuggestExpress());
        putIfNotNull(extension, "withReport", order.getWithReport());
        putIfNotNull(extension, "needReturnReceipt", order.getNeedReturnReceipt());
        putIfNotNull(extension, "needStampSign", order.getNeedStampSign());
        return extension;
    }

    /**
     * Read-modify-write of the whole extension: the order is read again, the patch keys are
     * applied, then removeKeys are dropped, so a key in both ends up removed. Tenant and instance
     * come from the current context.
     */
    private void mergeOrderExtension(String orderNo, Map<String, Object> patch, List<String> removeKeys) {
        OrderRespDto order = validateDropshipOrder(orderNo);
        JSONObject extension = buildOrderExtension(order);
        if (patch != null && !patch.isEmpty()) {
            extension.putAll(patch);
        }
        if (removeKeys != null && !removeKeys.isEmpty()) {
            for (String key : removeKeys) {
                if (StringUtils.isNotBlank(key)) {
                    extension.remove(key);
                }
            }
        }
        OrderModReqDto reqDto = new OrderModReqDto();
        reqDto.setOrderNo(orderNo);
        reqDto.setTradeNo(orderNo);
        reqDto.setTenantId(context.tenantId());
        reqDto.setInstanceId(context.instanceId());
        reqDto.setExtension(extension.toJSONString());
        RestResponse<Void> response = orderApi.modifyOrder(orderNo, reqDto);
        RestResponseHelper.extractData(response);
    }

    /**
     * Shared guard: a blank number, a missing order and a non-dropship order each throw with their
     * own message.
     */
    private OrderRespDto validateDropshipOrder(String orderNo) {
        if (StringUtils.isBlank(orderNo)) {
            throw new BizException("订单号不能为空");
        }
        OrderRespDto order = orderService.getMgmtOrderDetail(orderNo);
        if (order == null) {
            throw new BizException("订单不存在");
        }
        if (!isDropshipBizType(order.getBizType())) {
            throw new BizException("非一件代发订单，无法操作");
        }
        return order;
    }

    private boolean isDropshipBizType(String bizType) {
        return DROPSHIP_BIZ_TYPE.equals(bizType)
                || OrderBizTypeEnum.DROPSHIP_ORDER.getName().equals(bizType);
    }

    /**
     * Copies the fields the detail header needs and runs normalizeDropshipOrder, which may query
     * package items and delivery orders to fill shipping info.
     */
    private OrderListRespDto buildBaseInfo(OrderRespDto order) {
        OrderListRespDto baseInfo = new OrderListRespDto();
        baseInfo.setId(order.getId());
        baseInfo.setOrderNo(order.getOrderNo());
        baseInfo.setOrderTradeStatus(order.getOrderTradeStatus());
        baseInfo.setOrderTradeStatusName(order.getOrderTradeStatusName());
        baseInfo.setCustomerId(order.getCustomerId());
        baseInfo.setCustomerName(order.getCustomerName());
        baseInfo.setOrganizationId(order.getOrganizationId());
        baseInfo.setOrganizationName(order.getOrganizationName());
        baseInfo.setShopId(order.getShopId());
        baseInfo.setSellerId(order.getSellerId() == null ? null : order.getSellerId().toString());
        baseInfo.setShopName(order.getShopName());
        baseInfo.setPayAmount(order.getPayAmount());
        baseInfo.setTotalAmount(order.getTotalAmount());
        baseInfo.setPlaceTime(order.getPlaceTime());
        baseInfo.setPlaceUserId(order.getPlaceUserId());
        baseInfo.setPlaceUserName(order.getPlaceUserName());
        baseInfo.setDeliveryType(order.getDeliveryType());
        baseInfo.setDeliveryDesc(order.getDeliveryDesc());
        baseInfo.setBuyerRemark(order.getBuyerRemark());
        baseInfo.setCspOrderNo(order.getOrderNo());
        baseInfo.setItemList(order.getItemList());
        baseInfo.setGiftItems(order.getGiftItems());
        normalizeDropshipOrder(baseInfo);
        return baseInfo;
    }

    /**
     * One record per order item, built from the item alone; a null item gives an empty record
     * instead of being skipped.
     */
    private List<DropshipShippingRecordRespDto> buildPendingGoods(OrderRespDto order) {
        List<DropshipShippingRecordRespDto> records = new ArrayList<DropshipShippingRecordRespDto>();
        if (order == null || order.getItemList() == null) {
            return records;
        }
        for (ItemRespDto item : order.getItemList()) {
            DropshipShippingRecordRespDto record = buildItemShippingRecord(item);
            records.add(record);
        }
        return records;
    }

    /**
     * Prefers saved package items. Otherwise each delivery order contributes its OCS detail lines
     * or, when OCS returns nothing, one record per order item, so two delivery orders and three
     * items give six records. An order without items gets one record per delivery order, carrying
     * only its shipping code.
     */
    private List<DropshipShippingRecordRespDto> buildShippingRecords(OrderRespDto order) {
        List<DropshipShippingRecordRespDto> records = new ArrayList<DropshipShippingRecordRespDto>();
        List<DropshipShippingRecordRespDto> savedPackageRecords = buildSavedPackageShippingRecords(order);
        if (!savedPackageRecords.isEmpty()) {
            return savedPackageRecords;
        }
        List<DeliveryOrderRespDto> deliveryOrders = queryDropshipDeliveryOrders(order.getOrderNo());
        if (order.getItemList() == null || order.getItemList().isEmpty()) {
            for (DeliveryOrderRespDto deliveryOrder : deliveryOrders) {
                DropshipShippingRecordRespDto record = new DropshipShippingRecordRespDto();
                fillDeliveryInfo(record, deliveryOrder);
                records.add(record);
            }
            return records;
        }
        if (deliveryOrders.isEmpty()) {
            return records;
        }
        for (DeliveryOrderRespDto deliveryOrder : deliveryOrders) {
            List<DropshipShippingRecordRespDto> ocsRecords = buildOcsShippingRecords(order, deliveryOrder);
            if (!ocsRecords.isEmpty()) {
                records.addAll(ocsRecords);
                continue;
            }
            for (ItemRespDto item : order.getItemList()) {
                DropshipShippingRecordRespDto record = buildItemShippingRecord(item);
                fillDeliveryInfo(record, deliveryOrder);
                records.add(record);
            }
        }
        return records;
    }

    /**
     * Only saved package items seed tracks here; delivery orders are not consulted. Each seed
     * costs one OCS track query, and a failed query still yields a track with no details, so every
     * seed appears.
     */
    private List<DropshipLogisticsTrackRespDto> buildLogisticsTracks(OrderRespDto order) {
        if (order == null || StringUtils.isBlank(order.getOrderNo())) {
            return Collections.emptyList();
        }
        Map<String, DropshipTrackSeed> seedMap = new LinkedHashMap<String, DropshipTrackSeed>();
        collectSavedPackageTrackSeeds(order.getOrderNo(), seedMap);
        if (seedMap.isEmpty()) {
            return Collections.emptyList();
        }
        fillTrackSeedMetadata(order.getOrderNo(), seedMap);
        List<DropshipLogisticsTrackRespDto> tracks = new ArrayList<DropshipLogisticsTrackRespDto>();
        for (DropshipTrackSeed seed : seedMap.values()) {
            DropshipLogisticsTrackRespDto track = queryOcsTrackQuietly(seed.consignNo);
            if (track == null) {
                track = new DropshipLogisticsTrackRespDto();
                track.setConsignNo(seed.consignNo);
                track.setDetails(Collections.emptyList());
            }
            fillTrackSeedInfo(track, seed);
            tracks.add(track);
        }
        return tracks;
    }

    /**
     * Seeds are keyed by shipping serial, else by package serial. For three package items on one
     * serial with delivered quantities 2, 3 and null, the seed gets totalQty 5 and boxCount 3,
     * plus each distinct result number. A failed or empty response adds nothing.
     */
    private void collectSavedPackageTrackSeeds(String orderNo, Map<String, DropshipTrackSeed> seedMap) {
        RestResponse<List<DropshipPackageItemRespDto>> response = deliveryOrderQueryApi.queryDropshipPackageItems(orderNo);
        if (response == null || !"0".equals(response.getResultCode()) || response.getData() == null || response.getData().isEmpty()) {
            return;
        }
        for (DropshipPackageItemRespDto packageItem : response.getData()) {
            if (packageItem == null) {
                continue;
            }
            String consignNo = firstNotBlank(packageItem.getShippingSerial(), packageItem.getPackageSerial());
            if (StringUtils.isBlank(consignNo)) {
                continue;
            }
            DropshipTrackSeed seed = getOrCreateTrackSeed(seedMap, consignNo);
            appendDistinct(seed.resultNos, firstNotBlank(packageItem.getDeliveryNo(),
                    packageItem.getPackageSerial(), packageItem.getShippingSerial()));
            seed.carrier = StringUtils.defaultIfBlank(seed.carrier, firstNotBlank(packageItem.getShippingCompany(),
                    expressName(packageItem.getShippingCompanyCode())));
            seed.totalQty += packageItem.getActualDeliveryNum() == null ? 0 : packageItem.getActualDeliveryNum().intValue();
            seed.boxCount++;
        }
    }

    /**
     * OCS failures are logged and leave the seeds unchanged, since the metadata only decorates the
     * output.
     */
    private void fillTrackSeedMetadata(String orderNo, Map<String, DropshipTrackSeed> seedMap) {
        if (seedMap == null || seedMap.isEmpty()) {
            return;
        }
        List<DropshipOcsConsignmentDto> consignments;
        try {
            consignments = dropshipOcsLogisticsClient.queryConsignmentsByCspNo(orderNo);
        } catch (Exception e) {
            logger.warn("查询一件代发OCS托运单元数据异常, orderNo={}", orderNo, e);
            return;
        }
        if (consignments == null || consignments.isEmpty()) {
            return;
        }
        // a seed may be keyed by either the consignment number or the carrier number
        for (DropshipOcsConsignmentDto consignment : consignments) {
            if (consignment == null) {
                continue;
            }
            fillTrackSeedMetadata(seedMap.get(consignment.getConsignmentNo()), consignment);
            fillTrackSeedMetadata(seedMap.get(consignment.getCarrierNo()), consignment);
        }
    }

    /**
     * Fills only blanks. The carrier takes the OCS carrier name, else a display name for its code,
     * else the raw code; the warehouse takes the OCS warehouse name.
     */
    private void fillTrackSeedMetadata(DropshipTrackSeed seed, DropshipOcsConsignmentDto consignment) {
        if (seed == null || consignment == null) {
            return;
        }
        seed.carrier = StringUtils.defaultIfBlank(seed.carrier,
                firstNotBlank(consignment.getCarrierName(), expressName(consignment.getCarrierCode()), consignment.getCarrierCode()));
        seed.warehouse = StringUtils.defaultIfBlank(seed.warehouse, consignment.getWarehouseName());
    }

    private DropshipTrackSeed getOrCreateTrackSeed(Map<String, DropshipTrackSeed> seedMap, String consignNo) {
        DropshipTrackSeed seed = seedMap.get(consignNo);
        if (seed == null) {
            seed = new DropshipTrackSeed(consignNo);
            seedMap.put(consignNo, seed);
        }
        return seed;
    }

    /**
     * Any failure, whether a code other than "0" or an exception, is logged and gives null, so one
     * bad consignment does not stop the others.
     */
    private DropshipLogisticsTrackRespDto queryOcsTrackQuietly(String consignmentNo) {
        if (StringUtils.isBlank(consignmentNo)) {
            return null;
        }
        try {
            OcsTrackQueryReqDto reqDto = new OcsTrackQueryReqDto();
            reqDto.setConsignmentNo(consignmentNo);
            RestResponse<OcsTrackQueryRespDto> response = ocsLogisticsApi.queryByCspNosExt(reqDto);
            if (response == null || !"0".equals(response.getResultCode())) {
                logger.warn("查询一件代发OCS物流轨迹失败, consignmentNo={}, resultCode={}, resultMsg={}",
                        consignmentNo,
                        response == null ? null : response.getResultCode(),
                        response == null ? null : response.getResultMsg());
                return null;
            }
            return toDropshipLogisticsTrack(response.getData(), consignmentNo);
        } catch (Exception e) {
            logger.warn("查询一件代发OCS物流轨迹异常, consignmentNo={}", consignmentNo, e);
            return null;
        }
    }

    /**
     * Values from OCS win, except result numbers, which the seed replaces whenever it has any.
     * Totals and box counts are set only when positive, and details are never left null.
     */
    private void fillTrackSeedInfo(DropshipLogisticsTrackRespDto track, DropshipTrackSeed seed) {
        if (track == null || seed == null) {
            return;
        }
        if (StringUtils.isBlank(track.getConsignNo())) {
            track.setConsignNo(seed.consignNo);
        }
        if (seed.resultNos != null && !seed.resultNos.isEmpty()) {
            track.setResultNos(seed.resultNos);
        }
        track.setCarrier(StringUtils.defaultIfBlank(track.getCarrier(), seed.carrier));
        track.setWarehouse(StringUtils.defaultIfBlank(track.getWarehouse(), seed.warehouse));
        if (seed.totalQty > 0) {
            track.setTotalQty(seed.totalQty);
        }
        if (seed.boxCount > 0) {
            track.setBoxCount(seed.boxCount);
        }
        if (track.getDetails() == null) {
            track.setDetails(Collections.emptyList());
        }
    }

    /**
     * Mutable per-consignment accumulator shared by the shipping-info and track builders;
     * resultNos keeps distinct values in first-seen order.
     */
    private static class DropshipTrackSeed {
        private final String consignNo;
        private final List<String> resultNos = new ArrayList<String>();
        private String carrier;
        private String warehouse;
        private int totalQty;
        private int boxCount;

        private DropshipTrackSeed(String consignNo) {
            this.consignNo = consignNo;
        }
    }

    /**
     * Display names for three carrier codes, matched without regard to case. Any other code, JJPS
     * included, gives null so callers fall back to other values.
     */
    private String expressName(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }
        if ("ZTO".equalsIgnoreCase(code)) {
            return "中通";
        }
        if ("JD".equalsIgnoreCase(code)) {
            return "京东物流";
        }
        if ("SF".equalsIgnoreCase(code)) {
            return "顺丰";
        }
        return null;
    }
    /**
     * One record per saved package item. The matched order item supplies the base fields, the
     * package item overrides them, and gift sub items come from a single batch query made up
     * front.
     */
    private List<DropshipShippingRecordRespDto> buildSavedPackageShippingRecords(OrderRespDto order) {
        if (order == null || StringUtils.isBlank(order.getOrderNo())) {
            return Collections.emptyList();
        }
        RestResponse<List<DropshipPackageItemRespDto>> response = deliveryOrderQueryApi.queryDropshipPackageItems(order.getOrderNo());
        if (response == null || !"0".equals(response.getResultCode()) || response.getData() == null || response.getData().isEmpty()) {
            return Collections.emptyList();
        }
        Map<String, List<GiftPackageInfoRespDto>> giftPackageMap = queryGiftPackageInfoMap(response.getData());
        List<DropshipShippingRecordRespDto> records = new ArrayList<>();
        for (DropshipPackageItemRespDto packageItem : response.getData()) {
            if (packageItem == null) {
                continue;
            }
            ItemRespDto orderItem = matchOrderItem(order.getItemList(), packageItem.getTrOrderItemNo());
            DropshipShippingRecordRespDto record = buildItemShippingRecord(orderItem);
            fillPackageItemInfo(record, packageItem);
            fillGiftPackageSubItems(record, packageItem, giftPackageMap);
            records.add(record);
        }
        return records;
    }

    /**
     * Collects distinct item-number and lot pairs, queries them in a single call and groups the
     * answers by the same key. A failed query is logged and yields an empty map, so the records
     * simply lack sub items.
     */
    private Map<String, List<GiftPackageInfoRespDto>> queryGiftPackageInfoMap(List<DropshipPackageItemRespDto> packageItems) {
        Map<String, List<GiftPackageInfoRespDto>> result = new LinkedHashMap<>();
        if (packageItems == null || packageItems.isEmpty()) {
            return result;
        }
        GiftPackageInfoQueryReqDto reqDto = new GiftPackageInfoQueryReqDto();
        List<GiftPackageInfoQueryReqDto.SkuLot> skuLots = new ArrayList<>();
        LinkedHashSet<String> keys = new LinkedHashSet<>();
        for (DropshipPackageItemRespDto packageItem : packageItems) {
            if (packageItem == null || StringUtils.isBlank(packageItem.getTrOrderItemNo()) || StringUtils.isBlank(packageItem.getCargoSerial())) {
                continue;
            }
            String key = giftPackageKey(packageItem.getTrOrderItemNo(), packageItem.getCargoSerial());
            if (keys.add(key)) {
                GiftPackageInfoQueryReqDto.SkuLot skuLot = new GiftPackageInfoQueryReqDto.SkuLot();
                skuLot.setProNo(packageItem.getTrOrderItemNo());
                skuLot.setLot(packageItem.getCargoSerial());
                skuLots.add(skuLot);
            }
        }
        if (skuLots.isEmpty()) {
            return result;
        }
        reqDto.setSkuLots(skuLots);
        try {
            RestResponse<List<GiftPackageInfoRespDto>> response = giftPackageInfoQueryApi.queryBySkuLots(reqDto);
            if (response == null || !"0".equals(response.getResultCode()) || response.getData() == null) {
                return result;
            }
            for (GiftPackageInfoRespDto item : response.getData()) {
                if (item == null) {
                    continue;
                }
                String key = giftPackageKey(item.getProNo(), item.getLot());
                List<GiftPackageInfoRespDto> list = result.get(key);
                if (list == null) {
                    list = new ArrayList<>();
                    result.put(key, list);
                }
                list.add(item);
            }
        } catch (Exception e) {
            logger.warn("查询一件代发礼盒子品批次异常", e);
        }
        return result;
    }

    /**
     * Sub items get an empty spec and no quantity, which the workbook prints as a blank cell and
     * as - respectively.
     */
    private void fillGiftPackageSubItems(DropshipShippingRecordRespDto record, DropshipPackageItemRespDto packageItem, Map<String, List<GiftPackageInfoRespDto>> giftPackageMap) {
        if (record == null || packageItem == null || giftPackageMap == null || giftPackageMap.isEmpty()) {
            return;
        }
        List<GiftPackageInfoRespDto> giftPackageInfos = giftPackageMap.get(giftPackageKey(packageItem.getTrOrderItemNo(), packageItem.getCargoSerial()));
        if (giftPackageInfos == null || giftPackageInfos.isEmpty()) {
            return;
        }
        List<DropshipShippingSubItemRespDto> subItems = new ArrayList<>();
        for (GiftPackageInfoRespDto info : giftPackageInfos) {
            DropshipShippingSubItemRespDto subItem = new DropshipShippingSubItemRespDto();
            subItem.setItemCode(info.getSubProNo());
            subItem.setItemName(info.getSubProName());
            subItem.setSpec("");
            subItem.setBatchNo(info.getSubLot());
            subItem.setProductionDate(info.getSubProductDate());
            subItem.setExpiryDate(info.getSubExpireDate());
            subItems.add(subItem);
        }
        record.setSubBatches(subItems);
    }

    /**
     * Null parts become empty strings: item P1 with lot L1 gives P1||L1.
     */
    private String giftPackageKey(String proNo, String lot) {
        return StringUtils.defaultString(proNo) + "||" + StringUtils.defaultString(lot);
    }

    /**
     * Queries OCS for the delivery order's shipping code. Each detail line becomes a record based
     * on the matched order item, tagged with the shipping code and then overlaid with OCS data.
     */
    private List<DropshipShippingRecordRespDto> buildOcsShippingRecords(OrderRespDto order, DeliveryOrderRespDto deliveryOrder) {
        OcsLogisticsDetailRespDto detail = queryOcsShippingDetail(order.getOrderNo(), deliveryOrder == null ? null : deliveryOrder.getShippingCode());
        if (detail == null || detail.getItems() == null || detail.getItems().isEmpty()) {
            return Collections.emptyList();
        }
        List<DropshipShippingRecordRespDto> records = new ArrayList<>();
        for (OcsLogisticsItemRespDto detailItem : detail.getItems()) {
            if (detailItem == null) {
                continue;
            }
            ItemRespDto orderItem = matchOrderItem(order.getItemList(), detailItem);
            DropshipShippingRecordRespDto record = buildItemShippingRecord(orderItem);
            fillDeliveryInfo(record, deliveryOrder);
            fillOcsItemInfo(record, detailItem, detail);
            records.add(record);
        }
        return records;
    }

    /**
     * Blank inputs, result codes other than "0" and exceptions all give null, which callers treat
     * as no detail.
     */
    private OcsLogisticsDetailRespDto queryOcsShippingDetail(String orderNo, String consignmentNo) {
        if (StringUtils.isBlank(orderNo) || StringUtils.isBlank(consignmentNo)) {
            return null;
        }
        try {
            OcsLogisticsDetailReqDto reqDto = new OcsLogisticsDetailReqDto();
            reqDto.setCspNo(orderNo);
            reqDto.setConsignmentNo(consignmentNo);
            RestResponse<OcsLogisticsDetailRespDto> response = ocsLogisticsApi.queryDetails(reqDto);
            if (response == null || !"0".equals(response.getResultCode())) {
                return null;
            }
            return response.getData();
        } catch (Exception e) {
            logger.warn("查询一件代发OCS物流详情异常, orderNo={}, consignmentNo={}", orderNo, consignmentNo, e);
            return null;
        }
    }

    private ItemRespDto matchOrderItem(List<ItemRespDto> items, OcsLogisticsItemRespDto detailItem) {
        if (items == null || detailItem == null) {
            return null;
        }
        return matchOrderItem(items, detailItem.getTrOrderItemNo());
    }

    /**
     * An order item matches on SKU code, trade item number or item code, and the first match in
     * list order wins.
     */
    private ItemRespDto matchOrderItem(List<ItemRespDto> items, String trOrderItemNo) {
        if (items == null || StringUtils.isBlank(trOrderItemNo)) {
            return null;
        }
        for (ItemRespDto item : items) {
            if (item == null) {
                continue;
            }
            if (trOrderItemNo.equals(item.getSkuCode()) || trOrderItemNo.equals(item.getTradeItemNo()) || trOrderItemNo.equals(item.getItemCode())) {
                return item;
            }
        }
        return null;
    }

    /**
     * The order item's code, name and spec win when set. OCS always supplies barcode, dates and
     * child batch, and supplies batch, unit and quantity when present. The delivery time falls
     * back to the detail's, and the result number to the consignment number.
     */
    private void fillOcsItemInfo(DropshipShippingRecordRespDto record, OcsLogisticsItemRespDto detailItem, OcsLogisticsDetailRespDto detail) {
        if (record == null || detailItem == null) {
            return;
        }
        record.setProductCode(StringUtils.defaultIfBlank(record.getProductCode(), detailItem.getProductCode()));
        record.setProductName(StringUtils.defaultIfBlank(record.getProductName(), detailItem.getProductName()));
        record.setSpec(StringUtils.defaultIfBlank(record.getSpec(), detailItem.getSpec()));
        record.setBarcode(detailItem.getBarcode());
        record.setDeliveryTime(detailItem.getDeliveryTime() == null ? detail.getDeliveryTime() : detailItem.getDeliveryTime());
        record.setBatchNo(StringUtils.defaultIfBlank(detailItem.getBatchNo(), record.getBatchNo()));
        record.setChildBatchNo(detailItem.getChildBatchNo());
        record.setProductionDate(detailItem.getProductionDate());
        record.setExpiryDate(detailItem.getExpiryDate());
        record.setChildProductionDate(detailItem.getChildProductionDate());
        record.setChildExpiryDate(detailItem.getChildExpiryDate());
        record.setUnit(StringUtils.defaultIfBlank(detailItem.getUnit(), record.getUnit()));
        record.setQty(detailItem.getQty() == null ? record.getQty() : detailItem.getQty());
        fillReportResultUrls(record, detailItem.getUrl());
        String resultNo = StringUtils.defaultIfBlank(detailItem.getResultNo(), detail.getConsignmentNo());
        if (StringUtils.isNotBlank(resultNo)) {
            record.setResultNos(Collections.singletonList(resultNo));
            record.setResultNoSummary(resultNo);
        }
    }

    /**
     * The barcode is cleared first because buildItemShippingRecord put the SKU code there; only a
     * raw line's barcode or barCode is shown. The delivery time comes from the extension, else
     * from the raw line, and the raw line also overrides batch, dates and unit.
     */
    private void fillPackageItemInfo(DropshipShippingRecordRespDto record, DropshipPackageItemRespDto packageItem) {
        if (record == null || packageItem == null) {
            return;
        }
        String resultNo = firstNotBlank(packageItem.getDeliveryNo(), packageItem.getPackageSerial(), packageItem.getShippingSerial());
        if (StringUtils.isNotBlank(resultNo)) {
            record.setResultNos(Collections.singletonList(resultNo));
            record.setResultNoSummary(resultNo);
        }
        record.setProductCode(StringUtils.defaultIfBlank(record.getProductCode(), packageItem.getTrOrderItemNo()));
        record.setBarcode(null);
        record.setBatchNo(StringUtils.defaultIfBlank(record.getBatchNo(), packageItem.getCargoSerial()));
        record.setQty(packageItem.getActualDeliveryNum() == null ? record.getQty() : packageItem.getActualDeliveryNum());
        JSONObject rawItem = firstPackageRawItem(packageItem);
        JSONObject extension = parseJsonObject(packageItem.getExtension());
        record.setDeliveryTime(extension.getDate("deliveryTime"));
        fillReportResultUrls(record, extension.getJSONArray("reportResultUrls"));
        if (rawItem == null) {
            return;
        }
        record.setDeliveryTime(record.getDeliveryTime() == null ? rawItem.getDate("deliveryTime") : record.getDeliveryTime());
        record.setBarcode(firstNotBlank(rawItem.getString("barcode"), rawItem.getString("barCode")));
        record.setBatchNo(StringUtils.defaultIfBlank(rawItem.getString("batchNo"), record.getBatchNo()));
        record.setChildBatchNo(rawItem.getString("childBatchNo"));
        record.setProductionDate(rawItem.getDate("productionDate"));
        record.setExpiryDate(rawItem.getDate("expiryDate"));
        record.setChildProductionDate(rawItem.getDate("childProductionDate"));
        record.setChildExpiryDate(rawItem.getDate("childExpiryDate"));
        record.setUnit(StringUtils.defaultIfBlank(rawItem.getString("unit"), record.getUnit()));
        fillReportResultUrls(record, rawItem.getString("reportResultUrl"));
    }

    /**
     * Adds each array entry through the string overload, which keeps the list distinct.
     */
    private void fillReportResultUrls(DropshipShippingRecordRespDto record, JSONArray urls) {
        if (record == null || urls == null || urls.isEmpty()) {
            return;
        }
        for (int i = 0; i < urls.size(); i++) {
            fillReportResultUrls(record, urls.getString(i));
        }
    }

    /**
     * Appends the url if it is new. The first URL recorded becomes reportResultUrl, and later ones
     * do not replace it.
     */
    private void fillReportResultUrls(DropshipShippingRecordRespDto record, String url) {
        if (record == null || StringUtils.isBlank(url)) {
            return;
        }
        List<String> urls = record.getReportResultUrls();
        if (urls == null) {
            urls = new ArrayList<>();
            record.setReportResultUrls(urls);
        }
        appendDistinct(urls, url);
        record.setReportResultUrl(record.getReportResultUrl() == null ? url : record.getReportResultUrl());
    }

    /**
     * Picks the raw line whose trOrderItemNo matches the package item; with no raw lines at all,
     * the result is null.
     */
    private JSONObject firstPackageRawItem(DropshipPackageItemRespDto packageItem) {
        JSONObject extension = parseJsonObject(packageItem.getExtension());
        JSONArray items = extension.getJSONArray("items");
        if (items == null || items.isEmpty()) {
            return null;
        }
        for (int i = 0; i < items.size(); i++) {
            JSONObject item = items.getJSONObject(i);
            if (item != null && StringUtils.equals(packageItem.getTrOrderItemNo(), item.getString("trOrderItemNo"))) {
                return item;
            }
        }
        // No raw item matches the order item number: use the first one
        return items.getJSONObject(0);
    }

    /**
     * The SKU code is shown as the barcode, and unitName wins over unit; a null item gives an
     * empty record.
     */
    private DropshipShippingRecordRespDto buildItemShippingRecord(ItemRespDto item) {
        DropshipShippingRecordRespDto record = new DropshipShippingRecordRespDto();
        if (item == null) {
            return record;
        }
        record.setProductCode(item.getItemCode());
        record.setProductName(item.getItemName());
        record.setSpec(item.getSkuName());
        record.setBarcode(item.getSkuCode());
        record.setBatchNo(item.getBatchNo());
        record.setUnit(StringUtils.defaultIfBlank(item.getUnitName(), item.getUnit()));
        record.setQty(item.getItemNum());
        return record;
    }

    /**
     * Tags the record with the delivery order's shipping code as its only result number; a blank
     * code leaves the record untouched.
     */
    private void fillDeliveryInfo(DropshipShippingRecordRespDto record, DeliveryOrderRespDto deliveryOrder) {
        if (record == null || deliveryOrder == null) {
            return;
        }
        String resultNo = deliveryOrder.getShippingCode();
        if (StringUtils.isNotBlank(resultNo)) {
            record.setResultNos(Collections.singletonList(resultNo));
            record.setResultNoSummary(resultNo);
        }
    }

    /**
     * Normalizes again before copying. Rows that already carry shipping info, as rows from
     * getOrderPage usually do, skip the repeat lookup.
     */
    private DropshipOrderListExportVo buildExportVo(OrderListRespDto order) {
        normalizeDropshipOrder(order);
        DropshipOrderListExportVo vo = new DropshipOrderListExportVo();
        vo.setOrderNo(order.getOrderNo());
        vo.setOrganizationName(order.getOrganizationName());
        vo.setCustomerName(order.getCustomerName());
        vo.setPayAmount(order.getPayAmount());
        vo.setTotalItemNum(order.getTotalItemNum());
        vo.setBizTypeName(order.getBizTypeName());
        vo.setOrderTradeStatusName(order.getOrderTradeStatusName());
        vo.setCspOrderNo(order.getCspOrderNo());
        vo.setShippingInfo(order.getShippingInfo());
        vo.setPlaceTime(order.getPlaceTime());
        return vo;
    }

    private DropshipBatchResultRespDto updateOrdersStatus(List<String> orderNos, String status, List<String> expectedStatuses) {
        return updateOrdersStatus(orderNos, status, expectedStatuses, null);
    }

    /**
     * For each order: validate it, check the allowed statuses, call CSP cancel or the
     * reverse-audit reject when applicable, then set the status. A CSP failure throws, so that
     * order keeps its status and is reported as failed. A null status response counts as failure
     * here, unlike in updateSingleOrderStatus.
     */
    private DropshipBatchResultRespDto updateOrdersStatus(List<String> orderNos, String status, List<String> expectedStatuses, DropshipReverseReqDto reverseReqDto) {
        List<DropshipAuditResultRespDto> results = new ArrayList<>();
        if (orderNos != null) {
            for (String orderNo : orderNos) {
                DropshipAuditResultRespDto item = new DropshipAuditResultRespDto();
                item.setOrderNo(orderNo);
                try {
                    OrderRespDto order = validateDropshipOrder(orderNo);
                    validateCurrentStatus(order, expectedStatuses);
                    callCspCancelIfNeeded(order, reverseReqDto);
                    callCspReverseAuditIfNeeded(order, reverseReqDto);
                    RestResponse<Void> response = orderApi.modifyOrderTradeStatus(null, orderNo, status);
                    item.setSuccess(response != null && Objects.equals("0", response.getResultCode()));
                    item.setOrderStatus(status);
                    item.setOrderStatusName(OrderTradeStatusEnum.toName(status));
                    if (!Boolean.TRUE.equals(item.getSuccess())) {
                        item.setErrorMessage(response == null ? "状态更新失败" : response.getResultMsg());
                    }
                } catch (Exception e) {
                    item.setSuccess(Boolean.FALSE);
                    item.setErrorMessage(e.getMessage());
                }
                results.add(item);
            }
        }
        DropshipBatchResultRespDto respDto = new DropshipBatchResultRespDto();
        int successCount = 0;
        for (DropshipAuditResultRespDto result : results) {
            if (Boolean.TRUE.equals(result.getSuccess())) {
                successCount++;
            }
        }
        respDto.setSuccessCount(successCount);
        respDto.setFailCount(results.size() - successCount);
        respDto.setResults(results);
        return respDto;
    }

    private void callCspCancelIfNeeded(OrderRespDto order, DropshipReverseReqDto reqDto) {
        // This runs only for a "CANCEL" action, matched without regard to case, on an order past
        // DRAFT that has a CSP order.
        if (reqDto == null || !ACTION_CANCEL.equalsIgnoreCase(reqDto.getActionType())) {
            return;
        }
        if (order == null || OrderTradeStatusEnum.DRAFT.getCode().equals(order.getOrderTradeStatus())) {
            return;
        }
        // When hasCspOrder answers no, which includes a failed lookup, the order is cancelled
        // locally without any CSP call.
        if (!hasCspOrder(order.getOrderNo())) {
            return;
        }
        callCspRejectOrder(order.getOrderNo(), reqDto.getReason(), CSP_CANCEL_FAILED_MESSAGE);
    }

    /**
     * 检查订单是否存在有效的 CSP 代发订单状态。
     *
     * @param orderNo 订单号
     * @return true 存在有效的 CSP 代发记录；false 表示按订单直接取消
     */
    private boolean hasCspOrder(String orderNo) {
        // A lookup exception or a result code other than "0" is logged and treated as no CSP
        // order; a state or an order number in the data means CSP has one.
        CspDropshipOrderStateReqDto stateReqDto = new CspDropshipOrderStateReqDto();
        stateReqDto.setThirdPartyOrderNo(orderNo);
        RestResponse<CspDropshipOrderStateRespDto> stateResponse;
        try {
            stateResponse = cspDropshipOrderApi.getOrderState(stateReqDto);
        } catch (Exception e) {
            logger.info("一件代发取消前查询CSP状态未命中，直接取消小B订单, orderNo={}, message={}",
                    orderNo, e.getMessage());
            return false;
        }
        if (stateResponse == null || !"0".equals(stateResponse.getResultCode())) {
            logger.info("一件代发取消前查询CSP状态失败，直接取消小B订单, orderNo={}, resultCode={}, resultMsg={}",
                    orderNo,
                    stateResponse == null ? null : stateResponse.getResultCode(),
                    stateResponse == null ? null : stateResponse.getResultMsg());
            return false;
        }
        CspDropshipOrderStateRespDto stateData = stateResponse.getData();
        return stateData != null
                && !StringUtils.isAllBlank(stateData.getState(), stateData.getOrderNo());
    }

    /**
     * 反审且订单已不在草稿/待审核状态时，同步调用 CSP 拒绝。
     *
     * @param order    当前订单
     * @param reqDto   反审请求
     */
    private void callCspReverseAuditIfNeeded(OrderRespDto order, DropshipReverseReqDto reqDto) {
        // DRAFT and WAIT_CHECK orders are reverse-audited without telling CSP.
        if (reqDto == null || !ACTION_REVERSE_AUDIT.equalsIgnoreCase(reqDto.getActionType())) {
            return;
        }
        if (order == null
                || OrderTradeStatusEnum.DRAFT.getCode().equals(order.getOrderTradeStatus())
                || OrderTradeStatusEnum.WAIT_CHECK.getCode().equals(order.getOrderTradeStatus())) {
            return;
        }
        callCspRejectOrder(order.getOrderNo(), reqDto.getReason(), CSP_REVERSE_AUDIT_FAILED_MESSAGE);
    }

    /**
     * 同步调用 CSP 拒绝订单；失败时抛出业务异常。
     *
     * @param orderNo   三方订单号
     * @param reason    拒绝原因
     * @param failedMsg 默认失败文案
     */
    private void callCspRejectOrder(String orderNo, String reason, String failedMsg) {
        // Success needs code "0", data present and success true. The failure message is the data
        // message, else the response message when its code was not "0", else failedMsg.
        // BizExceptions pass through unchanged, and any other exception becomes failedMsg.
        CspDropshipOrderOperateReqDto operateReqDto = new CspDropshipOrderOperateReqDto();
        operateReqDto.setThirdPartyOrderNo(orderNo);
        operateReqDto.setRemark(reason);
        try {
            RestResponse<CspDropshipOrderPushRespDto> response = cspDropshipOrderApi.reject(operateReqDto);
            CspDropshipOrderPushRespDto data = response == null ? null : response.getData();
            boolean success = response != null
                    && "0".equals(response.getResultCode())
                    && data != null
                    && Boolean.TRUE.equals(data.getSuccess());
            if (!success) {
                String message = data == null ? null : data.getMessage();
                String responseMessage = response == null || "0".equals(response.getResultCode())
                        ? null : response.getResultMsg();
                throw new BizException(StringUtils.defaultIfBlank(message,
                        StringUtils.defaultIfBlank(responseMessage, failedMsg)));
            }
        } catch (BizException e) {
            throw e;
        } catch (Exception e) {
            throw new BizException(failedMsg);
        }
    }

    /**
     * 批量处理财务审核并更新订单状态。
     *
     * @param reqDto      请求对象
     * @param targetStatus 目标状态
     * @return 批量操作结果
     */
    private DropshipBatchResultRespDto updateFinanceAuditStatus(DropshipFinanceAuditReqDto reqDto, String targetStatus) {
        // CSP is told before the status changes, so a CSP failure leaves the order in
        // WAIT_FINANCE_AUDIT. Only passing audits use the fixed failure message; reject failures
        // keep CSP's own text.
        List<DropshipAuditResultRespDto> results = new ArrayList<>();
        List<String> orderNos = reqDto == null ? null : reqDto.getOrderNos();
        if (orderNos != null) {
            for (String orderNo : orderNos) {
                DropshipAuditResultRespDto r = new DropshipAuditResultRespDto();
                r.setOrderNo(orderNo);
                try {
                    OrderRespDto order = validateDropshipOrder(orderNo);
                    validateCurrentStatus(order, Collections.singletonList(OrderTradeStatusEnum.WAIT_FINANCE_AUDIT.getCode()));
                    callCspOrderAudit(orderNo, reqDto, CSP_FINANCE_AUDIT_FAILED_MESSAGE, AUDIT_PASS.equalsIgnoreCase(reqDto.getResult()));
                    RestResponse<Void> response = orderApi.modifyOrderTradeStatus(null, orderNo, targetStatus);
                    boolean success = response != null && Objects.equals("0", response.getResultCode());
                    r.setSuccess(success);
                    r.setOrderStatus(targetStatus);
                    r.setOrderStatusName(OrderTradeStatusEnum.toName(targetStatus));
                    if (!Boolean.TRUE.equals(success)) {
                        r.setErrorMessage(response == null ? "状态更新失败" : response.getResultMsg());
                    }
                } catch (Exception e) {
                    r.setSuccess(Boolean.FALSE);
                    r.setErrorMessage(e.getMessage());
                }
                results.add(r);
            }
        }
        DropshipBatchResultRespDto respDto = new DropshipBatchResultRespDto();
        int successCount = 0;
        for (DropshipAuditResultRespDto result : results) {
            if (Boolean.TRUE.equals(result.getSuccess())) {
                successCount++;
            }
        }
        respDto.setSuccessCount(successCount);
        respDto.setFailCount(results.size() - successCount);
        respDto.setResults(results);
        return respDto;
    }

    /**
     * 批量处理营销审核并更新订单状态。
     *
     * @param reqDto      请求对象
     * @param targetStatus 目标状态
     * @return 结果集
     */
    private DropshipBatchResultRespDto updateMarketingAuditStatus(DropshipFinanceAuditReqDto reqDto, String targetStatus) {
        // Never uses the fixed message, so CSP's text or the thrown exception itself is reported.
        List<DropshipAuditResultRespDto> results = new ArrayList<>();
        List<String> orderNos = reqDto == null ? null : reqDto.getOrderNos();
        if (orderNos != null) {
            for (String orderNo : orderNos) {
                DropshipAuditResultRespDto r = new DropshipAuditResultRespDto();
                r.setOrderNo(orderNo);
                try {
                    OrderRespDto order = validateDropshipOrder(orderNo);
                    validateCurrentStatus(order, Collections.singletonList(OrderTradeStatusEnum.WAIT_MARKETING_AUDIT.getCode()));
                    callCspOrderAudit(orderNo, reqDto, "CSP营销云审核无响应", false);
                    RestResponse<Void> response = orderApi.modifyOrderTradeStatus(null, orderNo, targetStatus);
                    boolean success = response != null && Objects.equals("0", response.getResultCode());
                    r.setSuccess(success);
                    r.setOrderStatus(targetStatus);
                    r.setOrderStatusName(OrderTradeStatusEnum.toName(targetStatus));
                    if (!Boolean.TRUE.equals(success)) {
                        r.setErrorMessage(response == null ? "状态更新失败" : response.getResultMsg());
                    }
                } catch (Exception e) {
                    r.setSuccess(Boolean.FALSE);
                    r.setErrorMessage(e.getMessage());
                }
                results.add(r);
            }
        }
        DropshipBatchResultRespDto respDto = new DropshipBatchResultRespDto();
        int successCount = 0;
        for (DropshipAuditResultRespDto result : results) {
            if (Boolean.TRUE.equals(result.getSuccess())) {
                successCount++;
            }
        }
        respDto.setSuccessCount(successCount);
        respDto.setFailCount(results.size() - successCount);
        respDto.setResults(results);
        return respDto;
    }

    /**
     * 同步调用 CSP 审核订单，失败时抛出业务异常。
     *
     * @param orderNo                订单号
     * @param reqDto                 审核请求
     * @param failedMsg              默认失败文案
     * @param useFixedFailureMessage 失败时是否固定返回默认失败文案
     */
    private void callCspOrderAudit(String orderNo, DropshipFinanceAuditReqDto reqDto,
                                   String failedMsg, boolean useFixedFailureMessage) {
        // PASS calls approvePass; anything else calls reject. With useFixedFailureMessage, every
        // failure, thrown or reported, becomes failedMsg. Without it, runtime exceptions propagate
        // unchanged and checked ones are wrapped. A reported failure then uses the data message,
        // then the response message when the code was not "0", then failedMsg.
        CspDropshipOrderOperateReqDto operateReqDto = new CspDropshipOrderOperateReqDto();
        operateReqDto.setThirdPartyOrderNo(orderNo);
        operateReqDto.setRemark(reqDto == null ? null : reqDto.getRemark());
        RestResponse<CspDropshipOrderPushRespDto> response;
        try {
            response = AUDIT_PASS.equalsIgnoreCase(reqDto == null ? null : reqDto.getResult())
                    ? cspDropshipOrderApi.approvePass(operateReqDto)
                    : cspDropshipOrderApi.reject(operateReqDto);
        } catch (Exception e) {
            if (!useFixedFailureMessage) {
                if (e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                }
                throw new BizException(e.getMessage());
            }
            throw new BizException(failedMsg);
        }
        CspDropshipOrderPushRespDto data = response == null ? null : response.getData();
        boolean success = response != null
                && "0".equals(response.getResultCode())
                && data != null
                && Boolean.TRUE.equals(data.getSuccess());
        if (!success) {
            if (useFixedFailureMessage) {
                throw new BizException(failedMsg);
            }
            String message = data == null ? null : data.getMessage();
            String responseMessage = response == null || "0".equals(response.getResultCode())
                    ? null : response.getResultMsg();
            String finalMessage = StringUtils.defaultIfBlank(message,
                    StringUtils.defaultIfBlank(responseMessage, failedMsg));
            throw new BizException(finalMessage);
        }
    }

    /**
     * 校验当前状态是否允许执行操作。
     *
     * @param order            当前订单
     * @param allowedStatusList 允许的状态列表
     */
    private void validateCurrentStatus(OrderRespDto order, List<String> allowedStatusList) {
        // A null or empty list allows any status, which mockUpdateStatus relies on.
        if (allowedStatusList == null || allowedStatusList.isEmpty()) {
            return;
        }
        if (!allowedStatusList.contains(order.getOrderTradeStatus())) {
            throw new BizException("订单当前状态不允许执行该操作");
        }
    }

    /**
     * 获取允许取消的状态集合。
     *
     * @return 可取消状态列表
     */
    private List<String> getCancelAllowedStatuses() {
        // DRAFT is cancellable but not reverse-auditable, and no status after WAIT_OUT_STORAGE
        // appears in either list.
        return Arrays.asList(
                OrderTradeStatusEnum.DRAFT.getCode(),
                OrderTradeStatusEnum.WAIT_CHECK.getCode(),
                OrderTradeStatusEnum.WAIT_PAY.getCode(),
                OrderTradeStatusEnum.WAIT_FINANCE_AUDIT.getCode(),
                OrderTradeStatusEnum.WAIT_MARKETING_AUDIT.getCode(),
                OrderTradeStatusEnum.WAIT_OUT_STORAGE.getCode()
        );
    }

    /**
     * 获取允许反审的状态集合。
     *
     * @return 可反审状态列表
     */
    private List<String> getReverseAuditAllowedStatuses() {
        return Arrays.asList(
                OrderTradeStatusEnum.WAIT_CHECK.getCode(),
                OrderTradeStatusEnum.WAIT_PAY.getCode(),
                OrderTradeStatusEnum.WAIT_FINANCE_AUDIT.getCode(),
                OrderTradeStatusEnum.WAIT_MARKETING_AUDIT.getCode(),
                OrderTradeStatusEnum.WAIT_OUT_STORAGE.getCode()
        );
    }

    /**
     * 查询订单发货明细。
     *
     * @param orderNo 订单号
     * @return 发货明细
     */
    private List<DeliveryOrderRespDto> queryDropshipDeliveryOrders(String orderNo) {
        // Filters by order number and requests page 1 with Integer.MAX_VALUE rows, so every
        // delivery order comes back at once. A missing response or list gives an empty list, never
        // null.
        JSONObject filter = new JSONObject();
        filter.put("orderNo", orderNo);
        RestResponse<PageInfo<DeliveryOrderRespDto>> response = deliveryOrderQueryApi.queryByPage(filter.toJSONString(), 1, Integer.MAX_VALUE);
        if (response == null || response.getData() == null || response.getData().getList() == null) {
            return Collections.emptyList();
        }
        return response.getData().getList();
    }

    /**
     * 判断历史发货明细中是否已经存在给定运单号。
     *
     * @param existingRecords 已有发货明细
     * @param shippingCode    当前运单号
     * @return true 表示已存在该运单号
     */
    private boolean containsShippingCode(List<DeliveryOrderRespDto> existingRecords, String shippingCode) {
        // Exact, case-sensitive match on shipping code; a blank code never matches.
        if (existingRecords == null || StringUtils.isBlank(shippingCode)) {
            return false;
        }
        for (DeliveryOrderRespDto record : existingRecords) {
            if (record != null && shippingCode.equals(record.getShippingCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 将 OCS 物流详情转换为代发物流详情。
     *
     * @param orderNo      订单号
     * @param logisticsDto OCS 物流详情
     * @return 代发物流详情
     */
    private DropshipLogisticsDetailRespDto toDropshipLogisticsDetail(String orderNo, OcsLogisticsDetailRespDto logisticsDto) {
        // A null OCS payload gives a response that holds only the order number.
        DropshipLogisticsDetailRespDto respDto = new DropshipLogisticsDetailRespDto();
        respDto.setOrderNo(orderNo);
        if (logisticsDto == null) {
            return respDto;
        }
        respDto.setConsignmentNo(logisticsDto.getConsignmentNo());
        respDto.setCarrierCode(logisticsDto.getCarrierCode());
        respDto.setCarrierName(logisticsDto.getCarrierName());
        respDto.setCarrierNo(logisticsDto.getCarrierNo());
        respDto.setLogisticsStatus(logisticsDto.getStatus());
        respDto.setRawData(logisticsDto.getRawData());
        return respDto;
    }

    /**
     * 将 OCS 轨迹查询转换为代发轨迹响应。
     *
     * @param trackDto     OCS 轨迹响应
     * @param consignmentNo 请求参数中的运单号兜底
     * @return 代发轨迹响应
     */
    private DropshipLogisticsTrackRespDto toDropshipLogisticsTrack(OcsTrackQueryRespDto trackDto, String consignmentNo) {
        // The consignment number falls back to the requested one and also serves as the single
        // result number. Nodes that render to nothing are dropped.
        DropshipLogisticsTrackRespDto respDto = new DropshipLogisticsTrackRespDto();
        respDto.setConsignNo(trackDto == null || StringUtils.isBlank(trackDto.getConsignmentNo())
                ? consignmentNo : trackDto.getConsignmentNo());
        respDto.setResultNos(Collections.singletonList(respDto.getConsignNo()));

        List<String> details = new ArrayList<>();
        if (trackDto != null && trackDto.getTracks() != null) {
            for (OcsTrackNodeDto nodeDto : trackDto.getTracks()) {
                if (nodeDto == null) {
                    continue;
                }
                String detail = buildLogisticsTrackDetail(nodeDto);
                if (StringUtils.isNotBlank(detail)) {
                    details.add(detail);
                }
            }
        }
        respDto.setDetails(details);
        return respDto;
    }

    /**
     * 构建单条物流轨迹说明。
     *
     * @param nodeDto OCS 轨迹节点
     * @return 单条轨迹说明
     */
    private String buildLogisticsTrackDetail(OcsTrackNodeDto nodeDto) {
        // Renders status, time, location and description separated by single spaces, skipping
        // blanks and leaving out a description equal to the status. Status 2 with a description
        // containing 发往 becomes 在途, and a blank status is inferred from the text. Status 3 with
        // location L1 and description D gives 在途 L1 D. A node with nothing at all gives null.
        String description = nodeDto.getDescription();
        String status = logisticsTrackStatusName(nodeDto.getStatus());
        if (StringUtils.equals(status, "已发货")
                && StringUtils.isNotBlank(description)
                && isShipmentTransitDescription(description)) {
            status = "在途";
        }
        status = StringUtils.defaultIfBlank(status, inferLogisticsTrackStatus(description));
        if (nodeDto.getTrackTime() == null
                && StringUtils.isBlank(description)
                && StringUtils.isBlank(nodeDto.getLocation())
                && StringUtils.isBlank(status)) {
            return null;
        }

        description = StringUtils.defaultIfBlank(description, status);
        StringBuilder builder = new StringBuilder();
        appendTrackPart(builder, status);
        if (nodeDto.getTrackTime() != null) {
            appendTrackPart(builder, DateUtil.getDateFormat(nodeDto.getTrackTime(), LOGISTICS_TRACK_TIME_PATTERN));
        }
        appendTrackPart(builder, nodeDto.getLocation());
        if (!StringUtils.equals(description, status)) {
            appendTrackPart(builder, description);
        }
        return builder.toString();
    }

    /**
     * 追加物流轨迹说明片段。
     *
     * @param builder 说明构建器
     * @param part    待追加片段
     */
    private void appendTrackPart(StringBuilder builder, String part) {
        // Adds a space only between parts and trims each part, so skipped blanks never leave
        // double spaces.
        if (StringUtils.isBlank(part)) {
            return;
        }
        if (builder.length() > 0) {
            builder.append(" ");
        }
        builder.append(part.trim());
    }

    /**
     * 物流轨迹状态码转状态说明。
     *
     * @param status OCS 状态码
     * @return 状态说明
     */
    private String logisticsTrackStatusName(String status) {
        // Codes 0 to 5 become names, and any other non-blank code is returned as given, so
        // inferLogisticsTrackStatus only runs when the status is blank.
        if (StringUtils.isBlank(status)) {
            return null;
        }
        switch (status.trim()) {
            case "0":
                return "提交";
            case "1":
                return "已拣货";
            case "2":
                return "已发货";
            case "3":
                return "在途";
            case "4":
                return "已签收";
            case "5":
                return "已回单";
            default:
                return status;
        }
    }

    /**
     * 根据轨迹描述推断物流状态。
     *
     * @param description 轨迹描述
     * @return 推断出的物流状态说明
     */
    private String inferLogisticsTrackStatus(String description) {
        // The checks run in order, so signing keywords win: text containing both 派送 and 签收 gives
        // 已签收. Text with no keyword gives null.
        if (StringUtils.isBlank(description)) {
            return null;
        }
        if (description.contains("签收") || description.contains("代收点") || description.contains("驿站")) {
            return "已签收";
        }
        if (description.contains("派件") || description.contains("派送")) {
            return "在途";
        }
        if (isShipmentTransitDescription(description)) {
            return "在途";
        }
        if (description.contains("到达") || description.contains("运输") || description.contains("转运")) {
            return "在途";
        }
        if (description.contains("揽收") || description.contains("揽件")) {
            return "已拣货";
        }
        if (description.contains("提交")) {
            return "提交";
        }
        return null;
    }

    /**
     * 判断物流描述是否表示已发出或发往节点。
     *
     * @param description 轨迹描述
     * @return true 表示按已发货处理应改为在途的物流描述
     */
    private boolean isShipmentTransitDescription(String description) {
        // Also used to turn 已发货 nodes into 在途 when their text says the parcel was sent out or is
        // on its way to a place.
        return StringUtils.isNotBlank(description)
                && (description.contains("已发")
                || description.contains("发往")
                || description.contains("发出"));
    }
}
