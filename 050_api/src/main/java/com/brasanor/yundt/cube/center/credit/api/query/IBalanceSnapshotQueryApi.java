package com.brasanor.yundt.cube.center.credit.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.dto.request.BalanceSnapshotQueryDto;
import com.brasanor.yundt.cube.center.credit.api.dto.request.BalanceSnapshotReqDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 可用余额快照表 API 查询接口
 * </p>
 *
 */
@Api(tags = "可用余额快照表服务")
@FeignClient(name="yundt-cube-center-credit",path = "/v1/balancesnapshot",url="${yundt.cube.center.credit.api:}",contextId = "com-brasanor-yundt-cube-center-credit-api-query-IBalanceSnapshotQueryApi")
public interface IBalanceSnapshotQueryApi {

    /**
     * 根据 id 查询可用余额快照表
     *
     * @param id
     * @return 可用余额快照表
     */
    @GetMapping("/queryById")
    @ApiOperation(value = "根据id查询可用余额快照表", notes = "根据id查询可用余额快照表")
    RestResponse<BalanceSnapshotReqDto> queryById(@RequestParam("id") Long id);

    /**
     * 根据 id 集合查询可用余额快照表
     *
     * @param ids
     * @return 可用余额快照表
     */
    @GetMapping("/queryByIds")
    @ApiOperation(value = "根据id集合查询可用余额快照表", notes = "根据id集合查询可用余额快照表")
    RestResponse<List<BalanceSnapshotReqDto>> queryByIds(@RequestParam("ids") List<Long> ids);

    /**
     * 根据查询条件查询可用余额快照表列表数据
     *
     * @param balanceSnapshotPageQueryDto
     * @return 可用余额快照表列表数据
     */
    @PostMapping("/page")
    @ApiOperation(value = "可用余额快照表分页数据", notes = "根据查询条件查询可用余额快照表数据")
    RestResponse<PageInfo<BalanceSnapshotReqDto>> queryByPage(@RequestBody BalanceSnapshotQueryDto balanceSnapshotPageQueryDto);

    /**
     * 导出可用余额快照数据
     *
     * @param balanceSnapshotQueryPageDto
     */
    @GetMapping("/exportList")
    @ApiOperation(value = "导出可用余额快照表数据", notes = "导出可用余额快照表数据")
    RestResponse<String> exportList(@SpringQueryMap BalanceSnapshotQueryDto balanceSnapshotQueryPageDto);

}
