package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerBusinessReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 客户业务数据 服务类
 * </p>
 *
 */
@Api(tags = "客户业务数据服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-ICustomerBusinessApi",
    name = "${yundt-cube-center-customer.api.name:yundt-cube-center-customer}",
    path = "/v1/customer-business",
    url = "${yundt.cube.center.customer.api:}")
public interface ICustomerBusinessApi {
    /**
     * 新增对象-不包含子表
     *
     * @param customerBusinessReqDto  新增输入对象
     * @return 应答
     */
    @PostMapping
    @ApiOperation(value = "新增客户业务数据", notes = "新增客户业务数据")
    RestResponse<Long> addCustomerBusiness(@RequestBody CustomerBusinessReqDto customerBusinessReqDto);

    /**
     * 修改对象-更新在单个表
     *
     * @param customerBusinessReqDto  入参对象
     * @return 应答
     */
    @PutMapping
    @ApiOperation(value = "修改客户业务数据", notes = "修改客户业务数据")
    RestResponse<Void> modifyCustomerBusiness(@RequestBody CustomerBusinessReqDto customerBusinessReqDto);

    /**
     * 批量新增对象-主表结构
     *
     * @param customerBusinessReqDtoList  入参对象
     * @return 应答
     */
    @PutMapping("/batchAdd")
    @ApiOperation(value = "新增客户业务数据", notes = "新增客户业务数据")
    RestResponse<Void> batchAddCustomerBusiness(@RequestBody List<CustomerBusinessReqDto> customerBusinessReqDtoList);

    /**
     * 删除客户业务数据
     *
     * @param ids  客户业务数据id
     * @return 应答
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除客户业务数据", notes = "删除客户业务数据")
    RestResponse<Void> removeCustomerBusiness(@PathVariable(value = "ids") String ids,
                                               @RequestParam(value = "instanceId") Long instanceId);

}
