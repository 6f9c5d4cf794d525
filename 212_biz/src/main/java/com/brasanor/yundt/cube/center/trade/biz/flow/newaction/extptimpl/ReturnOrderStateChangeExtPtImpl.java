/*
 * Reacts to a return order's state change by sending up to two queue messages built from the
 * stored return detail. Distributor returns, a missing detail and returns with no items send
 * nothing. For the AUDITING and FINISH states it publishes a refund-state message keyed by the
 * trade number and the first item's SKU code. When the state is FINISH and the sale channel is
 * SALECHANNEL_ZYSC, it also sends a refund record with the payment method, the amount and, for
 * goods returns, item lines. Both sends share one MessageVo, so the second overwrites the first
 * message's data.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction.extptimpl;

import cn.hutool.core.map.MapUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.ParamConverter;
import com.brasanor.yundt.cube.center.trade.api.constants.PayMethodEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ReturnStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ReturnTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.SaleChannelEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnOmniItemRespDto;
import com.brasanor.yundt.cube.center.trade.biz.service.IAfterSalesService;
import com.brasanor.yundt.cube.center.trade.biz.service.IPayService;
import com.brasanor.yundt.cube.center.trade.dao.eo.PayRecordEo;
import com.brasanor.yundt.cube.center.trade.ext.order.IReturnOrderStateChangeExtPt;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.query.IUserExtQueryApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 退款退货单-状态变更--定制扩展点
 */
@Service
@CubeExtImpl(name = "示例项目-退款退货单状态", descr = "示例项目-退款退货状态变更通知定制逻辑实现")
public class ReturnOrderStateChangeExtPtImpl implements IReturnOrderStateChangeExtPt {

    private static final Logger logger = LoggerFactory.getLogger(ReturnOrderStateChangeExtPtImpl.class);

    @Autowired
    private IUserExtQueryApi userExtQueryApi;

    @Autowired
    private IAfterSalesService afterSalesService;

    @Autowired
    private ICommonsMqService commonsMqService;

    @Autowired
    private IPayService payService;

    @Override
    public void notify(String returnNo, String orderTradeNo, String state) {
        logger.info("===> 退款退货单状态扩展点参数：售后单单号:{}, 交易订单单号:{}, 退款单状态:{}", returnNo, orderTradeNo, state);
        ReturnDetailRespDto returnDetail = afterSalesService.queryReturnDetail(returnNo, "{}");
        logger.info("===> 获取售后退货退款单详情：{}", JSON.toJSONString(returnDetail));
        // A null detail skips both branches, so the method returns without sending anything.
        if ((returnDetail != null) && "DISTRIBUTOR_RETURN".equals(returnDetail.getOrderReturnBizType())) {
            // 配送退货订单不发送退款状态变更通知
            logger.info("===> 配送退货订单跳过退款状态变更通知，退货单号：{}", returnNo);
            return;
        } else if (returnDetail != null && CollectionUtils.isNotEmpty(returnDetail.getReturnOmniItemRespDtoList())) {
            // Only AUDITING and FINISH set the flag, so any other state sends no status message
            // but still runs the steps below.
            Boolean flag = Boolean.FALSE;
            MessageVo messageVo = new MessageVo();
            Map<String, Object> dataMap = new HashMap<>();
            dataMap.put("tid", returnDetail.getOrderTradeNo());
            // Only the first item's SKU code is sent as oid, even when the return holds several
            // items.
            dataMap.put("oid", returnDetail.getReturnOmniItemRespDtoList().get(0).getSkuCode());
            //售后审核中
            if (ReturnStatusEnum.AUDITING.getName().equals(state)) {
                //退款中
                dataMap.put("refund_state", 2);
                flag = Boolean.TRUE;
            } else if (ReturnStatusEnum.FINISH.getName().equals(state)) {
                //退款成功
                dataMap.put("refund_state", 1);
                flag = Boolean.TRUE;
            }

            // The map always holds tid and oid by this point, so the flag alone decides whether
            // the status message is published.
            if (flag && MapUtil.isNotEmpty(dataMap)) {
                messageVo.setData(JSON.toJSONString(dataMap));
                logger.info("===> 发送售后退款退货单状态变更消息，参数:{}", JSON.toJSONString(messageVo));
                MessageResponse messageResponse = commonsMqService.publishMessage("RETURN_ORDER_STATUS_CHANGE_TAG", messageVo);
                logger.info("===> 发送售后退款退货单状态变更消息，结果:{}", JSON.toJSONString(messageResponse));
            }

            boolean isOrderFinish = afterSalesService.checkOrderReturnFinish(orderTradeNo);
            logger.info("===> 检查订单是否退款完成: {} <--> {}", orderTradeNo, isOrderFinish);

            if (ReturnStatusEnum.FINISH.getName().equals(state)) {
                Map<String, Object> dataAfterSalesMap = new HashMap<>();
                // REFUND_ONLY maps to 0 and every other return type, null included, maps to 1; the
                // item-line check further down compares against this Integer.
                if (ReturnTypeEnum.REFUND_ONLY.getName().equals(returnDetail.getReturnType())) {
                    dataAfterSalesMap.put("refund_type", 0);
                } else {
                    dataAfterSalesMap.put("refund_type", 1);
                }
                dataAfterSalesMap.put("refund_reason", returnDetail.getReturnReason());
                // The shop code and the user's phone as vip_code are set for every finished
                // return, but they are only sent for the SALECHANNEL_ZYSC channel below.
                dataAfterSalesMap.put("shop_code", "006");
                RestResponse<UserDto> userDtoRest = userExtQueryApi.queryUserByIdIgnoreDr(ParamConverter.convertToLong(returnDetail.getUserId()), null);
                dataAfterSalesMap.put("vip_code", userDtoRest.getData().getPhone());

                if (SaleChannelEnum.SALECHANNEL_ZYSC.getCode().equals(returnDetail.getSaleChannel())) {
                    List<PayRecordEo> payRecordEos = payService.getPayRecordSuccessByOrderNo(returnDetail.getOrderTradeNo());
                    // The exception is thrown after the status message has already been published,
                    // so that message is not withdrawn.
                    if (CollectionUtils.isEmpty(payRecordEos)) {
                        throw new BizException("找不到成功支付记录");
                    }
                    PayRecordEo payRecordEo = payRecordEos.get(0);
                    // The readable name of the first successful payment's method is preferred; if
                    // that name is blank, the raw pay method code is sent instead.
                    String payMethod = PayMethodEnum.getByCode(payRecordEo.getPayMethod()).getName();
                    dataAfterSalesMap.put("payment_type_code", StringUtils.isNotBlank(payMethod) ? payMethod : payRecordEo.getPayMethod());
                    dataAfterSalesMap.put("amount", returnDetail.getRefundAmount());
                    dataAfterSalesMap.put("note", returnDetail.getOrderTradeNo());

                    List<Map<String, Object>> itemDataList = new ArrayList<>();
                    // Refund-only returns (type 0) skip this loop and send an empty item_detail
                    // list.
                    if (dataAfterSalesMap.get("refund_type").equals(1)) {
                        returnDetail.getReturnOmniItemRespDtoList().forEach(returnItemRespDto -> {
                            Map<String, Object> itemDataMap = new HashMap<>();
                            itemDataMap.put("barcode", returnItemRespDto.getSkuSerial());
                            itemDataMap.put("qty", returnItemRespDto.getItemNum());
                            itemDataMap.put("price", returnItemRespDto.getItemPrice());
                            itemDataMap.put("note", returnItemRespDto.getRemark());
                            itemDataList.add(itemDataMap);
                        });
                    }
                    dataAfterSalesMap.put("item_detail", itemDataList);
                    // The refund map replaces the status payload set earlier on the same
                    // MessageVo.
                    messageVo.setData(JSON.toJSONString(dataAfterSalesMap));
                    logger.info("===> 开始发送创建退款单MQ给第三方中心，参数：{}", JSONObject.toJSONString(messageVo));
                    MessageResponse messageResponse = commonsMqService.sendSingleMessage("RETURN_REFUND_ORDER_CREATE_TAG", messageVo);
                    logger.info("===> 结束发送创建退款单MQ给第三方中心，结果：{}", JSONObject.toJSONString(messageResponse));
                }
            }
        }
    }
}
