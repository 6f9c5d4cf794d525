/*
 * Offers a Spring Cloud OpenFeign client that reads consignment order addresses from the inventory
 * service, either one by id or a page at a time by filter. Each method becomes one stateless HTTP
 * GET under /v1/consignmentOrderAddress and returns the server's RestResponse wrapper.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentOrderAddressRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name and base URL come from properties. They default to yundt-cube-center-inventory
 * and an empty URL, and with an empty URL Feign finds the host by service name. For example,
 * queryById(7) becomes GET /v1/consignmentOrderAddress/7, and queryByPage(f, 2, 20) becomes GET
 * /v1/consignmentOrderAddress/page?filter=f&pageNum=2&pageSize=20.
 */
@Api(tags = "运单地址服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-query-IConsignmentOrderAddressQueryApi", name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/consignmentOrderAddress", url = "${yundt.cube.center.inventory.api:}")
public interface IConsignmentOrderAddressQueryApi {
    /**
     * 根据id查询运单地址
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询运单地址", notes = "根据id查询运单地址")
    RestResponse<ConsignmentOrderAddressRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 根据条件分页查询运单地址列表
     *
     * @param filter 查询条件
     * @param pageNum 页码
     * @param pageSize 每页显示条数
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "运单地址分页数据", notes = "根据filter查询条件查询运单地址数据，filter=ConsignmentOrderAddressReqDto")
    RestResponse<PageInfo<ConsignmentOrderAddressRespDto>> queryByPage(@RequestParam("filter") String filter,
       @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
       @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
