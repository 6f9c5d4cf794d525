/*
 * Spring MVC controller for customer data under /v1/customer. Each handler binds query, path or
 * body input, makes a single call to ICustomerService and wraps the result in a RestResponse. The
 * controller keeps no state of its own beyond the injected services and the logger. Paging and
 * address queries pass pageNum and pageSize straight through, so paging rules live in the service.
 * Export takes two requests: one starts an export and returns a string, and check-export later
 * takes a file name and returns the service's Boolean answer.
 */
package com.brasanor.yundt.module.customer.rest;

import com.alibaba.fastjson.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.user.api.IUserApi;
import com.brasanor.yundt.cube.center.user.api.dto.AddressDto;
import com.brasanor.yundt.module.customer.api.ICustomerService;
import com.brasanor.yundt.module.customer.api.dto.request.CustomerDetailReqDto;
import com.brasanor.yundt.module.customer.api.dto.request.UserAccountReqDto;
import com.brasanor.yundt.module.customer.api.dto.response.CustomerDetailAddRespDto;
import com.brasanor.yundt.module.customer.api.dto.response.CustomerDetailRespDto;
import com.brasanor.yundt.module.customer.api.dto.response.CustomerListRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "客商组件：客户信息服务")
@RestController
@RequestMapping(value = "/v1/customer")
public class CustomerRest {

    /**
     * Shared by the three deprecated write methods, which log their incoming payloads before
     * delegating.
     */
    private static final Logger logger = LoggerFactory.getLogger(CustomerRest.class);

    @Autowired
    private ICustomerService customerService;

    @Autowired
    private IUserApi userApi;

    @ApiOperation(value = "新增客户信息", notes = "新增客户信息")
    @Deprecated
    RestResponse<CustomerDetailAddRespDto> add(@Valid @RequestBody CustomerDetailReqDto reqDto) {
        // fastjson serializes the whole DTO, nested fields included, so the log line shows the
        // complete request as received.
        logger.info("创建客户信息入参：{}", JSON.toJSONString(reqDto));
        // The service's CustomerDetailAddRespDto becomes the response payload unchanged.
        return new RestResponse<>(customerService.add(reqDto));
    }

    @ApiOperation(value = "保存全部客户相关信息", notes = "保存全部客户相关信息")
    @Deprecated
    RestResponse<CustomerDetailAddRespDto> saveAll(@Valid @RequestBody CustomerDetailReqDto reqDto) {
        logger.info("保存全部客户相关信息入参：{}", JSON.toJSONString(reqDto));
        // Takes the same CustomerDetailReqDto as add but goes to the service's saveAll method
        // instead.
        return new RestResponse<>(customerService.saveAll(reqDto));
    }

    @ApiOperation(value = "修改客户信息", notes = "修改客户信息")
    @Deprecated
    RestResponse<Void> update(@Valid @RequestBody CustomerDetailReqDto reqDto) {
        logger.info("修改客户信息入参：{}", JSON.toJSONString(reqDto));
        // The service call returns nothing here, so callers learn of success only from the absence
        // of an error.
        customerService.update(reqDto);
        return new RestResponse<>();
    }

    @PostMapping("/addAccount")
    @ApiOperation(value = "创建客户账号信息", notes = "创建客户账号信息")
    RestResponse<Long> addCustomerAccount(@Validated @RequestBody UserAccountReqDto userAccountReqDto) {
        customerService.addCustomerAccount(userAccountReqDto);
        // The response is built with no data, so the declared Long payload reaches the caller as
        // null.
        return new RestResponse<>();
    }

    @PostMapping("/updateAccount")
    @ApiOperation(value = "编辑客户账号信息", notes = "编辑客户账号信息")
    RestResponse<Long> updateCustomerAccount(@Validated @RequestBody UserAccountReqDto userAccountReqDto) {
        // Follows the same validation and empty-response pattern as addCustomerAccount.
        customerService.updateCustomerAccount(userAccountReqDto);
        return new RestResponse<>();
    }

    @GetMapping(value = "", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "客户信息分页查询", notes = "客户信息分页查询")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "filter", value = "过滤条件, tenantId, instanceId通过filter传递", paramType = "query", dataType = "string"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", paramType = "query", dataType = "int", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", paramType = "query", dataType = "int", required = true )})
    RestResponse<PageInfo<CustomerListRespDto>> queryByPage(@RequestParam(value= "filter", required = false) String filter, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize) {
        return new RestResponse<>(customerService.queryByPage(filter, pageNum, pageSize));
    }

    @PostMapping(value = "/queryByPage", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "客户信息分页查询", notes = "客户信息分页查询")
    RestResponse<PageInfo<CustomerListRespDto>> queryByPage(@RequestBody CustomerSearchReqDto searchReqDto, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize) {
        // The search DTO is serialized to a JSON string and passed as the filter argument, so this
        // POST handler and the GET handler above end in the same service method.
        return new RestResponse<>(customerService.queryByPage(JSON.toJSONString(searchReqDto), pageNum, pageSize));
    }

    @ApiOperation(value = "查询客户信息详情", notes = "查询客户信息详情")
    @ApiImplicitParam(name = "id", value = "ID", paramType = "path", dataType = "Long", required = true)
    @GetMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<CustomerDetailRespDto> queryById(@PathVariable("id") Long id) {
        // The id comes from the URL path, so GET /v1/customer/42 looks up the customer with id 42.
        return new RestResponse<>(customerService.queryById(id));
    }

    @PutMapping(value = "/move-customer", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = " 迁移客户到指定区域下", notes = " 迁移客户到指定区域下")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "sourceRegionCode", value = "起始区域", paramType = "query", dataType = "String", required = true),
            @ApiImplicitParam(name = "targetRegionCode", value = "目标区域", paramType = "query", dataType = "String", required = true )
    })
    RestResponse<Void> moveCustomerToRegion(@RequestParam("sourceRegionCode") String sourceRegionCode,
                                            @RequestParam("targetRegionCode") String targetRegionCode){
        // Both region codes are required query parameters and go to the service in
        // source-then-target order.
        customerService.moveCustomerToRegion(sourceRegionCode,targetRegionCode);
        // Returns the shared RestResponse.VOID constant instead of building a new empty response
        // as update does.
        return RestResponse.VOID;
    }

    @PostMapping(value = "/export", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "导出客户", notes = "导出客户")
    RestResponse<String> exportCustomer(@RequestBody CustomerSearchReqDto customerSearchReqDto) {
        // The service's export string is returned as the payload; check-export takes a file name
        // to ask about the finished export.
        return new RestResponse<>(customerService.exportCustomer(customerSearchReqDto));
    }

    @GetMapping(value = "/exportExt", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "导出客户Ext", notes = "导出客户Ext")
    RestResponse<String> exportCustomer(@RequestParam(value= "filter", required = false) String filter, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize) {
        // Only filter reaches the service, yet pageNum and pageSize are still required, so
        // requests must supply them for binding to succeed.
        return new RestResponse<>("0", customerService.exportCustomerExt(filter));
    }

    @ApiOperation(value = "校验客户导出上传oss是否成功", notes = "校验客户导出上传oss是否成功")
    @GetMapping("/check-export")
    RestResponse<Boolean> checkExportCustomer(@RequestParam("fileName")String fileName) {
        // The service's Boolean for the given fileName is returned unchanged.
        return new RestResponse<>(customerService.checkExportCustomer(fileName));
    }


    @GetMapping(value = "/address-page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "客户的地址信息分页查询", notes = "客户的地址信息分页查询")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "keyword", value = "关键字搜索(收货人/联系方式)", paramType = "query", dataType = "string"),
            @ApiImplicitParam(name = "addressType", value = "地址类型:1收货地址，2收票地址", paramType = "query", dataType = "string"),
            @ApiImplicitParam(name = "customerId", value = "客户ID", paramType = "query", dataType = "Long", required = true),
            @ApiImplicitParam(name = "pageNum", value = "起始页", paramType = "query", dataType = "int", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", paramType = "query", dataType = "int", required = true)})
    RestResponse<PageInfo<AddressDto>> queryAddressByPage(@RequestParam(value = "keyword", required = false) String keyword,
                                                          @RequestParam(value = "addressType", required = false) String addressType,
                                                          @RequestParam(value = "customerId") Long customerId,
                                                          @RequestParam(value = "pageNum") Integer pageNum,
                                                          @RequestParam(value = "pageSize") Integer pageSize) {
        // keyword and addressType may be null; customerId, pageNum and pageSize are required, and
        // all five go to the service in declaration order.
        return new RestResponse<>(customerService.queryAddressByPage(keyword, addressType, customerId, pageNum, pageSize));
    }


    @GetMapping(value = "/default-address", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "客户的默认地址信息查询", notes = "客户的默认地址信息查询")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "addressType", value = "地址类型:1FF收货地址，2收票地址", paramType = "query", dataType = "string"),
            @ApiImplicitParam(name = "customerId", value = "客户ID", paramType = "query", dataType = "Long", required = true)})
    RestResponse<AddressDto> queryDefaultAddress(@RequestParam(value = "addressType", required = false) String addressType,
                                                 @RequestParam(value = "customerId") Long customerId) {
        // addressType is optional and may reach the service as null; customerId is required, and a
        // single AddressDto is returned.
        return new RestResponse<>(customerService.queryDefaultAddress(addressType, customerId));
    }
}
