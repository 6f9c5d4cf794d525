/*
 * Declares a Feign client for the inventory service under /v1/order-delivery that covers delivery
 * notices and delivery result documents. Going by the operation texts, the order center calls send
 * to create a notice, audit or cancel to act on it, and outNum for outbound quantities. The
 * marketing cloud calls sendback to report a shipment, which creates a result document, and the
 * front end pages, views, exports and imports these documents. Every method goes to the same
 * service, named by a property with a default, and the url property defaults to empty. Bodies are
 * Java objects marked @RequestBody, except for the multipart Excel import and testUpdateReturns,
 * which sends only a query parameter.
 */
package com.brasanor.yundt.cube.center.inventory.api.order.delivery;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.SimpleRequestDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjNotiGenReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjResGenReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.resp.TcbjResDetailCargoRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.req.TcbjDeliveryAuReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.req.TcbjDeliveryNotiReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.req.TcbjDeliveryResReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.resp.TcbjDeliveryNotiDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.resp.TcbjDeliveryNotiRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.resp.TcbjDeliveryResDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.resp.TcbjDeliveryResRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.third.ThirdContent;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

import static org.springframework.http.MediaType.APPLICATION_JSON_VALUE;

/**
 * @Api - 发货单
 */
@Api(tags = "发货单接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:ty-cube-center-inventory}", path = "/v1/order-delivery", url = "${yundt.cube.center.inventory.api:}")
public interface ITcbjDeliveryApi {

    /**
     * @Api - 添加发货单*
     */
    @PostMapping(value = "gen", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "old发货单", notes = "old发货单")
    RestResponse<String> gen(@Validated @RequestBody ThirdContent content);

    /*发货通知单查询api*/
    /**
     * @Api - 分页查询发货通知单
     */
    @PostMapping(value = "/noti-page", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "前端 分页发货通知单查询", notes = "分页发货通知单查询")
    RestResponse<PageInfo<TcbjDeliveryNotiRespDto>> notiPage(@Validated @RequestBody TcbjDeliveryNotiReqDto reqDto);

    /**
     * @Api - 修改发货单物流
     */
    @PostMapping(value = "/updateExpress", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "前端 更新发货结果单物流", notes = "更新发货结果单")
    RestResponse<String> update(@Validated @RequestBody TcbjDeliveryNotiReqDto reqDto);

    /**
     * @Api - 发货通知单详细
     */
    @PostMapping(value = "/noti-detail", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "前端 发货通知单详细", notes = "发货通知单详细")
    RestResponse<TcbjDeliveryNotiDetailRespDto> notiDetail(@Validated @RequestBody SimpleRequestDto reqDto);

    /*发货结果单查询api*/
    /**
     * @Api - 分页查询发货结果单
     */
    @PostMapping(value = "/res-page", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "前端 分页发货结果单查询", notes = "分页发货结果单查询")
    RestResponse<PageInfo<TcbjDeliveryResRespDto>> resPage(@Validated @RequestBody TcbjDeliveryResReqDto reqDto);

    /**
     * @Api - 发货结果单详细
     */
    @PostMapping(value = "/res-detail", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "前端 发货结果单详细", notes = "发货结果单详细")
    RestResponse<TcbjDeliveryResDetailRespDto> resDetail(@RequestBody SimpleRequestDto reqDto);

    /**
     * 根据前置业务单据查询发货结果详情
     */
    @PostMapping(value = "/queryDetailByPreNo", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据前置业务单据查询发货结果详情", notes = "根据前置业务单据查询发货结果详情")
    RestResponse<TcbjDeliveryResDetailRespDto> queryDetailByPreNo(@RequestBody SimpleRequestDto reqDto);

    /**
     * @Api - 发货，生成发货通知单
     */
    @PostMapping(value = "send", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "订单中心 发货;生成发货通知单", notes = "发货")
    RestResponse<String> send(@Validated @RequestBody TcbjNotiGenReqDto reqDto);

    /**
     * @Api - 发货回传，生成发货结果单
     */
    @PostMapping(value = "sendback", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "营销云 发货回传;生成发货结果单", notes = "发货回传")
    RestResponse<String> sendback(@Validated @RequestBody TcbjResGenReqDto reqDto);

    /**
     * @Api - 取消发货通知单
     */
    @PostMapping(value = "cancel", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "订单中心 取消发货通知单", notes = "取消发货通知单")
    RestResponse<String> cancel(@Validated @RequestBody SimpleRequestDto reqDto);

    /**
     * @Api - 出库数
     */
    @PostMapping(value = "/outNum", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "订单中心 出库数", notes = "出库数")
    RestResponse<List<TcbjResDetailCargoRespDto>> outNum(@Validated @RequestBody SimpleRequestDto reqDto);

    /**
     * @Api - 审核发货通知单
     */
    @PostMapping(value = "/audit", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "订单中心 审核发货通知单", notes = "审核发货通知单")
    RestResponse<String> audit(@Validated @RequestBody TcbjDeliveryAuReqDto reqDto);
    /**
     * @Api - 发货结果单导出
     */
    @PostMapping(value = "/exportExcel", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "前端 发货结果单导出", notes = "发货结果单导出")
    RestResponse<Object> exportExcel(@Validated @RequestBody TcbjDeliveryResReqDto reqDto);

    /**
     * The consumes setting makes this the one multipart/form-data request in the client, and the
     * spreadsheet travels as the part named "file". Because the method declares a checked
     * Exception, every caller must catch or rethrow it. Like exportExcel, the payload is typed as
     * Object, so callers must check the reply's runtime type before they use it.
     */
    @PostMapping(value = "/importExcel", consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    @ApiOperation(value = "前端 导入发货结果单", notes = "导入发货结果单")
    RestResponse<Object> importExcel(@RequestPart(value = "file") MultipartFile file) throws Exception;

    /**
     * This GET binds its argument as the query parameter "orderNo", the name the server side
     * reads, so the value reaches the server in the query string. The
     * operation text marks this as a test of updating the return allowance.
     */
    @GetMapping("/testUpdateReturns")
    @ApiOperation(value = "测试更新退货额度", notes = "测试更新退货额度")
    RestResponse<Void> testUpdateReturns(@RequestParam("orderNo") String no);
}
