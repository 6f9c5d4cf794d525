/*
 * Consumes an order-created message whose data holds an order number. It loads that order's
 * detail, with its address and items, through the trade query API and maps it into a notice
 * request. That request has one line per order item and is handed to tcbjDeliveryApi.send. process
 * returns ERROR when the order number is empty, when no order detail comes back, or when any step
 * throws. It returns SUCCESS only after send returns.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.cube.center.inventory.api.order.delivery.ITcbjDeliveryApi;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjNotiGenItemReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjNotiGenReqDto;
import com.brasanor.yundt.cube.center.trade.api.constants.activity.CombinedPackageEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.ext.api.enums.OrderQueryEnum;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.stereotype.Service;

/**
 * 发货通知单创建
 */
@Service
@Component
public class CreateDeliverInformOrderProcess implements IMessageProcessor<MessageVo> {

    private static final Logger logger = LoggerFactory.getLogger(CreateDeliverInformOrderProcess.class);

    @Autowired
    private IOrderBizQueryApi orderBizQueryApi;

    @Resource
    private ITcbjDeliveryApi tcbjDeliveryApi;

    @Override
    public MessageResponse process(MessageVo messageVo) {
        logger.info("----->订单创建完成，开始创建发货通知单信息：{}", JSONObject.toJSONString(messageVo));
        try {
            //获取订单详细信息
            String orderNoStr = messageVo.getData().toString();
            // The data is read as a JSON value into a String rather than used as raw text, so a
            // quoted payload such as "SO1" yields SO1.
            String orderNo = JacksonUtil.readValue(orderNoStr, String.class);

            // isEmpty rejects null and "", but a whitespace-only number still goes on to the
            // query.
            if (StringUtils.isEmpty(orderNo)) {
                logger.info("----->消费异常，订单编号为空");
                return MessageResponse.ERROR;
            }
            // Asks the detail query to include the address and item sections, joined as
            // comma-separated enum text, because both are read below.
            List<OrderQueryEnum> attrs = new ArrayList<>();
            attrs.add(OrderQueryEnum.ADDRESS);
            attrs.add(OrderQueryEnum.ITEM);
            OrderDetailRespDto orderDto = RestResponseHelper.extractData(orderBizQueryApi.getOrderDetail(orderNo, StringUtils.join(attrs, ",")));
            logger.info("----->获取订单明细：{}", JSONObject.toJSONString(orderDto));
            //创建通知单
            if (ObjectUtil.isEmpty(orderDto)) {
                logger.info("----->获取订单明细异常，没有订单明细：{}", orderNo);
                return MessageResponse.ERROR;
            }
            // Starts from an empty delivery object so that an order without an address gives null
            // address, name and phone instead of failing.
            OrderDeliveryRespDto orderDelivery = new OrderDeliveryRespDto();
            if (ObjectUtil.isNotEmpty(orderDto.getDeliveryAddress())) {
                // The delivery address is stored as a JSON string and is parsed here into its
                // fields.
                orderDelivery = JSONObject.parseObject(orderDto.getDeliveryAddress(), OrderDeliveryRespDto.class);
            }
            TcbjNotiGenReqDto tcbjNotiGenReqDto = new TcbjNotiGenReqDto();
            tcbjNotiGenReqDto.setPreNo(orderDto.getOrderNo());
            tcbjNotiGenReqDto.setAddress(orderDelivery.getAddress());
            // The place time's toString form becomes the plan time; a null place time throws here
            // and the message ends as ERROR.
            tcbjNotiGenReqDto.setPlanTime(orderDto.getPlaceTime().toString());
            tcbjNotiGenReqDto.setReciveName(orderDelivery.getDeliveryName());
            tcbjNotiGenReqDto.setRecivePhone(orderDelivery.getDeliveryMobile());
            tcbjNotiGenReqDto.setWarehouseCode(orderDto.getWarehouseCode());
            tcbjNotiGenReqDto.setOrganizationId(orderDto.getOrganizationId());
            List<TcbjNotiGenItemReqDto> notiGenItemReqDtos = new ArrayList<>();
            // A null item list throws and ends as ERROR, while an empty list sends a request with
            // no lines.
            for (TradeItemRespDto item : orderDto.getOrderItems()) {
                TcbjNotiGenItemReqDto dto = new TcbjNotiGenItemReqDto();
                dto.setBatch(item.getBatchNo());
                dto.setCargoCode(item.getCargoSerial());
                dto.setNum(item.getItemNum());
                // Only combined-package items carry an activity id and combination flag; the check
                // calls equals on the YES type, so a null flag counts as not combined.
                if (CombinedPackageEnum.YES.getType().equals(item.getIsCombinedPackage())) {
                    dto.setActivityId(item.getCombinedPackageActivityId());
                    dto.setCombinationFlag(item.getIsCombinedPackage());
                }
                dto.setType(item.getGift());
                dto.setTradeOrderItemId(item.getId());
                notiGenItemReqDtos.add(dto);
            }

            tcbjNotiGenReqDto.setNotiGenItemReqDtos(notiGenItemReqDtos);
            tcbjNotiGenReqDto.setType(101);

            logger.info("----->创建发货通知单信息：{}", JSONObject.toJSONString(tcbjNotiGenReqDto));
            // The value returned by send is not checked, so the message succeeds whenever send
            // does not throw.
            tcbjDeliveryApi.send(tcbjNotiGenReqDto);
        } catch (Exception e) {
            // Every failure above, including parse errors and null fields, is logged and returned
            // as ERROR.
            e.printStackTrace();
            logger.info("----->消费订单创建MQ信息异常:{}，e：{}", e.getMessage(), e);
            return MessageResponse.ERROR;
        }
        return MessageResponse.SUCCESS;
    }
}
