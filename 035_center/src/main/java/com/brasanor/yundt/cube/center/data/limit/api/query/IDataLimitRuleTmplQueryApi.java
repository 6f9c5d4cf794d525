package com.brasanor.yundt.cube.center.data.limit.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.DataLimitRuleTmplReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.DataLimitRuleTmplRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 数据权限规则模板查询服务
 * </p>
 *
 */
@Api(tags = "用户中心：数据权限规则模板服务")
@FeignClient(name = "${brasanor.yundt.cube_base-center-user_api.name:base-center-user}", url = "${brasanor.yundt.cube_base-center-user_api:}", path = "/v1/data-limit-rule/tmpl", contextId = "com-brasanor-yundt-cube-center-user-api-IDataLimitRuleTmplQueryApi")
public interface IDataLimitRuleTmplQueryApi {

    /**
     * 根据编码查询数据权限规则模板
     *
     * @param id:数据权限规则模板id
     * @return 数据权限规则模板
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "根据编码查询数据权限规则模板", notes = "根据编码查询数据权限规则模板")
    RestResponse<DataLimitRuleTmplRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 数据权限规则模板分页
     *
     * @param filter:查询条件
     * @param pageNum:页码
     * @param pageSize:每页记录数
     * @return 分页对象
     */
    @GetMapping("")
    @ApiOperation(value = "数据权限规则模板分页数据", notes = "根据查询条件查询数据权限规则模板数据")
    RestResponse<PageInfo<DataLimitRuleTmplRespDto>> queryByPage(@SpringQueryMap DataLimitRuleTmplReqDto filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
