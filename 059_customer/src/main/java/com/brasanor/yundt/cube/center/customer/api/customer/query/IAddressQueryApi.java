package com.brasanor.yundt.cube.center.customer.api.customer.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.AddressQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.AddressRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>地址信息服务</p>
 *
 *
 * @description: <p>地址信息服务</p>
 */
@Api(tags = "地址信息服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-IAddressQueryApi", name = "${yundt-cube-center-customer_api.name:yundt-cube-center-customer}", url = "${yundt-cube-center-customer_api:}", path = "/v1/address")
public interface IAddressQueryApi {

    /**
     * @description: <p>根据id查询地址信息</p>
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询地址信息", notes = "根据id查询地址信息")
    RestResponse<AddressRespDto> queryAddressById(@PathVariable("id") Long id);


    /**
     * @description:  <p>根据查询条件查询地址信息数据</p>
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "地址信息分页数据", notes = "根据查询条件查询地址信息数据")
    RestResponse<PageInfo<AddressRespDto>> queryAddressByPage(@SpringQueryMap AddressQueryReqDto queryDto,  @RequestParam(name = "pageNum",required = false,defaultValue = "1") Integer pageNum,@RequestParam(name = "pageSize",required = false,defaultValue = "10") Integer pageSize);

    /**
     * @description:  <p>根据查询条件查询地址信息数据</p>
     */
    @PostMapping(value = "/queryAddressByPage")
    @ApiOperation(value = "地址信息分页数据", notes = "根据查询条件查询地址信息数据")
    RestResponse<PageInfo<AddressRespDto>> queryAddressByPagePost(@RequestBody AddressQueryReqDto queryDto, @RequestParam(name = "pageNum",required = false,defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize",required = false,defaultValue = "10") Integer pageSize);

}
