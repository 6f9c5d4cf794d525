package com.brasanor.yundt.cube.center.inventory.api.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsQualityInfoRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>LIMS质检数据同步表服务</p>
 *
 */
@Api(tags = "LIMS质检数据同步表服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/quality/info", url = "${yundt.cube.center.inventory.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-api-query-ICsQualityInfoQueryApi")
public interface ICsQualityInfoQueryApi {

    /**
     * 根据id查询LIMS质检数据同步表
     */
    @GetMapping("/{id}")
	@ApiOperation(value = "根据id查询LIMS质检数据同步表", notes = "根据id查询LIMS质检数据同步表")
    RestResponse<CsQualityInfoRespDto> queryById(@PathVariable("id") Long id);

    /**
     * LIMS质检数据同步表分页查询
     * @param filter 查询条件，json串，filter=CsQualityInfoReqDto
     * @param pageNum 当前页
     * @param pageSize 每页条数
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "LIMS质检数据同步表分页数据", notes = "根据filter查询条件查询LIMS质检数据同步表数据，filter=CsQualityInfoReqDto")
    public RestResponse<PageInfo<CsQualityInfoRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(value = "pageNum",required = false,defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize",required = false,defaultValue = "10") Integer pageSize);
}
