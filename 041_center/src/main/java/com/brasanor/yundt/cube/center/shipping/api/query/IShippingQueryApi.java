/*
 * Declares a Spring Cloud OpenFeign client for read-only shipping queries: tracking logs, shipping
 * companies, partners, partner configs and freight templates. Every method maps to an HTTP GET
 * under the /v2/shipping path and returns its payload wrapped in RestResponse. The service name
 * and base URL come from configuration properties. The name defaults to base-center-inventory and
 * the URL defaults to empty. Callers share no state and need no call order, since each method is
 * one independent request built from its path variable and query parameters.
 */
package com.brasanor.yundt.cube.center.shipping.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.ShippingCompanyRespDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.ShippingPartnerConfigRespDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.ShippingPartnerRespDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.ShippingTemplateRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.Max;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description: 物流查询提供Api接口
 **/
@Api(tags = "库存中心：物流查询接口")
@FeignClient(name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}",
        url = "${brasanor.yundt.cube_base-center-inventory_api:}", path = "/v2/shipping")
public interface IShippingQueryApi {

    /**
     * Sends the waybill number as a path segment and returns the log as a plain String inside
     * RestResponse rather than a typed DTO, so callers must parse its content themselves.
     */
    @ApiOperation(value = "根据运单号查询物流信息 返回数据为物流信息", notes = "根据运单号查询物流信息 返回数据为物流信息")
    @GetMapping(value = "/shipping-no/{shippingNo}/log", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<String> queryLogByShippingNo(@PathVariable("shippingNo") @NotNull(message = "运单号不能为空") String shippingNo);

    /**
     * The filter query parameter is declared without required=false, so Spring treats it as
     * required. Callers must send it even though the notes describe it as unused, for example
     * {"instanceId":0,"tenantId":1}.
     */
    @ApiOperation(value = "根据id查询物流公司信息", notes = "根据id查询物流公司信息 \t\n id:物流公司id\t\n" +
            " filter {\"instanceId\":0,\"tenantId\":1}  #扩展用处的filter目前没有用到")
    @GetMapping(value = "/company/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<ShippingCompanyRespDto> queryCompanyById(@PathVariable("id") @NotNull(message = "物流公司id不能为空") Long id
                                                        , @RequestParam("filter") String filter);

    /**
     * Looks up a company by its code path segment. NotBlank rejects an empty or whitespace-only
     * code, whereas the id lookups only declare NotNull.
     */
    @ApiOperation(value = "根据code查询物流公司信息", notes = "根据code查询物流公司信息 \t\n code:物流公司code\t\n" +
            " filter {\"instanceId\":0,\"tenantId\":1}   #扩展用处的filter目前没有用到")
    @GetMapping(value = "/company/code/{code}", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<ShippingCompanyRespDto> queryCompanyByCode(@PathVariable("code") @NotBlank(message = "物流公司code不能为空") String code
                                                        , @RequestParam("filter") String filter);

    /**
     * Filter is optional here, unlike the template page query. pageNum and pageSize fall back to 1
     * and 10 when omitted, and Max caps pageSize at 100. For example, pageSize=150 violates the
     * constraint. The filter string carries the JSON fields shown in the notes.
     */
    @ApiOperation(value = "根据条件查询物流公司分页列表", notes = "根据条件查询物流公司分页列表  code 物流公司编码  name 物流公司名称\t\n" +
            " filter:ShippingCompanyQueryReqDto \t\n" +
            "{\n" +
            "  \"id\":0,\n" +
            "  \"code\": \"string\",\n" +
            "  \"name\": \"string\",\n" +
            "  \"instanceId\": 0,\n" +
            "  \"tenantId\": 0\n" +
            "}")
    @GetMapping(value = "/company/page", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<PageInfo<ShippingCompanyRespDto>> queryCompanyByPage(
            @RequestParam(name = "filter", required = false) String filter,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") @Max(value = 100, message = "最大值不能超过100") Integer pageSize);

    /**
     * Unlike the company and template lookups, this mapping declares no produces media type, so
     * content negotiation is left to the server's defaults. The filter parameter is still
     * required.
     */
    @ApiOperation(value = "根据物流渠道id查询物流渠道详情", notes = "根据物流渠道id查询物流渠道详情 id:物流渠道id\t\n" +
            " filter {\"instanceId\":0,\"tenantId\":1} #扩展用处的filter目前没有用到")
    @GetMapping("/partner/{id}")
    RestResponse<ShippingPartnerRespDto> queryPartnerById(@PathVariable("id") @NotNull(message = "物流渠道id不能为空") Long id
                                                        , @RequestParam("filter") String filter);

    /**
     * Shares the /partner prefix with the partner lookup. The literal config segment keeps
     * /partner/config/{id} distinct from /partner/{id}, because a path like /partner/config/5 has
     * one more segment than /partner/{id} and cannot match it.
     */
    @ApiOperation(value = "根据物流渠道配置id查询物流渠道配置详情", notes = "根据物流渠道配置id查询物流渠道配置详情 id:物流渠道配置id\t\n" +
            " filter {\"instanceId\":0,\"tenantId\":1}  #扩展用处的filter目前没有用到")
    @GetMapping("/partner/config/{id}")
    RestResponse<ShippingPartnerConfigRespDto> queryConfigById(@PathVariable("id") @NotNull(message = "物流渠道配置id不能为空") Long id
                                                            , @RequestParam("filter") String filter);

    /**
     * Returns one template together with its rules in ShippingTemplateRespDto, looked up by
     * numeric id.
     */
    @ApiOperation(value = "根据id查询运费模板与规则", notes = "根据id查询运费模板与规则 \t\n id:运费模板id\t\n" +
            " filter {\"instanceId\":0,\"tenantId\":1}  #扩展用处的filter目前没有用到")
    @GetMapping(value = "/template/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<ShippingTemplateRespDto> queryTemplateById(@PathVariable("id") @NotNull(message = "运费模板id不能为空") Long id,
                                                            @RequestParam("filter") String filter);

    /**
     * Looks up a template by code. The literal code segment separates this path from
     * /template/{id}, so a code value is never parsed as a Long id.
     */
    @ApiOperation(value = "根据运费模板编码code查询运费模板与规则", notes = "根据code查询运费模板与规则 \t\n code:运费模板编码 \t\n" +
            " filter {\"instanceId\":0,\"tenantId\":1}  #扩展用处的filter目前没有用到")
    @GetMapping(value = "/template/code/{code}", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<ShippingTemplateRespDto> queryTemplateByCode(@PathVariable("code") @NotBlank(message = "运费模板code不能为空") String code,
                                                              @RequestParam("filter") String filter);

    /**
     * Returns a list because a group can hold several templates. The group id goes in the path and
     * the filter is still required.
     */
    @ApiOperation(value = "根据分组id查询运费模板与规则", notes = "根据分组id查询运费模板与规则 \t\n groupId:分组id \t\n" +
            " filter {\"instanceId\":0,\"tenantId\":1} #扩展用处的filter目前没有用到")
    @GetMapping(value = "/template/group-id/{groupId}", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<List<ShippingTemplateRespDto>> queryTemplateByGroupId(@PathVariable("groupId") @NotNull(message = "分组id不能为空") Long groupId,
                                                                       @RequestParam("filter") String filter);

    /**
     * Returns every template tied to one service area as a list, using the same required filter
     * convention as the other lookups.
     */
    @ApiOperation(value = "根据服务区id查询运费模板与规则", notes = "根据服务区id查询运费模板与规则 \t\n serviceAreaId:服务区id\t\n" +
            " filter {\"instanceId\":0,\"tenantId\":1} #扩展用处的filter目前没有用到")
    @GetMapping(value = "/template/service-area-id/{serviceAreaId}", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<List<ShippingTemplateRespDto>> queryTemplateByServiceAreaId(@PathVariable("serviceAreaId") @NotNull(message = "服务区id不能为空") Long serviceAreaId,
                                                                             @RequestParam("filter") String filter);

    /**
     * Here filter has no required=false, so it must be sent, unlike queryCompanyByPage. The notes
     * list the accepted computeMode values (BY_PIECE, BY_VOLUME, BY_WEIGHT, BY_ORDER) and type
     * values. Paging defaults to page 1 with 10 rows, and pageSize is capped at 100 as in the
     * company page query.
     */
    @ApiOperation(value = "根据条件查询 运费模板与规则分页列表", notes = "根据条件查询 运费模板与规则分页列表 " +
            "【code ：运费模板编码；name ：运费模板名称 ；computeMode： " +
            "BY_PIECE按件 BY_VOLUME按体积 BY_WEIGHT按重量 BY_ORDER按订单；type：CUSTOMER 面向顾客 OPERATER】\t\n" +
            "filter:\t\n" +
            "{\n" +
            "  \"id\":0,\n" +
            "  \"code\": \"string\",\n" +
            "  \"name\": \"string\",\n" +
            "  \"type\": \"string\",\n" +
            "  \"computeMode\": \"string\",\n" +
            "  \"groupId\": 0,\n" +
            "  \"instanceId\": 0,\n" +
            "  \"tenantId\": 0\n" +
            "}")
    @GetMapping(value = "/template/page", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<PageInfo<ShippingTemplateRespDto>> queryTemplateByPage(@RequestParam("filter") String filter,
                                                                        @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                                        @RequestParam(name = "pageSize", defaultValue = "10") @Max(value = 100, message = "最大值不能超过100") Integer pageSize
    );

}
