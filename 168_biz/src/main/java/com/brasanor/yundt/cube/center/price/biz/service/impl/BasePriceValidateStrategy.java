/*
 * Validates base-price policies before they are added or modified, rejecting bad input with
 * BizException. validate checks that every item carries price types and then runs the shared
 * validateBegin checks. getBasePriceEos loads prices in the request's category whose status is
 * waiting for audit, waiting to take effect or audit passed, and validateCustomer passes them to
 * validateItems. validateItems reports a conflict when an existing price has an item for a
 * requested SKU with a guiding price on a requested price type, then requires each item to cover
 * every base price type configured for the current tenant and instance. The class has no Spring
 * annotation, so collaborators are fetched through SpringBeanUtil on each call.
 */
package com.brasanor.yundt.cube.center.price.biz.service.impl;

import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.exceptions.BizException;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.price.api.constants.CategoryCodeEnum;
import com.brasanor.yundt.cube.center.price.api.constants.PriceStatusEnum;
import com.brasanor.yundt.cube.center.price.api.dto.PriceTypeDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBeanReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceItemModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceAddOrModifyRespDto;
import com.brasanor.yundt.cube.center.price.biz.constant.PriceExceptionCode;
import com.brasanor.yundt.cube.center.price.biz.service.ValidateStrategy;
import com.brasanor.yundt.cube.center.price.dao.das.GuidingPriceDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceItemDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceTypeDas;
import com.brasanor.yundt.cube.center.price.dao.eo.GuidingPriceEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceItemEo;
import com.brasanor.yundt.cube.center.price.dao.eo.StdPriceItemEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class BasePriceValidateStrategy implements ValidateStrategy {

    @Override
    public PriceAddOrModifyRespDto validate(PriceBeanReqDto priceBeanReqDto, Long id) {
        // The response is returned empty; base prices add no extra data such as limit items.
        PriceAddOrModifyRespDto priceAddOrModifyRespDto = new PriceAddOrModifyRespDto();

        // 校验价格类型不能为空
        if (CollectionUtils.isNotEmpty(priceBeanReqDto.getPriceItemReqDtos())) {
            // Runs before validateBegin so a missing price type list fails first; an absent item
            // list skips this check.
            for (PriceItemModifyReqDto priceItemReqDto : priceBeanReqDto.getPriceItemReqDtos()) {
                if (CollectionUtils.isEmpty(priceItemReqDto.getPriceTypeList())) {
                    throw new BizException(PriceExceptionCode.PRICE_TYPE_LIST_IS_NULL.getCode(), PriceExceptionCode.PRICE_TYPE_LIST_IS_NULL.getMsg());
                }
            }
        }
        // 公共校验
        validateBegin(priceBeanReqDto, id);

        return priceAddOrModifyRespDto;
    }

    @Override
    public List<PriceEo> getBasePriceEos(PriceBeanReqDto priceBeanReqDto) {
        PriceDas priceDas = SpringBeanUtil.getBean(PriceDas.class);
        PriceEo queryPriceEo = new PriceEo();
        queryPriceEo.setCategoryCode(priceBeanReqDto.getCategoryCode());
        List<SqlFilter> querySqlFilter = Lists.newArrayList();
        // Only these three statuses count as competing prices; prices in any other status are not
        // checked for conflicts.
        querySqlFilter.add(SqlFilter.in("status", Lists.newArrayList(PriceStatusEnum.WAIT_AUDIT.getCode(),
                PriceStatusEnum.WAIT_TAKE_EFFECT.getCode(), PriceStatusEnum.AUDIT_PASS.getCode())));

        queryPriceEo.setSqlFilters(querySqlFilter);

        List<PriceEo> basePriceList = priceDas.select(queryPriceEo);

        return basePriceList;
    }

    @Override
    public void validateCustomer(List<PriceEo> priceEos, PriceBeanReqDto reqDto) {
        // With no candidate prices validateItems is not called at all, so the base-type
        // completeness check below is skipped as well.
        if (CollectionUtils.isNotEmpty(priceEos)) {
            validateItems(priceEos, reqDto);
        }
    }

    @Override
    public void validateItems(List<PriceEo> priceEos, PriceBeanReqDto reqDto) {
        // 立项单包含的商品是否存在相同商品 价格类型？
        List<PriceItemModifyReqDto> priceItemReqDtos = reqDto.getPriceItemReqDtos();

        if (CollectionUtils.isNotEmpty(priceItemReqDtos)) {

            // SKU ids of the requested items, possibly with duplicates, used to detect overlap
            // with each existing price.
            List<Long> skuIds = priceItemReqDtos.stream().map(PriceItemModifyReqDto::getSkuId).collect(Collectors.toList());

            if (CollectionUtils.isNotEmpty(skuIds)) {
                priceEos.stream().forEach(bean -> {
                    // One item query runs per existing price, so cost grows with the number of
                    // candidate prices.
                    PriceItemDas priceItemDas = SpringBeanUtil.getBean(PriceItemDas.class);
                    PriceItemEo priceItemEo = new PriceItemEo();
                    priceItemEo.setPriceId(bean.getId());
                    List<PriceItemEo> priceItemEos = priceItemDas.select(priceItemEo);
                    if (CollectionUtils.isNotEmpty(priceItemEos)) {
                        List<Long> tempSkuIds = priceItemEos.stream().map(PriceItemEo::getSkuId).collect(Collectors.toList());
                        // Example: requested SKUs [10, 11] against existing items with SKUs [11,
                        // 12] and ids [501, 502] give priceItemIds [501]; the sets overlap, so
                        // validateType checks item 501.
                        List<Long> priceItemIds = priceItemEos.stream().filter(item -> skuIds.contains(item.getSkuId())).map(StdPriceItemEo::getId).collect(Collectors.toList());
                        if (!Collections.disjoint(skuIds, tempSkuIds)) {
                            validateType(priceItemIds, reqDto, bean.getName());
                        }
                    }
                });
            }


            IContext context = SpringBeanUtil.getBean(IContext.class);
            PriceTypeDas priceTypeDas = SpringBeanUtil.getBean(PriceTypeDas.class);
            // Configured base price types are read per tenant and instance from the context; if
            // none are configured the completeness check is skipped.
            List<PriceTypeDto> basePriceTypeDtoList = priceTypeDas.queryPriceTypeByCategoryCode(CategoryCodeEnum.BASE.getCode(), context.tenantId(), context.instanceId());
            if (!basePriceTypeDtoList.isEmpty()) {
                // 基础价信息配置
                @SuppressWarnings("unchecked")
                List<Long> needPriceTypeIdList = basePriceTypeDtoList.stream()
                        .map(PriceTypeDto::getTypeId)
                        .collect(Collectors.toList());
                priceItemReqDtos.forEach(priceItemModifyReqDto -> {
                    // Both count and content must match. With configured types {1, 2}, [1, 2]
                    // passes, [1] fails on count, and [1, 3] or [1, 1] pass the count but fail
                    // containsAll.
                    if (priceItemModifyReqDto.getPriceTypeList().size() != basePriceTypeDtoList.size()) {
                        throw new BizException("请补充完整商品的所有基础价格~");
                    }
                    @SuppressWarnings("unchecked")
                    List<Long> priceTypeIdList = priceItemModifyReqDto.getPriceTypeList().stream()
                            .map(PriceTypeDto::getTypeId)
                            .collect(Collectors.toList());
                    if (!priceTypeIdList.containsAll(needPriceTypeIdList)) {
                        throw new BizException("请补充完整商品的所有基础价格~");
                    }
                });
            }
        }
    }

    private void validateType(List<Long> priceItemIds, PriceBeanReqDto reqDto, String priceName) {
        List<PriceItemModifyReqDto> priceItemReqDtos = reqDto.getPriceItemReqDtos();
        if (CollectionUtils.isNotEmpty(priceItemReqDtos)) {
            // Type ids are taken from the first requested item only and applied to all overlapping
            // items.
            List<PriceTypeDto> priceTypeList = priceItemReqDtos.get(0).getPriceTypeList();
            List<Long> typeIds = priceTypeList.stream().map(PriceTypeDto::getTypeId).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(typeIds)) {
                GuidingPriceDas guidingPriceDas = SpringBeanUtil.getBean(GuidingPriceDas.class);

                GuidingPriceEo guidingPriceEo = new GuidingPriceEo();

                List<SqlFilter> sqlFilters = new ArrayList<>();
                // A guiding price row matching any overlapping item and any of these types counts
                // as a conflict.
                sqlFilters.add(SqlFilter.in("price_item_id", priceItemIds));
                sqlFilters.add(SqlFilter.in("price_type_id", typeIds));
                guidingPriceEo.setSqlFilters(sqlFilters);
                List<GuidingPriceEo> guidingPriceEos = guidingPriceDas.select(guidingPriceEo);
                if (CollectionUtils.isNotEmpty(guidingPriceEos)) {
                    throw new BizException(getExceptionMsg(priceName));
                }
            }
        }
    }

    @Override
    public String getExceptionMsg(String priceName) {
        // The conflicting policy name is appended in brackets only when it is non-empty.
        if (StringUtils.isNotEmpty(priceName)) {
            return "同一时间、同一商品、同一价格类型不能同时存在多个待审核/生效中/待生效的（基础价）价格，冲突价格政策【" + priceName + "】";
        } else {
            return "同一时间、同一商品、同一价格类型不能同时存在多个待审核/生效中/待生效的（基础价）价格";
        }

    }
}
