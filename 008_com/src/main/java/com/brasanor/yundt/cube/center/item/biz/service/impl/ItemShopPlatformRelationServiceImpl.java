/*
 * Maps item-platform relation requests onto entities and hands them to the data-access object for
 * insert, selective update, logical delete and queries, then maps entities back to response
 * objects. Each call builds its own entity, and the injected data-access object is the only shared
 * state. The paged query parses a JSON filter into a request object and copies the paging details
 * next to the converted rows.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemShopPlatformRelationReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemShopPlatformRelationRespDto;
import com.brasanor.yundt.cube.center.item.biz.service.IItemShopPlatformRelationService;
import com.brasanor.yundt.cube.center.item.dao.das.ItemShopPlatformRelationDas;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemShopPlatformRelationEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>Title:ItemShopPlatformRelationServiceImpl</p>
 * <p>Description: 商品与平台关联表服务实现类</P>
 *
 */
@Service
public class ItemShopPlatformRelationServiceImpl implements IItemShopPlatformRelationService {
    /**
     * Injected by Spring; every method delegates its persistence to it.
     */
    @Resource
    private ItemShopPlatformRelationDas itemShopPlatformRelationDas;

    @Override
    public Long addItemShopPlatformRelation(ItemShopPlatformRelationReqDto addReqDto) {

        ItemShopPlatformRelationEo itemShopPlatformRelationEo = new ItemShopPlatformRelationEo();
        DtoHelper.dto2Eo(addReqDto,itemShopPlatformRelationEo);
        itemShopPlatformRelationDas.insert(itemShopPlatformRelationEo);
        // The id is read from the entity after the insert call, so the value returned is whatever
        // the insert left on it.
        return itemShopPlatformRelationEo.getId();
    }

    @Override
    public void modifyItemShopPlatformRelation(ItemShopPlatformRelationReqDto modifyReqDto) {

        ItemShopPlatformRelationEo itemShopPlatformRelationEo = new ItemShopPlatformRelationEo();
        DtoHelper.dto2Eo(modifyReqDto,itemShopPlatformRelationEo);
        // The entity is new, so every field it holds comes from the modify request.
        itemShopPlatformRelationDas.updateSelective(itemShopPlatformRelationEo);
    }

    /**
     * All deletes share one transaction, and rollbackFor covers checked exceptions too, so a
     * failure on any id undoes the deletes already made.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeItemShopPlatformRelation(String ids,Long instanceId) {

        String[] removeIds = ids.split(",");
        for (String id : removeIds){
            // Each part must parse as a Long: "1,2,3" deletes three rows, while "1, 2" fails on "
            // 2" with NumberFormatException.
            itemShopPlatformRelationDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public ItemShopPlatformRelationRespDto queryById(Long id) {

        ItemShopPlatformRelationEo itemShopPlatformRelationEo = itemShopPlatformRelationDas.selectByPrimaryKey(id);
        ItemShopPlatformRelationRespDto itemShopPlatformRelationRespDto = new ItemShopPlatformRelationRespDto();
        DtoHelper.eo2Dto(itemShopPlatformRelationEo,itemShopPlatformRelationRespDto);
        return itemShopPlatformRelationRespDto;
    }

    @Override
    public PageInfo<ItemShopPlatformRelationRespDto> queryByPage(String filter,Integer pageNum,Integer pageSize) {

        // The filter JSON fills the request object, which is then mapped onto the entity given to
        // selectPage as query criteria.
        ItemShopPlatformRelationReqDto itemShopPlatformRelationReqDto = JSON.parseObject(filter, ItemShopPlatformRelationReqDto.class);
        ItemShopPlatformRelationEo itemShopPlatformRelationEo = new ItemShopPlatformRelationEo();
        DtoHelper.dto2Eo(itemShopPlatformRelationReqDto,itemShopPlatformRelationEo);
        PageInfo<ItemShopPlatformRelationEo> eoPageInfo = itemShopPlatformRelationDas.selectPage(itemShopPlatformRelationEo,pageNum,pageSize);
        PageInfo<ItemShopPlatformRelationRespDto> dtoPageInfo = new PageInfo<>();
        // list and navigatepageNums are excluded from the property copy, and list is rebuilt below
        // from the converted entities.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo,"list","navigatepageNums");
        List<ItemShopPlatformRelationRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(),dtoList,ItemShopPlatformRelationRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
