package com.brasanor.yundt.cube.center.inventory.api.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsQualityInfoDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsReleaseQualityInfoDetailReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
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
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/quality/info/detail", url = "${yundt.cube.center.inventory.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-api-ICsQualityInfoDetailApi")
public interface ICsQualityInfoDetailApi {

    /**
     * 新增质检转合格
     *
     * @param reqDto 质检转合格信息
     * @return 质检转合格ID
     */
    @PostMapping("/addCsQualityInfoDetail")
    @ApiOperation(value = "新增质检转合格", notes = "新增质检转合格")
    RestResponse<Long> addCsQualityInfoDetail(@RequestBody CsQualityInfoDetailReqDto reqDto);

    /**
     * 批量新增质检转合格
     * @param reqDto reqDto
     * @return RestResponse<Void>
     */
    @PostMapping("/batchAddQualityDetail")
    @ApiOperation(value = "批量新增质检转合格", notes = "批量新增质检转合格")
    RestResponse<Void> batchAddQualityDetail(@RequestBody List<CsQualityInfoDetailReqDto> reqDto);

    /**
     * 修改质检转合格
     *
     * @param reqDto 质检转合格信息
     */
    @PostMapping("/modifyCsQualityInfoDetail")
    @ApiOperation(value = "修改质检转合格", notes = "修改质检转合格")
    RestResponse<Void> modifyCsQualityInfoDetail(@RequestBody CsQualityInfoDetailReqDto reqDto);

    /**
     * 删除质检转合格
     *
     * @param instanceId 服务实例ID
     * @param ids        id用逗号拼接字符串
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除质检转合格", notes = "删除质检转合格")
    RestResponse<Void> removeCsQualityInfoDetail(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);

    /**
     * 质检转合格放行
     *
     * @param reqDto qualityInfoDetail
     * @return RestResponse
     */
    @PostMapping("/releaseQualityInfoDetail")
    @ApiOperation(value = "质检转合格放行", notes = "质检转合格放行")
    RestResponse<Void> releaseQualityInfoDetail(@RequestBody CsReleaseQualityInfoDetailReqDto reqDto);

    /**
     * 质检转合格批量放行
     *
     * @param reqDtoList reqDtoList
     * @return unified result
     */
    @PostMapping("/batchRelease")
    @ApiOperation(value = "质检转合格批量放行", notes = "质检转合格批量放行")
    RestResponse<Void> batchRelease(@RequestBody List<CsReleaseQualityInfoDetailReqDto> reqDtoList);
}
