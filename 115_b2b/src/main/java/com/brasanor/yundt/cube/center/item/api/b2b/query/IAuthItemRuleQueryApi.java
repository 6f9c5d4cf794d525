/*
 * Declares a Spring Cloud OpenFeign client for read-only queries on customer item authorisation
 * rules under /v1/auth/item/rule; callers inject the interface and Feign turns each method into an
 * HTTP call. The service name and URL come from properties, with a default service name and an
 * empty default URL, so the service is found by name unless the url property is set. Every method
 * returns a RestResponse wrapper that callers must unwrap.
 */
package com.brasanor.yundt.cube.center.item.api.b2b.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.AuthItemRuleReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.MatchAuthItemRuleReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.AuthItemRuleRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>Description: 客户商品授权规则服务<br>
 *
 */
@FeignClient(value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/auth/item/rule", url = "${yundt.cube.center.item.api:}", contextId = "com-brasanor-yundt-icom-bundle-base-center-item-api-api-query-IAuthItemRuleQueryApi")
@Api(tags = "客户商品授权规则服务")
public interface IAuthItemRuleQueryApi {

    @GetMapping(value= {"/{id}"})
    @ApiOperation(value = "根据id查询客户商品授权规则", notes= "根据id查询客户商品授权规则信息")
    RestResponse<AuthItemRuleRespDto> queryById(@PathVariable("id") Long id);

    @GetMapping(value= {"/queryByCustomerId"})
    @ApiOperation(value = "根据客户id查询客户商品授权规则", notes= "根据客户id查询客户商品授权规则")
    RestResponse<AuthItemRuleRespDto> queryByCustomerId(@RequestParam("customerId") Long customerId);


    /**
     * Returns a PageHelper PageInfo page; queryParam below takes the same request type but returns
     * an unpaged list.
     */
    @PostMapping(value= {"/page"})
    @ApiOperation(value = "客户商品授权规则分页数据", notes= "根据查询条件查询客户商品授权规则数据")
    RestResponse<PageInfo<AuthItemRuleRespDto>> queryByPage(@RequestBody AuthItemRuleReqDto reqDto);

    /**
     * 查询指定商品已授权客户分页
     */
    @PostMapping(value= {"/match/page"})
    @ApiOperation(value = "查询指定商品已授权客户", notes= "查询指定商品已授权客户")
    RestResponse<PageInfo<AuthItemRuleRespDto>> queryRulePageByCondition(@RequestBody @Valid MatchAuthItemRuleReqDto reqDto);

    /**
     * 根据条件查询
     */
    @PostMapping(value= {"/queryParam"})
    @ApiOperation(value = "客户商品授权规则数据", notes= "根据查询条件查询客户商品授权规则数据")
    RestResponse<List<AuthItemRuleRespDto>> queryParam(@RequestBody AuthItemRuleReqDto reqDto);
}
