package com.brasanor.yundt.cube.center.price.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.StandardPriceInfoDetailReqDto;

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
 * 基准价信息明细表 接口
 */
@Api(tags = "价格中心：基准价信息明细表服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-IStandardPriceInfoDetailApi",
    path = "/v1/manage/standardPriceInfo/detail", url = "${yundt.cube.center.price.api:}")
public interface IStandardPriceInfoDetailApi {

    /**
     * 新增基准价信息明细表
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增基准价信息明细表", notes = "新增基准价信息明细表")
    RestResponse<Long> addStandardPriceInfoDetail(@RequestBody StandardPriceInfoDetailReqDto reqDto);

    /**
     * 修改基准价信息明细表
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改基准价信息明细表", notes = "修改基准价信息明细表")
    RestResponse<Void> modifyStandardPriceInfoDetail(@RequestBody StandardPriceInfoDetailReqDto reqDto);

    /**
     * 删除基准价信息明细表
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除基准价信息明细表", notes = "删除基准价信息明细表")
    RestResponse<Void> removeStandardPriceInfoDetail(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

    /**
     * 更新日常零售基准价格
     */
    @PostMapping(value = "/update/standard/price/ById")
    @ApiOperation(value = "更新日常零售基准价格", notes = "更新日常零售基准价格")
    RestResponse<Void> updateStandardPriceById(@RequestBody StandardPriceInfoDetailReqDto reqDto);

}
