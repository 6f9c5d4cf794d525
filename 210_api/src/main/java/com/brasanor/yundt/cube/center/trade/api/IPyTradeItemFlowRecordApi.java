package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PyTradeItemFlowRecordReqDto;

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
 * <p>Description: [业务单交易流水表服务]</p>
 *
 */
@Api(tags = "订单中心-业务单交易流水")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-IPyTradeItemFlowRecordApi", value = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/sale/order/trade/item/record/", url = "${yundt.cube.center.trade.api:}")
public interface IPyTradeItemFlowRecordApi {

    /**
     * 新增业务单交易流水表
     *
     * @param reqDto 请求参数dto
     * @return 返回响应dto
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增业务单交易流水表", notes = "新增业务单交易流水表")
    RestResponse<Long> addPyTradeItemFlowRecord(@RequestBody PyTradeItemFlowRecordReqDto reqDto);

    /**
     * 修改业务单交易流水表
     *
     * @param reqDto 请求参数dto
     * @return 返回响应dto
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改业务单交易流水表", notes = "修改业务单交易流水表")
    RestResponse<Void> modifyPyTradeItemFlowRecord(@RequestBody PyTradeItemFlowRecordReqDto reqDto);

    /**
     * 根据id删除业务单交易流水表
     *
     * @param ids 数据库ids
     * @return 返回响应dto
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除业务单交易流水表", notes = "删除业务单交易流水表")
    RestResponse<Void> removePyTradeItemFlowRecord(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

}
