package com.brasanor.yundt.cube.center.customer.api.customer.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.BillInfoQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BillInfoRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>财务信息服务</p>
 *
 *
 * @description: <p>财务信息服务</p>
 */
@Api(tags = "财务信息服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-IBillInfoQueryApi", name = "${yundt-cube-center-customer_api.name:yundt-cube-center-customer}", url = "${yundt-cube-center-customer_api:}", path = "/v1/bill")
public interface IBillInfoQueryApi {

    /**
     * @description: <p>根据id查询财务信息</p>
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询财务信息", notes = "根据id查询财务信息")
    RestResponse<BillInfoRespDto> queryBillInfoById(@PathVariable("id") Long id);


    /**
     * @description:  <p>根据查询条件查询财务信息数据</p>
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "财务信息分页数据", notes = "根据查询条件查询财务信息数据")
    RestResponse<PageInfo<BillInfoRespDto>> queryBillInfoByPage(@SpringQueryMap BillInfoQueryReqDto queryDto, @RequestParam(name = "pageNum",required = false,defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize",required = false,defaultValue = "10") Integer pageSize);

    /**
     * @description:  <p>根据账户类型查询</p>
     */
    @GetMapping(value = "/info/{type}/{orgInfoId}")
    @ApiOperation(value = "根据账户类型查询财务信息", notes = "根据账户类型查询财务信息(账户类型,1:银行账号，2：支付宝账号，3：微信账号)")
    RestResponse<BillInfoRespDto> queryBillInfoByOrgId(@PathVariable("type") Integer type, @PathVariable("orgInfoId") Long orgInfoId);

}
