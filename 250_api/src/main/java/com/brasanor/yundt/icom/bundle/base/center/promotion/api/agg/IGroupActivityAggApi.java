package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg;

import com.brasanor.rest.RestResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;

/**
 * 拼团活动服务
 */
@Api(tags = "商城应用：拼团活动服务")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", contextId = "com-brasanor-yundt-icom-bundle-base-center-promotion-api-agg-IGroupActivityAggApi", path = "/v1/marketing/group-activity", url = "${yundt.cube.center.promotion.api:}")
public interface IGroupActivityAggApi {

    @ApiOperation(value = "结束拼团活动", notes = "手动结束活动，操作不可逆")
    @PutMapping(value = "/{id}/closure")
    RestResponse<Void> closure(@PathVariable("id") Long id);

    @ApiOperation(value = "删除拼团活动", notes = "未开始活动可删除")
    @DeleteMapping(value = "/{id}")
    RestResponse<Void> delete(@PathVariable("id") Long id);

    @ApiOperation(value = "查询订单是否拼团成功", notes = "1:拼团成功，0:拼团未成功")
    @GetMapping(value = "/order/{orderNo}/success")
    RestResponse<Integer> queryGroupSuccess(@PathVariable("orderNo") String orderNo);
}
