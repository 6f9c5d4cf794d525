/*
 * Feign client that starts actions on outbound notice orders and transfer orders under
 * /v2/csOutNoticeOrder. It can resend a document to wms, ship or receive by transfer number, and
 * fetch the consignment number made for a transfer.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.order;

import com.brasanor.rest.RestResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "CsOutNoticeOrder接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csOutNoticeOrder", url = "${yundt.cube.center.inventory.api:}")
public interface ICsOutNoticeOrderApi {

    /**
     * Though this call triggers a resend, it is a GET with documentNo in the query string:
     * /v2/csOutNoticeOrder/sendWms?documentNo=value.
     */
    @GetMapping(value = "/sendWms", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据出库通知单,重新推送单据给wms", notes = "根据出库通知单,重新推送单据给wms")
    RestResponse<Void> sendWms(@RequestParam(value = "documentNo") String documentNo);

    /**
     * Each of the three values fills one path segment in a fixed order, so T1, C1 and Name give
     * POST /v2/csOutNoticeOrder/delivery/T1/C1/Name, and swapping the arguments swaps their
     * meaning.
     */
    @PostMapping(value = "/delivery/{transferNo}/{shippingCompanyCode}/{shippingCompany}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据调拨单执行发货", notes = "根据调拨单执行发货")
    RestResponse<Void> delivery(@PathVariable("transferNo") String transferNo, @PathVariable("shippingCompanyCode") String shippingCompanyCode, @PathVariable("shippingCompany") String shippingCompany);

    @PostMapping(value = "/receive/{transferNo}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据调拨单执行收货", notes = "根据调拨单执行收货")
    RestResponse<Void> receive(@PathVariable("transferNo") String transferNo);

    /**
     * Returns the consignment number as a plain String inside the RestResponse, using the transfer
     * number in the path.
     */
    @PostMapping(value = "/getConsignmentNo/{transferNo}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据调拨单获取系统生成托运单号", notes = "根据调拨单获取系统生成托运单号")
    RestResponse<String> getConsignmentNo(@PathVariable("transferNo") String transferNo);

}
