package com.brasanor.yundt.cube.center.data.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.request.PcpRegionReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.PcpRegionRespDto;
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
 * <p>行政区域表 Query 服务</p>
 *
 */
@Api(tags = "行政区域表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-data-api-query-IPcpRegionQueryApi", name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", path = "/v2/pcp-region", url = "${yundt.cube.center.data.api:}")
public interface IPcpRegionQueryApi {

    /**
     * 根据id查询行政区域表数据
     *
     * @param id
     * @return 行政区域表Dto
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询行政区域表", notes = "根据id查询行政区域表")
    RestResponse<PcpRegionRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 根据编码查询行政区域表数据
     *
     * @param code
     * @return 行政区域表Dto
     */
    @GetMapping(value = "/code/{code}")
    @ApiOperation(value = "根据编码查询行政区域表", notes = "根据编码查询行政区域表")
    RestResponse<PcpRegionRespDto> queryByCode(@PathVariable(value = "code") String code);
    
    /**
     * 行政区域表数据列表
     *
     * @param reqDto 请求Dto，请求参数与分页参数共用
     * @return row data
     */
    @PostMapping(value = "/list")
    @ApiOperation(value = "行政区域表数据列表", notes = "行政区域表数据列表")
    RestResponse<List<PcpRegionRespDto>> queryByList(@RequestBody PcpRegionReqDto reqDto);

    /**
     * 行政区域表分页数据
     *
     * @param reqDto 请求Dto
     * @return page data
     */
    @PostMapping(value = "/pageByReqDto")
    @ApiOperation(value = "行政区域表分页数据", notes = "根据filter查询条件查询行政区域表数据，filter=PcpRegionReqDto")
    RestResponse<PageInfo<PcpRegionRespDto>> queryByPage(@RequestBody PcpRegionReqDto reqDto);

    /**
     * 行政区域表分页数据
     *
     * @param filter 请求Dto json格式串
     * @return page data
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "行政区域表分页数据", notes = "根据filter查询条件查询行政区域表数据，filter=PcpRegionReqDto")
    RestResponse<PageInfo<PcpRegionRespDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize",required = false,defaultValue = "10") Integer pageSize);

    /**
     * 查询所有的行政区域表(缓存)
     *
     * @return row data
     */
    @PostMapping(value = "/allList")
    @ApiOperation(value = "查询所有的行政区域表(缓存)", notes = "查询所有的行政区域表(缓存)")
    RestResponse<List<PcpRegionRespDto>> queryAllList();

    /**
     * 行政区域表详情接口
     *
     * @param reqDto 请求Dto，请求参数id
     * @return row data
     */
    @PostMapping(value = "/queryRegionDetail")
    @ApiOperation(value = "行政区域表详情接口", notes = "行政区域表详情接口")
    RestResponse<List<PcpRegionRespDto>> queryRegionDetail(@RequestBody PcpRegionReqDto reqDto);

}
