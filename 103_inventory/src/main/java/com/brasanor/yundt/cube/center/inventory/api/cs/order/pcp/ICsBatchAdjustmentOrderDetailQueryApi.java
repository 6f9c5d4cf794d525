/*
 * Declares a Feign client for reading batch adjustment order detail lines under
 * /v1/csBatchAdjustmentOrderDetail. It returns one line by id, or pages of lines filtered by a
 * shared query DTO. A second paged call also fills in the quantity that can still be changed.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsBatchAdjustmentOrderDetailQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsBatchAdjustmentOrderDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "CsBatchAdjustmentOrderDetail接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}",
        path = "/v1/csBatchAdjustmentOrderDetail",
        url = "${yundt.cube.center.inventory.api:}")
public interface ICsBatchAdjustmentOrderDetailQueryApi {

    /**
     * This GET takes a numeric id and returns a single detail DTO.
     */
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    RestResponse<CsBatchAdjustmentOrderDetailRespDto> queryByPrimaryKey(@PathVariable("id") Long id);

    /**
     * Both paged endpoints take the same query DTO and return the same response type. Only the
     * Available variant adds the changeable quantity, so the response type alone does not show
     * whether that amount was filled in.
     */
    @PostMapping(value = "/queryItemDetailPageInfo", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "分页查询单据商品详情信息", notes = "分页查询单据商品详情信息")
    RestResponse<PageInfo<CsBatchAdjustmentOrderDetailRespDto>> queryItemDetailPageInfo(@RequestBody CsBatchAdjustmentOrderDetailQueryDto queryDto);

    /**
     * 分页查询商品详情信息并返回可变更数量
     */
    @PostMapping(value = "/queryItemDetailPageInfoAndAvailable", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "分页查询单据商品详情信息并返回可变更数量", notes = "分页查询单据商品详情信息并返回可变更数量")
    RestResponse<PageInfo<CsBatchAdjustmentOrderDetailRespDto>> queryItemDetailPageInfoAndAvailable(@RequestBody CsBatchAdjustmentOrderDetailQueryDto queryDto);

}
