/*
 * Implements the shop write API by delegating to two services. Status changes, creation, editing,
 * business-scope addition and audit submission go through ISellerShopCommonService. The SKU scope
 * check goes through IShopToBService. Methods returning Long wrap whatever id the service returns,
 * and the others answer with the empty success response once the service call returns.
 */
package com.brasanor.yundt.cube.center.shop.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.IShopExtApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerShopStatusReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopAreaAndRangeReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopToBDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopToBItemReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.StatusReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopToBItemRespDto;
import com.brasanor.yundt.cube.center.shop.biz.service.ISellerShopCommonService;
import com.brasanor.yundt.cube.center.shop.biz.service.IShopToBService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 店铺
 * </p>
 *
 */
@Service
public class IShopExtApiImpl implements IShopExtApi {

    @Resource
    private ISellerShopCommonService sellerShopCommonService;
    @Resource
    private IShopToBService shopToBService;

    /**
     * 商家/店铺状态修改
     *
     * @param reqDto
     * @return
     */
    @Override
    public RestResponse<Void> changeStatus(StatusReqDto reqDto) {
        // The shop id fills both id and businessId. businessType "SHOP" marks it as a shop change
        // for the same common service that ISellerExtApiImpl calls with "SELLER".
        SellerShopStatusReqDto bizBasicReqDto = new SellerShopStatusReqDto();
        bizBasicReqDto.setId(reqDto.getId());
        bizBasicReqDto.setBusinessId(reqDto.getId());
        bizBasicReqDto.setBusinessType("SHOP");
        bizBasicReqDto.setStatus(reqDto.getStatus());
        this.sellerShopCommonService.changeStatus(bizBasicReqDto);
        return RestResponse.VOID;
    }

    /**
     * 新增店铺
     *
     * @param shopDto
     * @return
     */
    @Override
    public RestResponse<Long> addShop(ShopToBDto shopDto) {
        // The response carries the Long returned by the common service, and nothing here checks or
        // changes it. updateShop follows the same pattern.
        return new RestResponse<>(this.sellerShopCommonService.addShop(shopDto));
    }

    /**
     * 编辑店铺
     *
     * @param shopDto
     * @return
     */
    @Override
    public RestResponse<Long> updateShop(ShopToBDto shopDto) {
        return new RestResponse<>(this.sellerShopCommonService.updateShop(shopDto));
    }

    /**
     * 添加店铺业务范围
     */
    @Override
    public RestResponse<Long> addShopBusinessScope(ShopAreaAndRangeReqDto shopAreaAndRange) {
        return new RestResponse<>(sellerShopCommonService.addShopBusinessScope(shopAreaAndRange));
    }

    /**
     * 店铺-提交审核
     *
     * @param shopId
     * @param sellerId
     * @return
     */
    @Override
    public RestResponse<Void> submit(Long shopId, Long sellerId) {
        // Both ids are forwarded in the order they arrive, shop first, then seller.
        this.sellerShopCommonService.submit(shopId,sellerId);
        return RestResponse.VOID;
    }

    /**
     * 校验店铺下sku是否有添加权限
     *
     * @param shopToBItemReqDto
     * @return
     */
    @Override
    public RestResponse<ShopToBItemRespDto> checkShopSkuScope(ShopToBItemReqDto shopToBItemReqDto) {
        // This is the only method here that uses IShopToBService, and its result DTO is returned
        // wrapped as is.
        return new RestResponse<>(shopToBService.checkShopSkuScope(shopToBItemReqDto));
    }

}
