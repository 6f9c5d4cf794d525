package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryRouteRecordReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DeliveryRouteRecordRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 发货单路由日志查询接口
 *
 */
@Api(tags = "库存中心：订单路由日志查询服务")
@FeignClient(name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}", url = "${brasanor.yundt.cube_base-center-inventory_api:}", path="/v2/delivery/route-record")
public interface IDeliveryRouteRecordQueryApi {

    /**
     * 查询发货单路由日志列表
     *
     * @return 分页响应数据
     */
    @ApiOperation(value = "查询发货单路由日志列表", notes = "查询发货单路由日志列表")
    @PostMapping
    RestResponse<PageInfo<DeliveryRouteRecordRespDto>> queryRouteRecord(@RequestBody DeliveryRouteRecordReqDto orderReqDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1")Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
