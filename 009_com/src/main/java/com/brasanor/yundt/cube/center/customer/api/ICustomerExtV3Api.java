package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CustomerAddResultDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerV3ReqDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @ClassName: ICustomerExtV3Api
 * @Description: 客户扩展V3
 **/
@Api(tags = "客商中心：客户信息服务(v3)")
@FeignClient(name = "${yundt.cube.center.customer.api.name:yundt-cube-center-customer}", path = "/v3/customer/ext", url = "${yundt.cube.center.customer.api:}")
public interface ICustomerExtV3Api {
    /**
     * 新增客户信息（主数据）
     *
     * @param reqDto reqDto
     * @return CustomerAddResultDto RestResponse
     */
    @PostMapping(value = "/add", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "新增客户信息(主数据)", notes = "新增客户信息(主数据)")
    RestResponse<CustomerAddResultDto> add(@Valid @RequestBody CustomerReqDto reqDto);

    /**
     * 批量更新客户状态
     */
    @PostMapping(value = "/updateStatusBatch", produces = { MediaType.APPLICATION_JSON_VALUE })
    @ApiOperation(value = "批量更新客户状态", notes = "批量更新客户状态")
    RestResponse<Void> updateStatusBatch(@RequestBody CustomerV3ReqDto reqDto);

    /**
     * 客户信息分页查询
     * @param pageNum  开始页
     * @param pageSize 每一页的记录数
     */
    @Deprecated
    @GetMapping(value = "", produces = { MediaType.APPLICATION_JSON_VALUE })
    @ApiOperation(value = "客户信息分页查询", notes = "客户信息分页查询")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "filter", value = "过滤条件, tenantId, instanceId通过filter传递", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query", required = true)})
    RestResponse<PageInfo<CustomerRespDto>> queryByPage(@RequestParam(name = "filter", required = false) String filter,
                                                        @RequestParam(value = "pageNum") Integer pageNum, @RequestParam(value = "pageSize") Integer pageSize);

}
