package com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsShareGoodsOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsShareGoodsOrderDetailUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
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
public interface ICsShareGoodsOrderDetailApi {

    /**
     * 添加
     *
     */
    @PostMapping(value = "", produces = "application/json")
    @ApiOperation(value = "添加", notes = "添加")
    RestResponse<Long> add(@Validated @RequestBody CsShareGoodsOrderDetailAddReqDto addReqDto);


    /**
     * 根据主建修改信息
     *
     */
    @PostMapping(value = "/{id}/update", produces = "application/json")
    @ApiOperation(value = "修改", notes = "修改")
    RestResponse<Void> update(@PathVariable(value = "id") Long id, @Validated @RequestBody CsShareGoodsOrderDetailUpdateReqDto updateReqDto);


    /**
     * 根据id删除信息
     *
     */
    @PostMapping(value = "/{id}/delete", produces = "application/json")
    @ApiOperation(value = "删除", notes = "删除")
    RestResponse<Void> delete(@PathVariable(value = "id") Long id);

}
