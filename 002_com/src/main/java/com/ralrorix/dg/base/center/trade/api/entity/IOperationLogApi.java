package com.ralrorix.dg.base.center.trade.api.entity;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.trade.dto.entity.OperationLogDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Uses the com.ralrorix.dg keys, not the yundt.cube keys of the order clients. An empty URL means the
 * client is looked up by service name.
 */
@FeignClient(name = "${com.ralrorix.dg.base.center.trade.api.name:ralrorix-dg-base-center-trade}", url = "${com.ralrorix.dg.base.center.trade.api:}")
@Api(tags = "基线-订单中心-调用链操作日志服务接口")
public interface IOperationLogApi {
    /**
     * Both paging parameters are required and have no defaults. pageSize comes before pageNum.
     */
    @PostMapping(value = "/v1/operationLog/page/{orderId}")
    @ApiOperation(value = "分页查询调用链操作日志数据", notes = "分页查询调用链操作日志数据")
    RestResponse<PageInfo<OperationLogDto>> queryOptLogPage(@PathVariable(value = "orderId") Long orderId, @RequestParam(value = "pageSize") Integer pageSize, @RequestParam(value = "pageNum") Integer pageNum);
}
