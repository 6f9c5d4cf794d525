package com.brasanor.yundt.module.trade.biz.handler;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.framework.services.IServiceHandler;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.OrganizationInfoExtTemporaryDto;
import com.brasanor.tcbj.api.query.IUserExtV2QueryApi;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.IJztBizApi;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztOrderPushReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztOrderPushRespDto;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsDeliveryNoticeOrderApi;
import com.brasanor.yundt.cube.center.trade.api.IOrderApi;
import com.brasanor.yundt.cube.center.trade.api.constants.JztOrderPushStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.JztOrderPushResultUpdateReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.brasanor.yundt.module.trade.api.dto.request.order.SubmitOrderReqDto;
import com.brasanor.yundt.module.trade.api.enums.OrderBizTypeEnum;
import com.brasanor.yundt.module.trade.biz.util.TradeUtil;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto;
import com.yx.tcbj.center.customer.api.query.ICustomerExtThreeQueryApi;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class SubmitOrderHandler implements IServiceHandler {

    private static final org.slf4j.Logger logger = LoggerFactory.getLogger(SubmitOrderHandler.class);

    @Resource
    private IOrderApi orderApi;

    @Resource
    private IJztBizApi jztBizApi;
    @Resource
    private ICustomerExtThreeQueryApi customerExtThreeQueryApi;
    @Resource
    private IUserExtV2QueryApi userExtV2QueryApi;
    @Resource
    private IUserQueryApi userQueryApi;

    @Resource
    private ICsDeliveryNoticeOrderApi csDeliveryNoticeOrderApi;

    private boolean isDropshipOrder(SubmitOrderReqDto orderInfoDto) {
        // bizType is compared as a string against the enum code. A null request is never a
        // dropship order.
        return orderInfoDto != null && OrderBizTypeEnum.DROPSHIP_ORDER.getCode().toString().equals(orderInfoDto.getBizType());
    }

    private boolean isPrivateDropshipOrder(SubmitOrderReqDto orderInfoDto) {
        // sourceType is matched without regard to case.
        return isDropshipOrder(orderInfoDto) && "PRIVATE_LINK".equalsIgnoreCase(orderInfoDto.getSourceType());
    }

    /**
     * Private-link dropship orders are locked per order number. All other orders are locked per
     * customer id, so they serialize per customer.
     */
    private String buildSubmitLockKey(SubmitOrderReqDto orderInfoDto) {
        if (isPrivateDropshipOrder(orderInfoDto)) {
            return String.format("DROPSHIP_ORDER_NO:%s", orderInfoDto.getOrderNo());
        }
        return String.format("CUSTOMER_ID:%s", orderInfoDto.getCustomerId());
    }

    /**
     * Precedence: the request customer id first. For private-link dropship orders it then tries
     * the order seller id, then the merchant id, then the first shop's seller id. Otherwise it
     * returns null.
     */
    private String resolveOrderCustomerId(SubmitOrderReqDto orderInfoDto, OrderReqDto orderReqDto) {
        if (orderInfoDto != null && orderInfoDto.getCustomerId() != null) {
            return orderInfoDto.getCustomerId().toString();
        }
        if (isPrivateDropshipOrder(orderInfoDto)) {
            if (StringUtils.isNotBlank(orderReqDto.getSellerId())) {
                return orderReqDto.getSellerId();
            }
            if (orderInfoDto != null && orderInfoDto.getMerchantId() != null) {
                return orderInfoDto.getMerchantId().toString();
            }
            if (orderInfoDto != null && CollectionUtils.isNotEmpty(orderInfoDto.getShopList()) && orderInfoDto.getShopList().get(0) != null && orderInfoDto.getShopList().get(0).getSellerId() != null) {
                return orderInfoDto.getShopList().get(0).getSellerId().toString();
            }
        }
        return null;
    }

    private String generateOrderNo(SubmitOrderReqDto orderInfoDto) {
        if (isDropshipOrder(orderInfoDto)) {
            // Dropship order numbers need a customer code. Other order types pass the code through
            // even when it is blank.
            if (StringUtils.isBlank(orderInfoDto.getCustomerCode())) {
                throw new BizException("一件代发生成订单号缺少客户助记码来源");
            }
            return TradeUtil.generateDropshipOrderNo(orderInfoDto.getCustomerCode());
        }
        return TradeUtil.generateOrderNo(orderInfoDto.getCustomerCode());
    }

    private boolean isSpecialBizOrder(SubmitOrderReqDto orderInfoDto) {
        return isDistributorOrder(orderInfoDto) || isDropshipOrder(orderInfoDto);
    }

    /**
     * Returns null on success, or a message on failure or exception. It never throws. The same
     * pushTime is recorded for SUCCESS, FAIL and ERROR, and it is captured before the request is
     * built.
     */
    private String pushToJzt(OrderRespDto orderRespDto, SubmitOrderReqDto orderInfoDto) {
        String orderNo = orderRespDto.getOrderNo();
        Date pushTime = new Date();
        try {
            JztOrderPushReqDto pushReqDto = buildJztPushReqDto(orderRespDto, orderInfoDto);
            JztOrderPushRespDto resp = RestResponseHelper.extractData(jztBizApi.pushSalesOrder(pushReqDto));
            if (resp != null && resp.isOrderAccepted()) {
                logger.info("配送订单推送九州通成功, orderNo={}", orderNo);
                safeUpdateJztPushRecord(orderNo, JztOrderPushStatusEnum.SUCCESS.getCode(), pushTime, null, resp.getThirdOrderCode());
                // The audit pass runs only after the order is accepted and its push record is
                // written. A failure here does not change the success result.
                triggerDeliveryNoticeAuditPass(orderNo);
                return null;
            }
            // The stored fail reason is the whole response as JSON. The caller gets the shorter
            // text from formatJztPushFailureMessage.
            String fail = resp != null ? JSON.toJSONString(resp) : "null";
            logger.warn("配送订单推送九州通失败, orderNo={}, resp={}", orderNo, fail);
            safeUpdateJztPushRecord(orderNo, JztOrderPushStatusEnum.FAIL.getCode(), pushTime, fail, null);
            return formatJztPushFailureMessage(resp);
        } catch (Exception e) {
            logger.error("配送订单推送九州通异常, orderNo=" + orderNo, e);
            String errDetail = e.getMessage() != null ? e.getMessage() : e.toString();
            safeUpdateJztPushRecord(orderNo, JztOrderPushStatusEnum.ERROR.getCode(), pushTime, errDetail, null);
            return "推送九州通异常：" + errDetail;
        }
    }

    private void triggerDeliveryNoticeAuditPass(String orderNo) {
        try {
            logger.info("配送订单推送成功，触发发货通知单审核通过, orderNo={}", orderNo);
            RestResponse<Void> resp = csDeliveryNoticeOrderApi.updateOrderStatus(orderNo, "auditPass");
            RestResponseHelper.checkOrThrow(resp);
            logger.info("配送订单发货通知单审核通过完成, orderNo={}", orderNo);
        } catch (Exception e) {
            // 不阻断主流程：订单/推送已成功
            logger.error("配送订单触发发货通知单审核通过异常, orderNo={}", orderNo, e);
        }
    }

    /**
     * The response msg takes priority. Without it, the message is built from the code and status
     * that are present.
     */
    private static String formatJztPushFailureMessage(JztOrderPushRespDto resp) {
        if (resp == null) {
            return "推送九州通失败：无有效响应";
        }
        if (StringUtils.isNotBlank(resp.getMsg())) {
            return "推送九州通失败：" + resp.getMsg();
        }
        StringBuilder sb = new StringBuilder("推送九州通失败");
        if (resp.getCode() != null) {
            sb.append("（code=").append(resp.getCode()).append("）");
        }
        if (StringUtils.isNotBlank(resp.getStatus())) {
            sb.append("，status=").append(resp.getStatus());
        }
        return sb.toString();
    }

    /**
     * Errors are only logged, so a failed record update never changes the push result returned to
     * the caller.
     */
    private void safeUpdateJztPushRecord(String orderNo, String status, Date pushTime, String failReason, String thirdOrderCode) {
        try {
            JztOrderPushResultUpdateReqDto dto = buildJztPushResultUpdate(orderNo, status, pushTime, failReason, thirdOrderCode);
            RestResponseHelper.extractData(orderApi.syncJztPushResultToOrder(dto));
        } catch (Exception ex) {
            logger.error("更新九州通推送记录失败, orderNo={}, status={}", orderNo, status, ex);
        }
    }

    private static JztOrderPushResultUpdateReqDto buildJztPushResultUpdate(String tradeNo, String pushStatus, Date pushTime, String pushFailReason, String thirdOrderCode) {
        JztOrderPushResultUpdateReqDto dto = new JztOrderPushResultUpdateReqDto();
        dto.setTradeNo(tradeNo);
        dto.setPushStatus(pushStatus);
        dto.setPushTime(pushTime);
        dto.setPushFailReason(pushFailReason);
        dto.setThirdOrderCode(thirdOrderCode);
        return dto;
    }

    /**
     * 收件方信息：门店（终端）— {@code Organizationinfo.creditcode} / {@code OrgName}。
     * 以订单上已存的 {@link SubmitOrderReqDto#getCustomerId()} 调客户扩展查询补全 {@code organization_info_id}，再按门店组织主键查信用代码与门店名称。
     */
    private void resolveOutCustInfo(SubmitOrderReqDto orderInfoDto, JztOrderPushReqDto dto) {
        if (orderInfoDto == null) {
            return;
        }
        // The org id on the request wins. A customer lookup runs only when it is absent. If the
        // lookup fails, the recipient fields stay unset.
        Long orgId = orderInfoDto.getOrgInfoId();
        if (orgId == null && orderInfoDto.getCustomerId() != null) {
            try {
                CustomerExtRespDto ext = RestResponseHelper.extractData(
                    customerExtThreeQueryApi.queryById(String.valueOf(orderInfoDto.getCustomerId())));
                if (ext != null) {
                    orgId = ext.getOrgInfoId();
                }
            } catch (Exception e) {
                logger.warn("九州通推送按客户ID补全门店组织ID失败, customerId={}", orderInfoDto.getCustomerId(), e);
            }
        }
        if (orgId != null) {
            try {
                List<OrganizationInfoExtTemporaryDto> orgList = RestResponseHelper.extractData(
                    userExtV2QueryApi.queryOrgInfoByOrgId(Collections.singletonList(orgId)));
                logger.info("补充客户信息：{},{}",orgId,orgList);
                if (CollectionUtils.isNotEmpty(orgList)) {
                    String credit = orgList.get(0).getCreditCode();
                    String cusName = orgList.get(0).getOrgName();
                    // The first org's credit code and name are set together, and only when the
                    // credit code is not blank.
                    if (StringUtils.isNotBlank(credit)) {
                        dto.setOutCustCreditCode(credit);
                        dto.setCustName(cusName);
                    }
                }
            } catch (Exception e) {
                logger.warn("九州通推送按组织查询信息失败, orgId={}", orgId, e);
            }
        }
    }

    /**
     * 默认使用固定联系电话+联系人；
     * 联系人：下单人 {@link OrderReqDto#getPlaceUserId()}（{@code trade_order} 下单用户 id，与用户中心主键一致）。
     */
    private void fillJztContactFromPlaceUser(SubmitOrderReqDto orderInfoDto, JztOrderPushReqDto dto) {
        // Defaults are set first so the contact stays filled after any early return or lookup
        // failure. Only non-blank user fields replace them.
        dto.setLinkMan("联系人");
        dto.setLinkPhone("13800000001");
        if (orderInfoDto == null || orderInfoDto.getOrderReqDto() == null) {
            return;
        }
        String placeUserIdStr = orderInfoDto.getOrderReqDto().getPlaceUserId();
        if (StringUtils.isBlank(placeUserIdStr)) {
            return;
        }
        try {
            // The id is trimmed before parsing. A non-numeric id keeps the defaults.
            Long uid = Long.parseLong(placeUserIdStr.trim());
            RestResponse<UserDto> ur = userQueryApi.queryById(uid, "{}");
            UserDto u = ur != null ? ur.getData() : null;
            if (u != null) {
                if (StringUtils.isNotBlank(u.getUserName())) {
                    dto.setLinkMan(u.getUserName());
                }
                if (StringUtils.isNotBlank(u.getPhone())) {
                    dto.setLinkPhone(u.getPhone());
                }
            }
        } catch (NumberFormatException e) {
            logger.warn("九州通推送 placeUserId 非数字, placeUserId={}", placeUserIdStr);
        } catch (Exception e) {
            logger.warn("九州通推送按用户ID查询联系人失败, placeUserId={}", placeUserIdStr, e);
        }
    }

    private JztOrderPushReqDto buildJztPushReqDto(OrderRespDto orderRespDto, SubmitOrderReqDto orderInfoDto) {
        JztOrderPushReqDto dto = new JztOrderPushReqDto();
        dto.setThirdOrderCode(orderRespDto.getOrderNo());
        dto.setOutDistCreditCode(orderInfoDto.getDistributorCreditCode());
        dto.setOutDistName(orderInfoDto.getDistributorName());
        // Both the dealer code and the dealer credit code fall back to the customer code when they
        // are blank.
        dto.setOutDealerCode(StringUtils.isNotBlank(orderInfoDto.getDealerCode()) ? orderInfoDto.getDealerCode() : orderInfoDto.getCustomerCode());
        dto.setOutDealerCreditCode(StringUtils.isNotBlank(orderInfoDto.getDealerCreditCode()) ? orderInfoDto.getDealerCreditCode() : orderInfoDto.getCustomerCode());
        dto.setOutDealerName(orderRespDto.getOrganizationName());
        // 收件方：门店 outCustCreditCode / CustName（补全 orgId → creditcode + OrgName）
        resolveOutCustInfo(orderInfoDto, dto);
        fillJztContactFromPlaceUser(orderInfoDto, dto);
        dto.setRemark(truncateJztThirdOrderRemark(orderInfoDto.getBuyerRemark()));
        List<JztOrderPushReqDto.JztOrderProdDto> prods = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(orderInfoDto.getOrderReqDto().getOrderItems())) {
            for (TradeItemReqDto item : orderInfoDto.getOrderReqDto().getOrderItems()) {
                JztOrderPushReqDto.JztOrderProdDto ji = new JztOrderPushReqDto.JztOrderProdDto();
                // The cargo serial is used when present. Otherwise the item code is used.
                ji.setOutProdCode(item.getCargoSerial() != null ? item.getCargoSerial() : item.getItemCode());
                ji.setOutProdName(item.getItemName());
                ji.setOutProdSpec(item.getSkuDesc());
                // A null item count becomes 0, which sends "0" as the quantity and gives a unit
                // price of 1.
                int qty = item.getItemNum()!=null ? item.getItemNum().intValue() : (item.getItemNum()!=null ? item.getItemNum().intValue() : 0);
                ji.setOutProdNum(String.valueOf(qty));
                BigDecimal lineTotal = item.getPayTotalAmount() != null ? item.getPayTotalAmount() : BigDecimal.ZERO;
                // Unit price is the line total over the quantity, rounded half-up to 4 places and
                // then to 2. For example, 10.00 for 3 items gives 3.3333 and then 3.33. A quantity
                // of 0 gives a price of 1.
                BigDecimal unitPrice = qty > 0 ? lineTotal.divide(BigDecimal.valueOf(qty), 4, BigDecimal.ROUND_HALF_UP) : BigDecimal.ONE;
                ji.setOutPrice(unitPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
                // A price that rounds to 0.00 is sent as 0.01. This covers a zero or missing line
                // total, and tiny totals such as 0.01 spread over 3 items.
                if(ji.getOutPrice().equals("0.00")){
                    ji.setOutPrice("0.01");
                }
                prods.add(ji);
            }
        }
        dto.setProds(prods);
        return dto;
    }

    private static String truncateJztThirdOrderRemark(String remark) {
        if (remark == null) {
            return "";
        }
        // The remark is capped at 499 characters, so a 600-character remark keeps its first 499. A
        // null remark is sent as an empty string.
        return remark.length() <= 499 ? remark : remark.substring(0, 499);
    }

}
