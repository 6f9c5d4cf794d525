/*
 * Declares a read-only Feign client for base-order address records in the inventory service, with
 * lookup by primary key, paged search and unpaged search. Both searches post the same
 * CsBaseOrderAddressQueryDto as a JSON body, so a field added to that DTO reaches both of them.
 * The paged search returns a PageHelper PageInfo holding paging data, and the other returns a
 * plain list.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsBaseOrderAddressQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsBaseOrderAddressRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

import static org.springframework.http.MediaType.APPLICATION_JSON_VALUE;

/**
 * Requests go to /v1/csBaseOrderAddress on the service named by
 * yundt.cube.center.inventory.api.name. When yundt.cube.center.inventory.api keeps its empty
 * default, Spring Cloud OpenFeign finds the service by that name. Setting that property sends
 * every call in this client to the one fixed address.
 */
@Api(tags = "CsBaseOrderAddress接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/csBaseOrderAddress", url = "${yundt.cube.center.inventory.api:}")
public interface ICsBaseOrderAddressQueryApi {

    /**
     * 根据id查询详情
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    RestResponse<CsBaseOrderAddressRespDto> queryByPrimaryKey(@PathVariable("id") Long id);

    /**
     * 分页查询
     *
     * @param queryDto
     * @return
     */
    @PostMapping(value = "/page",produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "分页查询（通用方法）", notes = "分页查询")
    RestResponse<PageInfo<CsBaseOrderAddressRespDto>> queryByPage(@Validated @RequestBody CsBaseOrderAddressQueryDto queryDto);

    /**
     * 参数查询对象
     *
     * @param queryDto
     * @return
     */
    @PostMapping(value = "/queryByParam",produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "参数查询（通用方法）", notes = "参数查询")
    RestResponse<List<CsBaseOrderAddressRespDto>> queryByParam(@Validated @RequestBody CsBaseOrderAddressQueryDto queryDto);
}
