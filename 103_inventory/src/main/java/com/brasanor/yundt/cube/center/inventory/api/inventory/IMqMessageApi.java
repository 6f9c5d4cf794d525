package com.brasanor.yundt.cube.center.inventory.api.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.MqContentOrderDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 报文 服务
 */
@Api(tags = "MQ报文（发货/收货通知单）服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/mqMessage", url = "${yundt.cube.center.inventory.api:}")
public interface IMqMessageApi {

    /**
     * 新增MQ报文并发送发货通知单MQ至营销云
     */
    @PostMapping(value = "/sendDeliverOrderInform")
    @ApiOperation(value = "新增MQ报文并发送发货通知单MQ至营销云", notes = "新增MQ报文并发送发货通知单MQ至营销云")
    RestResponse<Void> sendDeliverOrderInform(@RequestBody MqContentOrderDto mqContentOrderDto);

    /**
     * 新增MQ报文并发送收货通知单MQ至营销云
     */
    @PostMapping(value = "/sendReceiveOrderInformMq")
    @ApiOperation(value = "新增MQ报文并发送收货通知单MQ至营销云", notes = "新增MQ报文并发送收货通知单MQ至营销云")
    RestResponse<Void> sendReceiveOrderInformMq(@RequestBody MqContentOrderDto mqContentOrderDto);

    /**
     * 修复表'in_mq_message'字段'no'的数据数据信息
     */
    @GetMapping(value = "/repairDataOfNo")
    @ApiOperation(value = "修复表'in_mq_message'字段'no'的数据数据信息", notes = "修复表“in_mq_message”字段'no'的数据数据信息")
    RestResponse<String> repairDataOfNo();
}
