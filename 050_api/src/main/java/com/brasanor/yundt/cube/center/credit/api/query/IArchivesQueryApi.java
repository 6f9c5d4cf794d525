package com.brasanor.yundt.cube.center.credit.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.dto.request.ArchivesQueryPageDto;
import com.brasanor.yundt.cube.center.credit.api.dto.request.ArchivesReqDto;
import com.brasanor.yundt.cube.center.credit.api.dto.response.CreditArchivesListDto;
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
 * 信贷客户档案表 API 查询接口
 * </p>
 *
 */
@Api(tags = "信贷客户档案表服务")
@FeignClient(name="yundt-cube-center-credit",path = "/v1/archives",url = "${yundt.cube.center.credit.api:}",contextId = "com-brasanor-yundt-cube-center-credit-api-query-IArchivesQueryApi")
public interface IArchivesQueryApi {

    /**
     * 根据 id 查询信贷客户档案表
     *
     * @param id
     * @return 信贷客户档案表
     */
    @GetMapping("/queryById")
    @ApiOperation(value = "根据id查询信贷客户档案表", notes = "根据id查询信贷客户档案表")
    RestResponse<ArchivesReqDto> queryById(@RequestParam("id") Long id);

    /**
     * 根据 id 集合查询信贷客户档案表
     *
     * @param ids
     * @return 信贷客户档案表
     */
    @GetMapping("/queryByIds")
    @ApiOperation(value = "根据id集合查询信贷客户档案表", notes = "根据id集合查询信贷客户档案表")
    RestResponse<List<CreditArchivesListDto>> queryByIds(@RequestParam("ids") List<Long> ids);

    /**
     * 根据客户编码查询授信客户
     *
     * @param customerCode
     * @return 信贷客户档案表
     */
    @GetMapping("/queryByCustomerCode")
    @ApiOperation(value = "根据客户编码查询授信客户", notes = "根据客户编码查询授信客户")
    RestResponse<ArchivesReqDto> queryByCustomerCode(@RequestParam("customerCode") String customerCode);

    /**
     * 根据信用组id查询组内成员
     *
     * @param creditGroupId
     * @return 信贷客户档案表
     */
    @GetMapping("/queryByCreditGroupId")
    @ApiOperation(value = "根据信用组id查询组内成员", notes = "根据信用组id查询组内成员")
    RestResponse<List<ArchivesReqDto>> queryByCreditGroupId(@RequestParam("creditGroupId") Long creditGroupId);

    /**
     * 根据查询条件查询信贷客户档案表列表数据
     *
     * @param ArchivesQueryPageDto
     * @return 信贷客户档案表列表数据
     */
    @PostMapping("/page")
    @ApiOperation(value = "信贷客户档案表分页数据", notes = "根据查询条件查询信贷客户档案表数据")
    RestResponse<PageInfo<CreditArchivesListDto>> queryByPage(@RequestBody ArchivesQueryPageDto ArchivesQueryPageDto);

    /*
     * 导出客户信贷档案
     * */
    @GetMapping("/exportList")
    @ApiOperation(value = "导出客户信贷档案", notes = "导出客户信贷档案")
    RestResponse<String> exportList(@SpringQueryMap ArchivesQueryPageDto query);

}
