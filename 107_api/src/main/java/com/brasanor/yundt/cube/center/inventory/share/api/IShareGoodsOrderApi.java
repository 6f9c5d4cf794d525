package com.brasanor.yundt.cube.center.inventory.share.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ShareGoodsAutoAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ShareGoodsOrderAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ShareGoodsOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ShareGoodsOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ShareGoodsOrderCountRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ShareGoodsOrderRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 分货单服务
 * </p>
 */
@FeignClient(value = "${cis.yundt.cube.center.inventory.share.api.name:cis-yundt-cube-center-inventory-share}", path = "/v1/shareGoodsOrder", url = "${cis.yundt.cube.center.inventory.share.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-share-api-IShareGoodsOrderApi")
@Api(tags = "分货单服务")
public interface IShareGoodsOrderApi {

    /**
     * 新增分货单
     *
     * @param reqDto 分货单信息
     * @return id
     */
    @PostMapping(value = "/generate", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "新增分货单", notes = "新增分货单")
    RestResponse<Long> generateShareGoodsOrder(@Validated @RequestBody ShareGoodsOrderReqDto reqDto);

    /**
     * 编辑分货单
     *
     * @param orderNo 分货单号
     * @param reqDto     分货单信息
     * @return
     */
    @PostMapping(value = "/{orderNo}/edit", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "编辑分货单", notes = "编辑分货单")
    RestResponse<Void> editShareGoodsOrder(@PathVariable("orderNo") String orderNo, @RequestBody ShareGoodsOrderReqDto reqDto);

    /**
     * 关闭分货单
     *
     * @param orderNo 分货单号
     * @return
     */
    @PostMapping(value = "/{orderNo}/cancel", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "关闭分货单", notes = "关闭分货单")
    RestResponse<Void> cancelShareGoodsOrder(@PathVariable("orderNo") String orderNo);

    /**
     * 批量审核分货单
     *
     * @param auditReqDtos 批量分货单信息
     * @return
     */
    @PostMapping(value = "/audit", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "批量审核分货单", notes = "批量审核分货单")
    RestResponse<List<String>> batchAuditShareGoodsOrder(@RequestBody List<ShareGoodsOrderAuditReqDto> auditReqDtos);

    /**
     * 自动创建并审核接口
     *
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/createAndAudit", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "自动创建并审核接口", notes = "自动创建并审核接口")
    RestResponse<Void> createAndAuditShareGoodsOrder(@RequestBody ShareGoodsAutoAuditReqDto reqDto);

    /**
     * 根据id查询信息
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    RestResponse<ShareGoodsOrderRespDto> queryByPrimaryKey(@PathVariable("id") Long id);

    /**
     * 分页查询数据
     *
     * @param queryReqDto
     * @return
     */
    @PostMapping(value = "/page", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "分页查询", notes = "分页查询")
    RestResponse<PageInfo<ShareGoodsOrderRespDto>> queryByPage(@Validated @RequestBody ShareGoodsOrderQueryDto queryReqDto);

    /**
     * 分货单各个状态数量统计
     *
     * @param queryDto 查询条件
     * @return ShareGoodsOrderCountRespDto 各个状态的统计条数
     */
    @PostMapping(value = "/shareGoodsOrderCount", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "分货单单据状态数量统计", notes = "分货单单据状态数量统计")
    RestResponse<ShareGoodsOrderCountRespDto> shareGoodsOrderCount(@RequestBody ShareGoodsOrderQueryDto queryDto);

    /**
     * 参数查询
     *
     * @param queryReqDto
     * @return
     */
    @PostMapping(value = "/queryByParam", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "参数查询", notes = "参数查询")
    RestResponse<List<ShareGoodsOrderRespDto>> queryByParam(@Validated @RequestBody ShareGoodsOrderQueryDto queryReqDto);

    /**
     * 根据分货单号查询详情
     *
     * @param orderNo 分货单号
     * @return ShareGoodsOrderRespDto 分货单信息对象
     */
    @PostMapping(value = "/queryByOrderNo/{orderNo}", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "根据分货单号查询详情", notes = "根据分货单号查询详情")
    RestResponse<ShareGoodsOrderRespDto> queryByOrderNo(@PathVariable("orderNo") String orderNo);
}
