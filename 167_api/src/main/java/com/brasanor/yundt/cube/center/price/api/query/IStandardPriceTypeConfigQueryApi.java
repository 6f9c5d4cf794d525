package com.brasanor.yundt.cube.center.price.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.response.StandardPriceTypeConfigRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.StandardPriceTypeNameRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 基准价格类型配置表查询服务
 * </p>
 *
 */
@Api(tags = "价格中心：基准价格类型配置表服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", path = "/v1/manage/standardPriceType/config", url = "${yundt.cube.center.price.api:}", contextId = "com-brasanor-yundt-cube-center-price-api-query-IStandardPriceTypeConfigQueryApi")
public interface IStandardPriceTypeConfigQueryApi {

    /**
     * <p>
     * 根据id查询基准价格类型配置表信息
     * </p>
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询基准价格类型配置表", notes = "根据id查询基准价格类型配置表")
    RestResponse<StandardPriceTypeConfigRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 基准价格类型配置表-分页列表查询
     * GET分页查询
     * @param priceTypeName
     * @param priceSystem
     * @param status
     * @param priceItemCode
     * @param startTime
     * @param endTime
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "基准价格类型配置表分页数据", notes = "基准价格类型配置表分页数据")
    RestResponse<PageInfo<StandardPriceTypeConfigRespDto>> queryByPage(@RequestParam(value = "priceTypeName", required = false) String priceTypeName,
                                                       @RequestParam(value = "priceSystem", required = false) Integer priceSystem,
                                                       @RequestParam(value = "status", required = false) Integer status,
                                                       @RequestParam(value = "priceItemCode", required = false) String priceItemCode,
                                                       @RequestParam(value = "startTime", required = false) String startTime,
                                                       @RequestParam(value = "endTime", required = false) String endTime,
                                                       @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                       @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 价格类型查询
     *
     * @param priceTypeName
     * @param priceSystem
     * @param status
     * @return
     */
    @GetMapping(value = "/queryPriceType")
    @ApiOperation(value = "价格类型查询", notes = "价格类型查询")
    RestResponse<List<StandardPriceTypeConfigRespDto>> queryPriceType(@RequestParam(value = "priceTypeName", required = false) String priceTypeName,
                                                                      @RequestParam(value = "priceSystem", required = false) Integer priceSystem,
                                                                      @RequestParam(value = "status", required = false) Integer status);

    /**
     * 基准价格类型名称查询
     *
     * @param priceSystem
     * @return
     */
    @GetMapping(value = "/queryPriceTypeName")
    @ApiOperation(value = "基准价格类型名称查询", notes = "基准价格类型名称查询")
    RestResponse<List<StandardPriceTypeNameRespDto>> queryPriceTypeName(@RequestParam(value = "priceSystem") Integer priceSystem);
}
