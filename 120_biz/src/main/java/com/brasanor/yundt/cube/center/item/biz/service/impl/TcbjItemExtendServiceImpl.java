/*
 * Saves extended item attributes keyed by item code, normalising request fields before writing and
 * announcing each add or edit through the item adaptor service. addItemExtend first rewrites the
 * request: volume to metres, box size, shelf life to months. It then either hands an existing row
 * with the same code to modifyItemExtend or inserts a new row. Both paths end by passing the saved
 * entity to publishItemSyncEvent. modifyPrice is a separate upsert by item code that touches only
 * the two prices and e3ItemCode, and it publishes nothing.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendReqDto;
import com.brasanor.yundt.cube.center.item.api.utils.UnitFormatUtils;
import com.brasanor.yundt.cube.center.item.biz.service.IPcpItemService;
import com.brasanor.yundt.cube.center.item.dao.das.ItemExtendDas;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemExtendEo;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 商品拓展信息服务
 */
@Service("tcbjItemExtendService")
public class TcbjItemExtendServiceImpl extends AbstractItemExtendServiceImpl {

    private static final Logger log = LoggerFactory.getLogger(TcbjItemExtendServiceImpl.class);

    @Resource
    private ItemExtendDas itemExtendDas;

    /**
     * The bean name comes from the project.domain.prefix property; with the default it resolves to
     * tcbjPcpItemAdaptorService, the adaptor whose publishItemSyncEvent reloads this row by item
     * code.
     */
    @Resource(name = "${project.domain.prefix:tcbj}PcpItemAdaptorService")
    private IPcpItemService pcpItemService;


    @Override
    public Long addItemExtend(ItemExtendReqDto addReqDto) {
        // 新增数据包装
        this.dataWrapper(addReqDto);
        // The lookup runs after dataWrapper, so the update path below also receives the normalised
        // volume, box size and expiry values.
        ItemExtendEo queryEo = itemExtendDas.selectByLogicKey(addReqDto.getItemCode());
        if (queryEo != null && queryEo.getId() != null) {
            // An existing row turns the add into an update, and the id returned is that row's id.
            addReqDto.setId(queryEo.getId());
            this.modifyItemExtend(addReqDto);
            return queryEo.getId();
        }
        ItemExtendEo itemExtendEo = new ItemExtendEo();
        DtoHelper.dto2Eo(addReqDto, itemExtendEo);
        // The request's specifications maps to the entity's specification, and the names differ,
        // so the value is set by hand.
        itemExtendEo.setSpecification(addReqDto.getSpecifications());
        // zhTrayNum arrives as text: "12" becomes 12L and blank becomes null. A non-numeric value
        // throws NumberFormatException before the insert.
        itemExtendEo.setZhTrayNum(StringUtils.isNotBlank(addReqDto.getZhTrayNum()) ? Long.parseLong(addReqDto.getZhTrayNum()) : null);
        log.info("商品修改参数:{}", JSONObject.toJSONString(itemExtendEo));
        itemExtendDas.insert(itemExtendEo);
        // 发送mq
        pcpItemService.publishItemSyncEvent(itemExtendEo);
        return itemExtendEo.getId();
    }


    /**
     * 数据加工包装
     *
     * @param addReqDto
     */
    private void dataWrapper(ItemExtendReqDto addReqDto) {
        // 大件体积
        addReqDto.setVolume(Optional.ofNullable(addReqDto.getVolume())
                .map(v -> UnitFormatUtils.formatVolume(v,
                        Optional.ofNullable(addReqDto.getVolumnUnit()).
                                orElse(UnitFormatUtils.VolumeEnum.CM.getName()),
                        UnitFormatUtils.VolumeEnum.M.getName()))
                .orElse(null));
        // 箱规
        addReqDto.setBigBox(addReqDto.getBigRatio());
        // 有效期转换为月
        this.expirationDateTransfer(addReqDto);
        // 体积单位
        addReqDto.setVolumnUnit(UnitFormatUtils.VolumeEnum.M.getName());
    }

    // 把年份转换为月
    private void expirationDateTransfer(ItemExtendReqDto addReqDto) {
        // Month wins over year. For example, expiryMonth "6" gives "6". With a blank or "0" month,
        // expiryYear "2" gives "24". When both are blank or "0", expirationDate is cleared.
        try {
            String STR_ZERO = "0";
            // 月为主
            if (StrUtil.isNotBlank(addReqDto.getExpiryMonth()) && !Objects.equals(addReqDto.getExpiryMonth(), STR_ZERO)) {
                // The month is copied without parsing, so a non-numeric month passes through
                // unchanged.
                addReqDto.setExpirationDate(addReqDto.getExpiryMonth());
                // 再以年为主
            } else if (StrUtil.isNotBlank(addReqDto.getExpiryYear()) && !Objects.equals(addReqDto.getExpiryYear(), STR_ZERO)) {
                addReqDto.setExpirationDate(String.valueOf(Integer.parseInt(addReqDto.getExpiryYear()) * 12));
            } else {
                addReqDto.setExpirationDate(null);
            }
            // The unit is set to month only after the date has been converted.
            addReqDto.setExpirationUnit(UnitFormatUtils.DateEnum.MONTH.getName());
        } catch (Exception e) {
            // A non-numeric year is logged and swallowed, leaving expirationDate and its unit as they were.
            log.info("转换天数出现异常：{}", e.getMessage(), e);
        }
    }

    @Override
    public void addItemExtendBatch(List<ItemExtendReqDto> addReqDto) {
        // Each entry goes through addItemExtend. If one item code appears twice in the list, the
        // first entry inserts and the later one finds that row and updates it.
        addReqDto.stream().forEach(dto -> {
            this.addItemExtend(dto);
        });
    }

    @Override
    public void modifyItemExtend(ItemExtendReqDto modifyReqDto) {
        // The stored row is loaded by id and the request's fields are copied over it, so the id
        // must refer to an existing row.
        ItemExtendEo itemExtendEo = itemExtendDas.selectByPrimaryKey(modifyReqDto.getId());
        BeanUtil.copyProperties(modifyReqDto, itemExtendEo);
        itemExtendEo.setSpecification(modifyReqDto.getSpecifications());
        // The same text-to-long rule as in addItemExtend applies: blank gives null and non-numeric
        // text throws.
        itemExtendEo.setZhTrayNum(StringUtils.isNotBlank(modifyReqDto.getZhTrayNum()) ? Long.parseLong(modifyReqDto.getZhTrayNum()) : null);
        itemExtendDas.updateSelective(itemExtendEo);
        // 发送mq
        pcpItemService.publishItemSyncEvent(itemExtendEo);
    }


    @Override
    public void modifyPrice(ItemExtendReqDto modifyReqDto) {
        // A blank item code is rejected before any query runs.
        if (StringUtils.isBlank(modifyReqDto.getItemCode())) {
            throw new BizException("编码不能为空");
        }
        LambdaQueryWrapper<ItemExtendEo> queryWrapper = new LambdaQueryWrapper<>();
        // Only rows that are not flagged with dr are matched for this code.
        queryWrapper.eq(ItemExtendEo::getItemCode, modifyReqDto.getItemCode()).eq(ItemExtendEo::getDr, 0);
        ItemExtendEo itemExtendEo1 = itemExtendDas.getMapper().selectOne(queryWrapper);
        if (itemExtendEo1 == null) {
            // A new row carries only the code, the two prices and e3ItemCode.
            ItemExtendEo itemExtendEo = new ItemExtendEo();
            itemExtendEo.setE3ItemCode(modifyReqDto.getE3ItemCode());
            itemExtendEo.setRecommendPrice(modifyReqDto.getRecommendPrice());
            itemExtendEo.setClaimPrice(modifyReqDto.getClaimPrice());
            itemExtendEo.setItemCode(modifyReqDto.getItemCode());
            itemExtendDas.insert(itemExtendEo);
        } else {
            // On an existing row, each of the three fields is overwritten only when the request
            // value is non-null; a null keeps the stored value.
            if (modifyReqDto.getRecommendPrice() != null) {
                itemExtendEo1.setRecommendPrice(modifyReqDto.getRecommendPrice());
            }
            if (modifyReqDto.getClaimPrice() != null) {
                itemExtendEo1.setClaimPrice(modifyReqDto.getClaimPrice());
            }
            if (modifyReqDto.getE3ItemCode() != null) {
                itemExtendEo1.setE3ItemCode(modifyReqDto.getE3ItemCode());
            }
            itemExtendDas.update(itemExtendEo1);
        }

    }

}
