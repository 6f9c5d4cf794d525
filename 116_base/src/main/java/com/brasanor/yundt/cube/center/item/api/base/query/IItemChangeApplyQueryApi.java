/*
 * Declares the OpenFeign client for reading item change applications under /v1/item/apply: either
 * one application by id, or a page of them filtered by a criteria string.
 */
package com.brasanor.yundt.cube.center.item.api.base.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemChangeApplyRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Uses the same service name and URL properties as the other item clients; the contextId string
 * must stay unique among the Feign clients in the application context.
 */
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/item/apply", url = "${yundt.cube.center.item.api:}", contextId = "com-brasanor-yundt-cube-center-item-api-b2b-query-IItemChangeApplyQueryApi")
@Api(tags = "商品中心：变更服务")
public interface IItemChangeApplyQueryApi{

   
    /**
     * Here filter is optional and is sent beside the path id, while the paged query requires it;
     * pageNum and pageSize default to 1 and 10 there.
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "跟据变更申请Id查询商品变更申请详情", notes = "跟据变更申请id查询商品变更申请详情 ")
    RestResponse<ItemChangeApplyRespDto> queryItemChangeApplyById(@PathVariable(value = "id") Long id,
                                                               @RequestParam(name = "filter", required = false) String filter);


    /**
     * 分页查询商品变更申请列表
     */
    @GetMapping("/page")
    @ApiOperation(value = "分页查询商品版本列表", notes = "分页查询商品版本列表，filter=ItemChangeApplyReqDto")
    RestResponse<PageInfo<ItemChangeApplyRespDto>> queryItemChangeApplyByPage(@RequestParam("filter") String filter,
                                                                           @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                           @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
