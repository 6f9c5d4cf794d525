/*
 * Lookups on seller SKU price data. Each method passes its arguments straight to
 * SellerSkuPriceMapper and returns the mapper's rows: SKU price info for a list of SKU ids, dealer
 * organisation records, and dealer shop customers.
 */
package com.brasanor.yundt.cube.center.price.dao.das;

import com.brasanor.yundt.cube.center.price.api.dto.request.InitDataReqDto;
import com.brasanor.yundt.cube.center.price.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.price.dao.eo.SellerSkuPriceEo;
import com.brasanor.yundt.cube.center.price.dao.mapper.SellerSkuPriceMapper;
import com.brasanor.yundt.cube.center.price.dao.vo.DealerShopCustomerInfoVo;
import com.brasanor.yundt.cube.center.price.dao.vo.SkuPriceInfoVo;

import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class SellerSkuPriceDas extends AbstractBaseDas<SellerSkuPriceEo, Long> {

    @Resource
    private SellerSkuPriceMapper sellerSkuPriceMapper;

    public List<SkuPriceInfoVo> getSkuMaxMinPriceBySkuIdList(List<Long> skuIdList){
        return sellerSkuPriceMapper.getSkuMaxMinPriceBySkuIdList(skuIdList);
    }

    /**
     * Takes no filter, so any scoping of the returned records comes from the mapper's own query.
     */
    public List<InitDataReqDto> getDealerOrgInfoList(){
        return sellerSkuPriceMapper.getDealerOrgInfoList();
    }

    /**
     * Filters by one organisation id and a set of third-party ids; because the ids arrive as a
     * Set, duplicates are already collapsed.
     */
    public List<DealerShopCustomerInfoVo> getDealerShopCustomerList(Long orgId,Set<String> thirdPartyIdSet){
        return sellerSkuPriceMapper.getDealerShopCustomerList(orgId,thirdPartyIdSet);
    }


}
