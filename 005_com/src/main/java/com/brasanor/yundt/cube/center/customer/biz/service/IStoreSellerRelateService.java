/*
 * Declares the service contract for store-seller relations: building them for a seller and
 * organization, refreshing them after store changes or modify records, deleting them and querying
 * them by seller.
 */
package com.brasanor.yundt.cube.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreModifyRecordRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerRelateRespDto;
import java.util.List;

/**
 * 商家药店管辖关系服务
 */
public interface IStoreSellerRelateService {
    /**
     * buildStoreSellerRelateProcess and buildStoreSellerRelate take the same seller and
     * organization ids, so callers choose between the two by name.
     */
    void buildStoreSellerRelateProcess(Long sellerId, Long orgId);
    void buildStoreSellerRelate(Long sellerId, Long orgId);
    void updateRelateByStoreChange(List<String> storeIds);
    void updateRelateByModifyRecord(List<StoreModifyRecordRespDto> storeModifyRecordRespDtos);
    void deleteStoreSellerRelate(Long sellerId);
    List<StoreSellerRelateRespDto> queryStoreSellerRelateBySellerId(Long sellerId, List<String> storeIds);
}
