/*
 * Declares a Spring Cloud OpenFeign client that reads customer-to-tenant relations from the
 * customer service under /v1/customerOrgPartner. A caller can look one up by record id or by
 * partner id, or get a page of them. Each method hands back the service's RestResponse wrapper,
 * which the caller must unwrap to reach the data.
 */
package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerOrgPartnerRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * contextId must stay unique because several clients here share the same service name. The service
 * name and base URL come from configuration placeholders, and the text after each colon is the
 * default.
 */
@Api(tags = "客商中心:客户租户对应关系服务")
@FeignClient(contextId = "com-mj-center-customer-api-query-ICustomerOrgPartnerQueryApi", name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/customerOrgPartner", url = "${mj.center.customer.api:}")
public interface ICustomerOrgPartnerQueryApi {

    /**
     * The /page and /partner mappings never land in this id pattern, because Spring MVC prefers a
     * literal path over the {id} variable.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询客户租户对应关系", notes = "根据id查询客户租户对应关系")
    RestResponse<CustomerOrgPartnerRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * filter travels as one query string, so the caller must encode all criteria into it. When
     * Spring MVC binds this mapping, an omitted pageNum or pageSize becomes 1 or 10, which is the
     * first page of ten rows in PageHelper's one-based numbering.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "客户租户对应关系分页数据", notes = "filter=CustomerOrgPartnerReqDto")
    RestResponse<PageInfo<CustomerOrgPartnerRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                                  @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                  @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * partnerId is a required String query parameter, unlike the Long record id, and the answer is
     * a single relation rather than a list.
     */
    @GetMapping(value = "/partner")
    @ApiOperation(value = "根据经销商ID查询客户租户对应关系", notes = "根据经销商ID查询客户租户对应关系")
    RestResponse<CustomerOrgPartnerRespDto> queryByPartnerId(@RequestParam("partnerId") String partnerId);
}
