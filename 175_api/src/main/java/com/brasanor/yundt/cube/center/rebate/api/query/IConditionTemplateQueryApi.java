/*
 * Feign client that reads condition templates under /v1/condition/template, either by id or as a
 * filtered page, with each result wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.rebate.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ConditionTemplateQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.ConditionTemplateRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * This client shares the rebate service name with the other clients, and its own contextId keeps
 * its Feign configuration separate. Its prefix nests below /v1/condition. A call such as GET
 * /v1/condition/template/7 has two segments after /v1/condition, so it cannot land on the
 * single-segment /v1/condition/{id} route. The paged call sends the ConditionTemplateQueryReqDto
 * fields as query parameters, with optional pageNum and pageSize declared as 1 and 10.
 */
@Api(tags = "条件模板服务")
@FeignClient(value = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", url = "${yundt-cube-center-rebate_api:}", contextId = "com-brasanor-yundt-cube-center-rebate-api-IConditionTemplateQueryApi", path = "/v1/condition/template")
public interface IConditionTemplateQueryApi {

    /**
     * 根据id查询条件模板
     *
     * @param id 条件模板ID
     * @return 条件模板详情
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询条件模板", notes = "根据id查询条件模板")
    RestResponse<ConditionTemplateRespDto> queryConditionTemplateById(@PathVariable("id") Long id);

    /**
     * 根据条件分页查询条件模板
     *
     * @return 条件模板分页数据
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "条件模板分页数据", notes = "根据查询条件查询条件模板数据")
    RestResponse<PageInfo<ConditionTemplateRespDto>> queryConditionTemplateByPage(@SpringQueryMap ConditionTemplateQueryReqDto queryReqDto,
                                                                                  @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                                  @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
