/*
 * Stores price-change log entries; ItemPriceControlServiceImpl calls batchAddItemPriceLog to add
 * them in bulk. The other methods give single add, update, comma-separated soft delete, lookup by
 * id and paged queries. The paged queries filter by example entity, and each converts the entity
 * page into a DTO page the same way.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemPriceLogReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemProductLogReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemPriceLogRespDto;
import com.brasanor.yundt.cube.center.item.biz.service.IItemPriceLogService;
import com.brasanor.yundt.cube.center.item.dao.das.ItemPriceLogDas;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemPriceLogEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ItemPriceLogServiceImpl  implements IItemPriceLogService {

    @Resource
    private ItemPriceLogDas itemPriceLogDas;


    /**
     * Inserts one log entry and returns the id read back from the entity after the insert.
     */
    @Override
    public Long addItemPriceLog(ItemPriceLogReqDto addReqDto) {
        ItemPriceLogEo itemPriceLogEo = new ItemPriceLogEo();
        DtoHelper.dto2Eo(addReqDto, itemPriceLogEo);
        itemPriceLogDas.insert(itemPriceLogEo);
        return itemPriceLogEo.getId();
    }

    /**
     * Converts each request to an entity and inserts them all in one batch call. A null or empty
     * list skips the insert.
     */
    @Override
    public void batchAddItemPriceLog(List<ItemPriceLogReqDto> addReqList) {
        List<ItemPriceLogEo> itemPriceLogEoList=new ArrayList<>();
        if(CollectionUtils.isNotEmpty(addReqList)){
            for(ItemPriceLogReqDto addReqDto:addReqList){
                ItemPriceLogEo itemPriceLogEo=new ItemPriceLogEo();
                DtoHelper.dto2Eo(addReqDto,itemPriceLogEo);
                itemPriceLogEoList.add(itemPriceLogEo);
            }
        }
        if(CollectionUtils.isNotEmpty(addReqList)){
            itemPriceLogDas.insertBatch(itemPriceLogEoList);
        }
    }

    @Override
    public void modifyItemPriceLog(ItemPriceLogReqDto modifyReqDto) {
        ItemPriceLogEo itemPriceLogEo = new ItemPriceLogEo();
        DtoHelper.dto2Eo(modifyReqDto, itemPriceLogEo);
        itemPriceLogDas.updateSelective(itemPriceLogEo);
    }

    /**
     * Splits the comma-separated ids and soft-deletes them one at a time. A piece that is not a
     * number throws, and rollbackFor Exception undoes the deletes already made.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeItemPriceLog(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            itemPriceLogDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public ItemPriceLogRespDto queryById(Long id) {
        ItemPriceLogEo itemPriceLogEo = itemPriceLogDas.selectByPrimaryKey(id);
        ItemPriceLogRespDto itemPriceLogRespDto = new ItemPriceLogRespDto();
        DtoHelper.eo2Dto(itemPriceLogEo, itemPriceLogRespDto);
        return itemPriceLogRespDto;
    }

    /**
     * The JSON filter becomes the example entity. The page's list is swapped for DTOs, while the
     * other paging fields are copied over.
     */
    @Override
    public PageInfo<ItemPriceLogRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        ItemPriceLogReqDto itemPriceLogReqDto = JSON.parseObject(filter, ItemPriceLogReqDto.class);
        ItemPriceLogEo itemPriceLogEo = new ItemPriceLogEo();
        DtoHelper.dto2Eo(itemPriceLogReqDto, itemPriceLogEo);
        PageInfo<ItemPriceLogEo> eoPageInfo = itemPriceLogDas.selectPage(itemPriceLogEo, pageNum, pageSize);

        PageInfo<ItemPriceLogRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo,eoPageInfo , "list", "navigatepageNums");
        List<ItemPriceLogRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ItemPriceLogRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Only non-empty product code, code, name and product unit go into the example entity. Page
     * number and page size are passed to selectPage without any check.
     */
    @Override
    public PageInfo<ItemPriceLogRespDto> queryByPage(ItemProductLogReqDto reqDto) {
        ItemPriceLogEo itemPriceLogEo = new ItemPriceLogEo();
        if(StringUtils.isNotEmpty(reqDto.getProductCode())){
            itemPriceLogEo.setProductCode(reqDto.getProductCode());
        }
        if(StringUtils.isNotEmpty(reqDto.getCode())){
            itemPriceLogEo.setCode(reqDto.getCode());
        }
        if(StringUtils.isNotEmpty(reqDto.getName())){
            itemPriceLogEo.setName(reqDto.getName());
        }
        if(StringUtils.isNotEmpty(reqDto.getProductUnit())){
            itemPriceLogEo.setProductUnit(reqDto.getProductUnit());
        }
        PageInfo<ItemPriceLogEo> eoPageInfo=itemPriceLogDas.selectPage(itemPriceLogEo,reqDto.getPageNum(),reqDto.getPageSize());
        PageInfo<ItemPriceLogRespDto> dtoPageInfo = new PageInfo<>();
        // list and navigatepageNums are excluded from the copy, because the list is rebuilt below
        // with the DTO element type.
        CubeBeanUtils.copyProperties(dtoPageInfo,eoPageInfo , "list", "navigatepageNums");
        List<ItemPriceLogRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ItemPriceLogRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
