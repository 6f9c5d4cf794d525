package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.ShopEnquiryApplyDetailExtReqDto;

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
 * 门店要货单明细 服务类
 * </p>
 *
 */
@Api(tags = "门店要货单明细服务")
@FeignClient(contextId = "com-brasanor-yundt-center-inventory-api-IShopEnquiryApplyDetailExtApi", name = "${yundt.cube.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/shopEnquiryApplyDetail", url = "${yundt.cube.center.inventory.api:}")
public interface IShopEnquiryApplyDetailExtApi {

   /**
    * 新增门店要货单明细
    *
    * @param requestDto 门店要货单明细Dto
    */
   @PostMapping("")
   @ApiOperation(value = "新增门店要货单明细", notes = "新增门店要货单明细")
   RestResponse<Long> addShopEnquiryApplyDetailExt(
           @RequestBody ShopEnquiryApplyDetailExtReqDto requestDto);

   /**
    * 修改门店要货单明细
    *
    * @param requestDto 门店要货单明细Dto
    */
   @PutMapping("")
   @ApiOperation(value = "修改门店要货单明细", notes = "修改门店要货单明细")
   RestResponse<Void> modifyShopEnquiryApplyDetailExt(
           @RequestBody ShopEnquiryApplyDetailExtReqDto requestDto);

   /**
    * 删除门店要货单明细
    *
    * @param ids Long类型主键
    */
   @DeleteMapping("/{ids}")
   @ApiOperation(value = "删除门店要货单明细", notes = "删除门店要货单明细")
   RestResponse<Void> removeShopEnquiryApplyDetailExt(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId")Long instanceId);
}
