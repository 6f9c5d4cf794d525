/*
 * Records price-change log rows and reads them back as price history for charts and paged lists.
 * Add, modify and remove write log entities copied from request DTOs. The read methods share
 * getLogParams, which resolves the price type and scopes the query to the caller's organization,
 * tenant and instance. The paged query then looks up the linked price applications by business id
 * to fill in each row's business creation time.
 */
package com.brasanor.yundt.cube.center.price.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.BaseEo;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuQueryRespDto;
import com.brasanor.yundt.cube.center.price.api.constants.PriceTypeEnum;
import com.brasanor.yundt.cube.center.price.api.dto.ModifyPriceLogVo;
import com.brasanor.yundt.cube.center.price.api.dto.request.ModifyPriceLogAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.ModifyPriceLogModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.ModifyPriceLogQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceHistoryQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ModifyPriceLogRespDto;
import com.brasanor.yundt.cube.center.price.dto.response.PriceHistoryItemRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceHistoryRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceModifyLogRespDto;
import com.brasanor.yundt.cube.center.price.biz.constant.PriceExceptionCode;
import com.brasanor.yundt.cube.center.price.biz.helper.CustomerHelper;
import com.brasanor.yundt.cube.center.price.biz.helper.SkuHelper;
import com.brasanor.yundt.cube.center.price.biz.service.IModifyPriceLogService;
import com.brasanor.yundt.cube.center.price.biz.util.MybatisPlusUtils;
import com.brasanor.yundt.cube.center.price.dao.das.BasePriceApplyDas;
import com.brasanor.yundt.cube.center.price.dao.das.ModifyPriceLogDas;
import com.brasanor.yundt.cube.center.price.dao.eo.BasePriceApplyEo;
import com.brasanor.yundt.cube.center.price.dao.eo.ModifyPriceLogEo;
import com.brasanor.yundt.cube.center.price.dao.eo.StdModifyPriceLogEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ModifyPriceLogServiceImpl implements IModifyPriceLogService {

    @Resource
    private ModifyPriceLogDas modifyPriceLogDas;

    @Resource
    private IContext context;

    @Resource
    private CustomerHelper customerHelper;

    @Resource
    private SkuHelper skuHelper;

    @Autowired
    private BasePriceApplyDas basePriceApplyDas;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addModifyPriceLog(ModifyPriceLogAddReqDto reqDto) {
        // The generated id is read from the entity after insert, so the insert must fill it in.
        ModifyPriceLogEo modifyPriceLogEo = new ModifyPriceLogEo();
        DtoHelper.dto2Eo(reqDto, modifyPriceLogEo);
        modifyPriceLogDas.insert(modifyPriceLogEo);
        return modifyPriceLogEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyModifyPriceLog(ModifyPriceLogModifyReqDto reqDto) {
        ModifyPriceLogEo modifyPriceLogEo = new ModifyPriceLogEo();
        DtoHelper.dto2Eo(reqDto, modifyPriceLogEo);
        // Only the fields copied from the request reach the update.
        modifyPriceLogDas.updateSelective(modifyPriceLogEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeModifyPriceLog(String ids) {
        // Takes a comma-separated id list such as "3, 5", which deletes 3 and 5. A non-numeric
        // entry, including an empty string, makes Long.valueOf throw, and the transaction rolls
        // back deletes already done.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            modifyPriceLogDas.logicDeleteById(Long.valueOf(id.trim()));
        }
    }

    @Override
    public PriceHistoryRespDto priceHistory(PriceHistoryQueryReqDto qry) {
        // Tenant and instance always come from the context, replacing whatever the caller sent.
        qry.setTenantId(context.tenantId());
        qry.setInstanceId(context.instanceId());
        // 时间为空时默认查询最近两周的
        if (qry.getStart() == null && qry.getEnd() == null) {
            LocalDateTime localDateTime = LocalDateTime.now();
            qry.setEnd(Date.from(localDateTime.atZone(ZoneId.systemDefault()).toInstant()));
            localDateTime = localDateTime.minusDays(14L);
            qry.setStart(Date.from(localDateTime.atZone(ZoneId.systemDefault()).toInstant()));
        }
        List<ModifyPriceLogVo> modifyPriceLogEoList = modifyPriceLogDas.priceHistory(qry);
        if (null == modifyPriceLogEoList || modifyPriceLogEoList.isEmpty()) {
            // No rows yields null rather than an empty response, so callers must check for null.
            return null;
        }
        PriceHistoryRespDto historyRespDto = new PriceHistoryRespDto();
        List<PriceHistoryItemRespDto> data = new ArrayList<>();
        modifyPriceLogEoList.forEach(eo -> {
            PriceHistoryItemRespDto itemRespDto = new PriceHistoryItemRespDto();
            itemRespDto.setPrice(eo.getPrice());
            itemRespDto.setDate(eo.getCreateTime());
            // 价格上下限
            itemRespDto.setLowerLimit(eo.getLowerLimit());
            itemRespDto.setUpperLimit(eo.getUpperLimit());
            // Rows missing either price or original price are dropped completely, not just left
            // without a trend. If every row is dropped, the response has empty data and no item
            // name.
            if (null != eo.getPrice() && null != eo.getOriginalPrice()) {
                // For example, original 10 and new price 12 gives a compare below zero, so the
                // trend is 1 (up). Original 12 and new price 10 falls through to 2 (down).
                int compare = eo.getOriginalPrice().compareTo(eo.getPrice());
                // 价格趋势 0不变 1上升 2下降
                itemRespDto.setTrend(2);
                if (compare == 0) {
                    itemRespDto.setTrend(0);
                } else if (compare < 0) {
                    itemRespDto.setTrend(1);
                }
                // Item name and SKU description are overwritten by each kept row, so the last one
                // wins.
                historyRespDto.setItemName(eo.getItemName());
                historyRespDto.setSkuDesc(eo.getSkuDesc());
                data.add(itemRespDto);
            }
        });
        historyRespDto.setData(data);
        return historyRespDto;
    }

    /**
     * Builds the shared log query. It fails fast when neither price type id nor code is given, and
     * turns a code into an id when only the code is present.
     */
    private LambdaQueryWrapper<ModifyPriceLogEo> getLogParams(ModifyPriceLogQueryReqDto reqDto) {
        String priceTypeCode = reqDto.getPriceTypeCode();
        Long priceTypeId = reqDto.getPriceTypeId();

        if (Objects.isNull(priceTypeId) && StrUtil.isBlank(priceTypeCode)) {
            BizExceptionHelper.throwBizException(PriceExceptionCode.SAME_TIME_AND_SPACE_ARE_NOT_ALLOWED);
        }

        if (Objects.isNull(priceTypeId)) {
            PriceTypeEnum priceTypeEnum = PriceTypeEnum.toPriceTypeEnum(priceTypeCode);
            if (Objects.isNull(priceTypeEnum)) {
                BizExceptionHelper.throwBizException(PriceExceptionCode.INVALID_PRICE_TYPE);
            }
            priceTypeId = priceTypeEnum.getTypeId();
        }
        // Writes the resolved id back into the request so dto2Eo copies it into the entity's match
        // conditions.
        reqDto.setPriceTypeId(priceTypeId);

        ModifyPriceLogEo modifyPriceLogEo = new ModifyPriceLogEo();
        DtoHelper.dto2Eo(reqDto, modifyPriceLogEo);

        Long orgId = customerHelper.getOrgId();

        // Organization, tenant and instance are set after the copy so the caller cannot widen the
        // scope.
        modifyPriceLogEo.setOrganizationId(orgId);
        modifyPriceLogEo.setTenantId(context.tenantId());
        modifyPriceLogEo.setInstanceId(context.instanceId());

        Date approvedStartTime = reqDto.getApprovedStartTime();
        Date approvedEndTime = reqDto.getApprovedEndTime();

        LambdaQueryWrapper<ModifyPriceLogEo> queryWrapper = MybatisPlusUtils.newLambdaQueryWrapper(modifyPriceLogEo);

        // Both bounds are inclusive and formatted to whole seconds, so sub-second parts of the
        // request times are lost.
        if (Objects.nonNull(approvedStartTime)) {
            queryWrapper.ge(StdModifyPriceLogEo::getApprovedTime, DateUtil.format(approvedStartTime, "yyyy-MM-dd HH:mm:ss"));
        }

        if (Objects.nonNull(approvedEndTime)) {
            queryWrapper.le(StdModifyPriceLogEo::getApprovedTime, DateUtil.format(approvedEndTime, "yyyy-MM-dd HH:mm:ss"));
        }

        return queryWrapper;
    }

    @Override
    public PriceModifyLogRespDto skuPriceHistoryStatistics(ModifyPriceLogQueryReqDto reqDto) {

        PriceModifyLogRespDto priceModifyLogRespDto = new PriceModifyLogRespDto();
        // SKU details are optional. If the SKU is not found, only the log list is filled, and
        // skuId stays unset on the response.
        Map<Long, ItemSkuQueryRespDto> skuQueryRespDtoMap = skuHelper.querySkuMap(ListUtil.toList(reqDto.getSkuId()));
        if (skuQueryRespDtoMap.containsKey(reqDto.getSkuId())) {
            ItemSkuQueryRespDto itemSkuQueryRespDto = skuQueryRespDtoMap.get(reqDto.getSkuId());
            priceModifyLogRespDto.setItemCode(itemSkuQueryRespDto.getItemCode());
            priceModifyLogRespDto.setItemId(itemSkuQueryRespDto.getItemId());
            priceModifyLogRespDto.setSkuId(reqDto.getSkuId());
            priceModifyLogRespDto.setSkuCode(itemSkuQueryRespDto.getSkuCode());
            priceModifyLogRespDto.setItemName(itemSkuQueryRespDto.getItemName());
            priceModifyLogRespDto.setSkuSpec(itemSkuQueryRespDto.getSkuAttr());
        }

        // The price type is checked only here, after the SKU lookup has already run.
        LambdaQueryWrapper<ModifyPriceLogEo> logsWrapper = getLogParams(reqDto);
        // Ascending approval time gives the history in chronological order. The paged query below
        // uses descending order.
        logsWrapper.orderByAsc(StdModifyPriceLogEo::getApprovedTime);

        List<ModifyPriceLogEo> modifyPriceLogList = modifyPriceLogDas.getMapper().selectList(logsWrapper);
        // Only price and approval time are carried over. Trend and limits are not computed here.
        List<PriceHistoryItemRespDto> logsList = modifyPriceLogList.stream().map(item -> {
            PriceHistoryItemRespDto priceHistoryItemRespDto = new PriceHistoryItemRespDto();
            priceHistoryItemRespDto.setPrice(item.getPrice());
            priceHistoryItemRespDto.setDate(item.getApprovedTime());
            return priceHistoryItemRespDto;
        }).collect(Collectors.toList());

        priceModifyLogRespDto.setLogsList(logsList);

        return priceModifyLogRespDto;
    }

    @Override
    public PageInfo<ModifyPriceLogRespDto> skuPriceHistoryPage(ModifyPriceLogQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        LambdaQueryWrapper<ModifyPriceLogEo> queryWrapper = getLogParams(reqDto);
        queryWrapper.orderByDesc(StdModifyPriceLogEo::getApprovedTime);

        PageInfo<ModifyPriceLogRespDto> pageInfo = MybatisPlusUtils.selectPage(modifyPriceLogDas, queryWrapper, ModifyPriceLogRespDto.class, pageNum, pageSize);
        if (pageInfo != null && CollectionUtil.isNotEmpty(pageInfo.getList())) {
            // Collects business ids from the current page only, so the look-up is one batched
            // query per page.
            List<Long> businessIds = pageInfo.getList().stream().map(ModifyPriceLogRespDto::getBusinessId).collect(Collectors.toList());

            LambdaQueryWrapper<BasePriceApplyEo> basePriceApplyQueryWrapper = new LambdaQueryWrapper<>();
            // Only price applications whose dr is 0 are matched.
            basePriceApplyQueryWrapper.eq(BaseEo::getDr, 0).in(BaseEo::getId, businessIds);
            List<BasePriceApplyEo> basePriceApplyEos = basePriceApplyDas.getMapper().selectList(basePriceApplyQueryWrapper);

            // Duplicate ids keep the first entity, so toMap never throws on a key clash.
            Map<Long, BasePriceApplyEo> basePriceApplyEoMap = basePriceApplyEos.stream().collect(Collectors.toMap(BaseEo::getId, e -> e, (e1, e2) -> e1));

            for (ModifyPriceLogRespDto modifyPriceLogRespDto : pageInfo.getList()) {
                BasePriceApplyEo basePriceApplyEo = basePriceApplyEoMap.get(modifyPriceLogRespDto.getBusinessId());
                // Rows with no matching application keep businessCreateTime unset.
                if (basePriceApplyEo != null) {
                    modifyPriceLogRespDto.setBusinessCreateTime(basePriceApplyEo.getCreateTime());
                }
            }
        }

        return pageInfo;
    }
}
