/*
 * Declares a Feign client for the item lines of pre-settlements under /v1/settleItem. It fetches
 * one line by id, or pages through lines matched by a filter string that the notes tie to
 * SettleItemReqDto. The result of either call is wrapped in RestResponse, and pages arrive as
 * PageInfo.
 */
package com.brasanor.yundt.cube.center.rebate.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.SettleItemRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The base path and contextId are the only things that set this client apart from its siblings.
 * Both the service name and the empty default url come from the same properties they use.
 */
@Api(tags ="预结算商品明细服务")
@FeignClient(name = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", path = "/v1/settleItem", contextId = "com-brasanor-yundt-cube-center-rebate-api-query-ISettleItemQueryApi", url = "${yundt-cube-center-rebate_api:}")
public interface ISettleItemQueryApi {

    /**
     * 查询实体详情
     *
     * @param id
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询预结算商品明细", notes = "根据id查询预结算商品明细")
    RestResponse<SettleItemRespDto> queryById(@PathVariable(name = "id") Long id);


    /**
     * 分页查询
     *
     * @param filter   过滤条件
     * @param pageNum  当前页
     * @param pageSize 每页记录数
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "预结算商品明细分页数据", notes = "根据filter查询条件查询预结算商品明细数据，filter=SettleItemReqDto")
    RestResponse<PageInfo<SettleItemRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                                 @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                 @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);




}
