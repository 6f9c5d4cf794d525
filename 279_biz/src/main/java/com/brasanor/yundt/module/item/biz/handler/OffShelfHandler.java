/*
 * Turns a list of off-shelf requests into a single batch call to the item center. Each request
 * becomes an OffItemReqDto carrying the item, SKU and shop ids and a business type, and the whole
 * list is sent in one offShelfItem call.
 */
package com.brasanor.yundt.module.item.biz.handler;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.framework.services.IServiceHandler;
import com.brasanor.cube.framework.services.ServiceEvent;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.IItemApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemOffShelfReqListDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.OffItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.module.item.api.dto.request.ItemOffShelfReqDto;
import com.brasanor.yundt.module.item.biz.service.IItemValidateRule;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 下架商品立即生效
 */
@Component(value = "offShelfHandler")
public class OffShelfHandler implements IServiceHandler, IItemValidateRule {


    private static final Logger logger = LoggerFactory.getLogger(OffShelfHandler.class);

    @Resource
    private IItemQueryApi itemQueryApi;

    @Resource
    private IItemApi itemApi;

    @Override
    public Object handle(ServiceEvent<?> serviceEvent) {
        logger.info("======>商品下架参数：{}", JSON.toJSONString(serviceEvent));
        // The event data must be a List of ItemOffShelfReqDto. An empty list still sends one
        // offShelfItem call with an empty list.
        List<ItemOffShelfReqDto> itemOffShelfReqDtos = (List<ItemOffShelfReqDto>) serviceEvent.getData();

        List<OffItemReqDto> offItemReqDtos = new ArrayList<>();

        itemOffShelfReqDtos.forEach(itemOffShelfReqDto -> {
            OffItemReqDto offItemReqDto = new OffItemReqDto();
            // 商品默认为普通商品
            if (itemOffShelfReqDto.getBusType() == null) {
                offItemReqDto.setBusType(ItemBusTypeEnum.ORDINARY.getType());
            } else {
                offItemReqDto.setBusType(itemOffShelfReqDto.getBusType());
            }
            //积分商品 习惯上以itemType作为商品类型
            if (ItemBusTypeEnum.INTEGRAL.getType().equals(itemOffShelfReqDto.getItemType())) {
                offItemReqDto.setBusType(ItemBusTypeEnum.INTEGRAL.getType());
                offItemReqDto.setItemType(null);
            }
            offItemReqDto.setItemId(itemOffShelfReqDto.getItemId());
            offItemReqDto.setSkuId(itemOffShelfReqDto.getSkuId());
            offItemReqDto.setShopId(itemOffShelfReqDto.getShopId());
            offItemReqDtos.add(offItemReqDto);
        });

        ItemOffShelfReqListDto itemOffShelfReqListDto = new ItemOffShelfReqListDto();
        itemOffShelfReqListDto.setOffItemReqDtos(offItemReqDtos);

        RestResponse restResponse = itemApi.offShelfItem(itemOffShelfReqListDto);
        // checkOrThrow turns an unsuccessful response into an exception; on success the handler
        // returns null.
        RestResponseHelper.checkOrThrow(restResponse);

        return null;
    }
}
