/*
 * Declares the OpenFeign client for salesman data under /v1/customer/salesman. It offers a single
 * lookup by path id and a paged query whose filter DTO is spread into query parameters by
 * @SpringQueryMap. It also offers a status lookup by user id. Lookups of salesman-to-customer
 * links take either one user id by GET or a list of user ids sent as a POST body. The status
 * endpoint's notes give three outcomes: true for valid, false for invalid, and null when no
 * salesman matches. Callers must therefore handle a null Boolean inside the response.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSalesmanReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerSalesmanRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.RCustomerSalesmanRespDto;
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
 * The service name here is read from the property yundt.cube.center.customer.api.name, a different
 * key from the one the other customer clients use, though the fallback yundt-cube-center-customer
 * is the same. Overriding only the other key therefore does not redirect this client. In
 * queryByPage the Java parameter pageNo binds to the query name pageNum, and paging defaults to 1
 * and 10 when a value is omitted.
 */
@Api(tags = "客商中心：业务员服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-query-ICustomerSalesmanQueryApi", name = "${yundt.cube.center.customer.api.name:yundt-cube-center-customer}", path = "/v1/customer/salesman", url = "${yundt.cube.center.customer.api:}")
public interface ICustomerSalesmanQueryApi {
    /**
     * 根据 id 查看
     *
     * @param id
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "根据id查询业务员表", notes = "根据id查询业务员表")
    RestResponse<CustomerSalesmanRespDto> queryById(@PathVariable("id") final Long id);

    /**
     * 分页查询
     *
     * @param customerSalesmanReqDto
     * @param pageNo
     * @param pageSize
     */
    @GetMapping("/page")
    @ApiOperation(value = "业务员表分页数据", notes = "")
    RestResponse<PageInfo<CustomerSalesmanRespDto>> queryByPage(@SpringQueryMap CustomerSalesmanReqDto customerSalesmanReqDto, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNo, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 根据 用户id查询对应的业务员状态
     *
     * @param userId
     */
    @GetMapping("/status")
    @ApiOperation(value = "根据用户id查询对应的业务员的状态", notes = "根据用户id查询对应的业务员的状态，true-有效，false-无效，null-找不到业务员")
    RestResponse<Boolean> querySalesmanStatusByUserId(@RequestParam("userId") Long userId);

    /**
     * 根据 用户id查询对应的业务员关联的小b客户
     *
     * @param userId
     */
    @GetMapping("/queryByUserId")
    @ApiOperation(value = "根据用户id查询业务员关与小b客户的关联关系", notes = "根据用户id查询对应的业务员的状态")
    RestResponse<List<RCustomerSalesmanRespDto>> queryByUserId(@RequestParam("userId") Long userId);

    /**
     * 根据 用户id集合查询对应的业务员关联的小b客户集合
     *
     * @param userIds
     */
    @PostMapping("/queryByUserIds")
    @ApiOperation(value = "根据用户id查询业务员关与小b客户的关联关系", notes = "根据用户id查询对应的业务员的状态")
    RestResponse<List<RCustomerSalesmanRespDto>> queryByUserIds(@RequestBody List<Long> userIds);
}
