/*
 * Declares the write-side Feign client for delivery result orders under /v2/csDeliveryResultOrder.
 * Besides add, update and delete by id, it updates logistics details from a
 * CsDocumentExpressReqDto and imports result orders from an uploaded spreadsheet. It can also
 * build a result order from a delivery notice number plus the order number.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryResultOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryResultOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDocumentExpressReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 发货结果单
 * </p>
 *
 */
@Api(tags = "CsDeliveryResultOrder接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csDeliveryResultOrder", url = "${yundt.cube.center.inventory.api:}")
public interface ICsDeliveryResultOrderApi {
    @PostMapping(value = "/add", produces = "application/json")
    @ApiOperation(value = "添加", notes = "添加")
    public RestResponse<Long> add(@Validated @RequestBody CsDeliveryResultOrderAddReqDto addReqDto);

    @PostMapping(value = "/{id}/update", produces = "application/json")
    @ApiOperation(value = "修改", notes = "修改")
    public RestResponse<Void> update(@PathVariable("id") Long id, @Validated @RequestBody CsDeliveryResultOrderUpdateReqDto updateReqDto);

    @PostMapping(value = "/{id}/delete", produces = "application/json")
    @ApiOperation(value = "删除", notes = "删除")
    public RestResponse<Void> delete(@PathVariable("id") Long id);

    /**
     * Express details arrive in their own DTO, so logistics can be changed without sending a full
     * CsDeliveryResultOrderUpdateReqDto to update.
     */
    @PostMapping(value = "/updateExpressInfo", produces = "application/json")
    @ApiOperation(value = "更新发货结果单物流信息", notes = "更新发货结果单物流信息")
    public RestResponse<Void> updateExpressInfo(@Validated @RequestBody CsDocumentExpressReqDto expressReqDto);

    /**
     * Sends a multipart/form-data request instead of JSON, with the upload in a part named file.
     * The result comes back as an untyped Object payload.
     */
    @PostMapping(value = "/importExcel", consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    @ApiOperation(value = "导入发货结果单", notes = "导入发货结果单")
    public RestResponse<Object> importExcel(@RequestPart("file") MultipartFile file);

    /**
     * Both numbers travel as query parameters of a GET. relevanceNo carries the delivery notice
     * number, and the payload is a Long, as it is for add.
     */
    @GetMapping(value = "/createDeliveryResultOrder", produces = "application/json")
    @ApiOperation(value = "根据发货通知单号，创建发货结果单", notes = "根据发货通知单号，创建发货结果单")
    public RestResponse<Long> createDeliveryResultOrder(@RequestParam("relevanceNo") String relevanceNo,
                                                   @RequestParam("preOrderNo") String preOrderNo);
}
