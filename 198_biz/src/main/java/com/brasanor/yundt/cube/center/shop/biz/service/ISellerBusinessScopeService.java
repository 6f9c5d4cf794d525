/*
 * Declares storage of seller business scopes: adding one or a batch, listing by seller, looking up
 * a seller and business pair to spot duplicates, modifying one entry, and removing entries either
 * by id or for a whole seller.
 */
package com.brasanor.yundt.cube.center.shop.biz.service;

import com.brasanor.yundt.cube.center.shop.dao.eo.SellerBusinessScopeEo;

import java.util.List;

public interface ISellerBusinessScopeService {

    Long addSellerBusinessScope(SellerBusinessScopeEo sellerBusinessScopeEo);

    void addSellerBusinessScopeBatch(List<SellerBusinessScopeEo> sellerBusinessScopeEoList);

    List<SellerBusinessScopeEo> queryBusinessScopeBySellerId(Long sellerId);

    /**
     * 根据卖家id 和 经营范围id 查询是否存在,可用于检查卖家经营范围是否重复
     * @param sellerId
     * @param businessId
     * @return
     */
    SellerBusinessScopeEo queryBusinessScopeBySellerIdAndBusinessId(Long sellerId,Long businessId);

    void modifySellerBusinessScope(SellerBusinessScopeEo sellerBusinessScopeEo);

    void removeBusinessById(Long id);

    void removeBusinessBySellerId(Long sellerId);
}
