package com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsShareGoodsOrderDetailQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsShareGoodsOrderDetailRespDto;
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

/**
 * <p>
 * 分货单—商品明细接口
 * </p>
 *
 */
@Deprecated
@Api(tags = "CsShareGoodsOrderDetail接口(已废弃，请调用库存共享中心的接口)")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/csShareGoodsOrderDetail", url = "${yundt.cube.center.inventory.api:}")
public interface ICsShareGoodsOrderDetailQueryApi {

    /**
     * 根据主键查询信息
     *
     */
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = "application/json")
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    RestResponse<CsShareGoodsOrderDetailRespDto> queryByPrimaryKey(@PathVariable(value = "id") Long id);


    /**
     * 分页查询（通用方法）
     *
     */
    @PostMapping(value = "/page", produces = "application/json")
    @ApiOperation(value = "分页查询（通用方法）", notes = "分页查询")
    RestResponse<PageInfo<CsShareGoodsOrderDetailRespDto>> queryByPage(@Validated @RequestBody CsShareGoodsOrderDetailQueryDto dto);


    /**
     * 参数查询（通用方法）
     *
     */
    @PostMapping(value = "/queryByParam", produces = "application/json")
    @ApiOperation(value = "参数查询（通用方法）", notes = "参数查询")
    RestResponse<List<CsShareGoodsOrderDetailRespDto>> queryByParam(@Validated @RequestBody CsShareGoodsOrderDetailQueryDto dto);

}
