/*
 * Declares an OpenFeign client for item invoicing information at /v1/itemInvoice, resolved by
 * service name or by the configured url like the other item center clients. Lookups go by one id,
 * by a list of ids, or by a list of item codes. queryByPages and export take the same condition
 * DTO, so a filter built for a page view can be passed unchanged to export.
 */
package com.brasanor.yundt.cube.center.item.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.ItemInvoiceDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemInvoiceConditionReqDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "商品开票信息")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/itemInvoice", url = "${yundt.cube.center.item.api:}", contextId = "com-yx-tcbj-center-api-IItemInvoiceQueryApi")
public interface IItemInvoiceQueryApi {

    /**
     * The ids are sent as a JSON array in the POST body, not as a query string, so a large batch
     * does not lengthen the URL.
     */
    @PostMapping("/queryByIds")
    @ApiOperation(value = "根据ids批量查询商品开票信息" , notes = "根据ids批量查询商品开票信息")
    RestResponse<List<ItemInvoiceDto>> queryByIds(@RequestBody List<Long> ids);

    @GetMapping("/queryById/{id}")
    @ApiOperation(value = "根据id查询商品开票信息" , notes = "根据id查询商品开票信息")
    RestResponse<ItemInvoiceDto> queryById(@PathVariable("id") Long id);

    @PostMapping("/queryInvoiceByItemCodes")
    @ApiOperation(value = "根据itemCodes批量查询商品开票信息" , notes = "根据itemCodes批量查询商品开票信息")
    RestResponse<List<ItemInvoiceDto>> queryInvoiceByItemCodes(@RequestBody List<String> itemCodes);

    /**
     * No pageNum or pageSize arguments are declared here, so any paging input has to be carried
     * inside the condition DTO.
     */
    @PostMapping("/queryByPages")
    @ApiOperation(value = "根据查询条件分页查询商品开票信息" , notes = "根据查询条件分页查询商品开票信息")
    RestResponse<PageInfo<ItemInvoiceDto>> queryByPages(@RequestBody ItemInvoiceConditionReqDto conditionReqDto);

    /**
     * Only a String comes back inside RestResponse, not file bytes; what that string holds is
     * decided by the server.
     */
    @PostMapping("/export")
    @ApiOperation(value = "商品开票信息数据导出" , notes = "商品开票信息数据导出")
    RestResponse<String> export(@RequestBody ItemInvoiceConditionReqDto conditionReqDto);

}
