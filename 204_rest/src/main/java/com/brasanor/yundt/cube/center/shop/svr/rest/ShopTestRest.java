/*
 * Adds a GET /v2/shop/message endpoint that sends one shop change message through
 * ShopChangeProducer and returns RestResponse.SUCCESS once the send call returns.
 */
package com.brasanor.yundt.cube.center.shop.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.message.ShopChangeMessageDto;
import com.brasanor.yundt.cube.center.shop.biz.mq.producer.ShopChangeProducer;

import io.swagger.annotations.Api;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "店铺中心：店铺管理Api接口服务")
@RestController
@RequestMapping("/v2/shop")
public class ShopTestRest{

    @Resource
    private ShopChangeProducer shopChangeProducer;


    @GetMapping("/message")
    public RestResponse<Long> sendMq() {
        ShopChangeMessageDto shopChangeMessageDto=new ShopChangeMessageDto();
        // The shop id is a fixed literal, so every call publishes a message about that same shop.
        shopChangeMessageDto.setShopId("1255962631511144455");
        shopChangeProducer.sendShopChangeMessage(shopChangeMessageDto);
        return RestResponse.SUCCESS;
    }


}
