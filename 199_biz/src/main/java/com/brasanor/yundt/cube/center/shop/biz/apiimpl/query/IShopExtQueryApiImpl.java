/*
 * Serves shop read queries: paging, business-scope and dropdown lists, and lookups by id, user,
 * seller or seller organization. Almost all of them delegate to IShopToBService and wrap the
 * result in a RestResponse. queryPage is the one method with its own logic. When the request names
 * no organizations, it asks the customer center for a sub-organization list and uses that as the
 * filter before paging. queryOnPostPage gets the same behaviour by calling queryPage, while
 * queryMyShopPage goes to the service without it. queryBaseById alone reads through IShopService.
 */
package com.brasanor.yundt.cube.center.shop.biz.apiimpl.query;

import cn.hutool.core.collection.CollUtil;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopBusinessScopeDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopToBQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopToBBaseRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopToBDropdownRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopToBListRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopExtQueryApi;
import com.brasanor.yundt.cube.center.shop.biz.service.IShopService;
import com.brasanor.yundt.cube.center.shop.biz.service.IShopToBService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * 描述 店铺层查询接口实现类
 * 
 */
@Service
public class IShopExtQueryApiImpl implements IShopExtQueryApi {

    @Resource
    private IShopToBService shopToBService;

    @Resource
    private IShopService shopService;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    /**
     * 描述 店铺分页查询，未指定组织时使用下级组织列表
     *
     * @param reqDto 店铺查询传输入对象
     * @return RestResponse<PageInfo<ShopToBListRespDto>> 店铺列表返回对象
     */
    @Override
    public RestResponse<PageInfo<ShopToBListRespDto>> queryPage(ShopToBQueryReqDto reqDto) {
        List<Long> organizationIdList = reqDto.getOrganizationIdList();
        // CollUtil.isEmpty treats both null and an empty list as unspecified, so either one
        // triggers the sub-organization lookup. A non-empty list from the caller is never
        // replaced.
        if (CollUtil.isEmpty(organizationIdList)) {
            // The lookup is made with a null argument, so its result depends only on what the
            // customer center works out itself, not on anything in reqDto.
            RestResponse<List<Long>> response =  customerExtQueryApi.querySubOrgList(null);
            List<Long> orgIdList = RestResponseHelper.extractData(response);
            // If the customer center returns null or an empty list, reqDto keeps the null or empty
            // list it came with, and this step adds no organization ids.
            if (CollectionUtils.isNotEmpty(orgIdList)) {
                reqDto.setOrganizationIdList(orgIdList);
            }
        }
        // reqDto is changed in place, so a caller holding the same object sees the filled-in
        // organization list after the call.
        return new RestResponse<>(shopToBService.queryPage(reqDto));
    }

    /**
     * 描述 分页查询
     */
    @Override
    public RestResponse<PageInfo<ShopToBListRespDto>> queryOnPostPage(ShopToBQueryReqDto reqDto) {
        // Delegating to queryPage rather than calling the service directly keeps the organization
        // filling identical for both endpoints.
        return queryPage(reqDto);
    }

    /**
     * 描述 分页查询
     */
    @Override
    public RestResponse<PageInfo<ShopToBListRespDto>> queryMyShopPage(ShopToBQueryReqDto reqDto) {
        // This skips the organization filling done in queryPage, so reqDto reaches the service
        // unchanged.
        return new RestResponse<>(shopToBService.queryMyShopPage(reqDto));
    }

    /**
     * 描述 根据id查询店铺信息
     *
     * @param shopId 店铺id
     * @return RestResponse<ShopDto> 店铺返回对象
     */
    @Override
    public RestResponse<ShopDto> queryBaseById(Long shopId) {
        // Reads through IShopService with a one-element array holding "ALL" and returns a ShopDto,
        // whereas queryBaseByIdList uses IShopToBService and returns ShopToBBaseRespDto.
        return new RestResponse<>(shopService.queryById(shopId, new String[]{"ALL"}));
    }

    /**
     * 描述 查询店铺业务范围
     *
     * @param shopId
     * @return RestResponse<List<ShopBusinessScopeDto>>
     */
    @Override
    public RestResponse<List<ShopBusinessScopeDto>> queryShopBusinessScopeByShopId(@PathVariable("shopId") Long shopId) {
        return new RestResponse<>(shopToBService.queryShopBusinessScopeByShopId(shopId));
    }


    /**
     * 描述 根据用户id查询店铺下拉
     *
     * @param userId 用户id
     * @return RestResponse<List<ShopToBDropdownRespDto>>店铺下拉返回对象
     */
    @Override
    public RestResponse<List<ShopToBDropdownRespDto>> queryShopDropdown(Long userId) {
        return new RestResponse<>(shopToBService.queryShopDropdown(userId));
    }

    /**
     * 描述 根据商家身份id查询店铺下拉
     *
     * @param sellerId 商家身份id
     * @return RestResponse<List<ShopToBDropdownRespDto>>店铺下拉返回对象
     */
    @Override
    public RestResponse<List<ShopToBDropdownRespDto>> queryShopDropdownBySellerId(Long sellerId) {
        return new RestResponse<>(shopToBService.queryShopDropdownBySellerId(sellerId));
    }

    /**
     * 按用户id查询店铺列表
     *
     * @param userId 用户id
     * @return 店铺列表
     */
    @Override
    public RestResponse<List<ShopBaseDto>> queryShopListByUserId(Long userId) {
        return new RestResponse<>(shopToBService.queryShopListByUserId(userId));
    }

    @Override
    public RestResponse<List<ShopBaseDto>> queryShopListBySellerOrgId(Long sellerOrgId) {
        // Takes a seller organization id, not the seller id used by queryShopListBySellerId. Both
        // return ShopBaseDto lists from IShopToBService.
        return new RestResponse<>(shopToBService.queryShopListBySellerOrgId(sellerOrgId));
    }

    /**
     * 根据商家id查询店铺列表
     *
     * @param sellerId 商家id
     * @return 店铺列表
     */
    @Override
    public RestResponse<List<ShopBaseDto>> queryShopListBySellerId(Long sellerId) {
        return new RestResponse<>(shopToBService.queryShopListBySellerId(sellerId));
    }

    /**
     * 根据店铺身份id列表批量查询店铺信息
     *
     * @param shopIds 店铺身份id列表
     * @return 店铺列表
     */
    @Override
    public RestResponse<List<ShopToBBaseRespDto>> queryBaseByIdList(List<Long> shopIds) {
        return new RestResponse<>(shopToBService.queryBaseByIdList(shopIds));
    }
}
