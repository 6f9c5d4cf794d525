package com.brasanor.yundt.cube.center.customer.api.customer.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ContactsInfoQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.ContactsInfoRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>联系人信息服务</p>
 *
 *
 * @description: <p>联系人信息服务</p>
 */
@Api(tags = "联系人信息服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-IContactsInfoQueryApi", name = "${yundt-cube-center-customer_api.name:yundt-cube-center-customer}", url = "${yundt-cube-center-customer_api:}", path = "/v1/contact")
public interface IContactsInfoQueryApi {

    /**
     * @description: <p>根据id查询联系人信息</p>
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询联系人信息", notes = "根据id查询联系人信息")
    RestResponse<ContactsInfoRespDto> queryContactsInfoById(@PathVariable("id") Long id);


    /**
     * @description:  <p>根据查询条件查询联系人信息数据</p>
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "联系人信息分页数据", notes = "根据查询条件查询联系人信息数据")
    RestResponse<PageInfo<ContactsInfoRespDto>> queryContactsInfoByPage(@SpringQueryMap ContactsInfoQueryReqDto queryDto, @RequestParam(name = "pageNum",required = false,defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize",required = false,defaultValue = "10") Integer pageSize);

}
