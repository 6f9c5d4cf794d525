/*
 * Declares an OpenFeign client for send/receive difference documents under /v1/dispatcherOrder. It
 * offers a lookup by id, a filtered page, and the list of documents associated with one order
 * number. The service name and url come from the same properties and fallbacks as the other
 * difference-document clients here.
 */
package com.brasanor.yundt.cube.center.inventory.api.inventory.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DispatcherAssociatedDocumentVO;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DispatcherOrderRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 收发差异表 服务类
 * 
 */
@Api(tags = "收发差异表服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/dispatcherOrder", url = "${yundt.cube.center.inventory.api:}")
public interface IDispatcherOrderQueryApi {

    /**
     * Puts the numeric id into the path: id 7 calls /v1/dispatcherOrder/7.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询收发差异表", notes = "根据id查询收发差异表")
    RestResponse<DispatcherOrderRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * The filter is a required string query value, and pageNum and pageSize default to 1 and 10
     * when absent.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "收发差异表分页数据", notes = "根据filter查询条件查询收发差异表数据，filter=DispatcherOrderReqDto")
    RestResponse<PageInfo<DispatcherOrderRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                               @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                               @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Looks up by the order-number string rather than the numeric id, and returns the whole list
     * unpaged instead of a PageInfo.
     */
    @GetMapping(value = "/queryAllByRelevanceNo/{orderNo}")
    @ApiOperation(value = "差异单明关联单据列表", notes = "差异单明关联单据列表")
    RestResponse<List<DispatcherAssociatedDocumentVO>> queryAllByRelevanceNo(@PathVariable(value = "orderNo") String orderNo);
}
