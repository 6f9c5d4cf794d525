/*
 * Declares the read-side Feign client for delivery result orders, sharing
 * /v2/csDeliveryResultOrder with ICsDeliveryResultOrderApi. A result order can be fetched by id,
 * document number or order number. One CsDeliveryResultOrderQueryDto drives paged listing, full
 * listing and spreadsheet export.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryResultOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryResultOrderRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 发货结果单
 * </p>
 *
 */
@Api(tags = "CsDeliveryResultOrder接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csDeliveryResultOrder", url = "${yundt.cube.center.inventory.api:}")
public interface ICsDeliveryResultOrderQueryApi {
    /**
     * Issues GET /v2/csDeliveryResultOrder/{id}/queryByPrimaryKey, with the id as the only path
     * variable.
     */
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = "application/json")
    @ApiOperation(value =  "根据id查询发货结果单详情信息", notes = "根据id查询发货结果单详情信息")
    public RestResponse<CsDeliveryResultOrderRespDto> queryByPrimaryKey(@PathVariable("id") Long id);

    @GetMapping(value = "/{documentNo}/queryByDocumentNo", produces = "application/json")
    @ApiOperation(value =  "根据单据号查询详情", notes = "根据单据号查询详情")
    public RestResponse<CsDeliveryResultOrderRespDto> queryByDocumentNo(@PathVariable("documentNo") String documentNo);

    @GetMapping(value = "/{preOrderNo}/queryByPreOrderNo", produces = "application/json")
    @ApiOperation(value =  "根据前置单据号查询详情", notes = "根据前置单据号查询详情")
    public RestResponse<CsDeliveryResultOrderRespDto> queryByPreOrderNo(@PathVariable("preOrderNo") String preOrderNo);

    /**
     * queryByPage wraps rows in PageHelper's PageInfo along with the paging totals. queryByParam
     * returns every match as a plain list from the same filter DTO.
     */
    @PostMapping(value = "/page", produces = "application/json")
    @ApiOperation(value =  "分页查询发货结果单", notes = "分页查询发货结果单")
    public RestResponse<PageInfo<CsDeliveryResultOrderRespDto>> queryByPage(@Validated @RequestBody CsDeliveryResultOrderQueryDto queryDto);

    @PostMapping(value = "/queryByParam", produces = "application/json")
    @ApiOperation(value =  "参数查询", notes = "参数查询")
    public RestResponse<List<CsDeliveryResultOrderRespDto>> queryByParam(@Validated @RequestBody CsDeliveryResultOrderQueryDto queryDto);

    @PostMapping(value = "/exportExcel", produces = "application/json")
    @ApiOperation(value =  "导出发货结果单", notes = "导出发货结果单")
    public RestResponse<Object> exportExcel(@RequestBody CsDeliveryResultOrderQueryDto queryDto);
}
