/*
 * Declares a Spring Cloud OpenFeign client for the receive-result-order endpoints under
 * /v2/csReceiveResultOrder. Callers invoke these methods, and Feign turns each call into an HTTP
 * request and decodes the JSON reply into a RestResponse. The target service name comes from the
 * yundt.cube.center.inventory.api.name property and falls back to yundt-cube-center-inventory. The
 * url property defaults to empty, and then the client resolves the service by that name. Writes
 * return either a Long id or Void, while reads return single records, plain lists or PageHelper
 * PageInfo pages.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjReCheckReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveResultOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveResultOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveResultOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsReceiveResultOrderRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsReceiveResultOrderDetailQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsReceiveResultOrderDetailRespDto;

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
 * CsReceiveResultOrder接口
 * </p>
 *
 */
@Api(tags = "CsReceiveResultOrder接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csReceiveResultOrder", url = "${yundt.cube.center.inventory.api:}")
public interface ICsReceiveResultOrderApi {

    /**
     * Returns the id of the created record as a Long, which is the key later passed as the path
     * variable of update, delete and queryByPrimaryKey.
     */
    @PostMapping(value = "/add", produces = "application/json")
    @ApiOperation(value = "添加收货结果单", notes = "添加收货结果单")
    RestResponse<Long> add(@Validated @RequestBody CsReceiveResultOrderAddReqDto addReqDto);

    /**
     * The id travels in the path and the changes in the body, so both are needed. The path
     * variable name is given explicitly, so binding does not rely on parameter names being kept in
     * the compiled class.
     */
    @PostMapping(value = "/{id}/update", produces = "application/json")
    @ApiOperation(value = "修改收货结果单", notes = "修改收货结果单")
    RestResponse<Void> update(@PathVariable("id") Long id, @Validated @RequestBody CsReceiveResultOrderUpdateReqDto updateReqDto);

    /**
     * Takes only the id, with no body, and the Void reply means success or failure shows only in
     * the RestResponse wrapper.
     */
    @PostMapping(value = "/{id}/delete", produces = "application/json")
    @ApiOperation(value = "删除收货结果单", notes = "删除收货结果单")
    RestResponse<Void> delete(@PathVariable("id") Long id);

    @PostMapping(value = "/reCheckInInventory", produces = "application/json")
    @ApiOperation(value = "复核入库，生成收货结果单", notes = "复核入库，生成收货结果单")
    RestResponse<Void> reCheckInInventory(@RequestBody TcbjReCheckReqDto reCheckReqDto);

    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = "application/json")
    @ApiOperation(value = "根据id查询收货结果单详情", notes = "根据id查询收货结果单详情")
    RestResponse<CsReceiveResultOrderRespDto> queryByPrimaryKey(@PathVariable("id") Long id);

    /**
     * This method and queryByParam take the same query DTO. This one wraps results in a PageInfo
     * page, while queryByParam returns every match as a list with no paging.
     */
    @PostMapping(value = "/page", produces = "application/json")
    @ApiOperation(value = "分页查询收货结果单", notes = "分页查询收货结果单")
    RestResponse<PageInfo<CsReceiveResultOrderRespDto>> queryByPage(@Validated @RequestBody CsReceiveResultOrderQueryDto queryDto);

    @PostMapping(value = "/queryByParam", produces = "application/json")
    @ApiOperation(value = "参数查询", notes = "参数查询")
    RestResponse<List<CsReceiveResultOrderRespDto>> queryByParam(@Validated @RequestBody CsReceiveResultOrderQueryDto queryDto);

    /**
     * Sends the document number in the path rather than in a body, and returns a single record.
     */
    @GetMapping(value = "/{documentNo}/queryByDocumentNo", produces = "application/json")
    @ApiOperation(value = "根据单据号查询详情", notes = "根据单据号查询详情")
    RestResponse<CsReceiveResultOrderRespDto> queryByDocumentNo(@PathVariable("documentNo") String documentNo);

    @GetMapping(value = "/{documentNo}/queryByDocumentNo/versionSecond", produces = "application/json")
    @ApiOperation(value = "根据单据号查询二期详情", notes = "根据单据号查询二期详情")
    @Deprecated
    RestResponse<CsReceiveResultOrderRespDto> queryVersionSecondByDocumentNo(@PathVariable("documentNo") String documentNo);

    @PostMapping(value = "/exportExcel", produces = "application/json")
    @ApiOperation(value = "导出收货结果单", notes = "导出收货结果单")
    @Deprecated
    RestResponse<Object> exportExcel(@RequestBody CsReceiveResultOrderQueryDto queryDto);

    /**
     * Pages the line items of a receive result order. Both its query and response DTOs come from
     * the com.ralrorix base package, not from this module's dto packages.
     */
    @PostMapping(value = "/detail/page", produces = "application/json")
    @ApiOperation(value = "根据单据号查询商品详情分页", notes = "根据单据号查询商品详情分页")
    RestResponse<PageInfo<CsReceiveResultOrderDetailRespDto>> queryReceiveResultOrderDetails(@Validated @RequestBody CsReceiveResultOrderDetailQueryDto queryDto);

}
