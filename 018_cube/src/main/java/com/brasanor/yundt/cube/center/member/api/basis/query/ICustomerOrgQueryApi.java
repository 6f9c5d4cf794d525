/*
 * Declares a deprecated Spring Cloud OpenFeign client for read-only customer-organization lookups
 * under /v1/customer-org on the member center. The service name comes from the property
 * yundt.cube.center.member.api.name and defaults to yundt-cube-center-member. The url property
 * defaults to empty, so the target is then resolved by service name rather than a fixed address.
 * The explicit contextId keeps this client's configuration apart from the other clients in this
 * package that share the same service name. queryById is overloaded: one form takes only the
 * relation id in the path. The other puts memberInfoId ahead of the id, which the Javadoc ties to
 * database sharding, and it also accepts an optional filter string. Every call returns its payload
 * wrapped in RestResponse, and the paged call wraps its list in PageHelper's PageInfo.
 */
package com.brasanor.yundt.cube.center.member.api.basis.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.CustomerOrgRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>客户组织关系查询服务</p>
 */
@Api(tags = "会员中心：客户组织服务")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}",
        url = "${yundt.cube.center.member.api:}",
        path = "/v1/customer-org",
        contextId = "com-brasanor-yundt-cube-center-member-api-basis-query-ICustomerOrgQueryApi")
@Deprecated
public interface ICustomerOrgQueryApi {

    /**
     * 根据客户组织关系ID查询客户组织关系
     *
     * @param id 客户组织关系id
     * @return
     */
    @GetMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据客户组织关系ID查询客户组织关系", notes = "根据客户组织关系ID查询客户组织关系")
    RestResponse<CustomerOrgRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 分库分表改造，根据客户组织关系ID查询客户组织关系
     *
     * @param memberInfoId 会员id
     * @param id 客户组织关系id
     * @return
     */
    @GetMapping(value = "/{memberInfoId}/{id}")
    @ApiOperation(value = "分库分表改造，根据客户组织关系ID查询客户组织关系", notes = "分库分表改造，根据客户组织关系ID查询客户组织关系")
    RestResponse<CustomerOrgRespDto> queryById(@PathVariable(value = "memberInfoId") Long memberInfoId, @PathVariable(value = "id") Long id, @RequestParam(value = "filter", required = false) String filter);

    /**
     * 分页查询集合信息（通用方法）
     *
     * @param filter 查询条件json
     * @param pageNum 起始页
     * @param pageSize 每一页的记录数
     * @return
     */
    @RequestMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.GET)
    @ApiImplicitParams({
            // These Swagger entries only document the parameters. The actual binding comes from
            // the @RequestParam annotations on queryByPage, which leave required at its default of
            // true, so filter, pageNum and pageSize must all be sent. The filter is a JSON string
            // carrying tenantId and instanceId plus a filters array. Each filter entry names a
            // property, an operator from eq, ne, gt, lt, ge, le, like, in, isNull and isNotNull,
            // and a value. orderBy and orderByDesc take comma-separated field names. In the
            // example, businessCode is matched with like against a %-wrapped pattern and
            // memberInfoId with eq.
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串", dataType = "string", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query", required = true)})
    @ApiOperation(value = "分页查询客户组织关系信息列表（通用方法）", notes = "分页查询客户组织关系信息列表的通用方法,filter为查询条件的json字符串，内容如下：\n" +
            "tenantId：租户ID\n" +
            "instanceId: 实例ID\n" +
            "filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n" +
            "orderBy：升序字段,多个字段时逗号隔开\n" +
            "orderByDesc：降序字段,多个字段时逗号隔开\n" +
            "---------------------------------------------------------------------------------------------------\n" +
            "示例：\n" +
            "{\n" +
            "\t\"tenantId\": 1,\n" +
            "\t\"instanceId\": 1,\n" +
            "\t\"filters\": [{\n" +
            "\t\t\t\"property\": \"businessCode\",\n" +
            "\t\t\t\"operator\": \"like\",\n" +
            "\t\t\t\"value\": \"%xxxx%\"\n" +
            "\t\t},\n" +
            "\t\t{\n" +
            "\t\t\t\"property\": \"memberInfoId\",\n" +
            "\t\t\t\"operator\": \"eq\",\n" +
            "\t\t\t\"value\": \"xxxx\"\n" +
            "\t\t}\n" +
            "\t],\n" +
            "\t\"orderBy\": \"createTime\",\n" +
            "\t\"orderByDesc\": \"id\",\n" +
            "}")
    RestResponse<PageInfo<CustomerOrgRespDto>> queryByPage(
            @RequestParam(value = "filter") String filter,
            @RequestParam(value = "pageNum") Integer pageNum,
            @RequestParam(value = "pageSize") Integer pageSize);
}
