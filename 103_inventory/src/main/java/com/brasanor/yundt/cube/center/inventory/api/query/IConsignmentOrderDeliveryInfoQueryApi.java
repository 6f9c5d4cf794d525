/*
 * Provides a Spring Cloud OpenFeign client that fetches consignment order delivery information
 * from the inventory service, either one record by id or a filtered page. Both methods are
 * stateless GETs under /v1/consignmentOrderDeliveryInfo, and their results come wrapped in
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentOrderDeliveryInfoRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The literal /page route and the /{id} template are both GET routes. Spring MVC prefers the
 * literal pattern, so a request to /page is not parsed as an id. The contextId must stay unique
 * because each client here resolves the same service name property.
 */
@Api(tags = "运单配送信息服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-query-IConsignmentOrderDeliveryInfoQueryApi", name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/consignmentOrderDeliveryInfo", url = "${yundt.cube.center.inventory.api:}")
public interface IConsignmentOrderDeliveryInfoQueryApi {
    /**
     * 根据id查询运单配送信息
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询运单配送信息", notes = "根据id查询运单配送信息")
    RestResponse<ConsignmentOrderDeliveryInfoRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 根据条件分页查询运单配送信息列表
     *
     * @param filter 查询条件
     * @param pageNum 页码
     * @param pageSize 每页显示条数
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "运单配送信息分页数据", notes = "根据filter查询条件查询运单配送信息数据，filter=ConsignmentOrderDeliveryInfoReqDto")
    RestResponse<PageInfo<ConsignmentOrderDeliveryInfoRespDto>> queryByPage(@RequestParam("filter") String filter,
       @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
       @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
