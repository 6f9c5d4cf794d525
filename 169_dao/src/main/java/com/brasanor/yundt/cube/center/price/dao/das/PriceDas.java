/*
 * Repository bean for PriceEo records; most methods forward to PriceMapper. Two of them turn times
 * into yyyy-MM-dd HH:mm:ss strings before the query, and one starts PageHelper paging first.
 */
package com.brasanor.yundt.cube.center.price.dao.das;

import cn.hutool.core.date.DateUtil;

import com.brasanor.yundt.cube.center.price.api.dto.PriceTypeDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceQueryReqV2Dto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceRespDto;
import com.brasanor.yundt.cube.center.price.dto.response.PriceRespV2Dto;
import com.brasanor.yundt.cube.center.price.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceEo;
import com.brasanor.yundt.cube.center.price.dao.mapper.PriceMapper;
import com.github.pagehelper.PageHelper;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class PriceDas extends AbstractBaseDas<PriceEo, Long> {

    @Resource
    private PriceMapper priceMapper;

    public List<PriceRespDto> selectPageList(PriceQueryReqDto reqDto) {
        return priceMapper.selectPageList(reqDto);
    }

    public List<PriceTypeDto> selectPriceItemList(List<Long> priceIds, List<Long> priceTypeIdList, Long tenantId, Long instanceId) {
        return priceMapper.selectPriceItemList(priceIds,priceTypeIdList, tenantId, instanceId);
    }

    /**
     * Returns the mapper's enabled price policy list unchanged.
     */
    public List<PriceEo> selectEnablePricePolicy(CommunalPriceQueryReqDto reqDto) {
        List<PriceEo> selectEnablePricePolicyList = priceMapper.selectEnablePricePolicyList(reqDto);

        return selectEnablePricePolicyList;
    }

    public List<PriceRespV2Dto> queryPriceByPage(PriceQueryReqV2Dto dto) {
        // PageHelper applies the page to the next query on this thread, so startPage must come
        // directly before queryPage; any query run in between would take the paging instead.
        PageHelper.startPage(dto.getPageNum(), dto.getPageSize());

        return priceMapper.queryPage(dto);
    }

    /**
     * Reads the organization id, type id and original price id from the given price and passes
     * them, with both limit types and the formatted time window, to the mapper.
     */
    public List<PriceEo> queryEffectivePriceList(PriceEo price, Integer limitType, Integer limitDetailType) {
        Long organizationId = price.getOrganizationId();
        Long itemGroupId = price.getTypeId();
        Long teamId = price.getOriginalPriceId();
        String effectiveTime = DateUtil.format(price.getEffectiveTime(),"yyyy-MM-dd HH:mm:ss");
        //没入参失效时间则设置为最大有效时间
        String invalidTime = Objects.isNull(price.getInvalidTime()) ? "9999-12-12 23:59:59" : DateUtil.format(price.getInvalidTime(),"yyyy-MM-dd HH:mm:ss");
        // When the price has no invalid time, the upper bound is the fixed string 9999-12-12
        // 23:59:59, so an open-ended price is compared as lasting until that far-off time.
        return priceMapper.queryEffectivePriceList(organizationId, itemGroupId, teamId, limitType, limitDetailType, effectiveTime, invalidTime);
    }

    /**
     * Passes the current time, formatted as text, along with organization, type, name and limit
     * status, so the uniqueness result can change with the time of the call.
     */
    public PriceEo checkPriceNameUnique(Long organizationId, Long typeId,String name, boolean limitStatus) {
        return priceMapper.checkPriceNameUnique(organizationId,typeId,name, limitStatus, DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * Loads one price through the mapper's own queryById query instead of an inherited lookup.
     */
    public PriceEo queryById(Long  id) {
        return priceMapper.queryById(id);
    }
}
