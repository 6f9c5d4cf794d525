package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.AfterSaleOrderSyncRecordReqDto;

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
 * @Description : 内部销售售后单同步记录表服务
 */
@Api(tags = "内部销售售后单同步记录表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-IAfterSaleOrderSyncRecordApi", name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/aftersaleorder/sync/record", url = "${yundt.cube.center.trade.api:}")
public interface IAfterSaleOrderSyncRecordApi {

    /**
     * 新增
     * @param aftersaleordersyncrecordReqDto
     * @return
     */
    @PostMapping
    @ApiOperation(value = "新增内部销售售后单同步记录表", notes = "新增内部销售售后单同步记录表")
    RestResponse<Long> addAfterSaleOrderSyncRecord(@RequestBody AfterSaleOrderSyncRecordReqDto aftersaleordersyncrecordReqDto);

    /**
     * 修改
     * @param aftersaleordersyncrecordReqDto
     * @return
     */
    @PutMapping
    @ApiOperation(value = "修改内部销售售后单同步记录表", notes = "修改内部销售售后单同步记录表")
    RestResponse<Void> modifyAfterSaleOrderSyncRecord(@RequestBody AfterSaleOrderSyncRecordReqDto aftersaleordersyncrecordReqDto);

  /**
  * 删除
  *
  * @param ids
  * @return
  */
  @DeleteMapping(value = "/{ids}")
  @ApiOperation(value = "删除内部销售售后单同步记录表", notes = "删除内部销售售后单同步记录表")
  RestResponse<Void> removeAfterSaleOrderSyncRecord(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);
}
