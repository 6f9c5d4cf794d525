/*
 * Declares the HTTP contract for the order-receipt endpoints under /v1/order-recipt as a Spring
 * Cloud OpenFeign client, so a caller reaches the remote inventory service by calling these
 * interface methods. It covers two kinds of call. Front-end queries page and detail the receipt
 * notices and the receipt result records. Order-side calls send, send back, cancel, audit or
 * recheck receipts, or read inbound quantities and documents. Every call is a POST with one JSON
 * body and returns its payload inside RestResponse. SimpleRequestDto is the shared body for the
 * detail, cancel, inbound-quantity and document-list calls.
 */
package com.brasanor.yundt.cube.center.inventory.api.order.recipt;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.SimpleRequestDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjNotiGenReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjResGenReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.resp.TcbjResDetailCargoRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjReCheckReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.InDraOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.recipt.TcbjReciptAuReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.recipt.TcbjReciptNotiDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.recipt.TcbjReciptNotiReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.recipt.TcbjReciptNotiRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.recipt.TcbjReciptResDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.recipt.TcbjReciptResReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.recipt.TcbjReciptResRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "收货单接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:ty-cube-center-inventory}", path = "/v1/order-recipt", url = "${yundt.cube.center.inventory.api:}")
public interface ITcbjReciptApi {
    /**
     * 前端 收货通知单查询
     * @param reqDto 查询对象
     * @return RestResponse<PageInfo<TcbjReciptNotiRespDto>>
     */
    @PostMapping(value = "/noti-page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "前端 分页收货通知单查询", notes = "分页收货通知单查询")
    RestResponse<PageInfo<TcbjReciptNotiRespDto>> notiPage(@Validated @RequestBody TcbjReciptNotiReqDto reqDto);

    /**
     * 前端 通知单明细查询
     * @param reqDto 查询对象
     * @return 通知单
     */
    @PostMapping(value = "/noti-detail", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "前端 收货通知单详细", notes = "收货通知单详细")
    RestResponse<TcbjReciptNotiDetailRespDto> notiDetail(@Validated @RequestBody SimpleRequestDto reqDto);

    /**
     * 前端 收货结果单分页查询
     * @param tcbjReciptResReqDto 查询对象
     */
    @PostMapping(value = "/res-page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "前端 分页收货结果单查询", notes = "分页收货结果单查询")
    RestResponse<PageInfo<TcbjReciptResRespDto>> resPage(@Validated @RequestBody TcbjReciptResReqDto tcbjReciptResReqDto);

    /**
     * 前端 收货编码查询详细信息
     * @param dto 查询对象
     */
    @PostMapping(value = "/res-detail", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "前端 收货结果单详细", notes = "收货结果单详细")
    RestResponse<TcbjReciptResDetailRespDto> resDetail(@Validated @RequestBody SimpleRequestDto dto);

    /**
     * 订单中心 收货
     * @param reqDto 调用参数
     * @return String
     */
    @PostMapping(value = "send", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "订单中心 收货", notes = "收货")
    RestResponse<String> send(@Validated @RequestBody TcbjNotiGenReqDto reqDto);

    /**
     * 营销云 收货回传
     * @param dto dto
     * @return 收货回传
     */
    @PostMapping(value = "sendback", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "营销云 收货回传", notes = "收货回传")
    RestResponse<String> sendback(@Validated @RequestBody TcbjResGenReqDto dto);

    /**
     * 订单中心 取消收货通知单
     * @param dto dto
     */
    @PostMapping(value = "cancel", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "订单中心 取消收货通知单", notes = "取消收货通知单")
    RestResponse<String> cancel(@Validated @RequestBody SimpleRequestDto dto);

    /**
     * 订单中心 查询入库数量
     * @param dto dto
     */
    @PostMapping(value = "/inNum", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "订单中心 入库数", notes = "入库数")
    RestResponse<List<TcbjResDetailCargoRespDto>> inNum(@Validated @RequestBody SimpleRequestDto dto);

    /**
     * 订单中心 审核收货通知单
     * @param reqDto reqDto
     * @return String
     */
    @PostMapping(value = "/audit", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "订单中心 审核收货通知单", notes = "审核收货通知单")
    RestResponse<String> audit(@Validated @RequestBody TcbjReciptAuReqDto reqDto);

    /**
     * 前端 查询单据数据
     * @param dto dto
     */
    @PostMapping(value = "/inOrder/list", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "前端 查询单据数据", notes = "查询单据数据")
    RestResponse<List<InDraOrderRespDto>> inOrderQuery(@Validated @RequestBody SimpleRequestDto dto);

    /**
     * 退货回传，修改收货通知单的状态
     * @param dto dto
     */
    @PostMapping(value = "/refundModifyNotifyStatus", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "退货回传，修改收货通知单的状态", notes = "退货回传，修改收货通知单的状态")
    RestResponse<Void> refundModifyNotifyStatus(@Validated @RequestBody TcbjResGenReqDto dto);

    /**
     * 复核入库
     * @param reqDto reqDto
     * @return Void
     */
    @PostMapping(value = "/reCheckInInventory", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "复核入库", notes = "复核入库")
    RestResponse<Void> reCheckInInventory(@RequestBody TcbjReCheckReqDto reqDto);

}
