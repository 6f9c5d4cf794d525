/*
 * Exposes seller SKU price operations by delegating each call to ISellerSkuPriceService and
 * wrapping the result in a RestResponse. Methods that accept ProductPriceRespDto first convert it
 * into a SellerSkuPriceReqDto through toReqDto, which copies properties by name. Single and batch
 * add and update therefore share one conversion path.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.ISellerSkuPriceApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.SellerSkuPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ProductPriceRespDto;
import com.brasanor.yundt.cube.center.item.biz.service.ISellerSkuPriceService;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 供应商和产品的供货价格 接口实现
 * </p>
 * A product price carries the seller, customer, item, sku and supply price of one
 * it_seller_sku_price row.
 */
@Service("sellerSkuPriceApi")
public class SellerSkuPriceApiImpl implements ISellerSkuPriceApi {

    @Resource
    private ISellerSkuPriceService sellerSkuPriceService;

    @Override
    public RestResponse<Long> addSellerSkuPrice(SellerSkuPriceReqDto reqDto) {
        // The Long returned by the service is passed back unchanged.
        return new RestResponse<>(sellerSkuPriceService.addSellerSkuPrice(reqDto));
    }

    @Override
    public RestResponse<Void> modifySellerSkuPrice(SellerSkuPriceReqDto reqDto) {
        sellerSkuPriceService.modifySellerSkuPrice(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeSellerSkuPrice(String ids, Long instanceId) {
        sellerSkuPriceService.removeSellerSkuPrice(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Boolean> addPrice(ProductPriceRespDto reqDto) {
        // The service result is dropped; TRUE is returned whenever the call finishes without
        // throwing.
        sellerSkuPriceService.addSellerSkuPrice(toReqDto(reqDto));
        return new RestResponse<>(Boolean.TRUE);
    }

    /**
     * True when a row with the same seller, customer, item and sku was updated.
     */
    @Override
    public RestResponse<Boolean> updatePrice(ProductPriceRespDto reqDto) {
        Long count = sellerSkuPriceService.updatePrice(toReqDto(reqDto));
        // A null count is treated as not updated.
        return new RestResponse<>(count != null && count > 0);
    }

    @Override
    public RestResponse<Boolean> addNewPrice(List<ProductPriceRespDto> reqDtos) {
        // Each element goes through the same property copy, and a null list throws at stream().
        sellerSkuPriceService.addBatchPriceList(reqDtos.stream().map(this::toReqDto).collect(Collectors.toList()));
        return new RestResponse<>(Boolean.TRUE);
    }

    @Override
    public RestResponse<Boolean> updatePriceList(List<ProductPriceRespDto> reqDtos) {
        sellerSkuPriceService.updateBatchPrice(reqDtos.stream().map(this::toReqDto).collect(Collectors.toList()));
        return new RestResponse<>(Boolean.TRUE);
    }

    @Override
    public void updatePriceExt(ProductPriceRespDto productPriceRespDto) {
        // Runs the same update as updatePrice, but discards the count and returns nothing to the
        // caller.
        sellerSkuPriceService.updatePrice(toReqDto(productPriceRespDto));
    }

    /**
     * Spring's BeanUtils copies only properties that exist on both sides with compatible types, so
     * other target fields keep their defaults. A null source is rejected.
     */
    private SellerSkuPriceReqDto toReqDto(ProductPriceRespDto productPriceRespDto) {
        SellerSkuPriceReqDto reqDto = new SellerSkuPriceReqDto();
        BeanUtils.copyProperties(productPriceRespDto, reqDto);
        return reqDto;
    }
}
