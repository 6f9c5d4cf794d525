/*
 * Consumes messages registered under the tag YUNDT_CUBE_CENTER_TRADE_CREATE_SUCCESS_TOPIC2. It
 * reads an order number from the message and loads the order detail, with its address and items,
 * from the trade query API. From that detail it builds a delivery notice order for the sales-issue
 * business type: document fields, a ContactDto for the receiver, and one detail line per item. It
 * also adds up the items' planned quantities. The order is then saved through
 * csDeliveryNoticeOrderService.add. An empty order number, a missing order detail or any exception
 * yields ERROR; on an exception the error text is placed in the response.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsDeliveryNoticeOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderDetailAddReqDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.ContactDto;
import com.brasanor.yundt.cube.center.inventory.enums.BusinessTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.ext.api.enums.OrderQueryEnum;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.stereotype.Service;

/**
 * 创建发货通知单消费者
 *
 */
@Service
@Component
@MQDesc(tag = "YUNDT_CUBE_CENTER_TRADE_CREATE_SUCCESS_TOPIC2")
public class CreateDeliverInformOrderProcess2 implements IMessageProcessor<MessageVo> {

    private static final Logger logger = LoggerFactory.getLogger(CreateDeliverInformOrderProcess2.class);

    @Resource
    private IOrderBizQueryApi orderBizQueryApi;

    @Resource
    private ICsDeliveryNoticeOrderService csDeliveryNoticeOrderService;

    @Override
    public MessageResponse process(MessageVo messageVo) {
        logger.info("----->[一期迭代二]消费订单创建MQ信息，开始创建发货通知单信息：{}", JSONObject.toJSONString(messageVo));
        try {
            //获取订单详细信息
            String orderNoStr = messageVo.getData().toString();
            // Reads the data as a JSON string value, so a quoted payload such as "SO1" gives the
            // bare order number SO1.
            String orderNo = JacksonUtil.readValue(orderNoStr, String.class);

            if (StringUtils.isEmpty(orderNo)) {
                logger.info("----->消费异常，订单编号为空");
                return MessageResponse.ERROR;
            }
            List<OrderQueryEnum> attrs = new ArrayList<>();
            attrs.add(OrderQueryEnum.ADDRESS);
            attrs.add(OrderQueryEnum.ITEM);
            // Only the address and item sections are requested on top of the base order fields
            // used below.
            OrderDetailRespDto orderDto = RestResponseHelper.extractData(orderBizQueryApi.getOrderDetail(orderNo, StringUtils.join(attrs, ",")));
            logger.info("----->获取订单明细：{}", JSONObject.toJSONString(orderDto));
            //创建通知单
            if (ObjectUtil.isEmpty(orderDto)) {
                logger.info("----->获取订单明细异常，没有订单明细：{}", orderNo);
                return MessageResponse.ERROR;
            }
            // An empty default keeps the contact fields null, instead of failing, when the order
            // has no delivery address.
            OrderDeliveryRespDto orderDelivery = new OrderDeliveryRespDto();
            if (ObjectUtil.isNotEmpty(orderDto.getDeliveryAddress())) {
                orderDelivery = JSONObject.parseObject(orderDto.getDeliveryAddress(), OrderDeliveryRespDto.class);
            }
            CsDeliveryNoticeOrderAddReqDto addReqDto = new CsDeliveryNoticeOrderAddReqDto();

            //单据信息
            addReqDto.setPreOrderNo(orderDto.getOrderNo());//编码
            addReqDto.setExternalOrderNo(orderDto.getThirdOrderNo());//对外口径单号
            addReqDto.setWarehouseCode(orderDto.getWarehouseCode());//仓代码
            addReqDto.setOrganizationId(orderDto.getOrganizationId());//货主
            addReqDto.setOrganizationName(orderDto.getOrganizationName());//货主

            //收发货人信息
            ContactDto contactDto = new ContactDto();
            contactDto.setAddress(orderDelivery.getAddress());
            // The place time is formatted with the fixed pattern shown, unlike the plain toString
            // form.
            contactDto.setPlanTime(DateUtils.formatDate(orderDto.getPlaceTime(), "yyyy-MM-dd HH:mm:ss"));
            contactDto.setReciveName(orderDelivery.getDeliveryName());
            contactDto.setRecivePhone(orderDelivery.getDeliveryMobile());

            //商品明细信息
            List<CsDeliveryNoticeOrderDetailAddReqDto> detailAddReqDtoList = Lists.newArrayList();
            BigDecimal totalQuantity = BigDecimal.ZERO;
            for (TradeItemRespDto item : orderDto.getOrderItems()) {
                CsDeliveryNoticeOrderDetailAddReqDto dto = new CsDeliveryNoticeOrderDetailAddReqDto();

                dto.setBatch(item.getBatchNo());//批号
                dto.setCargoCode(item.getCargoSerial());//商品编码
                // The item number is passed through intValue, so the planned quantity is always
                // whole; a null item number throws and the message ends as ERROR.
                dto.setPlanQuantity(BigDecimal.valueOf(item.getItemNum().intValue()));//商品数量
                // The activity id is set for every item, combined or not. A failure while setting
                // it is only logged, so that line is still added, just without an activity id.
                try {
                    dto.setActivityId(item.getCombinedPackageActivityId());//activityId
                } catch (Exception ex) {
                    logger.error("商品参与活动id异常，不赋值；activityId:{}", item.getCombinedPackageActivityId());
                }

                // The total is the sum of the lines' planned quantities; for example items of 2
                // and 3 give a totalQuantity of 5.
                totalQuantity = totalQuantity.add(dto.getPlanQuantity());//货物总数
                dto.setTradeOrderItemId(item.getId());//子单据id
                detailAddReqDtoList.add(dto);

            }
            addReqDto.setTotalQuantity(totalQuantity);
            addReqDto.setDetailAddReqDtoList(detailAddReqDtoList);
            addReqDto.setContactDto(contactDto);

            addReqDto.setBusinessType(BusinessTypeEnum.INVOKE_CUBE_ORDER_TYPE_SALES_ISSUE.getCode());
            logger.info("----->创建发货通知单信息：{}", JSONObject.toJSONString(addReqDto));
            // add's result is not inspected, so success only means no exception was thrown.
            csDeliveryNoticeOrderService.add(addReqDto);
        } catch (Exception e) {
            e.printStackTrace();
            logger.info("----->消费订单创建MQ信息异常:{}，e：{}", e.getMessage(), e);
            MessageResponse messageResponse = MessageResponse.ERROR;
            // The exception message is copied into the error response so the caller sees why
            // consumption failed.
            messageResponse.setResultMsg(e.getMessage());
            return messageResponse;
        }
        return MessageResponse.SUCCESS;
    }
}
