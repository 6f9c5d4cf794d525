package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.SaleOrderOutNoticeSyncRecordRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 销售订单出库结果同步记录 服务查询类
 * </p>
 *
 */
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/sale/order/notice/sync/", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-query-ISaleOrderOutNoticeSyncRecordQueryApi")
@Api(tags = "销售订单出库结果同步记录服务")
public interface ISaleOrderOutNoticeSyncRecordQueryApi {

    /**
     * 根据id查询销售订单出库结果同步记录信息
     *
     * @param id
     * @return
     */
    @ApiOperation(value = "根据id查询销售订单出库结果同步记录", notes = "根据id查询销售订单出库结果同步记录")
    @GetMapping(value = "/{id}")
    RestResponse<SaleOrderOutNoticeSyncRecordRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 分页查询销售订单出库结果同步记录信息
     *
     * @param filter   过滤条件
     * @param pageNum  页码
     * @param pageSize 每页显示数量
     * @return
     */
    @ApiOperation(value = "销售订单出库结果同步记录分页数据", notes = "根据filter查询条件查询销售订单出库结果同步记录数据，filter=SaleOrderOutNoticeSyncRecordReqDto")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<SaleOrderOutNoticeSyncRecordRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
