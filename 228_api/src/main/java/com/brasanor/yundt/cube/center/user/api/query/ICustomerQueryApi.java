/*
 * Declares a deprecated Feign client for customer lookups under /v1/customer. It fetches either
 * one customer by id or a page of customers selected by a JSON filter string. Unlike the other two
 * clients, it uses a fixed service name instead of reading yundt.cube.center.user.api.name, so
 * overriding that property does not redirect it. The url property is shared with the other
 * clients.
 */
package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.CustomerDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Deprecated
@Api(tags = "用户中心：客户服务")
@FeignClient(name = "yundt-cube-center-user", path = "/v1/customer", url = "${yundt.cube.center.user.api:}")
public interface ICustomerQueryApi {
    /**
     * The only call in this client without a filter parameter. An id of 12 maps to GET
     * /v1/customer/12.
     */
    @RequestMapping(value = "/{id}", method = RequestMethod.GET, produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "根据id查询指定的客户信息", notes = "根据id查询指定的客户信息")
    public RestResponse<CustomerDto> queryById(@PathVariable("id") Long id);
    
    /**
     * The whole query goes in one JSON string. For example, queryByPage(json, 2, 20) sends GET
     * /v1/customer/page with the filter text, pageNum=2 and pageSize=20 as query parameters.
     */
    @RequestMapping(value = "/page", method = RequestMethod.GET, produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "分页查询用户列表（通用方法）", notes = "分页查询用户列表的通用方法," +
			"filter为查询条件的json字符串，内容如下：\n" +
			"tenantId：租户ID\n" +
			"instanceId: 实例ID\n" +
			"filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n" +
			"reses: 查询关联的对象，如us_customer关联的us_user信息\n"+
			"orderBy：升序字段,多个字段时逗号隔开\n"+
			"orderByDesc：降序字段,多个字段时逗号隔开\n"+
			"---------------------------------------------------------------------------------------------------\n"+
			"示例：\n"+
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
			"\t\"orderByDesc\": \"id\",\n" +
			"\t\"reses\": [\"org \", \"user \", \"member\"]\n" +
			"}")
    @ApiImplicitParams({
            // These parameter docs mark all three parameters as required. This matches the
            // @RequestParam bindings below, which keep the default required setting.
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串", dataType = "string", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query", required = true)
    })
    public RestResponse<PageInfo<CustomerDto>> queryByPage(@RequestParam("filter") String filter,
                                                                  @RequestParam("pageNum") Integer pageNum,
                                                                  @RequestParam("pageSize") Integer pageSize);
	
}
