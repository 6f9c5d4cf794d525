/*
 * Turns a warehouse delivery-confirmation message into a delivery call on the trade side. process
 * reads a JSON array of delivery orders from the message data and takes the first order and its
 * first package. It loads the stored delivery items for that delivery number and builds one
 * DeliveryStoreReqDto with the tracking number, the carrier and one detail per stored item. getMap
 * supplies carrier names when a package gives only a carrier code. Blank data or no stored items
 * end with SUCCESS and no delivery call; any exception ends with ERROR.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.process;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.connector.core.api.dto.DeliveryOrderReqDto;
import com.brasanor.yundt.connector.core.api.dto.PackageReqDto;
import com.brasanor.yundt.cube.center.inventory.api.utils.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.trade.api.IDeliveryApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryDetailReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryStoreReqDto;
import com.brasanor.yundt.cube.center.trade.dao.das.DeliveryItemDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryItemEo;
import com.brasanor.yundt.cube.connector.comm.dto.BizDataDto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
@MQDesc(topic = "YUNDT_CUBE_CONNECTOR_MQ_CONVERT", tag = "deliveryConfirm")
public class DeliveryChangeProcess implements IMessageProcessor<BizDataDto> {

    @Resource(name = "deliveryApiImpl")
    private IDeliveryApi deliveryApi;

    @Resource
    private DeliveryItemDas deliveryItemDas;

    private static final Logger logger = LoggerFactory.getLogger(DeliveryChangeProcess.class);

    @Override
    public MessageResponse process(BizDataDto bizDataDto) {
        logger.info("接受到WMS发货完成消息：{}",JSON.toJSONString(bizDataDto));
        try {

            // The cast assumes the payload is a String; any other type throws ClassCastException,
            // which the catch below turns into ERROR.
            String data = (String)bizDataDto.getData();
            if(StringUtils.isBlank(data)){
                return MessageResponse.SUCCESS;
            }
            List<DeliveryOrderReqDto> deliveryOrderReqDtos = JSONObject.parseArray(data, DeliveryOrderReqDto.class);
            // Only the first delivery order is used; an empty array makes get(0) throw, so the
            // message ends with ERROR.
            DeliveryOrderReqDto deliveryOrderReqDto = deliveryOrderReqDtos.get(0);
            Map<String, String> map = getMap();
            String deliveryOrderNo = deliveryOrderReqDto.getDeliveryOrderNo();
            // Items are matched on the delivery_no column, and each matching item becomes one
            // detail line carrying its full item quantity.
            List<DeliveryItemEo> deliveryItems = deliveryItemDas.select(SqlFilterBuilder.create(DeliveryItemEo.class).eq("delivery_no", deliveryOrderNo).eo());

            List<PackageReqDto> packageReqDtoList = deliveryOrderReqDto.getPackageReqDtoList();
            PackageReqDto packageReqDto = packageReqDtoList.get(0);
            DeliveryStoreReqDto deliveryStoreReqDto = new DeliveryStoreReqDto();
            deliveryStoreReqDto.setDeliveryNo(deliveryOrderNo);
            deliveryStoreReqDto.setExpressCode(packageReqDto.getShippingNo());
            // An explicit carrier name wins; when it is empty, the code is looked up instead. For
            // example, code "SF" with no name gives the mapped name, and an unknown code gives
            // null.
            deliveryStoreReqDto.setShippingCompany(StringUtils.isEmpty(packageReqDto.getShippingCompany())?map.get(packageReqDto.getShippingCompanyCode()):packageReqDto.getShippingCompany());
            deliveryStoreReqDto.setShippingCompanyCode(packageReqDto.getShippingCompanyCode());
            deliveryStoreReqDto.setShippingType("express");
            // This check comes after the request is built, so the package list is read even when
            // no items are stored.
            if(CollectionUtils.isEmpty(deliveryItems)){
                logger.info("WMS发货确认发货单为空");
                return MessageResponse.SUCCESS;
            }
            List<DeliveryDetailReqDto> detailReqDtos = deliveryItems.stream().map(d -> {
                DeliveryDetailReqDto deliveryDetailReqDto = new DeliveryDetailReqDto();
                deliveryDetailReqDto.setDeliveryItemId(d.getId());
                deliveryDetailReqDto.setDeliveryNum(d.getItemNum());
                return deliveryDetailReqDto;
            }).collect(Collectors.toList());
            deliveryStoreReqDto.setDeliveryDetails(detailReqDtos);
            logger.info("确认WMS发货组装数据为：{}",JSON.toJSONString(deliveryStoreReqDto));
            // The response is only logged, so the method still returns SUCCESS whatever the
            // delivery call reports.
            RestResponse<Boolean> deliver = deliveryApi.deliver(deliveryStoreReqDto);
            logger.info("确认WMS发货结果为：{}",JSON.toJSONString(deliver));
        }catch (Exception e){
            logger.error("确认发货出错：{}",e.getMessage(),e);
            return MessageResponse.ERROR;
        }
        logger.info("确认WMS发货完成");
        return MessageResponse.SUCCESS;
    }

    /**
     * Builds a new map of thirteen carrier codes on every call; 14 is only the initial capacity.
     */
    private Map<String, String> getMap() {
        Map<String, String> map = new HashMap<>(14);
        map.put("SF", "顺丰速运");
        map.put("HTKY", "百世快递");
        map.put("ZTO", "中通快递");
        map.put("STO", "申通快递");
        map.put("YTO", "圆通速递");
        map.put("YD", "韵达速递");
        map.put("YZPY", "邮政快递包裹");
        map.put("EMS", "EMS");
        map.put("HHTT", "天天快递");
        map.put("JD", "京东快递");
        map.put("UC", "优速快递");
        map.put("DBL", "德邦快递");
        map.put("ZJS", "宅急送");
        return map;

    }
}
