/*
 * Consumes refund and return messages on the order rebate topic under the return rebate tag and
 * recalculates policy rebates. It fetches the return detail and the original order detail from the
 * trade query APIs. It copies the order's place time, customer id and user source onto the
 * message. Each return item is converted into a ReturnItemVo, built from a bean copy plus numbers
 * read from the item's extension map. The enriched message is passed once to the pre-settlement
 * service.
 */
package com.brasanor.yundt.cube.center.rebate.biz.mq.process;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.biz.mq.constants.MessageQueueConstants;
import com.brasanor.yundt.cube.center.rebate.biz.mq.vo.RefundOrderMsgVo;
import com.brasanor.yundt.cube.center.rebate.biz.mq.vo.ReturnItemVo;
import com.brasanor.yundt.cube.center.rebate.biz.service.IPreSettlementService;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnOmniItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IAfterSalesQueryApi;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderQueryApi;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * @Description 退款退货消息消费，重算政策返利
 */
@Component
@MQDesc(topic = MessageQueueConstants.ORDER_REBATE_TOPIC, tag = MessageQueueConstants.ORDER_RETURN_REBATE_TAG)
public class OrderRecalcRebateProcess implements IMessageProcessor<String> {

    private static Logger logger = LoggerFactory.getLogger(OrderRecalcRebateProcess.class);

    @Value("${cube.global.profile:}")
    private String globalProfile;

    @Resource
    private IPreSettlementService preSettlementService;

    @Resource
    private IAfterSalesQueryApi afterSalesQueryApi;

    @Autowired
    private IOrderQueryApi orderQueryApi;

    @Override
    public MessageResponse process(String message) {
        logger.info("退款消息={}", JSONObject.toJSONString(message));
        RefundOrderMsgVo refundOrderMsgVo = JSONObject.parseObject(message, RefundOrderMsgVo.class);

        // The return detail is fetched by the return number, with an empty JSON object string as
        // the second argument.
        RestResponse<ReturnDetailRespDto> returnDetailRespDtoRestResponse = afterSalesQueryApi.queryReturnDetail(refundOrderMsgVo.getReturnNo(), "{}");
        ReturnDetailRespDto returnDetailRespDto = RestResponseHelper.extractData(returnDetailRespDtoRestResponse);
        logger.info("退款单信息={}", JSONObject.toJSONString(returnDetailRespDto));

        // The order is fetched by the order number carried in the same message, so both lookups
        // must refer to data the trade service already holds.
        RestResponse<OrderDetailRespDto> orderDetailRespDtoRestResponse = orderQueryApi.getOrderDetail(refundOrderMsgVo.getOrderNo());
        OrderDetailRespDto orderDetailRespDto = RestResponseHelper.extractData(orderDetailRespDtoRestResponse);
        refundOrderMsgVo.setPlaceDate(orderDetailRespDto.getPlaceTime());
        // The customer id comes from the order's extension map. Concatenating with an empty string
        // turns a missing key into "null", for which Long.valueOf throws NumberFormatException. A
        // value of 1001 becomes "1001" and then 1001L.
        String customerId = orderDetailRespDto.getExtFields().get("customerId") + "";
        refundOrderMsgVo.setUserId(Long.valueOf(customerId));
        // The user type is taken from the order's user source field.
        refundOrderMsgVo.setUserType(orderDetailRespDto.getUserSrc());

        // Every item of the return is converted in list order. An empty item list still reaches
        // the recalculation as an empty list.
        List<ReturnItemVo> returnItemVoList = new ArrayList<>();
                for (ReturnOmniItemRespDto omniItemRespDto : returnDetailRespDto.getReturnOmniItemRespDtoList()) {
                    ReturnItemVo returnItemVo = convertReturnOmniItemDto(omniItemRespDto);
                    returnItemVoList.add(returnItemVo);
                }
            refundOrderMsgVo.setReturnItemVoList(returnItemVoList);
            // Runs only after the place date, user fields and item list are all set on the
            // message.
            preSettlementService.reCalcPolicyRebate(refundOrderMsgVo);
        return MessageResponse.SUCCESS;
    }

    /**
     * Builds one ReturnItemVo from a return item. It combines a bulk bean copy with explicit
     * conversions of ids and amounts, and those explicit values win over anything the copy set.
     */
    private ReturnItemVo convertReturnOmniItemDto(ReturnOmniItemRespDto omniItemRespDto) {
        ReturnItemVo returnItemVo = new ReturnItemVo();

        // Each extension value is turned into a string by concatenation, so an absent key or a
        // null value yields the literal "null".
        Map<String, Object> extFields = omniItemRespDto.getExtFields();
        String unit = extFields.get("unit") + "";
        String returnedNum = extFields.get("returnedNum") + "";
        String returnNum = extFields.get("returnNum") + "";
        String itemAmount = extFields.get("itemAmount") + "";
        String refundAmount = extFields.get("refundAmount") + "";
        String returnRebate = extFields.get("returnRebate") + "";

        // The setters below run after this bulk copy, so theirs are the values kept for itemId,
        // skuSerial, returnNum, refundAmount and returnRebate.
        CubeBeanUtils.copyProperties(returnItemVo, omniItemRespDto);

        // The item id and SKU serial are converted to Long, and the conversion throws if either is
        // not numeric.
        returnItemVo.setItemId(Long.valueOf(omniItemRespDto.getItemId()));
        returnItemVo.setSkuSerial(Long.valueOf(omniItemRespDto.getSkuSerial()));
        // 扩展字段缺失时取 "null" 字符串，按 0 处理
        returnItemVo.setReturnNum(StringUtils.isBlank(returnNum) || "null".equals(returnNum) ? 0 : Integer.parseInt(returnNum));
        // A blank or "null" refund amount becomes zero. "12.50" becomes the BigDecimal 12.50, and
        // any other non-numeric text throws NumberFormatException.
        returnItemVo.setRefundAmount(StringUtils.isBlank(refundAmount) || "null".equals(refundAmount) ? BigDecimal.ZERO : new BigDecimal(refundAmount));
        // The return rebate follows the same rule as the refund amount: blank or "null" gives
        // zero, and otherwise the text is parsed as a BigDecimal.
        returnItemVo.setReturnRebate(StringUtils.isBlank(returnRebate) || "null".equals(returnRebate) ? BigDecimal.ZERO : new BigDecimal(returnRebate));

        return returnItemVo;
    }



}
