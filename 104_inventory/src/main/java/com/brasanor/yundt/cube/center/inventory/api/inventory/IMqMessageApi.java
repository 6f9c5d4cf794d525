package com.brasanor.yundt.cube.center.inventory.api.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.ResponseDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.MqContentOrderDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.MqMessageReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.MqMessageRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * MQ报文（发货/收货通知单）表 API 接口
 * </p>
 *
 */
@Api(tags = "MQ报文（发货/收货通知单）服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/mqMessage", url = "${yundt.cube.center.inventory.api:}")
public interface IMqMessageApi {

    /**
     * 新增MQ报文（发货通知单）
     */
    @ApiOperation(value = "新增MQ报文并发送发货通知单MQ至营销云", notes = "新增MQ报文并发送发货通知单MQ至营销云")
    @PostMapping(value = "/sendDeliverOrderInform")
    RestResponse<Void> sendDeliverOrderInform(@RequestBody MqContentOrderDto mqContentOrderDto);

    /**
     * 新增MQ报文（收货通知单）
     */
    @ApiOperation(value = "新增MQ报文并发送收货通知单MQ至营销云", notes = "新增MQ报文并发送收货通知单MQ至营销云")
    @PostMapping(value = "/sendReceiveOrderInformMq")
    RestResponse<Void> sendReceiveOrderInformMq(@RequestBody MqContentOrderDto mqContentOrderDto);

    /**
     * 修复表“in_mq_message”字段“no”的数据数据信息
     */
    @ApiOperation(value = "修复表'in_mq_message'字段'no'的数据数据信息", notes = "修复表“in_mq_message”字段'no'的数据数据信息")
    @GetMapping(value = "/repairDataOfNo")
    RestResponse<String> repairDataOfNo();

    /**
     * 添加mq日志信息
     */
    @ApiOperation(value = "添加mq日志信息", notes = "添加mq日志信息")
    @PostMapping(value = "/addMqMessage")
    RestResponse<Long> addMqMessage(@RequestBody MqMessageReqDto mqMessageReqDto);

    /**
     * 根据id查询MQ报文（发货/收货通知单）
     */
    @ApiOperation(value = "根据id查询MQ报文（发货/收货通知单）", notes = "根据id查询MQ报文（发货/收货通知单）")
    @GetMapping(value = "/queryById")
    ResponseDto queryById(@RequestParam("messageKey") Long id);

    /**
     * 根据单号查询MQ报文
     */
    @ApiOperation(value = "根据单号查询MQ报文", notes = "根据单号查询MQ报文")
    @PostMapping(value = "/queryByNo")
    RestResponse<List<MqMessageRespDto>> queryByNo(@RequestBody List<String> nos);

}
