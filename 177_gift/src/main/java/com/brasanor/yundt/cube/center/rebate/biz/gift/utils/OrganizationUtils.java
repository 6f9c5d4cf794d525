/*
 * Resolves organization ids for the current user, a customer or a shop by chaining remote query
 * APIs, each reply unwrapped with RestResponseHelper.extractData. The current user's org id comes
 * from the customer extension API; a customer's dealer org is its merchantId; a shop's dealer org
 * is found through its seller. Null ids and empty lookups give null rather than a value.
 */
package com.brasanor.yundt.cube.center.rebate.biz.gift.utils;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAndOrgInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;

import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OrganizationUtils{
    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Autowired
    private IShopQueryApi shopQueryApi;

    @Autowired
    private ISellerQueryApi sellerQueryApi;
    @Resource
    private ICustomerQueryApi customerQueryApi;

    /**
     * Two remote calls: first the current user's org id, then the organization record for that id.
     */
    public OrganizationDto getCurUserOrg() {
        OrganizationDto organizationDto = null;
        RestResponse<Long> response = customerExtQueryApi.queryCurrentUserOrgId();
        Long orgId = RestResponseHelper.extractData(response);
        RestResponse<OrgAndOrgInfoRespDto> orgAndOrgInfoRespDtoResponse = organizationQueryApi.queryOrgAndOrgInfo(orgId);
        OrgAndOrgInfoRespDto  orgInfoRespDto = RestResponseHelper.extractData(orgAndOrgInfoRespDtoResponse);
        // An empty organization reply gives null instead of a DTO.
        if(Objects.nonNull(orgInfoRespDto)){
            organizationDto = orgInfoRespDto.getOrganizationDto();
            return organizationDto;
        }else{
            return null;
        }
    }
    /**
     * Same first call as getCurUserOrg, without the second lookup.
     */
    public Long getCurUserOrgId() {
        RestResponse<Long> response = customerExtQueryApi.queryCurrentUserOrgId();
        return RestResponseHelper.extractData(response);
    }
    /**
     * 获取经销商organizationId
     * @param customerId 客户id
     */
    public Long getDealerOrgId(Long customerId){
        Long dealerOrgId = null;
        if(customerId != null){
            CustomerRespDto customerRespDto =
                    RestResponseHelper.extractData(customerQueryApi.queryById(customerId));
            if (customerRespDto != null) {
                // The customer's merchantId is used as the dealer's organization id; an unknown
                // customer leaves it null.
                dealerOrgId = customerRespDto.getMerchantId();
            }
        }else{
            dealerOrgId = getCurUserOrgId();
        }
        return dealerOrgId;
    }



    /**
     * Walks shop to seller to organization, returning null if the shop id is null or either lookup
     * comes back empty.
     */
    public Long getDealerOrgIdByShopId(Long shopId) {
        if (null == shopId) {
            return null;
        }

        ShopBaseDto shopBaseDto =
                RestResponseHelper.extractData(shopQueryApi.queryBaseById(shopId));
        if (null != shopBaseDto) {
            // The seller is looked up by the shop's sellerId, so the seller query runs only after
            // a shop is found.
            SellerRespDto sellerRespDto =
                    RestResponseHelper.extractData(sellerQueryApi.queryById(shopBaseDto.getSellerId()));
            if (null != sellerRespDto) {
                return sellerRespDto.getOrganizationId();
            }
        }
        return null;
    }
}
