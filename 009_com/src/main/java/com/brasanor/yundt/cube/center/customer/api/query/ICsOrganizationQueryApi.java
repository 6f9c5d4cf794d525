/*
 * Declares a Spring Cloud OpenFeign client for the customer center's organization queries under
 * /v1/csOrganization. Callers inject the interface, and each method call becomes one HTTP request
 * whose reply is decoded into a RestResponse. The service name and base URL come from
 * configuration properties, and the name falls back to yundt-cube-center-customer when it is
 * unset. The methods share no state, so they can be called in any order.
 */
package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.OrganizationAdvTreeReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CsOrganizationRespDto;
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
 * <p>
 * 客户组织 查询接口
 * </p>
 *
 */
@FeignClient(name = "${yundt-cube-center-customer.api.name:yundt-cube-center-customer}", path = "/v1/csOrganization", url = "${yundt.cube.center.customer.api:}")
@Api(tags = "客户组织服务")
public interface ICsOrganizationQueryApi {

    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询客户组织", notes = "根据id查询客户组织")
    RestResponse<CsOrganizationRespDto> queryById(@PathVariable(value = "id") Long id);

    @GetMapping(value = "/tree")
    @ApiOperation(value = "查询业务单元树信息", notes = "查询业务单元树信息")
    @Capability(capabilityCode = "user.organization.query")
    RestResponse<CsOrganizationRespDto> queryTree(@SpringQueryMap OrganizationAdvTreeReqDto reqDto);

    /**
     * filter is sent as one string query parameter, and the notes give its shape as
     * CsOrganizationReqDto. pageNum and pageSize default to 1 and 10, so pageNum 3 with the
     * default size points at the third block of ten rows.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "客户组织分页数据", notes = "根据filter查询条件查询客户组织数据，filter=CsOrganizationReqDto")
    RestResponse<PageInfo<CsOrganizationRespDto>> queryByPage(
            @RequestParam(value = "filter") String filter,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Posts the organization codes in the request body rather than the URL, which keeps long code
     * lists out of the query string, and returns every match as a list rather than a page.
     */
    @PostMapping("/org/orgCode")
    @ApiOperation(value = "根据组织编码查询第三方编码", notes = "根据第三方编码查询组织信息")
    RestResponse<List<CsOrganizationRespDto>> queryListByOrgCode(@RequestBody List<String> orgCodes);
}
