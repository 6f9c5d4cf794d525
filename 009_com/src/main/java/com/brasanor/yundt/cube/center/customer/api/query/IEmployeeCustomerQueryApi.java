/*
 * Declares a Spring Cloud OpenFeign client for the customer service's /v1/employeeCustomer
 * endpoints, which link employees to the customers they handle. Feign generates the
 * implementation, sends each call as an HTTP request under that path, and returns the payload
 * inside RestResponse. Lookups run from a link ID, a filter string or a request DTO to
 * employee-customer links, from customer codes or merchant and organization filters to customers,
 * and from employees to customer and region counts in EmployeeNumCountRespDto. queryByPage sends
 * its filter as a string query parameter, and pageNum and pageSize default to 1 and 10 when
 * omitted. The contextId lets this client share a service name with other Feign clients in the
 * application without a bean name clash. Its name and url come from properties prefixed
 * yundt-cube-center-customer, which are separate from the keys the v3 customer client reads.
 */
package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerSearchExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeNumCountReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeNumCountRespDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.CustomerExtReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 人员关联客户 查询接口
 *
 */
@Api(tags = "人员关联客户服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-query-IEmployeeCustomerQueryApi", name = "${yundt-cube-center-customer.api.name:yundt-cube-center-customer}", path = "/v1/employeeCustomer", url = "${yundt-cube-center-customer.api:}")
public interface IEmployeeCustomerQueryApi {

    /**
     * 根据id查询人员关联客户
     *
     * @param id 人员关联客户id
     * @return {@link EmployeeCustomerRespDto}
     */
    @ApiOperation(value = "根据id查询人员关联客户", notes = "根据id查询人员关联客户")
    @GetMapping("/{id}")
    RestResponse<EmployeeCustomerRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 人员关联客户分页数据
     *
     * @param filter   过滤条件，filter=EmployeeCustomerReqDto
     * @param pageNum  第几页
     * @param pageSize 每页条数
     * @return {@link PageInfo<EmployeeCustomerRespDto>}
     */
    @ApiOperation(value = "人员关联客户分页数据", notes = "根据filter查询条件查询人员关联客户数据，filter=EmployeeCustomerReqDto")
    @GetMapping("/page")
    RestResponse<PageInfo<EmployeeCustomerRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                                @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 查询人员关联客户集合
     *
     * @param reqDto 查询参数
     * @return {@link List<EmployeeCustomerRespDto>} 人员关联客户集合
     */
    @ApiOperation(value = "查询人员关联客户集合", notes = "查询人员关联客户集合")
    @PostMapping("/list")
    RestResponse<List<EmployeeCustomerRespDto>> queryEmployeeCustomerList(@RequestBody EmployeeCustomerQueryReqDto reqDto);

    /**
     * No user ID is passed here. The only input is the CustomerSearchExtReqDto body, the same
     * request type that the v3 client's export and list queries accept.
     */
    @ApiOperation(value = "查询登录用户关联有效客户信息分页", notes = "查询登录用户关联有效客户信息分页")
    @PostMapping("/queryValidCustomerPage")
    RestResponse<PageInfo<CustomerRespDto>> queryValidCustomerPage(@RequestBody CustomerSearchExtReqDto reqDto);

    /**
     * 根据条件查询人员
     * @param reqDto 查询参数
     * @return {@link List<EmployeeCustomerRespDto>} 人员集合
     */
    @ApiOperation(value = "根据条件查询人员", notes = "根据条件查询人员")
    @PostMapping("/queryEmployee")
    RestResponse<List<EmployeeCustomerRespDto>> queryEmployee(@RequestBody CustomerExtReqDto reqDto);

    /**
     * 根据客户编号查询客户
     * @param code 客户编码
     * @return {@link List<CustomerRespDto>} 客户集合
     */
    @ApiOperation(value = "根据客户编号查询客户", notes = "根据客户编号查询客户")
    @PostMapping("/queryCustomerListByCodes")
    RestResponse<List<CustomerRespDto>> queryCustomerListByCodes(@RequestBody List<String> code);

    /**
     * 根据MerchantId和组织id查询客户信息
     *
     * @param reqDto 查询参数
     */
    @ApiOperation(value = "根据MerchantId和组织id查询客户信息", notes = "根据MerchantId和组织id查询客户信息")
    @PostMapping("/queryCustomerByDto")
    RestResponse<List<CustomerRespDto>> queryCustomerByDto(@RequestBody CustomerExtReqDto reqDto);

    /**
     * 根据客户ID查询管理区域数和管理客户数
     *
     * @param reqDto 查询参数
     * @return {@link List<EmployeeNumCountRespDto>}
     */
    @ApiOperation(value = "根据客户ID查询管理区域数和管理客户数", notes = "根据客户ID查询管理区域数和管理客户数")
    @PostMapping("/queryCountByEmployeeId")
    RestResponse<List<EmployeeNumCountRespDto>> queryCountByEmployeeId(@RequestBody EmployeeNumCountReqDto reqDto);

    /**
     * Returns pages of CustomerRespDto, but the operation description says only id, name and code
     * are provided, so callers should not expect the other fields to be filled.
     */
    @ApiOperation(value = "查询客户id,name,code分页", notes = "查询客户id,name,code分页")
    @PostMapping("/getCustomerByKeyword")
    RestResponse<PageInfo<CustomerRespDto>> getCustomerByKeyword(@RequestBody CustomerSearchExtReqDto reqDto);

}
