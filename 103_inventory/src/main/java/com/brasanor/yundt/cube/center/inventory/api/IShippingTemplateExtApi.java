package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.ShippingTemplateExtReqDto;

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
 * 物流运费 服务类
 * </p>
 *
 */
@Api(tags = "物流运费服务")
@FeignClient(contextId = "com-mj-center-inventory-api-IShippingTemplateExtApi", name = "${mj.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/shipping/template/ext", url = "${brasanor.yundt.cube.center.inventory:}")
public interface IShippingTemplateExtApi {

    /**
     * 新增物流运费
     *
     * @param requestDto 物流运费Dto
     */
    @PostMapping("/addShippingTemplateExt")
    @ApiOperation(value = "新增物流运费", notes = "新增物流运费")
    RestResponse<Long> addShippingTemplateExt(
            @RequestBody ShippingTemplateExtReqDto requestDto);

    /**
     * 修改物流运费
     *
     * @param requestDto 物流运费Dto
     */
    @PutMapping("/modifyShippingTemplate")
    @ApiOperation(value = "修改物流运费", notes = "修改物流运费")
    RestResponse<Void> modifyShippingTemplateExt(
            @RequestBody ShippingTemplateExtReqDto requestDto);

    /**
     * 删除物流运费
     *
     * @param ids Long类型主键
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除物流运费", notes = "删除物流运费")
    RestResponse<Void> removeShippingTemplateExt(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId")Long instanceId);
}
