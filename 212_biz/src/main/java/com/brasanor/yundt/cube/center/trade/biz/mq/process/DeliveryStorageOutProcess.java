/*
 * Consumes outbound-stock reports from the stock center and turns each reported package into
 * delivery package requests for the order delivery service. process serializes the message for
 * logging, reparses its data into an OutStorageMessageVo and acknowledges at once when no packages
 * are listed. handleWarehouseOut then claims a cache key built from status, storage number and
 * first package id, so a copy of the same message arriving meanwhile is dropped. Only status
 * "create_out" builds one DeliveryPackageReqDto per package; all of them go to deliveryStorageOut
 * in a single call, and the key is released in a finally block.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.process;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryPackageReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PackageItemReqDto;
import com.brasanor.yundt.cube.center.trade.biz.mq.vo.OutPackageMessageVo;
import com.brasanor.yundt.cube.center.trade.biz.mq.vo.OutStorageMessageVo;
import com.brasanor.yundt.cube.center.trade.biz.mq.vo.PackDetailMessageVo;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderDeliveryService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 类描述:  根据发货仓报告出库数据填充并更新订单
 */
@Service
@MQDesc(tag = "delivery_storage_out3", consumer = "delivery_storage_out3", msgType = "publish")
public class DeliveryStorageOutProcess implements IMessageProcessor {

    private Logger logger = LoggerFactory.getLogger(DeliveryStorageOutProcess.class);

    @Resource
    private IOrderDeliveryService deliveryService;

    @Resource
    private ICacheService cacheService;

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public MessageResponse process(Object message) {

        // The whole message is serialized only for the log line; parsing below works on getData
        // alone.
        String messageStr = JSON.toJSONString(message);
        logger.info("获取到库存中心消息：{}",messageStr);

        MessageVo messageVo = (MessageVo)message;

        // getData goes through String.valueOf and is parsed again, so the payload must render as
        // JSON text, whether it arrives as a string or as an object whose toString yields JSON.
        JSONObject outStorageMessageVo = JSON.parseObject(String.valueOf(messageVo.getData()));

        OutStorageMessageVo outStorageMessage = JSONObject.toJavaObject(outStorageMessageVo, OutStorageMessageVo.class);

        //如果没有包裹详细信息,则不进行处理,赋值成功
        if(CollectionUtils.isEmpty(outStorageMessage.getOutPackageList())){
            return MessageResponse.SUCCESS;
        }

        // handleWarehouseOut reads getOutPackageList().get(0) to build its key, so it relies on
        // the empty-list check above having run first.
        MessageResponse response = handleWarehouseOut(outStorageMessage);

        return response;
    }

    /**
     * 处理仓库交货的结果
     */
    public MessageResponse handleWarehouseOut(OutStorageMessageVo outStorageMessage){

        // Example: status "create_out", storage number "S1" and first package id 9 give
        // "out_order_nocreate_outS19". Only the first package's id enters the key, so two messages
        // with the same status, storage number and first package share one key.
        String cacheKey = "out_order_no" + outStorageMessage.getStatus() + outStorageMessage.getStorageNo()
                + outStorageMessage.getOutPackageList().get(0).getId();
        //缓存key
        Boolean success = cacheService.add(cacheKey,"1");
        //同一消息正在处理时,不重复处理
        if(success){
            try{
                // Any other status skips all order work but still returns SUCCESS and releases the
                // key.
                if(outStorageMessage.getStatus().equals("create_out")){
                    List<OutPackageMessageVo> packageMessageVos = outStorageMessage.getOutPackageList();
                    if(CollectionUtils.isEmpty(packageMessageVos)){
                        return MessageResponse.SUCCESS;
                    }
                    List<DeliveryPackageReqDto> deliveryPackageReqDtos = new ArrayList<>();
                    for (OutPackageMessageVo outPackageMessageVo : packageMessageVos) {
                        //拆分到包裹
                        List<PackageItemReqDto> packageItemEos = new ArrayList<>();
                        // Each detail line becomes one item, and every item of a package repeats
                        // that package's id, shipping number and shipping company.
                        for (PackDetailMessageVo packDetailMessageVo : outPackageMessageVo.getPackDetailMessageList()) {
                            //发货包裹详细信息
                            PackageItemReqDto packageItemEo = new PackageItemReqDto();
                            //根据区域包裹id作为标示
                            packageItemEo.setPackageSerial(outPackageMessageVo.getId().toString());
                            //包裹来源
                            packageItemEo.setPackageSrc("CUBE");
                            //快递单号
                            packageItemEo.setShippingSerial(outPackageMessageVo.getShippingNo());
                            //快递公司
                            packageItemEo.setShippingCompany(outPackageMessageVo.getShippingCompany());
                            //交货商品id
                            if(packDetailMessageVo.getCargoId() != null){
                                // When cargoId is null the cargo serial is left unset rather than
                                // set to the string "null".
                                packageItemEo.setCargoSerial(packDetailMessageVo.getCargoId().toString());
                            }
                            //交货数量
                            int actualDeliveryNum = packDetailMessageVo.getNum().intValue();
                            packageItemEo.setActualDeliveryNum(actualDeliveryNum);
                            packageItemEo.setActualDeliverySkuNum(actualDeliveryNum);
                            packageItemEos.add(packageItemEo);
                        }
                        //声明发货包裹
                        DeliveryPackageReqDto deliveryPackageReqDto = new DeliveryPackageReqDto();
                        deliveryPackageReqDto.setPackageItems(packageItemEos);
                        // The trade number comes from each package's pack order number, so
                        // packages of different orders in one message become separate requests.
                        deliveryPackageReqDto.setTradeNo(outPackageMessageVo.getPackOrderNo());
                        deliveryPackageReqDtos.add(deliveryPackageReqDto);
                    }
                    //出库发货
                    deliveryService.deliveryStorageOut(deliveryPackageReqDtos,false);
                }
                return MessageResponse.SUCCESS;
            }catch (Exception e){
                logger.info(e.getMessage(), e);
                // Any exception thrown here or inside deliveryStorageOut is logged and reported to
                // the MQ layer as ERROR.
                return MessageResponse.ERROR;
            }finally {
                // Because the key is deleted once processing ends, it only blocks copies that
                // arrive while this one runs; a later redelivery is processed again.
                cacheService.delCache(cacheKey);
            }

        }else{
            logger.info("消息之前已处理,直接抛弃");
            return MessageResponse.SUCCESS;
        }
    }
}
