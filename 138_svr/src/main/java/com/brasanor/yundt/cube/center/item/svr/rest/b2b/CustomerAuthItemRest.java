/*
 * Exposes the customer authorized-item queries under /v1/customerAuthItem by forwarding each
 * validated request body to an injected ICustomerAuthItemQueryApi bean and returning its response
 * as is. One request DTO type drives both the paged list and the count.
 */
package com.brasanor.yundt.cube.center.item.svr.rest.b2b;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.CustomerAuthItemPageReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.CustomerAuthItemNumRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.CustomerAuthItemRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.query.ICustomerAuthItemQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/customerAuthItem")
public class CustomerAuthItemRest implements ICustomerAuthItemQueryApi{

    @Resource
    private ICustomerAuthItemQueryApi customerAuthItemQueryApi;

    /**
     * The same CustomerAuthItemPageReqDto is validated here and in queryAuthItemNum, so constraint
     * changes on that DTO affect both endpoints.
     */
    @Override
    public RestResponse<PageInfo<CustomerAuthItemRespDto>> queryAuthItemPage(@RequestBody @Valid CustomerAuthItemPageReqDto customerAuthItemPageReqDto) {
        return customerAuthItemQueryApi.queryAuthItemPage(customerAuthItemPageReqDto);
    }

    @Override
    public RestResponse<CustomerAuthItemNumRespDto> queryAuthItemNum(@RequestBody @Valid CustomerAuthItemPageReqDto customerAuthItemPageReqDto) {
        return customerAuthItemQueryApi.queryAuthItemNum(customerAuthItemPageReqDto);
    }
}
