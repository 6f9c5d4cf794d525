package com.brasanor.yundt.module.trade.biz.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.biz.csp.ICspDropshipOrderApi;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderOperateReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderPushRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderStateReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderStateRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsLogisticsDetailRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsTrackNodeDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsTrackQueryRespDto;
import com.brasanor.yundt.cube.center.trade.api.IOrderApi;
import com.brasanor.yundt.module.trade.api.IDropshipOrderService;
import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipFinanceAuditReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipReverseReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipAuditResultRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipBatchResultRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipLogisticsDetailRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipLogisticsTrackRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto;
import com.brasanor.yundt.module.trade.api.enums.OrderTradeStatusEnum;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.trade.api.dto.response.DeliveryOrderRespDto;
import com.yx.tcbj.center.trade.api.query.IDeliveryOrderQueryApi;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class DropshipOrderServiceImpl implements IDropshipOrderService {

    private static final Logger logger = LoggerFactory.getLogger(DropshipOrderServiceImpl.class);

    @Resource
    private IOrderApi orderApi;

    @Resource
    private IDeliveryOrderQueryApi deliveryOrderQueryApi;

    @Resource
    private ICspDropshipOrderApi cspDropshipOrderApi;

    /**
     * 检查订单是否存在有效的 CSP 代发订单状态。
     *
     * @param orderNo 订单号
     * @return true 存在有效的 CSP 代发记录；false 表示按订单直接取消
     */
    private boolean hasCspOrder(String orderNo) {
        CspDropshipOrderStateReqDto stateReqDto = new CspDropshipOrderStateReqDto();
        stateReqDto.setThirdPartyOrderNo(orderNo);
        RestResponse<CspDropshipOrderStateRespDto> stateResponse;
        try {
            stateResponse = cspDropshipOrderApi.getOrderState(stateReqDto);
        } catch (Exception e) {
            // A failed state query is treated as "no CSP order", so the caller cancels the order
            // directly instead of failing.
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
        // The order counts as a CSP order only when state or CSP order number is non-blank; empty
        // data means the order is cancelled directly.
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
        // Only a REVERSE_AUDIT action (ignoring case) triggers the CSP call; a null request does
        // nothing.
        if (reqDto == null || !"REVERSE_AUDIT".equalsIgnoreCase(reqDto.getActionType())) {
            return;
        }
        // A null order, or one still in DRAFT or WAIT_CHECK, skips the CSP reject; any later
        // status makes CSP reject the order first.
        if (order == null
                || OrderTradeStatusEnum.DRAFT.getCode().equals(order.getOrderTradeStatus())
                || OrderTradeStatusEnum.WAIT_CHECK.getCode().equals(order.getOrderTradeStatus())) {
            return;
        }
        // A failed reject throws BizException, so the reverse audit stops here.
        callCspRejectOrder(order.getOrderNo(), reqDto.getReason(), "营销云反审失败，请联系运营人员处理");
    }

    /**
     * 同步调用 CSP 拒绝订单；失败时抛出业务异常。
     *
     * @param orderNo   三方订单号
     * @param reason    拒绝原因
     * @param failedMsg 默认失败文案
     */
    private void callCspRejectOrder(String orderNo, String reason, String failedMsg) {
        CspDropshipOrderOperateReqDto operateReqDto = new CspDropshipOrderOperateReqDto();
        operateReqDto.setThirdPartyOrderNo(orderNo);
        operateReqDto.setRemark(reason);
        try {
            RestResponse<CspDropshipOrderPushRespDto> response = cspDropshipOrderApi.reject(operateReqDto);
            CspDropshipOrderPushRespDto data = response == null ? null : response.getData();
            // A call counts as successful only when the result code is "0", data is present and
            // its success flag is exactly TRUE; a missing or null flag is a failure.
            boolean success = response != null
                    && "0".equals(response.getResultCode())
                    && data != null
                    && Boolean.TRUE.equals(data.getSuccess());
            if (!success) {
                String message = data == null ? null : data.getMessage();
                // The CSP result message is used only when the result code is not "0"; when the
                // code is "0" but data reports failure, the data message or the fallback text is
                // used instead.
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
        List<DropshipAuditResultRespDto> results = new ArrayList<>();
        // A null request or null order list returns an empty result with both counts zero.
        List<String> orderNos = reqDto == null ? null : reqDto.getOrderNos();
        if (orderNos != null) {
            for (String orderNo : orderNos) {
                DropshipAuditResultRespDto r = new DropshipAuditResultRespDto();
                r.setOrderNo(orderNo);
                try {
                    OrderRespDto order = validateDropshipOrder(orderNo);
                    validateCurrentStatus(order, Collections.singletonList(OrderTradeStatusEnum.WAIT_FINANCE_AUDIT.getCode()));
                    // The fixed failure text is used only when the result is PASS; a rejection
                    // passes on the message CSP returns.
                    callCspOrderAudit(orderNo, reqDto, "调用 csp 接口审核失败，请联系订单运营人员", "PASS".equalsIgnoreCase(reqDto.getResult()));
                    // The CSP audit runs before the local status change, so the status changes
                    // only after CSP accepts. If this update then fails, CSP has already acted and
                    // the result only reports the failure.
                    RestResponse<Void> response = orderApi.modifyOrderTradeStatus(null, orderNo, targetStatus);
                    boolean success = response != null && Objects.equals("0", response.getResultCode());
                    r.setSuccess(success);
                    // The target status is recorded even when the update failed; check the success
                    // flag before trusting it.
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
        // The fail count includes orders that failed validation, the CSP call or the status
        // update.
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
        List<DropshipAuditResultRespDto> results = new ArrayList<>();
        List<String> orderNos = reqDto == null ? null : reqDto.getOrderNos();
        if (orderNos != null) {
            for (String orderNo : orderNos) {
                DropshipAuditResultRespDto r = new DropshipAuditResultRespDto();
                r.setOrderNo(orderNo);
                try {
                    OrderRespDto order = validateDropshipOrder(orderNo);
                    validateCurrentStatus(order, Collections.singletonList(OrderTradeStatusEnum.WAIT_MARKETING_AUDIT.getCode()));
                    // Marketing audit always passes CSP's own failure message through, never the
                    // fixed text.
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
        CspDropshipOrderOperateReqDto operateReqDto = new CspDropshipOrderOperateReqDto();
        operateReqDto.setThirdPartyOrderNo(orderNo);
        operateReqDto.setRemark(reqDto == null ? null : reqDto.getRemark());
        RestResponse<CspDropshipOrderPushRespDto> response;
        try {
            // Any result other than "PASS" (ignoring case), including a null request or null
            // result, sends a reject to CSP.
            response = "PASS".equalsIgnoreCase(reqDto == null ? null : reqDto.getResult())
                    ? cspDropshipOrderApi.approvePass(operateReqDto)
                    : cspDropshipOrderApi.reject(operateReqDto);
        } catch (Exception e) {
            // Without the fixed text, runtime exceptions propagate unchanged and checked
            // exceptions are wrapped with their own message, which may be null.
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
        // A null or empty allowed list turns the check off. Otherwise the order must be non-null.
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
        // Unlike cancellation, reverse audit is not allowed from DRAFT.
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
        JSONObject filter = new JSONObject();
        filter.put("orderNo", orderNo);
        // Page size Integer.MAX_VALUE fetches every delivery record for the order in one page.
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
        // A blank shipping code never matches. Matching is exact and case-sensitive.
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
        DropshipLogisticsDetailRespDto respDto = new DropshipLogisticsDetailRespDto();
        respDto.setOrderNo(orderNo);
        // A null OCS detail yields a response carrying only the order number.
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
        DropshipLogisticsTrackRespDto respDto = new DropshipLogisticsTrackRespDto();
        // Falls back to the consignment number from the request when OCS returns none. resultNos
        // then holds that single value, which can be null.
        respDto.setConsignNo(trackDto == null || StringUtils.isBlank(trackDto.getConsignmentNo())
                ? consignmentNo : trackDto.getConsignmentNo());
        respDto.setResultNos(Collections.singletonList(respDto.getConsignNo()));

        List<String> details = new ArrayList<>();
        if (trackDto != null && trackDto.getTracks() != null) {
            for (OcsTrackNodeDto nodeDto : trackDto.getTracks()) {
                // Null nodes and nodes with no usable text are skipped; the remaining details keep
                // the OCS order.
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
        String description = nodeDto.getDescription();
        String status = logisticsTrackStatusName(nodeDto.getStatus());
        // OCS code "2" gives "已发货"; when the description says the parcel was sent out, the node is
        // shown as "在途".
        if (StringUtils.equals(status, "已发货")
                && StringUtils.isNotBlank(description)
                && isShipmentTransitDescription(description)) {
            status = "在途";
        }
        // The status is inferred from the description only when the code is blank; an unknown code
        // is kept as its raw text.
        status = StringUtils.defaultIfBlank(status, inferLogisticsTrackStatus(description));
        // A node with no time, description, location or status yields null and is dropped by the
        // caller.
        if (nodeDto.getTrackTime() == null
                && StringUtils.isBlank(description)
                && StringUtils.isBlank(nodeDto.getLocation())
                && StringUtils.isBlank(status)) {
            return null;
        }

        // A blank description takes the status text, and the check below stops it from printing
        // twice. Example: code "2", description "已发出", no time or location gives "在途 已发出".
        description = StringUtils.defaultIfBlank(description, status);
        StringBuilder builder = new StringBuilder();
        appendTrackPart(builder, status);
        if (nodeDto.getTrackTime() != null) {
            appendTrackPart(builder, DateUtil.getDateFormat(nodeDto.getTrackTime(), "yyyy-MM-dd HH:mm:ss"));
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
        if (StringUtils.isBlank(part)) {
            return;
        }
        // Parts are trimmed and joined with single spaces; blank parts add nothing.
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
                // Unknown codes are returned untrimmed, exactly as OCS sent them.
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
        if (StringUtils.isBlank(description)) {
            return null;
        }
        // Checks run in priority order. Signed-for keywords win over delivery and transit ones, so
        // "派送...已签收" gives "已签收", and pickup is tried last.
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
        // This is a plain substring match, so any description containing one of these words
        // counts.
        return StringUtils.isNotBlank(description)
                && (description.contains("已发")
                || description.contains("发往")
                || description.contains("发出"));
    }
}
