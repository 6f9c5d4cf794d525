package com.brasanor.yundt.cube.center.price.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.response.StandardPriceInfoDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 基准价信息明细表查询服务
 * </p>
 */
@Api(tags = "价格中心：基准价信息明细表服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", path = "/v1/manage/standardPriceInfo/detail", url = "${yundt.cube.center.price.api:}", contextId = "com-brasanor-yundt-cube-center-price-api-query-IStandardPriceInfoDetailQueryApi")
public interface IStandardPriceInfoDetailQueryApi {

    /**
     * <p>
     * 根据id查询基准价信息明细表信息
     * </p>
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询基准价信息明细表", notes = "根据id查询基准价信息明细表")
    RestResponse<StandardPriceInfoDetailRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 基准价信息明细表-分页列表查询
     * GET分页查询
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "基准价信息明细表分页数据", notes = "根据filter查询条件查询基准价信息明细表数据，filter=StandardPriceInfoDetailReqDto")
    RestResponse<PageInfo<StandardPriceInfoDetailRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
