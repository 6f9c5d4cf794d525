package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.StatemachineEventExecuteRecordRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 状态机事件执行记录表 查询接口
 * </p>
 *
 */
@Api(tags = "状态机事件执行记录表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-query-IStatemachineEventExecuteRecordQueryApi", value = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/statemachine/event/record/", url = "${yundt.cube.center.trade.api:}")
public interface IStatemachineEventExecuteRecordQueryApi {

    /**
     * 根据id查询状态机事件执行记录表
     *
     * @param id 根据id查询状态机事件执行记录表
     * @return 状态机事件执行记录表响应实体
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询状态机事件执行记录表", notes = "根据id查询状态机事件执行记录表")
    public RestResponse<StatemachineEventExecuteRecordRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 状态机事件执行记录表的分页数据
     *
     * @param filter 查询条件
     * @return 状态机事件执行记录表的分页数据
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "状态机事件执行记录表分页数据", notes = "根据filter查询条件查询状态机事件执行记录表数据，filter=StatemachineEventExecuteRecordReqDto")
    public RestResponse<PageInfo<StatemachineEventExecuteRecordRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                                     @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                                     @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
