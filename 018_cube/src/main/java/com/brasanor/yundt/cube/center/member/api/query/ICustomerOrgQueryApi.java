/*
 * Declares a Spring Cloud OpenFeign client that reads customer-organization relation records from
 * the member center service under /v1/customer-org. Spring builds the implementation at runtime:
 * each call becomes an HTTP GET on the path prefix plus the method's mapping. The JSON reply is
 * decoded into a RestResponse holding one CustomerOrgRespDto or a PageHelper PageInfo page of
 * them. The service name and direct URL come from configuration placeholders whose defaults follow
 * the colon; the url default is empty, which leaves the target to be found by service name.
 */
package com.brasanor.yundt.cube.center.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.dto.response.CustomerOrgRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 客户信息组织关系查询
 * </p>
 *
 */
@Api(tags = "会员中心：客户服务")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/customer-org", url = "${yundt.cube.center.member.api:}")
public interface ICustomerOrgQueryApi {

    /**
     * Single-segment lookup with no filter parameter: queryById(42L) issues GET
     * /v1/customer-org/42.
     */
    @ApiOperation(value="根据客户组织关系ID查询客户组织关系", notes="根据客户组织关系ID查询客户组织关系")
    @GetMapping(value = "/{id}", produces = "application/json")
    RestResponse<CustomerOrgRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * Overload that puts memberInfoId ahead of id in the path, so queryById(7L, 42L, null) targets
     * /v1/customer-org/7/42. The two-segment shape keeps it apart from the single-id mapping, its
     * description ties it to database and table sharding, and filter is optional.
     */
    @GetMapping("/{memberInfoId}/{id}")
    @ApiOperation(value = "分库分表改造，根据客户组织关系ID查询客户组织关系", notes = "分库分表改造，根据客户组织关系ID查询客户组织关系")
    RestResponse<CustomerOrgRespDto> queryById(@PathVariable("memberInfoId") Long memberInfoId, @PathVariable("id") Long id, @RequestParam(value = "filter", required = false) String filter);

    /**
     * Generic paged query whose filter is a JSON string naming tenantId, instanceId, a list of
     * property/operator/value conditions, and comma-separated orderBy and orderByDesc fields. The
     * client sends that JSON as a query parameter.
     */
    @ApiOperation(value="分页查询客户组织关系信息列表（通用方法）",
            notes="分页查询客户组织关系信息列表的通用方法,filter为查询条件的json字符串，内容如下：\n"
                    + "tenantId：租户ID\n"
                    + "instanceId: 实例ID\n"
                    + "filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n"
                    + "orderBy：升序字段,多个字段时逗号隔开\n"
                    + "orderByDesc：降序字段,多个字段时逗号隔开\n"
                    + "---------------------------------------------------------------------------------------------------\n"
                    + "示例：\n"
                    + "{\n"
                    + "\t\"tenantId\": 1,\n"
                    + "\t\"instanceId\": 1,\n"
                    + "\t\"filters\": [{\n"
                    + "\t\t\t\"property\": \"businessCode\",\n"
                    + "\t\t\t\"operator\": \"like\",\n"
                    + "\t\t\t\"value\": \"%xxxx%\"\n"
                    + "\t\t},\n"
                    + "\t\t{\n"
                    + "\t\t\t\"property\": \"memberInfoId\",\n"
                    + "\t\t\t\"operator\": \"eq\",\n"
                    + "\t\t\t\"value\": \"xxxx\"\n"
                    + "\t\t}\n"
                    + "\t],\n"
                    + "\t\"orderBy\": \"createTime\",\n"
                    + "\t\"orderByDesc\": \"id\",\n"
                    + "}"
    )
    @ApiImplicitParams({
            // These entries only shape the generated API docs. The query names actually sent come
            // from the @RequestParam annotations on queryByPage, and all three are required by
            // default.
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串", dataType = "string", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query", required = true)
    })
    @RequestMapping(value = "/page", produces = "application/json", method = RequestMethod.GET)
    RestResponse<PageInfo<CustomerOrgRespDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(value = "pageNum") Integer pageNum, @RequestParam(value = "pageSize") Integer pageSize);
}
