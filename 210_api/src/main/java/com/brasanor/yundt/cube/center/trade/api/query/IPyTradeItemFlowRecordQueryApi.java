package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PyTradeItemFlowRecordRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 业务单交易流水表 服务查询类
 * </p>
 *
 */
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/sale/order/trade/item/record/", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-query-IPyTradeItemFlowRecordQueryApi")
@Api(tags = "订单中心-业务单交易流水")
public interface IPyTradeItemFlowRecordQueryApi {

    /**
     * 根据id查询业务单交易流水信息
     *
     * @param id
     * @return
     */
    @ApiOperation(value = "根据id查询业务单交易流水表", notes = "根据id查询业务单交易流水表")
    @GetMapping(value = "/{id}")
    RestResponse<PyTradeItemFlowRecordRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 分页查询业务单交易流水信息
     *
     * @param filter   过滤条件
     * @param pageNum  页码
     * @param pageSize 每页显示数量
     * @return
     */
    @ApiOperation(value = "业务单交易流水表分页数据", notes = "根据filter查询条件查询业务单交易流水表数据，filter=PyTradeItemFlowRecordReqDto")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<PyTradeItemFlowRecordRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
