/*
 * Mapper for price entities. It adds a paged query and a V2 paged query, a price type lookup per
 * SKU, a query of enabled price policies, a query that finds overlapping price documents within a
 * time range, a check for unique names, and a fetch of one price by id.
 */
package com.brasanor.yundt.cube.center.price.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.price.api.dto.PriceTypeDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceQueryReqV2Dto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceRespDto;
import com.brasanor.yundt.cube.center.price.dto.response.PriceRespV2Dto;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PriceMapper extends BaseMapper<PriceEo> {

    List<PriceRespDto> selectPageList(PriceQueryReqDto qry);


    /**
     * The Java names groups and allPriceTypeIdList are bound as skuIdList and priceTypeIdList, and
     * the statement must use those bound names.
     */
    List<PriceTypeDto> selectPriceItemList(@Param("skuIdList") List<Long> groups, @Param("priceTypeIdList") List<Long> allPriceTypeIdList, @Param("tenantId") Long tenantId, @Param("instanceId") Long instanceId);


    List<PriceEo> selectEnablePricePolicyList(CommunalPriceQueryReqDto reqDto);


    /**
     * This returns the V2 response DTO from the dto.response package, not the api response type
     * that selectPageList uses.
     */
    List<PriceRespV2Dto> queryPage(PriceQueryReqV2Dto reqDto);

    /**
     * 查询指定 时间范围内 同时满足1,2 条件的没有作废的价格单
     *
     * 1.sku同类型的价格单
     * 2.

     * 绑定的商品关联的价格类型 key:
     *          org,
     *          skuID,
     *          priceTypeId,
     * 价格项不作比对， 相同的价格项，相同skuID, 相同priceType的两个价格单，是怎么也不能存在同一时段内同时生效 的
     *
     * 绑定的商品 key:
     *         org
     *         skuId
     *         priceTypeId
     *
     * @param orgId
     * @param typeId
     * @param originalPriceId
     * @param relationCustomerType
     * @param relationItemType
     * @param startTime
     * @param endTime
     * @return
     */

    List<PriceEo> queryEffectivePriceList(@Param("orgId") Long orgId,
                                          @Param("typeId") Long typeId,
                                          @Param("originalPriceId") Long originalPriceId,
                                          @Param("relationCustomerType") Integer relationCustomerType,
                                          @Param("relationItemType") Integer relationItemType,
                                          @Param("startTime") String startTime,
                                          @Param("endTime") String endTime);

    /**
     * 校验名称
     * @param priceOrgId
     * @param id
     * @param name
     * @param b
     * @param nowTime
     * @return
     */
    PriceEo checkPriceNameUnique(@Param("orgId") Long priceOrgId , @Param("id")  Long id, @Param("name")  String name, @Param("limitStatus")  boolean b, @Param("nowTime")  String nowTime);

    /**
     * The id is bound as id, and a single PriceEo is returned. The statement must match at most
     * one row, because MyBatis throws when a single-result select finds more than one.
     */
    PriceEo queryById(@Param("id")Long id);
}
