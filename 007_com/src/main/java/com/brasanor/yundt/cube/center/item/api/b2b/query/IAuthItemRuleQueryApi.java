/*
 * Declares the remote queries for customer item authorization rules as a Spring Cloud OpenFeign
 * client. Callers invoke these methods, and Feign turns each into an HTTP request under
 * /v1/auth/item/rule and decodes the reply into a RestResponse. Single lookups pass the rule id in
 * the path or the customer id as a query parameter. The two paged queries post their criteria as a
 * JSON body and get a PageHelper PageInfo back, and the matching query marks its body with @Valid
 * for bean validation.
 */
package com.brasanor.yundt.cube.center.item.api.b2b.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.AuthItemRuleReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.MatchAuthItemRuleReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.AuthItemRuleRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name comes from a property with a default. The url property defaults to empty, and
 * then Feign finds the service by that name. contextId keeps this client's configuration apart
 * from other clients that target the same service.
 */
@Api(tags = "客户商品授权规则服务")
@FeignClient(contextId = "com-brasanor-yundt-icom-bundle-base-center-item-api-api-query-IAuthItemRuleQueryApi", name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/auth/item/rule", url = "${yundt.cube.center.item.api:}")
public interface IAuthItemRuleQueryApi {

    /**
     * 根据id查询客户商品授权规则
     *
     * @param id 查询客户商品授权规则
     * @return 客户商品授权规则
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询客户商品授权规则", notes = "根据id查询客户商品授权规则")
    RestResponse<AuthItemRuleRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 根据客户id查询客户商品授权规则
     *
     * @param customerId 查询客户商品授权规则
     * @return 客户商品授权规则
     */
    @GetMapping(value = "/queryByCustomerId")
    @ApiOperation(value = "根据客户id查询客户商品授权规则", notes = "根据客户id查询客户商品授权规则")
    RestResponse<AuthItemRuleRespDto> queryByCustomerId(@RequestParam(value = "customerId") Long customerId);

    /**
     * 客户商品授权规则分页数据
     *
     * @param authItemRuleReqDto 请求分页参数
     * @return 客户商品授权规则
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "客户商品授权规则分页数据", notes = "根据查询条件查询客户商品授权规则数据")
    RestResponse<PageInfo<AuthItemRuleRespDto>> queryByPage(@RequestBody AuthItemRuleReqDto authItemRuleReqDto);

    /**
     * 查询指定商品已授权客户
     *
     * @param matchAuthItemRuleReqDto 匹配条件
     * @return 客户商品授权规则分页数据
     */
    @PostMapping(value = "/match/page")
    @ApiOperation(value = "查询指定商品已授权客户", notes = "查询指定商品已授权客户")
    RestResponse<PageInfo<AuthItemRuleRespDto>> queryRulePageByCondition(@Valid @RequestBody MatchAuthItemRuleReqDto matchAuthItemRuleReqDto);
}
