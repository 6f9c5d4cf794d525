/*
 * Stores and queries item-extension records through ItemExtendDas and MyBatis-Plus query wrappers.
 * Adds first normalise the request, converting volume to the M unit, shelf life from days to
 * months or years, and big box from big ratio. They then update the row that has the same item
 * code, or insert a new row, and both full-write paths publish a sync event through the configured
 * IPcpItemService. Price changes, deletes and imports touch only selected data, and imports can
 * also change the sub type of matching item rows.
 */
package com.ralrorix.adapter.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendImportDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemExtendRespDto;
import com.brasanor.yundt.cube.center.item.api.utils.UnitFormatUtils;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemSkuService;
import com.brasanor.yundt.cube.center.item.biz.base.service.impl.ItemServiceImpl;
import com.brasanor.yundt.cube.center.item.biz.service.IPcpItemService;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.das.ItemExtendDas;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemExtendEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.mapper.ItemExtendMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.ralrorix.adapter.api.dto.request.ItemExtendAdapterReqDto;
import com.ralrorix.adapter.api.dto.response.ItemExtendAdapterRespDto;
import com.ralrorix.adapter.biz.service.IItemExtendAdapterService;

import icu.mhb.mybatisplus.plugln.base.service.impl.JoinServiceImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ItemExtendAdapterServiceImpl extends JoinServiceImpl<ItemExtendMapper, ItemExtendEo> implements IItemExtendAdapterService {
    private static final Logger log = LoggerFactory.getLogger(ItemExtendAdapterServiceImpl.class);
    @Resource
    private ItemExtendDas itemExtendDas;

    /**
     * The bean name comes from property ralrorix.dg.base.project, with "tcbj" as the default, so
     * configuration picks the implementation.
     */
    @Resource(name = "${ralrorix.dg.base.project:tcbj}PcpItemAdaptorService")
    private IPcpItemService pcpItemService;

    @Resource
    private ItemServiceImpl itemService;

    @Resource
    private ItemDas itemDas;

    @Resource
    private IItemSkuService itemSkuService;

    @Override
    public Long addItemExtend(ItemExtendReqDto addReqDto) {
        // Normalisation runs before the lookup, so the update branch and the insert branch both
        // store converted volume and expiration values.
        dataWrapper(addReqDto);
        // The upsert is keyed on item code. An existing row with an id is updated through
        // modifyItemExtend, which publishes the sync event itself; otherwise a new row is
        // inserted.
        ItemExtendEo queryEo = itemExtendDas.selectByLogicKey(addReqDto.getItemCode());
        long id;
        if (queryEo != null && queryEo.getId() != null) {
            // Setting the found id on the request is what lets modifyItemExtend load and overwrite
            // that row.
            addReqDto.setId(queryEo.getId());
            modifyItemExtend(addReqDto);
            id = queryEo.getId();
        } else {

            ItemExtendEo itemExtendEo = new ItemExtendEo();
            DtoHelper.dto2Eo(addReqDto, itemExtendEo);
            // The request's specifications value goes into the entity's specification field; the
            // names differ, so the DTO-to-entity copy does not carry it over.
            itemExtendEo.setSpecification(addReqDto.getSpecifications());
            // zhTrayNum is converted to a Long, and a null value stays null.
            itemExtendEo.setZhTrayNum(Optional.ofNullable(addReqDto.getZhTrayNum()).map(Long::valueOf).orElse(null));
            log.info("商品修改参数:{}", JSONObject.toJSONString(itemExtendEo));
            itemExtendDas.insert(itemExtendEo);
            // The event is published after the insert, and the id returned below is read from this
            // same entity once the insert is done.
            pcpItemService.publishItemSyncEvent(itemExtendEo);
            id = itemExtendEo.getId();
        }
        return id;
    }

    /**
     * Mutates the request in place, and its steps must run in order. Volume is converted using the
     * incoming volume unit, the expiration unit is defaulted, and only then is the volume unit
     * overwritten with M.
     */
    private void dataWrapper(ItemExtendReqDto addReqDto) {

        // A null volume stays null. Otherwise it is converted from its stated unit, or from CM
        // when none is given, into the M unit.
        addReqDto.setVolume(Optional.ofNullable(addReqDto.getVolume())
                .map(va -> UnitFormatUtils.formatVolume(va,
                        Optional.ofNullable(addReqDto.getVolumnUnit()).orElse(UnitFormatUtils.VolumeEnum.CM.getName()),
                        UnitFormatUtils.VolumeEnum.M.getName()))
                .orElse(null));
        // A missing or blank expiration unit defaults to DAY, and that default is what makes the
        // day conversion below apply.
        addReqDto.setExpirationUnit(Optional.ofNullable(addReqDto.getExpirationUnit()).filter(StringUtils::isNotBlank).orElse(UnitFormatUtils.DateEnum.DAY.getName()));
        // bigBox is always overwritten with bigRatio, even when bigRatio is null.
        addReqDto.setBigBox(addReqDto.getBigRatio());
        // This must follow the unit defaulting, because the transfer acts only when the unit is
        // DAY.
        expirationDateTransfer(addReqDto);
        // This runs last so the stored unit matches the converted volume; set earlier, the
        // conversion would treat M as the source unit.
        addReqDto.setVolumnUnit(UnitFormatUtils.VolumeEnum.M.getName());


    }

    /**
     * Converts only day-based shelf lives. The day count is turned into months by
     * UnitFormatUtils.formatDate; a positive multiple of 12 months is stored as years, and
     * anything else, including 0, is stored as months. For example, 24 months becomes "2" YEAR,
     * while 18 months stays "18" MONTH.
     */
    private void expirationDateTransfer(ItemExtendReqDto addReqDto) {

        if (UnitFormatUtils.DateEnum.DAY.getName().equals(addReqDto.getExpirationUnit())) {
            // A blank date is skipped, but non-numeric text makes Long.valueOf throw
            // NumberFormatException.
            Optional.ofNullable(addReqDto.getExpirationDate()).filter(StringUtils::isNotBlank).map(Long::valueOf).ifPresent(r -> {
                long month = UnitFormatUtils.formatDate(r, UnitFormatUtils.DateEnum.DAY.getName(), UnitFormatUtils.DateEnum.MONTH.getName());
                final int transferCoefficient = 12;
                if (month > 0 && month % transferCoefficient == 0) {
                    addReqDto.setExpirationUnit(UnitFormatUtils.DateEnum.YEAR.getName());
                    addReqDto.setExpirationDate(String.valueOf(month / 12));
                } else {
                    addReqDto.setExpirationDate(String.valueOf(month));
                    addReqDto.setExpirationUnit(UnitFormatUtils.DateEnum.MONTH.getName());
                }
            });
        }
    }

    @Override
    public void addItemExtendBatch(List<ItemExtendReqDto> addReqDto) {
        // Each element is upserted one at a time through addItemExtend, so each one is normalised
        // separately and can publish its own sync event.
        addReqDto.stream().forEach(this::addItemExtend);
    }


    @Override
    public void modifyItemExtend(ItemExtendReqDto modifyReqDto) {
        // Loads the current row by the request id and overlays the request's properties on it
        // before the full update.
        ItemExtendEo itemExtendEo = itemExtendDas.selectByPrimaryKey(modifyReqDto.getId());
        BeanUtil.copyProperties(modifyReqDto, itemExtendEo);
        itemExtendEo.setSpecification(modifyReqDto.getSpecifications());
        itemExtendEo.setZhTrayNum(Optional.ofNullable(modifyReqDto.getZhTrayNum()).map(Long::valueOf).orElse(null));
        itemExtendDas.update(itemExtendEo);
        // Published after the update, so listeners receive the row as it was written.
        pcpItemService.publishItemSyncEvent(itemExtendEo);
    }

    @Override
    public void modifyPrice(ItemExtendReqDto modifyReqDto) {
        // An item code is required; a blank code is rejected with a BizException before any query
        // runs.
        if(StringUtils.isBlank(modifyReqDto.getItemCode())){
            throw new BizException("编码不能为空");
        }
        LambdaQueryWrapper<ItemExtendEo> queryWrapper=new LambdaQueryWrapper<>();
        // Looks for the row with this code whose dr is 0; MyBatis-Plus selectOne fails if more
        // than one row matches.
        queryWrapper.eq(ItemExtendEo::getItemCode,modifyReqDto.getItemCode())
                .eq(ItemExtendEo::getDr,0);
        ItemExtendEo existingItemExtendEo = itemExtendDas.getMapper().selectOne(queryWrapper);

        if (existingItemExtendEo == null) {
            // With no live row, a new one is inserted holding only the code and the two prices;
            // neither branch publishes a sync event.
            ItemExtendEo itemExtendEo = new ItemExtendEo();
            itemExtendEo.setRecommendPrice(modifyReqDto.getRecommendPrice());
            itemExtendEo.setClaimPrice(modifyReqDto.getClaimPrice());
            itemExtendEo.setItemCode(modifyReqDto.getItemCode());
            itemExtendDas.insert(itemExtendEo);
        } else {
            // Only non-null prices overwrite stored ones, so one price can change without clearing
            // the other.
            if (modifyReqDto.getRecommendPrice() != null) {
                existingItemExtendEo.setRecommendPrice(modifyReqDto.getRecommendPrice());
            }
            if (modifyReqDto.getClaimPrice() != null) {
                existingItemExtendEo.setClaimPrice(modifyReqDto.getClaimPrice());
            }
            itemExtendDas.update(existingItemExtendEo);
        }
    }


    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeItemExtend(String ids, Long instanceId) {
        // Each comma-separated entry is parsed with Long.valueOf, so a blank or non-numeric entry
        // throws, and the transaction rolls back deletes already made.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            itemExtendDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public List<ItemExtendAdapterRespDto> queryParam(ItemExtendAdapterReqDto reqDto) {
        LambdaQueryWrapper<ItemExtendEo> queryWrapper = new LambdaQueryWrapper<>();
        // A single code takes precedence over the code list. With neither, a raw "limit 10" suffix
        // caps the result at ten rows.
        if (StringUtils.isNotEmpty(reqDto.getItemCode())) {
            queryWrapper.eq(ItemExtendEo::getItemCode, reqDto.getItemCode());
        } else if (CollectionUtils.isNotEmpty(reqDto.getItemCodeList())) {
            queryWrapper.in(ItemExtendEo::getItemCode, reqDto.getItemCodeList());
        } else {
            queryWrapper.last("limit 10");
        }
        // Only rows whose dr is the string "0" are returned.
        queryWrapper.eq(BaseEo::getDr, "0");
        List<ItemExtendEo> list = itemExtendDas.getMapper().selectList(queryWrapper);
        List<ItemExtendAdapterRespDto> dtoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(dtoList, list, ItemExtendAdapterRespDto.class);
        return dtoList;
    }

    @Override
    public ItemExtendRespDto queryById(Long id) {
        ItemExtendEo itemExtendEo = itemExtendDas.selectByPrimaryKey(id);
        ItemExtendRespDto itemExtendRespDto = new ItemExtendRespDto();
        DtoHelper.eo2Dto(itemExtendEo, itemExtendRespDto);
        return itemExtendRespDto;
    }


    @Override
    public PageInfo<ItemExtendRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {

        // The JSON filter is parsed into a request DTO and mapped onto an ItemExtendEo, which
        // selectPage uses as its query example.
        ItemExtendReqDto itemExtendReqDto = JSON.parseObject(filter, ItemExtendReqDto.class);
        ItemExtendEo itemExtendEo = new ItemExtendEo();
        DtoHelper.dto2Eo(itemExtendReqDto, itemExtendEo);
        PageInfo<ItemExtendEo> eoPageInfo = itemExtendDas.selectPage(itemExtendEo, pageNum, pageSize);
        PageInfo<ItemExtendRespDto> dtoPageInfo = new PageInfo<>();
        // Page metadata is copied except the list and navigatepageNums; the list is rebuilt as
        // response DTOs below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ItemExtendRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ItemExtendRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * 根据条件进行商品扩展信息的查询
     *
     * @param reqDto
     * @return PageInfo
     */
    @Override
    public PageInfo<ItemExtendAdapterRespDto> queryByPage(ItemExtendAdapterReqDto reqDto) {
        LambdaQueryWrapper<ItemExtendEo> queryWrapper = new LambdaQueryWrapper<>();
        // Unlike queryParam, the code and the code list are both applied when present, and there
        // is no row cap, so paging alone limits size.
        if (StringUtils.isNotEmpty(reqDto.getItemCode())) {
            queryWrapper.eq(ItemExtendEo::getItemCode, reqDto.getItemCode());
        }
        if (CollectionUtils.isNotEmpty(reqDto.getItemCodeList())) {
            queryWrapper.in(ItemExtendEo::getItemCode, reqDto.getItemCodeList());
        }
        queryWrapper.eq(BaseEo::getDr, "0");
        // PageHelper.startPage applies to the next query run on this thread, so it must come right
        // before selectList.
        PageHelper.startPage(reqDto.getPageNum(), reqDto.getPageSize());
        List<ItemExtendEo> itemExtendEoList = itemExtendDas.getMapper().selectList(queryWrapper);
        // An empty result returns a fresh PageInfo rather than one built from the query, so it
        // carries no totals from the query.
        if (CollUtil.isEmpty(itemExtendEoList)) {
            return new PageInfo<>();
        }

        List<ItemExtendAdapterRespDto> dtoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(dtoList, itemExtendEoList, ItemExtendAdapterRespDto.class);
        // The PageInfo is built from the entity list so it keeps PageHelper's paging totals, and
        // then its list is replaced with the DTOs.
        PageInfo<ItemExtendAdapterRespDto> pageInfo = new PageInfo(itemExtendEoList);
        pageInfo.setList(dtoList);
        return pageInfo;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateImportData(List<ItemExtendImportDto> updateDtoList) {
        // A null or empty import list does nothing.
        if (CollectionUtils.isNotEmpty(updateDtoList)) {
            for (ItemExtendImportDto itemExtendImportDto : updateDtoList) {
                // The extension row is updated only when at least one of these six import fields
                // is set.
                if (itemExtendImportDto.getClaimPrice() != null
                        || itemExtendImportDto.getRecommendPrice() != null
                        || itemExtendImportDto.getZhTrayNum() != null
                        || itemExtendImportDto.getBigBox() != null
                        || itemExtendImportDto.getBigRatio() != null
                        || itemExtendImportDto.getSmallBox() != null) {
                    itemExtendDas.updateImportData(itemExtendImportDto);
                }

                //修改商品表信息
                if (StringUtils.isNotBlank(itemExtendImportDto.getItemType())) {
                    ItemEo itemEo = new ItemEo();
                    itemEo.setLongCode(itemExtendImportDto.getItemCode());
                    List<ItemEo> select = itemDas.select(itemEo);
                    if (CollectionUtils.isNotEmpty(select)) {
                        ItemEo updateEo;
                        for (ItemEo eo : select) {
                            // A fresh entity holding only the id and the new subType is used, so
                            // the selective update is limited to that value.
                            updateEo = new ItemEo();
                            updateEo.setId(eo.getId());
                            updateEo.setSubType(Integer.valueOf(itemExtendImportDto.getItemType()));
                            itemDas.updateSelective(updateEo);
                        }
                    }

                }
            }

        }
    }
}
