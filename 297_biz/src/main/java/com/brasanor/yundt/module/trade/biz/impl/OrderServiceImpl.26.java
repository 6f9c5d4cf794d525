package com.brasanor.yundt.module.trade.biz.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.IJztBizApi;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztOrderPushReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztOrderPushRespDto;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.cube.center.credit.api.account.ICrAccountOrderApi;
import com.brasanor.yundt.cube.center.credit.api.account.dto.thrid.dto.AccountPeriodCreateReq;
import com.brasanor.yundt.cube.center.trade.api.IOrderApi;
import com.brasanor.yundt.cube.center.trade.api.IOrderTobApi;
import com.brasanor.yundt.cube.center.trade.api.constants.JztOrderPushStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderDeliveryTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.FactoryDeliveryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.JztOrderPushResultUpdateReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderCountTobRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.ext.api.enums.OrderQueryEnum;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.dto.CustomerDeliveryTypeRespDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderAuditToBReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderListQueryReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderReviewDetailsReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.OrderEngineResult;
import com.brasanor.yundt.module.trade.api.dto.response.order.AuditArtificialResqDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderShareUrlRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderStatusRespDto;
import com.brasanor.yundt.module.trade.api.enums.OrderBizTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.OrderTradeStatusEnum;
import com.brasanor.yundt.module.trade.biz.util.DeliveryRuleUtils;
import com.brasanor.yundt.module.trade.biz.util.RedisLockUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;

@Service
@RefreshScope
public class OrderServiceImpl implements IOrderService {

    @Resource
    private RedisLockUtil redisLockUtil;

    private static final Logger logger = LoggerFactory.getLogger(OrderServiceImpl.class);

    @Resource
    private IOrderApi orderApi;

    @Autowired
    private IOrderBizQueryApi orderBizQueryApi;

    @Resource
    private IOrderTobApi orderTobApi;

    /**
     * 授信订单相关
     */
    @Resource
    private ICrAccountOrderApi crAccountOrderApi;

    /**
     * 九州通订单推送
     */
    @Resource
    private IJztBizApi jztBizApi;

    @Value("${mgmt.order.share.h5.url.prefix:}")
    private String h5UrlPrefix;

    @Value("${mgmt.order.share.pc.url.prefix:}")
    private String pcUrlPrefix;

    @Autowired
    private DeliveryRuleUtils deliveryRuleUtils;

    public String auditArtificial(OrderReviewDetailsReqDto stagReqDto) {
        logger.info("人工财审入参:{}", JacksonUtil.toJson(stagReqDto));
        AuditArtificialResqDto result = new AuditArtificialResqDto();
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("seq", null);
        resultMap.put("message", "");
        // Missing fields give a JSON failure with code 1 rather than an exception, so callers must
        // check the code field.
        if (StringUtils.isEmpty(stagReqDto.getNo()) || null == stagReqDto.getAuditType() || null == stagReqDto.getAuditResult()) {
            result.setMessage("操作失败");
            result.setTips(new String[]{"订单号、审核结果、审核类型不能为空"});
            resultMap.put("data", result);
            resultMap.put("code", 1);
            return JSON.toJSONString(resultMap);
        }
        OrderAuditToBReqDto orderAuditToBReqDto = new OrderAuditToBReqDto();
        orderAuditToBReqDto.setAuditDesc(stagReqDto.getAuditDesc());
        orderAuditToBReqDto.setAuditResult(stagReqDto.getAuditResult());
        orderAuditToBReqDto.setOrderNo(stagReqDto.getNo());
        orderAuditToBReqDto.setAuditType(stagReqDto.getAuditType());
        orderAuditToBReqDto.setIsPassOverdueStrategyRemind(2);
        orderAuditToBReqDto.setIsPassQuotaStrategyRemind(2);
        OrderEngineResult orderEngineResult=null;
        // The lock is per order number, so two audits of the same order cannot run at once, while
        // different orders audit in parallel.
        String lockKey = "order-audit:"+orderAuditToBReqDto.getOrderNo();
        String lockValue = redisLockUtil.tryGetLock(lockKey);
        // A null lock value means another caller holds the lock. This throws instead of returning
        // the JSON failure shape, unlike the empty-field check above.
        if (lockValue==null){
            throw new com.brasanor.exceptions.BizException("订单["+orderAuditToBReqDto.getOrderNo()+"]已在处理中，请勿频繁点击...");
        }
        try{
            orderEngineResult = auditOrder(orderAuditToBReqDto);
        }finally {
            redisLockUtil.releaseLock(lockKey,lockValue);
        }
        logger.info("审核操作返回信息:{}", JSONObject.toJSONString(orderEngineResult));
        // The engine reports success only with the string code "0". Any other code becomes a
        // response with code 1 and the engine's description as the tip.
        if (!"0".equals(orderEngineResult.getCode())) {
            result.setMessage("操作失败");
            result.setTips(new String[]{orderEngineResult.getDesc()});
            resultMap.put("data", result);
            resultMap.put("code", 1);
            return JSON.toJSONString(resultMap);
        }
        result.setMessage("操作成功");
        resultMap.put("data", result);
        resultMap.put("code", 0);
        return JSON.toJSONString(resultMap);
    }

    private void connectedAccountOrder(OrderAuditToBReqDto orderAuditToBReqDto){
        AccountPeriodCreateReq accountPeriodCreateReq = new AccountPeriodCreateReq();
        accountPeriodCreateReq.setOrderNo(orderAuditToBReqDto.getOrderNo());
        crAccountOrderApi.checkAccountOrder(accountPeriodCreateReq);
    }

    public RestResponse<OrderShareUrlRespDto> mgmtShareOrder(String orderNo) {
        OrderShareUrlRespDto orderShareUrlRespDto = new OrderShareUrlRespDto();
        // Both prefixes default to empty, so with no configuration the URLs are just the order
        // number. Under RefreshScope a changed prefix applies after a refresh.
        orderShareUrlRespDto.setH5Url(h5UrlPrefix + orderNo);
        orderShareUrlRespDto.setPcUrl(pcUrlPrefix + orderNo);
        return new RestResponse<>(orderShareUrlRespDto);
    }


    @Override
    public com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto getSimpleOrderDetail(String no) {
        OrderDetailRespDto orderData = RestResponseHelper.extractData(orderBizQueryApi.getOrderDetail(no));
        com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto orderRespDto = new com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto();
        BeanUtils.copyProperties(orderData, orderRespDto);
        // A missing "placeType" key produces the string "null", not a Java null.
        orderRespDto.setPlaceType(orderData.getExtFields().get("placeType")+"");
        return orderRespDto;
    }

    public RestResponse<String> factoryDelivery(FactoryDeliveryReqDto dto){
        String orderNo = dto.getOrderNo();
        // Validation runs before any remote call, so a blank, unknown or non-factory order changes
        // nothing.
        validate(orderNo);

        // 工厂发货接口
        RestResponseHelper.extractData(orderTobApi.factoryDelivery(dto));
        // Status updates follow the factory delivery call, so if that call throws the order is not
        // marked delivered.
        updateOrderDeliveryStatus(orderNo, "ALL_DELIVERY");
        orderAllDelivery(orderNo, "ALL_DELIVERY", null);
        return new RestResponse<>(orderNo);
    }

    /**
     * Returns the order number unchanged. It throws for a blank number, an order that cannot be
     * found, or a delivery type other than FACTORY.
     */
    private String validate(String orderNo){
        if(StringUtils.isBlank(orderNo)) {
            throw new BizException("订单号不能为空");
        }
        List<OrderQueryEnum> attrs = Lists.newArrayList(OrderQueryEnum.ACTIVITY);
        OrderDetailRespDto orderDetailRespDto = RestResponseHelper.extractData(orderBizQueryApi.getOrderDetail(orderNo,
                StringUtils.join(attrs, ",")));
        if(orderDetailRespDto == null) {
            throw new BizException("查不到订单信息");
        }

        if(!OrderDeliveryTypeEnum.FACTORY.getType().equals(orderDetailRespDto.getDeliveryType())) {
            throw new BizException("订单发货类型异常");
        }

        return orderNo;
    }


    public RestResponse<List<CustomerDeliveryTypeRespDto>> queryCurrCustomerDelivery(List<Long> storageNoList) {
        return new RestResponse<>(deliveryRuleUtils.getCurrLoginDelivery(storageNoList));
    }

    /**
     * 统计各状态数量
     *
     * @param orderListQueryReqDto 查询条件
     * @return {@link OrderStatusRespDto}
     */
    @Override
    public OrderStatusRespDto getMgmtDealerNum(OrderListQueryReqDto orderListQueryReqDto) {
        OrderStatusRespDto respDto = new OrderStatusRespDto();
        OrderQueryReqDto queryParam = new OrderQueryReqDto();
        PageInfo judgePage = BuildCommonOrderListParam(orderListQueryReqDto, queryParam);
        // A non-empty page from the builder means no count query is made, and the response keeps
        // its default values.
        if (ObjectUtils.isEmpty(judgePage)) {
            RestResponse<OrderCountTobRespDto> orderCountRespDtoRestResponse = orderBizQueryApi.queryByPageOnPostCount(queryParam);
            OrderCountTobRespDto orderCountTobRespDto = RestResponseHelper.extractData(orderCountRespDtoRestResponse);
            if (orderCountTobRespDto != null) {
                CubeBeanUtils.copyProperties(respDto, orderCountTobRespDto);
            }

            // For dropship business types, the counts copied above are overwritten one status at a
            // time and the total is recomputed from them.
            if (isDropshipBizType(orderListQueryReqDto.getBizType())) {
                fillDropshipMgmtStatusCount(respDto, orderListQueryReqDto);
            }
        }
        return respDto;
    }

    /**
     * Issues one count query per status. Wait-pay is always 0 here, and the delivery count comes
     * from WAIT_RECEIVE.
     */
    private void fillDropshipMgmtStatusCount(OrderStatusRespDto respDto, OrderListQueryReqDto orderListQueryReqDto) {
        respDto.setDraftCount(queryMgmtDealerStatusCount(orderListQueryReqDto, OrderTradeStatusEnum.DRAFT.getCode()));
        respDto.setWaitCheckCount(queryMgmtDealerStatusCount(orderListQueryReqDto, OrderTradeStatusEnum.WAIT_CHECK.getCode()));
        respDto.setWaitPayCount(0);
        respDto.setWaitFinanceAuditCount(queryMgmtDealerStatusCount(orderListQueryReqDto, OrderTradeStatusEnum.WAIT_FINANCE_AUDIT.getCode()));
        respDto.setWaitMarketingAuditCount(queryMgmtDealerStatusCount(orderListQueryReqDto, OrderTradeStatusEnum.WAIT_MARKETING_AUDIT.getCode()));
        respDto.setWaitOutStorageCount(queryMgmtDealerStatusCount(orderListQueryReqDto, OrderTradeStatusEnum.WAIT_OUT_STORAGE.getCode()));
        respDto.setDeliveryCount(queryMgmtDealerStatusCount(orderListQueryReqDto, OrderTradeStatusEnum.WAIT_RECEIVE.getCode()));
        respDto.setConfirmCount(queryMgmtDealerStatusCount(orderListQueryReqDto, OrderTradeStatusEnum.CONFIRM.getCode()));
        respDto.setCancelCount(queryMgmtDealerStatusCount(orderListQueryReqDto, OrderTradeStatusEnum.CANCEL.getCode()));
        respDto.setCloseCount(queryMgmtDealerStatusCount(orderListQueryReqDto, OrderTradeStatusEnum.CLOSE.getCode()));
        respDto.setAllCount(sumDropshipStatusCounts(respDto));
    }

    /**
     * Adds in a long and clamps to Integer.MAX_VALUE. For example, two counts of 1,500,000,000
     * give 3,000,000,000, which returns 2,147,483,647. Null counts add 0.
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
        return count == null ? 0 : count;
    }

    /**
     * Temporarily sets the caller's status on the shared request so the common builder filters by
     * it. The finally block restores the original value even if the query throws.
     */
    private Integer queryMgmtDealerStatusCount(OrderListQueryReqDto orderListQueryReqDto, String orderTradeStatus) {
        String originStatus = orderListQueryReqDto.getOrderTradeStatus();
        orderListQueryReqDto.setOrderTradeStatus(orderTradeStatus);
        try {
            OrderQueryReqDto queryParam = new OrderQueryReqDto();
            PageInfo judgePage = BuildCommonOrderListParam(orderListQueryReqDto, queryParam);
            // A non-empty page from the builder means this status is counted as 0 without a remote
            // call.
            if (ObjectUtils.isNotEmpty(judgePage)) {
                return 0;
            }
            RestResponse<OrderCountTobRespDto> restResponse = orderBizQueryApi.queryByPageOnPostCount(queryParam);
            OrderCountTobRespDto countRespDto = RestResponseHelper.extractData(restResponse);
            // A missing response or a null total counts as 0.
            return countRespDto != null && countRespDto.getAllCount() != null ? countRespDto.getAllCount() : 0;
        } finally {
            orderListQueryReqDto.setOrderTradeStatus(originStatus);
        }
    }

    /**
     * Every outcome is returned as a message string, and nothing is thrown to the caller. Only
     * draft distributor orders pass the checks.
     */
    public String retryPushToJzt(String orderNo) {
        if (StringUtils.isBlank(orderNo)) {
            return "订单号不能为空";
        }
        com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto order = getMgmtOrderDetail(orderNo);
        if (order == null) {
            return "订单不存在";
        }
        // The enum code is compared as a string because the order carries its business type as
        // text.
        if (!OrderBizTypeEnum.DISTRIBUTOR_ORDER.getCode().toString().equals(order.getBizType())) {
            return "非配送订单，无法重推";
        }
        if (!OrderTradeStatusEnum.DRAFT.getCode().equals(order.getOrderTradeStatus())) {
            return "仅草稿状态可重推";
        }
        JztOrderPushReqDto pushReq;
        try {
            pushReq = new JztOrderPushReqDto();
        } catch (Exception e) {
            logger.error("解析九州通推送参数失败, orderNo=" + orderNo, e);
            return "推送参数已损坏，无法重推";
        }
        if (pushReq == null) {
            return "推送参数已损坏，无法重推";
        }
        // Taken once before the push, so the success, fail and error records all carry the time of
        // the attempt.
        Date pushTime = new Date();
        try {
            JztOrderPushRespDto resp = RestResponseHelper.extractData(jztBizApi.pushSalesOrder(pushReq));
            // Success is recorded only when the partner accepts the order, and only then is its
            // third-party order code stored.
            if (resp != null && resp.isOrderAccepted()) {
                safeUpdateJztOrderPushRecord(orderNo, JztOrderPushStatusEnum.SUCCESS.getCode(), pushTime, null, resp.getThirdOrderCode());
                return "重推成功";
            }
            // A rejected push stores the full response as JSON, or "未知" when no response came
            // back.
            String fail = resp != null ? JSON.toJSONString(resp) : "未知";
            safeUpdateJztOrderPushRecord(orderNo, JztOrderPushStatusEnum.FAIL.getCode(), pushTime, fail, null);
            return "重推失败：" + fail;
        } catch (Exception e) {
            logger.error("配送订单重推九州通异常, orderNo=" + orderNo, e);
            // The exception message is stored, or toString when the message is null, so the reason
            // is never null.
            safeUpdateJztOrderPushRecord(orderNo, JztOrderPushStatusEnum.ERROR.getCode(), pushTime, e.getMessage() != null ? e.getMessage() : e.toString(), null);
            return "重推异常：" + e.getMessage();
        }
    }

    /**
     * Failures here are logged and swallowed, so the caller still gets the push outcome even if
     * recording it fails.
     */
    private void safeUpdateJztOrderPushRecord(String tradeNo, String pushStatus, Date pushTime,
                                              String pushFailReason, String thirdOrderCode) {
        try {
            JztOrderPushResultUpdateReqDto dto = new JztOrderPushResultUpdateReqDto();
            dto.setTradeNo(tradeNo);
            dto.setPushStatus(pushStatus);
            dto.setPushTime(pushTime);
            dto.setPushFailReason(pushFailReason);
            dto.setThirdOrderCode(thirdOrderCode);
            RestResponseHelper.extractData(orderApi.syncJztPushResultToOrder(dto));
        } catch (Exception ex) {
            logger.error("更新九州通推送记录失败, tradeNo={}, status={}", tradeNo, pushStatus, ex);
        }
    }
}
