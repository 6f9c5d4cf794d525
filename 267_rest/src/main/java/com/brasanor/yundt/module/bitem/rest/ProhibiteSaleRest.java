/*
 * Accepts customer sales-ban changes under /v1/prohibiteSaleItem and forwards them to
 * IProhibiteSaleService, returning its RestResponse as is. One endpoint takes a ready-made batch
 * DTO validated with @Valid. The other takes SKU ids and customer ids in the nested
 * BatchOptBySkuIdsRequest body, reads the operation code from the path, and unpacks the body
 * before the service call.
 */
package com.brasanor.yundt.module.bitem.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.BatchOptProhibiteSaleItemReqDto;
import com.brasanor.yundt.module.bitem.biz.service.IProhibiteSaleService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 客户禁售商品表 服务
 * </p>
 *
 */
@Api(tags="商品授权-客户禁售商品表服务")
@RestController
@RequestMapping("/v1/prohibiteSaleItem")
public class ProhibiteSaleRest {

    @Autowired
    private IProhibiteSaleService prohibiteSaleService;

    /**
     * 新增客户禁售商品表
     * @param batchOptProhibiteSaleItemReqDto
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增客户禁售商品表", notes = "新增客户禁售商品表")
    RestResponse<Void> batchOptProhibiteSaleItem(@RequestBody @Valid BatchOptProhibiteSaleItemReqDto batchOptProhibiteSaleItemReqDto) {
        // The empty mapping value binds this handler to the controller's base path itself, so a
        // POST to /v1/prohibiteSaleItem lands here.
        return prohibiteSaleService.batchOptProhibiteSaleItem(batchOptProhibiteSaleItemReqDto);
    }

    /**
     * 根据sku集合批量禁售/启售商品
     *
     * @param request 包含skuIdList和customerIds的请求体
     * @param opt 操作类型，取自路径
     */
    @PostMapping(value = "/batchOptBySkuIds/{opt}")
    @ApiOperation(value = "根据sku集合批量禁售/启售商品", notes = "根据sku集合批量禁售/启售商品")
    RestResponse<Void> batchOptProhibiteSaleItemBySkuIds(@RequestBody @Valid BatchOptBySkuIdsRequest request, @PathVariable("opt") Integer opt) {
        // opt is passed through without a range check, so the service decides what each value
        // means. Before this line runs, @Valid has already rejected a null or empty skuIdList.
        return prohibiteSaleService.batchOptProhibiteSaleItemBySkuIds(request.getSkuIdList(), request.getCustomerIds(), opt);
    }

    /**
     * 根据sku集合批量禁售/启售商品请求体
     */
    public static class BatchOptBySkuIdsRequest {
        /**
         * SKU ID集合
         */
        @ApiModelProperty(value = "SKU ID集合", required = true)
        @NotEmpty(message = "SKU ID集合不能为空")
        private java.util.List<Long> skuIdList;

        /**
         * 客户ID集合，用于指定特定客户的禁售/启售操作
         */
        @ApiModelProperty(value = "客户ID集合，用于指定特定客户的禁售/启售操作")
        private java.util.List<Long> customerIds;

        public java.util.List<Long> getSkuIdList() {
            return skuIdList;
        }

        public void setSkuIdList(java.util.List<Long> skuIdList) {
            this.skuIdList = skuIdList;
        }

        /**
         * No constraint applies to customerIds, so the service may receive null or an empty list
         * when the caller omits it.
         */
        public java.util.List<Long> getCustomerIds() {
            return customerIds;
        }

        public void setCustomerIds(java.util.List<Long> customerIds) {
            this.customerIds = customerIds;
        }
    }
}
