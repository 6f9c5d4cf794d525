package com.brasanor.yundt.cube.center.transform.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.dto.response.RChannelLogicWarehouseRespDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.YyjWarehouseRespDto;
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
 * 服务
 * </p>
 */
@Api(tags = "服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-transform-api-query-IRChannelLogicWarehouseQueryApi", path = "/v1/pcp/order/rel/warehouse", name = "${yundt.cube.center.transform.api.name:yundt-cube-center-transform}", url = "${yundt.cube.center.transform.api:}")
public interface IRChannelLogicWarehouseQueryApi {

    /**
     * 通过ID查询
     *
     * @param id
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询", notes = "根据id查询")
    public RestResponse<RChannelLogicWarehouseRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 分页数据
     *
     * @param filter
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页数据", notes = "根据filter查询条件查询数据，filter=RChannelLogicWarehouseReqDto")
    public RestResponse<PageInfo<RChannelLogicWarehouseRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                             @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                             @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 根据货权组织查询营养家逻辑仓渠道仓信息
     *
     * @param thirdOrgIds 货权组织
     * @return List<YyjWarehouseRespDto>
     */
    @PostMapping("/warehouseByThirdOrgIds")
    @ApiOperation("根据货权组织查询营养家逻辑仓渠道仓信息")
    RestResponse<List<YyjWarehouseRespDto>> queryYyjChannelAndLogicWarehouseByThirdOrgIds(@RequestBody List<String> thirdOrgIds);


}
