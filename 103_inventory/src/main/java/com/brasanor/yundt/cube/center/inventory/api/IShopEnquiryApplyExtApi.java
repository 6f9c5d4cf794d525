package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.ShopEnquiryApplyExtReqDto;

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
 * 门店要货申请单 服务类
 * </p>
 *
 */
@Api(tags = "门店要货申请单服务")
@FeignClient(contextId = "com-brasanor-yundt-center-inventory-api-IShopEnquiryApplyExtApi", name = "${yundt.cube.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/shopEnquiryApply", url = "${yundt.cube.center.inventory.api:}")
public interface IShopEnquiryApplyExtApi {

   /**
    * 新增门店要货申请单
    *
    * @param requestDto 门店要货申请单Dto
    */
   @PostMapping("")
   @ApiOperation(value = "新增门店要货申请单", notes = "新增门店要货申请单")
   RestResponse<Long> addShopEnquiryApplyExt(
           @RequestBody ShopEnquiryApplyExtReqDto requestDto);

   /**
    * 修改门店要货申请单
    *
    * @param requestDto 门店要货申请单Dto
    */
   @PutMapping("")
   @ApiOperation(value = "修改门店要货申请单", notes = "修改门店要货申请单")
   RestResponse<Void> modifyShopEnquiryApplyExt(
           @RequestBody ShopEnquiryApplyExtReqDto requestDto);

   /**
    * 删除门店要货申请单
    *
    * @param ids Long类型主键
    */
   @DeleteMapping("/{ids}")
   @ApiOperation(value = "删除门店要货申请单", notes = "删除门店要货申请单")
   RestResponse<Void> removeShopEnquiryApplyExt(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId")Long instanceId);

   /**
    * 取消门店要货申请单
    *
    * @param shopEnquiryId 门店要货申请单ID
    */
   @PostMapping("/cancel")
   @ApiOperation(value = "取消门店要货申请单", notes = "取消门店要货申请单")
   RestResponse<Void> cancel(@RequestParam(value = "shopEnquiryId") Long shopEnquiryId);

   /**
    * 审核门店要货申请单
    *
    * @param shopEnquiryId 门店要货申请单ID
    */
   @PostMapping("/audit")
   @ApiOperation(value = "审核门店要货申请单", notes = "审核门店要货申请单")
   RestResponse<Void> audit(@RequestParam(value = "shopEnquiryId") Long shopEnquiryId);

   /**
    * 门店要货申请单拆单
    *
    * @param shopEnquiryId 门店要货申请单ID
    */
   @PostMapping("/separateBil")
   @ApiOperation(value = "门店要货申请单拆单", notes = "门店要货申请单拆单")
   RestResponse<Void> separateBil(@RequestParam(value = "shopEnquiryId") Long shopEnquiryId);


}
