package com.brasanor.yundt.cube.center.data.limit.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.DataLimitRuleTmplCreateReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.DataLimitRuleTmplModifyReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 数据权限规则模板
 * </p>
 *
 */
@Api(tags = "用户中心：数据权限规则模板服务")
@FeignClient(
        path = "/v1/data-limit-rule/tmpl",
        name = "${brasanor.yundt.cube_base-center-user_api.name:base-center-user}",
        url = "${brasanor.yundt.cube_base-center-user_api:}",
        contextId = "com-brasanor-yundt-cube-center-user-api-IDataLimitRuleTmplApi"
)
public interface IDataLimitRuleTmplApi {

    /**
     * 新增数据权限规则模板
     *
     * @param createReqDto
     */
    @PostMapping("")
    @ApiOperation(value = "新增数据权限规则模板", notes = "新增数据权限规则模板")
    RestResponse<Long> addDataLimitRuleTmpl(@RequestBody DataLimitRuleTmplCreateReqDto createReqDto);

    /**
     * 修改数据权限规则模板
     *
     * @param modifyReqDto
     */
    @PutMapping("")
    @ApiOperation(value = "修改数据权限规则模板", notes = "修改数据权限规则模板")
    RestResponse<Void> modifyDataLimitRuleTmpl(@RequestBody DataLimitRuleTmplModifyReqDto modifyReqDto);

    /**
     * 删除数据权限规则模板
     *
     * @param id
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除数据权限规则模板", notes = "删除数据权限规则模板")
    RestResponse<Void> removeDataLimitRuleTmpl(@PathVariable("id") Long id);

}
