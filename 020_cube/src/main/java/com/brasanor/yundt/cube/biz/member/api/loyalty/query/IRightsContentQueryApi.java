/*
 * Declares a Feign client for rights content records under /v1/rights-content. It looks records up
 * by one id or by a list of ids, and queries them by filter, either unpaged or paged.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.RightsContentQueryReqDto;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.response.RightsContentRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Target resolution follows the shared pattern: a property-driven service name with a default, an
 * empty default url for lookup by name, and a contextId specific to this interface.
 */
@Api(tags = "会员中心：权益内容信息")
@FeignClient(value = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", url = "${yundt.cube.center.member.api:}", path = "/v1/rights-content",contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-query-IRightsContentQueryApi")
public interface IRightsContentQueryApi {

    /**
     * The id is a path segment, so id 7 becomes GET /v1/rights-content/7.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询权益内容信息", notes = "根据id查询权益内容信息")
    RestResponse<RightsContentRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * Although mapped to POST, the ids travel as repeated ids query values and not as a request
     * body, so a very long list lengthens the URL.
     */
    @PostMapping(value = "/batch/query-by-id")
    @ApiOperation(value = "根据批量id查询权益内容信息", notes = "根据批量id查询权益内容信息")
    public RestResponse<List<RightsContentRespDto>> queryByIds(@RequestParam("ids") List<Long> ids);

    /**
     * The properties of RightsContentQueryReqDto are flattened into query parameters, and all
     * matches come back unpaged in one list.
     */
    @GetMapping(value = "/query")
    @ApiOperation(value = "查询权益内容信息", notes = "查询权益内容信息")
    RestResponse<List<RightsContentRespDto>> queryRightsContent(@SpringQueryMap RightsContentQueryReqDto dto);

    /**
     * Adds explicit pageNum and pageSize query parameters to the flattened DTO properties and
     * returns a single page as PageInfo.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询权益内容信息", notes = "分页查询权益内容信息")
    @ApiImplicitParams({
            // These entries only document the two paging parameters for Swagger and do not change
            // the request that Feign builds.
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")
    })
    RestResponse<PageInfo<RightsContentRespDto>> queryRightsContentByPage(@SpringQueryMap RightsContentQueryReqDto dto, @RequestParam("pageNum") Integer pageNum, @RequestParam(
            "pageSize") Integer pageSize);

}
