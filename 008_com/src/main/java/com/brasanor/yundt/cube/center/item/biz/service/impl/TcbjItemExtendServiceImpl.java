/*
 * Keeps one extended-attribute row per item code, normalizing the request's units before saving
 * and announcing each insert or update through the sync publisher. addItemExtend first rewrites
 * the request in place through dataWrapper, then upserts by item code: an existing row is handed
 * to modifyItemExtend by id, and a new row is inserted. modifyItemExtend merges the request's
 * non-null fields into the stored row and publishes. modifyPrice is a separate upsert by item code
 * that touches only the two price fields and publishes nothing.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendReqDto;
import com.brasanor.yundt.cube.center.item.api.utils.UnitFormatUtils;
import com.brasanor.yundt.cube.center.item.biz.service.IPcpItemService;
import com.brasanor.yundt.cube.center.item.dao.das.ItemExtendDas;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemExtendEo;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Optional;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("tcbjItemExtendService")
public class TcbjItemExtendServiceImpl extends AbstractItemExtendServiceImpl {
    private static final Logger log = LoggerFactory.getLogger(TcbjItemExtendServiceImpl.class);

    @Resource
    private ItemExtendDas itemExtendDas;

    /**
     * The bean name is taken from the ralrorix.dg.base.project property, with tcbj as the default
     * prefix; this service receives the entity after every insert or update.
     */
    @Resource(name = "${ralrorix.dg.base.project:tcbj}PcpItemAdaptorService")
    private IPcpItemService pcpItemService;

    @Override
    public Long addItemExtend(ItemExtendReqDto addReqDto) {
        // Normalizing must come first because both branches below copy from the request. It
        // changes the caller's DTO, so a caller sees metre volumes and a month or year expiration
        // afterwards.
        this.dataWrapper(addReqDto);
        ItemExtendEo queryEo = itemExtendDas.selectByLogicKey(addReqDto.getItemCode());
        // An existing row turns the add into an update: the row's id is put on the request so
        // modifyItemExtend can load it by primary key, and that same id is returned.
        if (queryEo != null && queryEo.getId() != null) {
            addReqDto.setId(queryEo.getId());
            this.modifyItemExtend(addReqDto);
            return queryEo.getId();
        } else {
            ItemExtendEo itemExtendEo = new ItemExtendEo();
            DtoHelper.dto2Eo(addReqDto, itemExtendEo);
            // The request and the entity name this field differently, so it is copied by hand.
            itemExtendEo.setSpecification(addReqDto.getSpecifications());
            // A null tray count stays null. A non-numeric string makes Long.valueOf throw
            // NumberFormatException before anything is inserted.
            itemExtendEo.setZhTrayNum(Optional.ofNullable(addReqDto.getZhTrayNum()).map(Long::valueOf).orElse(null));
            log.info("商品修改参数:{}", JSONObject.toJSONString(itemExtendEo));
            itemExtendDas.insert(itemExtendEo);
            // The entity is published after the insert, because the publisher re-reads the row by
            // item code and would otherwise find nothing.
            pcpItemService.publishItemSyncEvent(itemExtendEo);
            return itemExtendEo.getId();
        }
    }

    /**
     * Volume is converted from the given unit to metres, with centimetres assumed when no unit is
     * given. A blank expiration unit becomes day. bigBox takes bigRatio's value, and the
     * expiration is then rewritten into months or years.
     */
    private void dataWrapper(ItemExtendReqDto addReqDto) {
        addReqDto.setVolume(
            Optional.ofNullable(addReqDto.getVolume())
                .map(
                    va ->
                        UnitFormatUtils.formatVolume(
                            va,
                            Optional.ofNullable(addReqDto.getVolumnUnit()).orElse(UnitFormatUtils.VolumeEnum.CM.getName()),
                            UnitFormatUtils.VolumeEnum.M.getName()))
                .orElse(null));
        // Defaulting to day here is what lets expirationDateTransfer convert an expiration that
        // arrived without a unit.
        addReqDto.setExpirationUnit(
            Optional.ofNullable(addReqDto.getExpirationUnit())
                .filter(StringUtils::isNotBlank)
                .orElse(UnitFormatUtils.DateEnum.DAY.getName()));
        addReqDto.setBigBox(addReqDto.getBigRatio());
        // 保质期换算 和 单位变更
        this.expirationDateTransfer(addReqDto);
        // This is set only after formatVolume has read the original unit; setting it earlier would
        // make the conversion treat the input as metres already.
        addReqDto.setVolumnUnit(UnitFormatUtils.VolumeEnum.M.getName());
    }

    /**
     * Runs only for day-based expirations; other units and blank dates are left untouched. The
     * days are converted to months by UnitFormatUtils.formatDate. A positive whole number of years
     * is stored as years, so 24 months becomes "2" with unit YEAR. Anything else is stored as
     * months, so 18 stays "18" and 0 becomes "0", both with unit MONTH.
     */
    private void expirationDateTransfer(ItemExtendReqDto addReqDto) {
        if (UnitFormatUtils.DateEnum.DAY.getName().equals(addReqDto.getExpirationUnit())) {
            Optional.ofNullable(addReqDto.getExpirationDate()).filter(StringUtils::isNotBlank).map(Long::valueOf).ifPresent(days -> {
                long month = UnitFormatUtils.formatDate(
                    days,
                    UnitFormatUtils.DateEnum.DAY.getName(),
                    UnitFormatUtils.DateEnum.MONTH.getName());
                int transferCoefficient = 12;
                if (month > 0 && month % transferCoefficient == 0) {
                    addReqDto.setExpirationUnit(UnitFormatUtils.DateEnum.YEAR.getName());
                    addReqDto.setExpirationDate(String.valueOf(month / 12));
                    // Returning here skips the month assignment below, which would overwrite the
                    // year result.
                    return;
                }
                addReqDto.setExpirationDate(String.valueOf(month));
                addReqDto.setExpirationUnit(UnitFormatUtils.DateEnum.MONTH.getName());
            });
        }
    }

    @Override
    public void addItemExtendBatch(List<ItemExtendReqDto> addReqDto) {
        // Each element goes through the full normalize, upsert and publish path one after another,
        // and each element's DTO is modified in place.
        addReqDto.stream().forEach(this::addItemExtend);
    }

    @Override
    public void modifyItemExtend(ItemExtendReqDto modifyReqDto) {
        // The stored row is loaded first so the merge below keeps every column the request leaves
        // null.
        ItemExtendEo itemExtendEo = itemExtendDas.selectByPrimaryKey(modifyReqDto.getId());
        // 合并扩展属性
        BeanUtil.copyProperties(modifyReqDto, itemExtendEo, cn.hutool.core.bean.copier.CopyOptions.create().ignoreNullValue());
        // Like the add path, these differently named or differently typed fields are applied by
        // hand, and only when present.
        Optional.ofNullable(modifyReqDto.getSpecifications()).ifPresent(itemExtendEo::setSpecification);
        Optional.ofNullable(modifyReqDto.getZhTrayNum()).map(Long::valueOf).ifPresent(itemExtendEo::setZhTrayNum);
        itemExtendDas.update(itemExtendEo);
        pcpItemService.publishItemSyncEvent(itemExtendEo);
    }

    @Override
    public void modifyPrice(ItemExtendReqDto modifyReqDto) {
        // The item code is the lookup key for both branches, so a blank code is rejected before
        // any query.
        if (StringUtils.isBlank(modifyReqDto.getItemCode())) {
            throw new BizException("编码不能为空");
        }
        LambdaQueryWrapper<ItemExtendEo> queryWrapper = new LambdaQueryWrapper<>();
        // Only live rows (dr 0) count; a logically deleted row does not stop a new insert.
        queryWrapper.eq(ItemExtendEo::getItemCode, modifyReqDto.getItemCode()).eq(BaseEo::getDr, 0);
        ItemExtendEo existingItemExtendEo = itemExtendDas.getMapper().selectOne(queryWrapper);
        // With no live row, a new row holding just the code and both prices is inserted, even if a
        // price is null.
        if (existingItemExtendEo == null) {
            ItemExtendEo itemExtendEo = new ItemExtendEo();
            itemExtendEo.setRecommendPrice(modifyReqDto.getRecommendPrice());
            itemExtendEo.setClaimPrice(modifyReqDto.getClaimPrice());
            itemExtendEo.setItemCode(modifyReqDto.getItemCode());
            itemExtendDas.insert(itemExtendEo);
            return;
        }
        // A fresh entity carries only the non-null prices, so the update filtered by item_code
        // changes just those columns and leaves the rest of the row as it is.
        ItemExtendEo itemExtendEo = new ItemExtendEo();
        if (modifyReqDto.getRecommendPrice() != null) {
            itemExtendEo.setRecommendPrice(modifyReqDto.getRecommendPrice());
        }
        if (modifyReqDto.getClaimPrice() != null) {
            itemExtendEo.setClaimPrice(modifyReqDto.getClaimPrice());
        }
        itemExtendEo.setSqlFilters(Lists.newArrayList(SqlFilter.eq("item_code", modifyReqDto.getItemCode())));
        itemExtendDas.updateSelectiveSqlFilter(itemExtendEo);
    }
}
