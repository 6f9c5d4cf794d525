/*
 * Maps item-extend requests straight onto entities for insert, update, logical delete, list, by-id
 * and paged queries. There is no unit normalization, no upsert by item code and no sync event.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemExtendRespDto;
import com.brasanor.yundt.cube.center.item.dao.das.ItemExtendDas;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemExtendEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("vattiItemExtendService")
public class VattiItemExtendServiceImpl extends AbstractItemExtendServiceImpl {

    @Resource
    private ItemExtendDas itemExtendDas;

    @Override
    public Long addItemExtend(ItemExtendReqDto addReqDto) {
        // A plain insert, so a second request with the same item code adds another row.
        ItemExtendEo itemExtendEo = new ItemExtendEo();
        DtoHelper.dto2Eo(addReqDto, itemExtendEo);
        itemExtendDas.insert(itemExtendEo);
        return itemExtendEo.getId();
    }

    @Override
    public void modifyItemExtend(ItemExtendReqDto modifyReqDto) {
        ItemExtendEo itemExtendEo = new ItemExtendEo();
        // The entity holds only what the request carries, including the id that selects the row to
        // update.
        DtoHelper.dto2Eo(modifyReqDto, itemExtendEo);
        itemExtendDas.updateSelective(itemExtendEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeItemExtend(String ids, Long instanceId) {
        // ids is a comma-separated list, so "3,7" logically deletes rows 3 and 7. A blank or
        // non-numeric element throws NumberFormatException, and the transaction then rolls back
        // the deletions already made.
        String[] removeIds = ids.split(",");
        for (String id: removeIds){
            itemExtendDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public List<ItemExtendRespDto> queryParam(ItemExtendReqDto reqDto) {
        LambdaQueryWrapper<ItemExtendEo> queryWrapper = new LambdaQueryWrapper<>();
        // When both the single code and the code list are given, both conditions apply together.
        // Only live rows (dr "0") are returned.
        if (StringUtils.isNotEmpty(reqDto.getItemCode())){
            queryWrapper.eq(ItemExtendEo::getItemCode,reqDto.getItemCode());
        }
        if (CollectionUtils.isNotEmpty(reqDto.getItemCodeList())){
            queryWrapper.in(ItemExtendEo::getItemCode,reqDto.getItemCodeList());
        }
        queryWrapper.eq(BaseEo::getDr,"0");
        List<ItemExtendEo> list = itemExtendDas.getMapper().selectList(queryWrapper);
        List<ItemExtendRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(list,dtoList,ItemExtendRespDto.class);
        return dtoList;
    }

    @Override
    public ItemExtendRespDto queryById(Long id) {
        ItemExtendEo itemExtendEo = itemExtendDas.selectByPrimaryKey(id);
        ItemExtendRespDto itemExtendRespDto = new ItemExtendRespDto();
        DtoHelper.eo2Dto(itemExtendEo,itemExtendRespDto);
        return itemExtendRespDto;
    }


    @Override
    public PageInfo<ItemExtendRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter is the JSON form of the request; its fields become the example entity for the
        // paged select.
        ItemExtendReqDto itemExtendReqDto = JSON.parseObject(filter, ItemExtendReqDto.class);
        ItemExtendEo itemExtendEo = new ItemExtendEo();
        DtoHelper.dto2Eo(itemExtendReqDto, itemExtendEo);
        PageInfo<ItemExtendEo> eoPageInfo = itemExtendDas.selectPage(itemExtendEo, pageNum, pageSize);
        PageInfo<ItemExtendRespDto> dtoPageInfo = new PageInfo();
        // Paging metadata is copied across except list and navigatepageNums; list holds entities,
        // so it is converted to response DTOs separately.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ItemExtendRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ItemExtendRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

}
