package com.brasanor.yundt.cube.center.inventory.share.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ShareGoodsOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ShareGoodsOrderCountRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ShareGoodsOrderRespDto;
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
 * 分货单 查询API
 * </p>
 *
 */
@Api(tags = "分货单服务")
@FeignClient(name = "${cis.yundt.cube.center.inventory.share.api.name:cis-yundt-cube-center-inventory-share}", url = "${cis.yundt.cube.center.inventory.share.api:}", path = "/v1/shareGoodsOrder", contextId = "com-brasanor-yundt-cube-center-inventory-share-api-query-IShareGoodsOrderQueryApi")
public interface IShareGoodsOrderQueryApi {

    /**
     * 根据id查询信息
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = "application/json")
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    RestResponse<ShareGoodsOrderRespDto> queryByPrimaryKey(@PathVariable("id") Long id);

    /**
     * 分页查询
     *
     * @param queryDto
     * @return
     */
    @PostMapping(value = "/page", produces = "application/json")
    @ApiOperation(value = "分页查询", notes = "分页查询")
    RestResponse<PageInfo<ShareGoodsOrderRespDto>> queryByPage(@Validated @RequestBody ShareGoodsOrderQueryDto queryDto);

    /**
     * 分货单状态数量统计
     *
     * @param queryDto
     * @return
     */
    @PostMapping(value = "/shareGoodsOrderCount", produces = "application/json")
    @ApiOperation(value = "分货单单据状态数量统计", notes = "分货单单据状态数量统计")
    RestResponse<ShareGoodsOrderCountRespDto> shareGoodsOrderCount(@RequestBody ShareGoodsOrderQueryDto queryDto);

    /**
     * 参数查询
     *
     * @param queryDto
     * @return
     */
    @PostMapping(value = "/queryByParam", produces = "application/json")
    @ApiOperation(value = "参数查询", notes = "参数查询")
    RestResponse<List<ShareGoodsOrderRespDto>> queryByParam(@Validated @RequestBody ShareGoodsOrderQueryDto queryDto);

    /**
     * 根据分货单号查询详情
     *
     * @param orderNo
     * @return
     */
    @PostMapping(value = "/queryByOrderNo/{orderNo}", produces = "application/json")
    @ApiOperation(value = "根据分货单号查询详情", notes = "根据分货单号查询详情")
    RestResponse<ShareGoodsOrderRespDto> queryByOrderNo(@PathVariable("orderNo") String orderNo);

}
