package com.brasanor.yundt.cube.center.credit.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.dto.response.RefundTwoPhaseCommitRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @description 退款二阶段提交表查询接口服务
 */
@Api(tags="退款二阶段提交表服务")
@FeignClient(name = "yundt-cube-center-credit", path = "/v1/refund/two/phase/commit", url = "${yundt.cube.center.credit.api:}" ,contextId ="com-brasanor-yundt-cube-center-credit-api-query-IRefundTwoPhaseCommitQueryApi"  )
public interface IRefundTwoPhaseCommitQueryApi {

    /**
     * 根据id查询退款二阶段提交表
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询退款二阶段提交表", notes = "根据id查询退款二阶段提交表")
    RestResponse<RefundTwoPhaseCommitRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 退款二阶段提交表分页数据
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "退款二阶段提交表分页数据", notes = "根据filter查询条件查询退款二阶段提交表数据，filter=RefundTwoPhaseCommitReqDto")
    RestResponse<PageInfo<RefundTwoPhaseCommitRespDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
