package com.brasanor.yundt.cube.center.credit.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.dto.request.RequestRecordReqDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description 请求记录表查询接口服务
 */
@Api(tags="请求记录表服务")
@FeignClient(name = "yundt-cube-center-credit", path = "/v1/requestrecord", url = "${yundt.cube.center.credit.api:}", contextId = "com-brasanor-yundt-cube-center-credit-api-query-IRequestRecordQueryApi")
public interface IRequestRecordQueryApi {

    /**
     * 根据id查询请求记录表
     */
    @GetMapping(value = "/queryById")
    @ApiOperation(value = "根据id查询请求记录表", notes = "根据id查询请求记录表")
    RestResponse<RequestRecordReqDto> queryById(@RequestParam(value = "id") Long id);

    /**
     * 请求记录表分页数据
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "请求记录表分页数据", notes = "根据filter查询条件查询请求记录表数据，filter=RequestRecordReqDto")
    RestResponse<PageInfo<RequestRecordReqDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
