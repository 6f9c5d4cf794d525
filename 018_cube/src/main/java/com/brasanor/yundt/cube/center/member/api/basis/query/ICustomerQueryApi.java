/*
 * Declares a deprecated OpenFeign client for customer lookups under /v1/customer. It uses the same
 * service-name and url properties as the other member-center clients, with its own contextId.
 * queryById accepts either a customer id or a member id, according to its description. queryByIds
 * and queryByBusinessCodes each take their whole list as one string in a single path segment and
 * return a list of CustomerRespDto. Business codes are described as the third party's unique
 * business key. The filter is optional for queryById and queryByIds but is bound as required for
 * queryByBusinessCodes and queryByPage. The paged call follows the same filter-JSON convention as
 * the customer-organization client.
 */
package com.brasanor.yundt.cube.center.member.api.basis.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.basis.dto.response.CustomerRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>客户查询服务</p>
 */
@Api(tags = "会员中心：客户服务")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", url = "${yundt.cube.center.member.api:}", path = "/v1/customer", contextId = "com-brasanor-yundt-cube-center-member-api-basis-query-ICustomerQueryApi")
@Deprecated
public interface ICustomerQueryApi {

    /**
     * 根据客户ID或者会员ID查询指定的客户信息
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据客户ID或者会员ID查询指定的客户信息", notes = "根据客户ID或者会员ID查询指定的客户信息")
    RestResponse<CustomerRespDto> queryById(@PathVariable("id") Long id, @RequestParam(value = "filter", required = false) String filter);

    /**
     * 根据客户ID列表查询指定的客户信息
     *
     * @param ids
     * @return
     */
    @GetMapping(value = "/ids/{ids}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据客户ID列表查询指定的客户信息", notes = "根据客户ID列表查询指定的客户信息")
    RestResponse<List<CustomerRespDto>> queryByIds(@PathVariable("ids") String ids, @RequestParam(value = "filter", required = false) String filter);


    /**
     * 根据客户编号列表（第三方业务唯一标识）查询客户
     *
     * @param businessCodes
     * @return
     */
    @GetMapping(value = "/business-codes/{business-codes}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据客户编号列表（第三方业务唯一标识）查询客户", notes = "根据客户编号（第三方业务唯一标识）查询客户")
    RestResponse<List<CustomerRespDto>> queryByBusinessCodes(@PathVariable("business-codes") String businessCodes, @RequestParam("filter") String filter);

    /**
     * 分页查询集合信息（通用方法）
     *
     * @param filter   查询条件json
     * @param pageNum  起始页
     * @param pageSize 每一页的记录数
     * @return
     */
    @GetMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiImplicitParams({
            // All three parameters are required, both in this Swagger documentation and in the
            // @RequestParam bindings below. The filter JSON holds tenantId, instanceId, a filters
            // array of property/operator/value entries, and comma-separated orderBy and
            // orderByDesc fields. The example combines a like match on nickName, written with %
            // wildcards on both sides, and an eq match on phone. It sorts ascending by createTime
            // and descending by id.
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串", dataType = "string", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query", required = true)})
    @ApiOperation(value = "分页查询客户列表（通用方法）", notes = "分页查询客户列表的通用方法，filter为查询条件的json字符串，内容如下：\n" +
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
            "\t\t\t\"property\": \"nickName\",\n" +
            "\t\t\t\"operator\": \"like\",\n" +
            "\t\t\t\"value\": \"%liu%\"\n" +
            "\t\t},\n" +
            "\t\t{\n" +
            "\t\t\t\"property\": \"phone\",\n" +
            "\t\t\t\"operator\": \"eq\",\n" +
            "\t\t\t\"value\": \"158xxxxxx\"\n" +
            "\t\t}\n" +
            "\t],\n" +
            "\t\"orderBy\": \"createTime\",\n" +
            "\t\"orderByDesc\": \"id\"\n" +
            "}")
    RestResponse<PageInfo<CustomerRespDto>> queryByPage(
            @RequestParam("filter") String filter,
            @RequestParam(value = "pageNum") Integer pageNum,
            @RequestParam(value = "pageSize") Integer pageSize);
}
