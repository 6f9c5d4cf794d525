/*
 * Declares a Feign client for reading rule templates from the promotion service under the /v2/rule
 * path, in three ways: one record by id, every record matching a query, or one page of matches.
 * The service name comes from a property whose default is yundt-cube-center-promotion, and the url
 * property defaults to empty, in which case Feign resolves the target by that service name instead
 * of a fixed address. For the list and page calls, @SpringQueryMap turns the fields of
 * RuleQueryReqDto into URL query parameters. Each result comes back wrapped in RestResponse. The
 * methods are independent, keep no state and need no call order.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.RuleQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.RuleRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>规则接口</p>
 *
 */
@Api(tags = "促销中心:规则模版服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-promotion-api-activity-base-service-query-IRuleQueryApi", name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", path = "/v2/rule", url = "${yundt.cube.center.promotion.api:}")
public interface IRuleQueryApi {

    /**
     * <p>根据规则ID查询规则模版信息</p>
     **/
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据规则ID查询规则模版信息", notes = "根据ID查询规则模版信息")
    RestResponse<RuleRespDto> queryRuleDetail(@NotNull(message = "ID不允许为空") @PathVariable(value = "id") Long id);

    /**
     * <p>根据查询条件查询规则模版集合</p>
     **/
    @GetMapping(value = "/list")
    @ApiOperation(value = "根据查询条件查询规则模版集合", notes = "根据查询条件查询规则模版集合")
    RestResponse<List<RuleRespDto>> queryRuleList(@Valid @SpringQueryMap RuleQueryReqDto reqDto);

    /**
     * <p>根据查询条件查询规则模版集合-分页</p>
     **/
    @GetMapping(value = "/page")
    @ApiOperation(value = "根据查询条件查询规则模版集合-分页", notes = "根据查询条件查询规则模版集合-分页")
    @ApiImplicitParams({
            // These Swagger entries only document pageNum and pageSize. The actual binding comes
            // from the @RequestParam declarations below, whose defaults of 1 and 10 apply whenever
            // a request leaves either parameter out. Pages are numbered from 1, so a request with
            // pageNum=3 and pageSize=10 asks for the third block of ten matches. The same filter
            // fields as the list call narrow the set before it is paged, and the result comes back
            // inside PageHelper's PageInfo.
            @ApiImplicitParam(name = "pageNum", value = "当前页", dataType = "int", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "页面大小", dataType = "int", paramType = "query")
    })
    RestResponse<PageInfo<RuleRespDto>> queryRulePage(@Valid @SpringQueryMap RuleQueryReqDto reqDto,
                                                      @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                      @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
