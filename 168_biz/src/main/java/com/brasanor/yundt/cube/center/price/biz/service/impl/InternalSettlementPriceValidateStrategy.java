/*
 * Checks that a new or edited internal settlement price does not overlap another live price with
 * the same type, category code, buyer and seller. Candidates are loaded by getBasePriceEos and
 * narrowed by filterSameCodePrice. When editing, the record's own id is also excluded.
 * dealWithPrices then narrows them using the requested effective window, and any that remain go to
 * validatePriceName and validateItems. validate itself sets nothing on the response it returns.
 */
package com.brasanor.yundt.cube.center.price.biz.service.impl;

import com.brasanor.eo.SqlFilter;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.price.api.constants.PriceStatusEnum;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBeanReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceAddOrModifyRespDto;
import com.brasanor.yundt.cube.center.price.biz.service.ValidateStrategy;
import com.brasanor.yundt.cube.center.price.dao.das.PriceDas;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceEo;
import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class InternalSettlementPriceValidateStrategy implements ValidateStrategy {

    @Override
    public PriceAddOrModifyRespDto validate(PriceBeanReqDto priceBeanReqDto, Long id) {
        PriceAddOrModifyRespDto priceAddOrModifyRespDto = new PriceAddOrModifyRespDto();
        List<PriceEo> priceEos = this.getBasePriceEos(priceBeanReqDto);
        if (CollectionUtils.isNotEmpty(priceEos)) {
            Date effectiveTime = priceBeanReqDto.getEffectiveTime();
            Date invalidTime = priceBeanReqDto.getInvalidTime();
            // An open-ended price has no invalid time, so END_OF_TIME is used as the upper bound
            // of the window passed to dealWithPrices.
            if (null == invalidTime) {
                invalidTime = END_OF_TIME.toDate();
            }
            priceEos = this.filterSameCodePrice(priceEos, priceBeanReqDto);
            // A null id means the request creates a price; a non-null id is the record being
            // edited.
            if (null == id) { // 新增
                priceEos = this.dealWithPrices(priceEos, effectiveTime, invalidTime);
                if (CollectionUtils.isNotEmpty(priceEos)) {
                    validatePriceName(priceEos, priceBeanReqDto);
                    validateItems(priceEos, priceBeanReqDto);
                }
            } else { // 修改
                // 这里需要排除掉自己
                priceEos = priceEos.stream().filter(bean->!bean.getId().equals(id)).collect(Collectors.toList());
                // If the only candidate was the edited record itself, nothing is left and the edit
                // passes without further checks.
                if (CollectionUtils.isNotEmpty(priceEos)) {
                    priceEos = this.dealWithPrices(priceEos, effectiveTime, invalidTime);
                    if (CollectionUtils.isNotEmpty(priceEos)) {
                        validatePriceName(priceEos, priceBeanReqDto);
                        validateItems(priceEos, priceBeanReqDto);
                    }
                }
            }
        }
        return priceAddOrModifyRespDto;
    }

    @Override
    public List<PriceEo> getBasePriceEos(PriceBeanReqDto priceBeanReqDto) {
        // The class carries no Spring annotation, so PriceDas is fetched from the application
        // context on each call rather than injected.
        PriceDas priceDas = SpringBeanUtil.getBean(PriceDas.class);
        PriceEo queryPriceEo = new PriceEo();
        queryPriceEo.setTypeId(priceBeanReqDto.getTypeId());
        queryPriceEo.setCategoryCode(priceBeanReqDto.getCategoryCode());
        queryPriceEo.setBuyerId(priceBeanReqDto.getBuyerId());
        queryPriceEo.setSellerId(priceBeanReqDto.getSellerId());
        List<SqlFilter> querySqlFilter = Lists.newArrayList();
        // Only prices waiting for audit, waiting to take effect or audit-passed are returned as
        // candidates; rows in any other status are left out by the query.
        querySqlFilter.add(SqlFilter.in("status", Lists.newArrayList(PriceStatusEnum.WAIT_AUDIT.getCode(),PriceStatusEnum.WAIT_TAKE_EFFECT.getCode(),PriceStatusEnum.AUDIT_PASS.getCode())));
        queryPriceEo.setSqlFilters(querySqlFilter);
        return priceDas.select(queryPriceEo);
    }

    @Override
    public String getExceptionMsg(String priceName) {
        // Both messages say that one price type, time, item and buyer-seller pair cannot hold more
        // than one pending, active or upcoming internal settlement price. The conflicting policy
        // name is appended in brackets only when it is non-empty.
        if (StringUtils.isNotEmpty(priceName)) {
            return "同一价格类型、同一时间、同一商品、同一买方&卖方、同一价格类型不能同时存在多个待审核/生效中/待生效的（内部结算价）价格，冲突价格政策【" + priceName + "】";
        } else {
            return "同一价格类型、同一时间、同一商品、同一买方&卖方、同一价格类型不能同时存在多个待审核/生效中/待生效的（内部结算价）价格";
        }
    }
}
