package com.brasanor.yundt.cube.center.inventory.api.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsDeliveryNumDetailsQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsQualityInfoDetailQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsDeliveryNumDetailsRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsQualityInfoDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsQueryWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsWarehouseDetailsRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 质检转合格 服务类
 * </p>
 *
 */
@Api(tags = "质检转合格服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/quality/info/detail", url = "${yundt.cube.center.inventory.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-api-query-ICsQualityInfoDetailQueryApi")
public interface ICsQualityInfoDetailQueryApi {

    /**
     * 根据id查询质检转合格
     *
     * @param id 质检转合格id
     * @return 质检转合格信息
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询质检转合格", notes = "根据id查询质检转合格")
    RestResponse<CsQualityInfoDetailRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 质检转合格分页数据
     *
     * @param queryDto 查询DTO
     * @return 质检转合格分页数据
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "质检转合格分页数据", notes = "质检转合格分页数据")
    RestResponse<PageInfo<CsQualityInfoDetailRespDto>> queryByPage(@RequestBody CsQualityInfoDetailQueryDto queryDto);

    /**
     * 获取出库数量详情
     * @param queryDto 查询DTO
     * @return RestResponse
     */
    @PostMapping(value = "/getDeliveryNumDetails")
    @ApiOperation(value = "获取出库数量详情", notes = "获取出库数量详情")
    RestResponse<PageInfo<CsDeliveryNumDetailsRespDto>> getDeliveryNumDetails(@RequestBody CsDeliveryNumDetailsQueryDto queryDto);

    /**
     * 查看仓库
     * @param queryDto 查询DTO
     * @return RestResponse
     */
    @PostMapping(value = "/getWarehouse")
    @ApiOperation(value = "查看仓库", notes = "查看仓库")
    RestResponse<PageInfo<CsWarehouseDetailsRespDto>> getWarehouse(@RequestBody CsDeliveryNumDetailsQueryDto queryDto);

    /**
     * 不合格仓库放行仓库详情（可选择不合格仓库和待处理仓库）
     * @param orderNo orderNo
     * @return RestResponse
     */
    @GetMapping("/queryReleaseWarehouse")
    @ApiOperation(value = "不合格仓库放行仓库详情（可选择不合格仓库和待处理仓库）", notes = "不合格仓库放行仓库详情（可选择不合格仓库和待处理仓库）")
    RestResponse<List<CsQueryWarehouseRespDto>> queryReleaseWarehouse(@RequestParam(value = "orderNo") String orderNo);

}
