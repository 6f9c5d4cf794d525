package com.brasanor.yundt.cube.center.inventory.api.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutNoticeOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutNoticeOrderUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

import static org.springframework.http.MediaType.APPLICATION_JSON_VALUE;

/**
 * <p>
 * csOutNoticeOrderApi 接口
 * </p>
 *
 **/
@Api(tags = "CsOutNoticeOrder接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csOutNoticeOrder", url = "${yundt.cube.center.inventory.api:}")
public interface ICsOutNoticeOrderApi {

    /**
     * 添加
     */
    @PostMapping(value = "", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "添加", notes = "添加")
    RestResponse<Long> add(@Validated @RequestBody CsOutNoticeOrderAddReqDto reqDto);

    /**
     * 修改
     */
    @PostMapping(value = "/{id}/update", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "修改", notes = "修改")
    RestResponse<Void> update(@PathVariable("id") Long id, @Validated @RequestBody CsOutNoticeOrderUpdateReqDto updateDto);

    /**
     * 删除
     */
    @PostMapping(value = "/{id}/delete", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "删除", notes = "删除")
    RestResponse<Void> delete(@PathVariable("id") Long id);

    /**
     * 根据发货通知单号，创建出库通知单
     *
     * @param relevanceNo   发货通知单号
     */
    @GetMapping(value = "/createOutNoticeOrder", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据发货通知单号，创建出库通知单", notes = "根据发货通知单号，创建出库通知单")
    RestResponse<Long> createOutNoticeOrder(@RequestParam("relevanceNo") String relevanceNo);

    @GetMapping(value = "/sendWms", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据出库通知单,重新推送单据给wms", notes = "根据出库通知单,重新推送单据给wms")
    RestResponse<Void> sendWms(@RequestParam(value = "documentNo") String documentNo);

    @PostMapping(value = "/delivery", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据调拨单执行发货", notes = "根据调拨单执行发货")
    RestResponse<Void> delivery(@RequestBody CsTransferOrderReqDto dto);

    @PostMapping(value = "/receive/{transferNo}", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据调拨单执行收货", notes = "根据调拨单执行收货")
    RestResponse<Void> receive(@PathVariable("transferNo") String transferNo);

}
