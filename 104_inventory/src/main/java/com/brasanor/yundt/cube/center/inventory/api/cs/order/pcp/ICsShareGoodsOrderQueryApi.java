package com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsShareGoodsOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsShareGoodsOrderRespDto;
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
 * 共享商品订单 查询Api接口
 * </p>
 *
 */
@Api(tags = "CsShareGoodsOrder接口(已废弃，请调用库存共享中心的接口)")
@Deprecated
@FeignClient(name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/csShareGoodsOrder", url = "${yundt.cube.center.inventory.api:}")
public interface ICsShareGoodsOrderQueryApi {

    /**
     * 根据id查询
     *
     * @param id key
     * @return 结果
     */
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = "application/json")
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    RestResponse<CsShareGoodsOrderRespDto> queryByPrimaryKey(@PathVariable("id") Long id);

    /**
     * 分页查询
     *
     * @param queryDto 查询参数
     * @return 结果
     */
    @PostMapping(value = "/page", produces = "application/json")
    @ApiOperation(value = "分页查询（通用方法）", notes = "分页查询")
    RestResponse<PageInfo<CsShareGoodsOrderRespDto>> queryByPage(@Validated @RequestBody CsShareGoodsOrderQueryDto queryDto);

    /**
     * 参数查询
     *
     * @param queryDto 查询参数
     * @return 结果集
     */
    @PostMapping(value = "/queryByParam", produces = "application/json")
    @ApiOperation(value = "参数查询（通用方法）", notes = "参数查询")
    RestResponse<List<CsShareGoodsOrderRespDto>> queryByParam(@Validated @RequestBody CsShareGoodsOrderQueryDto queryDto);

}
