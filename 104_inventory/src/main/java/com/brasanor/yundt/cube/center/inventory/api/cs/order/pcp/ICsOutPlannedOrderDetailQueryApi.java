package com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderPageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.out.CsOutPlannedOrderDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 计划单-商品明细接口
 * </p>
 *
 */
@Api(tags = "CsOutPlannedOrderDetail接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/csOutPlannedOrderDetail", url = "${yundt.cube.center.inventory.api:}")
public interface ICsOutPlannedOrderDetailQueryApi {

    /**
     * 根据主键查询信息
     *
     */
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = "application/json")
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    RestResponse<CsOutPlannedOrderDetailRespDto> queryByPrimaryKey(@PathVariable(value = "id") Long id);

    /***
     * 分页查询单据商品详情信息
     *
     * @param pageQueryDto
     * @return
     */
    @PostMapping(value = "/queryItemDetailPageInfo", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "分页查询单据商品详情信息", notes = "根据单据编码查询单据商品详情信息")
    RestResponse<PageInfo<CsOutPlannedOrderDetailRespDto>> queryItemDetailPageInfo(@RequestBody CsOutPlannedOrderPageQueryDto pageQueryDto);

}
