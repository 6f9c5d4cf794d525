package com.brasanor.yundt.cube.center.inventory.api.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsQualityInfoReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * LIMS质检数据同步表 服务类
 * </p>
 *
 */
@Api(tags = "LIMS质检数据同步表服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/quality/info", url = "${yundt.cube.center.inventory.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-api-ICsQualityInfoApi")
public interface ICsQualityInfoApi {

    /**
     * 新增LIMS质检数据同步表
     *
     * @param reqDto LIMS质检数据同步表信息
     * @return LIMS质检数据同步表ID
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增LIMS质检数据同步表", notes = "新增LIMS质检数据同步表")
    RestResponse<Long> addCsQualityInfo(@RequestBody CsQualityInfoReqDto reqDto);

    /**
     * 修改LIMS质检数据同步表
     *
     * @param reqDto LIMS质检数据同步表信息
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改LIMS质检数据同步表", notes = "修改LIMS质检数据同步表")
    RestResponse<Void> modifyCsQualityInfo(@RequestBody CsQualityInfoReqDto reqDto);

    /**
     * 删除LIMS质检数据同步表
     *
     * @param instanceId 服务实例ID
     * @param ids        id用逗号拼接字符串
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除LIMS质检数据同步表", notes = "删除LIMS质检数据同步表")
    RestResponse<Void> removeCsQualityInfo(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);

}
