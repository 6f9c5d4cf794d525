package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderTagReqDto;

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
 * @Description : 订单标签表服务
 */
@Api(tags = "订单标签表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-IOrderTagApi", name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/orderTag", url = "${yundt.cube.center.trade.api:}")
public interface IOrderTagApi {

    /**
     * 新增
     * @param ordertagReqDto
     * @return
     */
    @PostMapping
    @ApiOperation(value = "新增订单标签表", notes = "新增订单标签表")
    RestResponse<Long> addOrderTag(@RequestBody OrderTagReqDto ordertagReqDto);

    /**
     * 修改
     * @param ordertagReqDto
     * @return
     */
    @PutMapping
    @ApiOperation(value = "修改订单标签表", notes = "修改订单标签表")
    RestResponse<Void> modifyOrderTag(@RequestBody OrderTagReqDto ordertagReqDto);

  /**
  * 删除
  *
  * @param ids
  * @return
  */
  @DeleteMapping(value = "/{ids}")
  @ApiOperation(value = "删除订单标签表", notes = "删除订单标签表")
  RestResponse<Void> removeOrderTag(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);

    /**
     * 更新标签状态
     * @param ordertagReqDto
     * @return
     */
    @PostMapping("/updateStatus")
    @ApiOperation(value = "更新标签状态", notes = "更新标签状态")
    RestResponse<Void> updateStatus(@RequestBody OrderTagReqDto ordertagReqDto);
}
