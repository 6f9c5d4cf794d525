/*
 * Consumes order-close messages. It first binds the tenant instance context from the message, then
 * fetches every payment record for the order number. It cancels the order as a system cancel only
 * when none of those records has status SUCCESS. Any exception during the lookup or the cancel is
 * logged and answered with ERROR. Every other outcome returns SUCCESS, including a paid order that
 * is left untouched.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.process;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IOrderApi;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderCancelTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CancelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PayRecordRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IPayQueryApi;
import com.brasanor.yundt.cube.center.trade.biz.mq.vo.OrderCloseMessageVo;
import com.brasanor.yundt.cube.center.trade.biz.service.extl.IContextService;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class B2BOrderCloseProcessor implements IMessageProcessor<OrderCloseMessageVo> {

    private static final Logger logger = LoggerFactory.getLogger(B2BOrderCloseProcessor.class);

    @Resource(name = "payQueryApiImpl")
    private IPayQueryApi iPayQueryApi;

    @Resource(name = "orderApiImpl")
    private IOrderApi orderApi;

    @Resource
    private IContext context;

    @Resource
    private IContextService contextService;


    @Override
    public MessageResponse process(OrderCloseMessageVo message) {
        logger.info("订单关闭消息处理: {}", JSON.toJSONString(message));
        // The instance id takes precedence over the app key, and the app key is parsed as a long.
        // If neither is set, no instance context is bound before the payment query.
        if(message.getInstanceId() != null){
            contextService.getAndSetInstanceInfo(message.getInstanceId());
        }else if(message.getAppKey() != null){
            contextService.getAndSetInstanceInfo(Long.valueOf(message.getAppKey()));
        }
        try {
            if (null != message) {
                String orderTradeNum = message.getOrderTradeNum();
                logger.info("超时关闭修复订单状态,订单号={}", orderTradeNum);
                // 根据订单号查询是否有支付记录
                JSONObject json = new JSONObject();
                // The query filter is a JSON string carrying the instance and tenant ids from the
                // context bound above, so the payment lookup is scoped to that tenant and
                // instance.
                json.put("instanceId",context.instanceId());
                json.put("tenantId",context.tenantId());
                json.put("orderNo", orderTradeNum);
                // Page 1 with a page size of Integer.MAX_VALUE fetches every matching record in
                // one call instead of paging through them.
                RestResponse<PageInfo<PayRecordRespDto>> payRecordRespDtoRestResponse = iPayQueryApi.queryByPage(json.toJSONString(), 1, Integer.MAX_VALUE);
                List<PayRecordRespDto> list = RestResponseHelper.extractData(payRecordRespDtoRestResponse).getList();
                logger.info("获取所有支付记录,付款记录[{}]",JSON.toJSONString(list));
                // 过滤支付结果
                List<PayRecordRespDto> paySuccess = CollectionUtils.isEmpty(list) ?new ArrayList<>() :list.stream().filter(data -> "SUCCESS".equals(data.getPayStatus())).collect(Collectors.toList());
                // paySuccess keeps only records whose payStatus is exactly "SUCCESS". A null or
                // empty list gives an empty result, so an order with no payment records at all is
                // cancelled too.
                logger.info("成功支付记录,付款记录[{}]",JSON.toJSONString(paySuccess));
                // 没有支付成功记录,则执行自动订单取消
                if(CollectionUtils.isEmpty(paySuccess)){
                    contextService.getAndSetInstanceInfo(message.getInstanceId());

                    // 执行订单取消
                    CancelReqDto cancelReqDto = new CancelReqDto();
                    // SYSTEM_CANCLE marks this as a system cancel, unlike the BUYER_CANCLE type
                    // used by releaseCouponAndInventoryBeforePay.
                    cancelReqDto.setCancelType(OrderCancelTypeEnum.SYSTEM_CANCLE.getName());
                    cancelReqDto.setCancelDesc("订单过期自动取消");
                    logger.info("[执行取消订单],付款记录orderTradeNum[{}],cancelReqDto[{}]",orderTradeNum,JSON.toJSONString(cancelReqDto));
                    orderApi.cancelOrder(orderTradeNum,cancelReqDto);
                }

            }
        } catch (Exception e) {
            logger.error("处理关闭订单的消息失败: {}", e.getMessage(), e);
            // Returning ERROR instead of rethrowing hands the failure back to the message
            // framework as this method's result.
            return MessageResponse.ERROR;
        }
        return MessageResponse.SUCCESS;
    }

    /**
     * 回收优惠券和库存
     */
    private void releaseCouponAndInventoryBeforePay(OrderEo orderEo) {
        // Binds the order's own instance context before cancelling it as a buyer cancel, using the
        // same expiry description that process uses.
        String orderNo = orderEo.getOrderNo();
        contextService.getAndSetInstanceInfo(orderEo.getInstanceId());
        // 执行订单取消
        CancelReqDto cancelReqDto = new CancelReqDto();
        cancelReqDto.setCancelType(OrderCancelTypeEnum.BUYER_CANCLE.getName());
        cancelReqDto.setCancelDesc("订单过期自动取消");
        orderApi.cancelOrder(orderNo,cancelReqDto);
    }

}
