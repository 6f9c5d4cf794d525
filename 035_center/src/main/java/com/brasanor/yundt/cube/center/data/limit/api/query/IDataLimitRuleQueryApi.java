package com.brasanor.yundt.cube.center.data.limit.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.DataLimitRuleReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.RuleConfigQueryReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.UserDataLimitRuleQueryReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.DataLimitRuleRespDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.IgnoreRuleQueryReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.IgnoreRuleQueryResDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.RuleConfigRespDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.UserDataLimitRuleQueryRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 数据权限规则查询服务
 * </p>
 *
 */
@Api(tags = "用户中心：数据权限规则服务")
@FeignClient(name = "${brasanor.yundt.cube_base-center-user_api.name:base-center-user}", url = "${brasanor.yundt.cube_base-center-user_api:}", path = "/v1/data-limit-rule", contextId = "com-brasanor-yundt-cube-center-user-api-IDataLimitRuleQueryApi")
public interface IDataLimitRuleQueryApi {

    /**
     * 根据id查询数据权限规则
     *
     * @param id:数据权限规则id
     * @return 数据权限规则详情
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "根据id查询数据权限规则", notes = "根据id查询数据权限规则")
    RestResponse<DataLimitRuleRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 数据权限规则分页
     *
     * @param filter:查询条件
     * @param pageNum:页码
     * @param pageSize:每页记录数
     * @return 分页对象
     */
    @GetMapping("")
    @ApiOperation(value = "数据权限规则分页数据", notes = "根据filter查询条件查询数据权限规则数据")
    RestResponse<PageInfo<DataLimitRuleRespDto>> queryByPage(@SpringQueryMap DataLimitRuleReqDto filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);


    /**
     * 根据用户id及实体列表，查询规则集合数据
     *
     * @param req
     * @return 规则集合数据
     */
    @GetMapping("/user")
    @ApiOperation(value = "根据用户id及实体列表，查询规则集合数据", notes = "根据用户id及实体列表，查询规则集合数据")
    RestResponse<UserDataLimitRuleQueryRespDto> queryUserDataLimitRule(@SpringQueryMap UserDataLimitRuleQueryReqDto req);

    /**
     * 根据id查询数据权限规则条件配置
     *
     * @param req:规则配置请求对象
     * @return 数据权限规则条件详情
     */
    @GetMapping("/expression")
    @ApiOperation(value = "根据id查询数据权限规则条件配置", notes = "根据id查询数据权限规则条件配置")
    RestResponse<RuleConfigRespDto> queryExpression(@SpringQueryMap RuleConfigQueryReqDto req);

    /**
     * 根据id查询数据权限规则条件配置
     *
     * @param req:规则配置请求对象
     * @return 数据权限规则条件详情
     */
    @GetMapping("/expression/list")
    @ApiOperation(value = "根据id查询数据权限规则条件配置", notes = "根据id查询数据权限规则条件配置")
    RestResponse<List<RuleConfigRespDto>> queryExpressionPage(@SpringQueryMap RuleConfigQueryReqDto req, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 数据权限忽略规则分页
     *
     * @param req:查询条件
     * @param pageNum:页码
     * @param pageSize:每页记录数
     * @return 分页对象
     */
    @GetMapping("/ignore")
    @ApiOperation(value = "忽略数据权限规则分页数据", notes = "根据filter查询条件查询数据权限规则数据")
    RestResponse<PageInfo<IgnoreRuleQueryResDto>> queryIgnoreRuleByPage(@SpringQueryMap IgnoreRuleQueryReqDto req, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
