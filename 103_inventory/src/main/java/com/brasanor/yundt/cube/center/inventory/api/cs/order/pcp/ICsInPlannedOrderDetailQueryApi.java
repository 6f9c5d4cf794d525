/*
 * Declares a Feign client for reading planned inbound order detail lines under
 * /v1/csInPlannedOrderDetail. It returns either one line by id or a page of lines.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderPageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.in.CsInPlannedOrderDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "CsInPlannedOrderDetail接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}",
        path = "/v1/csInPlannedOrderDetail",
        url = "${yundt.cube.center.inventory.api:}")
public interface ICsInPlannedOrderDetailQueryApi {

    /**
     * This GET takes an id and returns one detail DTO. The explicit path variable name binds it to
     * the {id} placeholder.
     */
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    RestResponse<CsInPlannedOrderDetailRespDto> queryByPrimaryKey(@PathVariable("id") Long id);

    @PostMapping(value = "/queryItemDetailPageInfo", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "分页查询单据商品详情信息", notes = "根据单据编码查询单据商品详情信息")
    RestResponse<PageInfo<CsInPlannedOrderDetailRespDto>> queryItemDetailPageInfo(@Validated @RequestBody CsInPlannedOrderPageQueryDto queryDto);

}
