/*
 * Declares a Feign client under /v1/customerAuthItem for the items authorised to a customer,
 * resolved from the same service-name and URL properties as the other item clients. Both methods
 * take the same CustomerAuthItemPageReqDto, checked with @Valid, so one filter drives both the
 * paged list and the counts.
 */
package com.brasanor.yundt.cube.center.item.api.b2b.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.CustomerAuthItemPageReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.CustomerAuthItemNumRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.CustomerAuthItemRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>Description: 商品授权-客户指定授权商品<br>
 *
 */
@FeignClient(value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path="/v1/customerAuthItem", url="${yundt.cube.center.item.api:}" , contextId = "com-brasanor-yundt-icom-bundle-base-center-item-api-api-query-ICustomerAuthItemQueryApi")
@Api(tags = "商品授权-客户指定授权商品服务")
public interface ICustomerAuthItemQueryApi {

    @PostMapping(value= {"/auth/page"})
    @ApiOperation(value = "查看客户已授权商品", notes= "查看客户已授权商品")
    RestResponse<PageInfo<CustomerAuthItemRespDto>> queryAuthItemPage(@RequestBody @Valid CustomerAuthItemPageReqDto reqDto);

    /**
     * Returns totals instead of rows, so a caller can show authorised and unauthorised counts
     * without paging through the list.
     */
    @PostMapping(value= {"/auth/num"})
    @ApiOperation(value = "统计客户已授权商品/未授权商品数量", notes= "统计客户已授权商品/未授权商品数量")
    RestResponse<CustomerAuthItemNumRespDto> queryAuthItemNum(@RequestBody @Valid CustomerAuthItemPageReqDto reqDto);
}
