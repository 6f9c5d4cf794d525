/*
 * Declares a Spring Cloud OpenFeign client for organization queries under /v1/organization; Spring
 * builds the implementation, turning each method into an HTTP call and the reply into a
 * RestResponse. The service name defaults to organization-center-user and the url to empty, in
 * which case the client goes through the named service, and the contextId keeps this client apart
 * from the other clients that share the name. Lookups take ids, codes, organization numbers or
 * shop ids, and the paged methods wrap results in PageHelper's PageInfo.
 */
package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationTreeDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrganizationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.BizOrganizationRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 业务组织 查询接口
 */
@Api(tags = "用户中心：业务组织查询服务(v1)")
@FeignClient(name = "${brasanor.yundt.cube_organization-center-user_api.name:organization-center-user}", path = "/v1/organization", url = "${brasanor.yundt.cube_organization-center-user_api:}", contextId = "com-brasanor-yundt-cube-center-user-api-query-IBizOrganizationQueryApi")
public interface IBizOrganizationQueryApi {

    /**
     * instanceId and userId are both path segments of the URL.
     */
    @ApiOperation(value = "查询用户可选的组织树")
    @GetMapping("/biz/tree/{instanceId}/{userId}")
    RestResponse<List<OrganizationTreeDto>> getOrganizationTree(@PathVariable("instanceId") Long instanceId, @PathVariable("userId") Long userId);

    /**
     * POST with the number list as the JSON body rather than as query parameters, keeping long
     * lists out of the URL.
     */
    @ApiOperation(value = "按组织编号查询组织")
    @PostMapping("/biz/list/by-org-nos")
    RestResponse<List<OrganizationDto>> getOrganizations(@RequestBody List<String> orgNos);

    @ApiOperation(value = "按id查询组织")
    @PostMapping("/biz/list/by-ids")
    RestResponse<List<OrganizationDto>> getOrganizationsByIds(@RequestBody List<Long> ids);

    /**
     * parentId is optional; when it is null Feign leaves the parameter out of the query.
     */
    @ApiOperation(value = "查询实例下的子组织")
    @GetMapping("/biz/instance/{instanceId}/children")
    RestResponse<List<OrganizationDto>> getOrg(@PathVariable("instanceId") Long instanceId, @RequestParam(value = "parentId", required = false) Long parentId);

    @ApiOperation(value = "按店铺id查询组织")
    @GetMapping("/biz/shop/{shopId}")
    RestResponse<OrganizationDto> getOrganizationByShopId(@PathVariable("shopId") String shopId);

    /**
     * Unlike the POST lookups, the shop id list goes into the query string under the name shopIds.
     */
    @ApiOperation(value = "按店铺id列表查询组织")
    @GetMapping("/biz/list/by-shop-ids")
    RestResponse<List<OrganizationDto>> getOrganizationByShopIds(@RequestParam("shopIds") List<String> shopIds);

    @ApiOperation(value = "按组织编码列表查询组织")
    @GetMapping("/biz/list/by-codes")
    RestResponse<List<OrganizationDto>> queryInfoByCodeList(@RequestParam("codeList") List<String> codeList);

    /**
     * updateTime is sent as raw text in the path, so characters such as spaces or slashes in it
     * change the URL.
     */
    @ApiOperation(value = "查询更新时间之后的组织")
    @GetMapping("/biz/instance/{instanceId}/update-time/{updateTime}")
    RestResponse<List<OrganizationDto>> listOrganizationByUpdateTime(@PathVariable("instanceId") Long instanceId, @PathVariable("updateTime") String updateTime);

    @ApiOperation(value = "按条件分页查询组织")
    @GetMapping("/biz/page/condition")
    RestResponse<PageInfo<OrganizationDto>> queryPageByCondition(@SpringQueryMap OrganizationReqDto organizationReqDto,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Here pageNum and pageSize are required and have no default, and the filter text travels in
     * the query string.
     */
    @ApiOperation(value = "分页查询业务组织")
    @GetMapping("/biz/page")
    RestResponse<PageInfo<BizOrganizationRespDto>> queryBizOrganizationByPage(@RequestParam("filter") String filter,
            @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);

    /**
     * Same query as the GET form, but the filter string is sent as the request body.
     */
    @ApiOperation(value = "分页查询业务组织(POST)")
    @PostMapping("/biz/page")
    RestResponse<PageInfo<BizOrganizationRespDto>> queryBizOrganizationByPagePost(@RequestBody String filter,
            @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);
}
