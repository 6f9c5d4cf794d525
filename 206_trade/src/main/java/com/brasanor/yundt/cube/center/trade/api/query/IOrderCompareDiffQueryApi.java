package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderCompareDiffRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 对账差异单服务
 * </p>
 *
 */
@Api(tags = "对账差异单服务")
@FeignClient(
        name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}",
        path = "/v1/compareDiff",
        url = "${yundt.cube.center.trade.api:}")
public interface IOrderCompareDiffQueryApi {

    /**
     * 通过id查询 对账差异单 信息
     *
     * @param id 主键id
     * @return OrderCompareDiffRespDto
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "根据id查询对账差异单", notes = "根据id查询对账差异单")
    RestResponse<OrderCompareDiffRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 分页获取 对账差异单 列表
     *
     * @param filter 筛选条件:OrderCompareDiffReqDto
     * @param pageNum 当前页
     * @param pageSize 每页条数
     * @return PageInfo<OrderCompareDiffRespDto>
     */
    @GetMapping("/page")
    @ApiOperation(value = "对账差异单分页数据", notes = "根据filter查询条件查询对账差异单数据，filter=OrderCompareDiffReqDto")
    RestResponse<PageInfo<OrderCompareDiffRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                           @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
