package com.brasanor.yundt.cube.center.credit.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.dto.request.AccountFlowQueryDto;
import com.brasanor.yundt.cube.center.credit.api.dto.request.AccountFlowReqDto;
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
 * 信用账户流水表 API 查询接口
 * </p>
 *
 */
@Api(tags = "信用账户流水表服务")
@FeignClient(name="yundt-cube-center-credit" ,path = "/v1/accountflow",url="${yundt.cube.center.credit.api:}",contextId = "com-brasanor-yundt-cube-center-credit-api-query-IAccountFlowQueryApi")
public interface IAccountFlowQueryApi {

    /**
     * 根据 id 查询信用账户流水表
     *
     * @param id
     * @return 信用账户流水表
     */
    @GetMapping("/queryById")
    @ApiOperation(value = "根据id查询信用账户流水表", notes = "根据id查询信用账户流水表")
    RestResponse<AccountFlowReqDto> queryById(@RequestParam("id") Long id);
    /**
     * 根据 id 集合查询信用账户流水表
     *
     * @param ids
     * @return 信用账户流水表
     */
    @GetMapping("/queryByIds")
    @ApiOperation(value = "根据id查询信用账户流水表", notes = "根据id集合查询信用账户流水表")
    RestResponse<List<AccountFlowReqDto>> queryByIds(@RequestParam("ids") List<Long> ids);

    /**
     * 根据业务流水查询信用扣减详情
     *
     * @param businessFlow
     * @return 信用账户流水
     */
    @GetMapping("/queryByBusinessFlow")
    @ApiOperation(value = "根据业务流水查询信用扣减详情", notes = "根据业务流水查询信用扣减详情")
    RestResponse<AccountFlowReqDto> queryByBusinessFlow(@RequestParam("businessFlow") String businessFlow);

    /**
     * 根据查询条件分页查询信用账户流水表数据
     *
     * @return 信用账户流水表Pageinfo
     */
    @PostMapping("/queryByAccount")
    @ApiOperation(value = "信用账户流水表分页数据", notes = "根据查询条件查询信用账户流水表数据")
    RestResponse<PageInfo<AccountFlowReqDto>> queryByAccount(@RequestBody AccountFlowQueryDto accountFlowPageQueryDto);

    /**
     * 导出信用账户流水
     */
    @GetMapping("/exportList")
    @ApiOperation(value = "导出信用账户流水数据", notes = "导出信用账户流水数据")
    RestResponse<String> exportList(@SpringQueryMap AccountFlowQueryDto accountFlowPageQueryDto);
}
