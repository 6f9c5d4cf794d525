/*
 * Mapper for seller SKU price entities. It adds a query of the maximum and minimum price for each
 * SKU in a list of SKU ids, and a list of dealer org info returned as init data DTOs. It also adds
 * a query of dealer shop customer info, filtered by a dealer id bound as orgId and a set of
 * third-party ids.
 */
package com.brasanor.yundt.cube.center.price.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.price.api.dto.request.InitDataReqDto;
import com.brasanor.yundt.cube.center.price.dao.eo.SellerSkuPriceEo;
import com.brasanor.yundt.cube.center.price.dao.vo.DealerShopCustomerInfoVo;
import com.brasanor.yundt.cube.center.price.dao.vo.SkuPriceInfoVo;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;

/**
 * thirdPartyIdSet is a Set, so duplicate ids collapse before they are bound.
 */
public interface SellerSkuPriceMapper extends BaseMapper<SellerSkuPriceEo> {
    /**
     * 查询商品集合的指导价集合
     * @param collect
     * @return
     */
    List<SkuPriceInfoVo> getSkuMaxMinPriceBySkuIdList(@Param("skuIdList") List<Long> collect);

    /**
     * 查询经销商  组织库无关联的经销商信息
     * @return
     */
    List<InitDataReqDto> getDealerOrgInfoList();

    /**
     * 包含路由到基础库 查询经销商的 客户数据
     * @param dealerId
     * @param thirdPartyIdSet
     * @return
     */
    List<DealerShopCustomerInfoVo> getDealerShopCustomerList(@Param("orgId") Long dealerId, @Param("thirdPartyIdSet") Set<String> thirdPartyIdSet);
}
