package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.AfterSaleOrderTagItemReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>Description: [售后订单标签商品关联表服务]</p>
 *
 */
@Api(tags = "售后订单标签商品关联表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-IAfterSaleOrderTagItemApi", value = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/afterSaleOrderTagItem", url = "${yundt.cube.center.trade.api:}")
public interface IAfterSaleOrderTagItemApi {

    /**
     * 新增售后订单标签商品关联表
     *
     * @param reqDto 请求参数dto
     * @return 返回响应dto
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增售后订单标签商品关联表", notes = "新增售后订单标签商品关联表")
    RestResponse<Long> addAfterSaleOrderTagItem(@RequestBody AfterSaleOrderTagItemReqDto reqDto);

    /**
     * 修改售后订单标签商品关联表
     *
     * @param reqDto 请求参数dto
     * @return 返回响应dto
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改售后订单标签商品关联表", notes = "修改售后订单标签商品关联表")
    RestResponse<Void> modifyAfterSaleOrderTagItem(@RequestBody AfterSaleOrderTagItemReqDto reqDto);

    /**
     * 根据id删除售后订单标签商品关联表
     *
     * @param ids 数据库ids
     * @return 返回响应dto
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除售后订单标签商品关联表", notes = "删除售后订单标签商品关联表")
    RestResponse<Void> removeAfterSaleOrderTagItem(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

}
