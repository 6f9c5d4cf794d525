package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.ShippingRuleExtReqDto;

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
 * <p>
 * 运费规则 服务类
 * </p>
 *
 */
@Api(tags = "运费规则服务")
@FeignClient(contextId = "com-mj-center-inventory-api-IShippingRuleExtApi", name = "${mj.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/shipping/rule/ext", url = "${brasanor.yundt.cube.center.inventory:}")
public interface IShippingRuleExtApi {

    /**
     * 新增运费规则
     *
     * @param requestDto 运费规则Dto
     */
    @PostMapping("")
    @ApiOperation(value = "新增运费规则", notes = "新增运费规则")
    RestResponse<Long> addShippingRuleExt(
            @RequestBody ShippingRuleExtReqDto requestDto);

    /**
     * 修改运费规则
     *
     * @param requestDto 运费规则Dto
     */
    @PutMapping("")
    @ApiOperation(value = "修改运费规则", notes = "修改运费规则")
    RestResponse<Void> modifyShippingRuleExt(
            @RequestBody ShippingRuleExtReqDto requestDto);

    /**
     * 删除运费规则
     *
     * @param ids Long类型主键
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除运费规则", notes = "删除运费规则")
    RestResponse<Void> removeShippingRuleExt(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId")Long instanceId);
}
