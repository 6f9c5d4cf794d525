/*
 * Declares a deprecated OpenFeign client that reads customer records from the member center
 * service under /v1/customer. Each method maps to an HTTP GET that returns a RestResponse holding
 * CustomerRespDto values or a PageHelper PageInfo page of them. Each method also accepts a filter
 * string as a query parameter. A single id, a list of ids or a list of business codes travels as a
 * path segment. Paging uses the fixed /page path with filter, pageNum and pageSize. The service
 * name and URL come from configuration placeholders with defaults.
 */
package com.brasanor.yundt.cube.center.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.dto.response.CustomerRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 客户信息查询
 * 基于openfeign框架远程调用客户信息查询接口
 * </p>
 *
 */
@Api(tags = "会员中心：客户服务")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/customer", url = "${yundt.cube.center.member.api:}")
@Deprecated
public interface ICustomerQueryApi {

    /**
     * Per its description, id may be either a customer ID or a member ID, and filter is optional;
     * queryById(42L, null) targets GET /v1/customer/42.
     */
    @ApiOperation(value="根据客户ID或者会员ID查询指定的客户信息", notes="根据客户ID或者会员ID查询指定的客户信息")
    @GetMapping(value = "/{id}", produces = "application/json")
    RestResponse<CustomerRespDto> queryById(@PathVariable(value = "id") Long id, @RequestParam(value = "filter", required = false) String filter);

    /**
     * The whole ID list travels as one String path segment, so callers must pack the IDs into ids
     * themselves. The result is a plain List rather than a page, and filter is optional.
     */
    @ApiOperation(value="根据客户ID列表查询指定的客户信息", notes="根据客户ID列表查询指定的客户信息")
    @GetMapping(value = "/ids/{ids}", produces = "application/json")
    RestResponse<List<CustomerRespDto>> queryByIds(@PathVariable(value = "ids") String ids, @RequestParam(value = "filter", required = false) String filter);

    /**
     * Same shape as queryByIds but keyed by business codes, the third-party unique identifiers
     * according to the description. Here filter lacks required=false, so it is a required
     * parameter.
     */
    @ApiOperation(value="根据客户编号列表（第三方业务唯一标识）查询客户", notes="根据客户编号（第三方业务唯一标识）查询客户")
    @GetMapping(value = "/business-codes/{business-codes}", produces = "application/json")
    RestResponse<List<CustomerRespDto>> queryByBusinessCodes(@PathVariable(value = "business-codes") String businessCodes,
                                                             @RequestParam(value = "filter") String filter);

    /**
     * Generic paged query in which filter carries tenantId, instanceId, property/operator/value
     * conditions and ordering fields as JSON. The example filters nickName with like and phone
     * with eq, and pageNum and pageSize choose the page.
     */
    @ApiOperation(value="分页查询客户列表（通用方法）", notes = "分页查询客户列表的通用方法，filter为查询条件的json字符串，内容如下：\n"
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
            + "\t\t\t\"property\": \"nickName\",\n"
            + "\t\t\t\"operator\": \"like\",\n"
            + "\t\t\t\"value\": \"%liu%\"\n"
            + "\t\t},\n"
            + "\t\t{\n"
            + "\t\t\t\"property\": \"phone\",\n"
            + "\t\t\t\"operator\": \"eq\",\n"
            + "\t\t\t\"value\": \"158xxxxxx\"\n"
            + "\t\t}\n"
            + "\t],\n"
            + "\t\"orderBy\": \"createTime\",\n"
            + "\t\"orderByDesc\": \"id\"\n"
            + "}")
    @ApiImplicitParams({
            // Documentation only, since the request is built from the @RequestParam names on
            // queryByPage. The trailing comma inside this annotation array is legal Java.
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串", dataType = "string", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query", required = true),
    })
    @GetMapping(value = "/page", produces = "application/json")
    RestResponse<PageInfo<CustomerRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                        @RequestParam(value = "pageNum") Integer pageNum,
                                                        @RequestParam(value = "pageSize") Integer pageSize);
}
