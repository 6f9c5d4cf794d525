package com.brasanor.yundt.cube.center.inventory.api.cs.other;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.ShippingTemplateExtReqDto;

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
 * Freight template client. The direct URL comes from brasanor.yundt.cube.center.inventory, not the
 * yundt.cube.center.inventory.api key the other inventory clients read, so setting only that key
 * leaves this client unchanged. While the URL is empty, calls go by service name. Delete takes ids
 * as one path string, together with an instanceId.
 */
@Api(tags = "物流运费服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/shipping/template/ext", url = "${brasanor.yundt.cube.center.inventory:}")
public interface IShippingTemplateExtApi {
    /**
     * 新增物流运费数据
     *
     * @param shippingTemplateExtReqDto
     */
    @PostMapping(value = "/addShippingTemplateExt")
    @ApiOperation(value = "新增物流运费", notes = "新增物流运费")
    RestResponse<Long> addShippingTemplateExt(@RequestBody ShippingTemplateExtReqDto shippingTemplateExtReqDto);

    /**
     * 修改物流运费数据
     *
     * @param shippingTemplateExtReqDto
     */
    @PutMapping(value = "/modifyShippingTemplate")
    @ApiOperation(value = "修改物流运费", notes = "修改物流运费")
    RestResponse<Void> modifyShippingTemplateExt(@RequestBody ShippingTemplateExtReqDto shippingTemplateExtReqDto);

    /**
     * 根据id删除物流运费数据
     *
     * @param ids
     * @param instanceId
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除物流运费", notes = "删除物流运费")
    RestResponse<Void> removeShippingTemplateExt(@PathVariable("ids") String ids,@RequestParam("instanceId") Long instanceId);
}
