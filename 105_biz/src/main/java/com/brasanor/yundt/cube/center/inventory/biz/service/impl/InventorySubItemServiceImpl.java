/*
 * Stores and reads the child-product rows of a gift box. Each row is tied to a parent item code
 * and batch and is handled through InventorySubItemDas. Single-row add, modify, remove and lookup
 * copy between DTOs and the entity with DtoHelper. queryByPage turns a JSON filter into an example
 * entity plus IN filters, then copies the page back into DTOs. The list overload of
 * addInventorySubItem writes one parent's children once, and subItemRelation reuses queryByPage to
 * fetch and group the children of every gift line.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.InventorySubItemReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ParseSubItemReq;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InventorySubItemRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IInventorySubItemService;
import com.brasanor.yundt.cube.center.inventory.dao.das.InventorySubItemDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.InventorySubItemEo;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 默认实现服务
 * </p>
 */
@Service
public class InventorySubItemServiceImpl implements IInventorySubItemService {

    /**
     * Used only by subItemRelation, to log the incoming request as JSON.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(InventorySubItemServiceImpl.class);

    /**
     * Data-access object behind every method; apart from the logger it is the only field the
     * service has.
     */
    @Resource
    private InventorySubItemDas inventorySubItemDas;

    @Override
    public Long addInventorySubItem(InventorySubItemReqDto addReqDto) {

        // A fresh entity is filled from the DTO and inserted, and the returned id is read back
        // from that same entity after the insert.
        InventorySubItemEo inventorySubItemEo = new InventorySubItemEo();
        DtoHelper.dto2Eo(addReqDto, inventorySubItemEo);
        inventorySubItemDas.insert(inventorySubItemEo);
        return inventorySubItemEo.getId();
    }

    @Override
    public void modifyInventorySubItem(InventorySubItemReqDto modifyReqDto) {

        // The entity holds only what dto2Eo copied, so the row to update is picked by the id the
        // caller put in the DTO.
        InventorySubItemEo inventorySubItemEo = new InventorySubItemEo();
        DtoHelper.dto2Eo(modifyReqDto, inventorySubItemEo);
        inventorySubItemDas.updateSelective(inventorySubItemEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeInventorySubItem(String ids, Long instanceId) {

        // ids is comma-separated, e.g. "3,7" logically deletes row 3 then row 7; a piece
        // Long.valueOf cannot parse throws, and with rollbackFor Exception the deletes already
        // done in this call are rolled back.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            inventorySubItemDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public InventorySubItemRespDto queryById(Long id) {

        InventorySubItemEo inventorySubItemEo = inventorySubItemDas.selectByPrimaryKey(id);
        InventorySubItemRespDto inventorySubItemRespDto = new InventorySubItemRespDto();
        DtoHelper.eo2Dto(inventorySubItemEo, inventorySubItemRespDto);
        return inventorySubItemRespDto;
    }

    @Override
    public PageInfo<InventorySubItemRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {

        // filter is the JSON form of InventorySubItemReqDto; its plain fields reach the example
        // entity through dto2Eo, while the two list fields become SQL IN filters below.
        InventorySubItemReqDto inventorySubItemReqDto = JSON.parseObject(filter, InventorySubItemReqDto.class);
        InventorySubItemEo inventorySubItemEo = new InventorySubItemEo();
        DtoHelper.dto2Eo(inventorySubItemReqDto, inventorySubItemEo);
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        // Each list adds its own IN clause only when non-empty, e.g. parentItemCodes [A,B] gives
        // parent_item_code IN (A,B); codes and batches are filtered independently of each other.
        if (!CollectionUtils.isEmpty(inventorySubItemReqDto.getParentItemCodes())) {
            sqlFilters.add(SqlFilter.in("parent_item_code", inventorySubItemReqDto.getParentItemCodes()));
        }
        if (!CollectionUtils.isEmpty(inventorySubItemReqDto.getParentBatchs())) {
            sqlFilters.add(SqlFilter.in("parent_batch", inventorySubItemReqDto.getParentBatchs()));
        }
        inventorySubItemEo.setSqlFilters(sqlFilters);
        PageInfo<InventorySubItemEo> eoPageInfo = inventorySubItemDas.selectPage(inventorySubItemEo, pageNum, pageSize);
        PageInfo<InventorySubItemRespDto> dtoPageInfo = new PageInfo<>();
        // Totals and page numbers come from the entity page, skipping list and navigatepageNums,
        // because the list is rebuilt as response DTOs right after.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<InventorySubItemRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, InventorySubItemRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public void addInventorySubItem(String itemCode, String batch, List<InventorySubItemReqDto> subItemList) {
        // When the item code or batch is blank or the child list is empty, nothing happens and no
        // error is raised.
        if(StringUtils.isNotBlank(itemCode) &&
                StringUtils.isNotBlank(batch) &&
                !CollectionUtils.isEmpty(subItemList)) {

            // 判断主表是否已经存在
            InventorySubItemEo inventorySubItemEo = new InventorySubItemEo();
            inventorySubItemEo.setParentItemCode(itemCode);
            inventorySubItemEo.setParentBatch(batch);
            // Any existing row for this parent code and batch makes the call return without
            // inserting, so a parent's set is written once and never merged.
            List<InventorySubItemEo> inventorySubItemEos = inventorySubItemDas.select(inventorySubItemEo);
            if (!CollectionUtils.isEmpty(inventorySubItemEos)){
                return;
            }

            // Each child takes its fields from its DTO, then the parent code and batch are set
            // from the arguments, overwriting any parent values the DTO carried.
            List<InventorySubItemEo> collect = subItemList.stream().map(dto -> {

                InventorySubItemEo inventorySubItem = new InventorySubItemEo();
                DtoHelper.dto2Eo(dto, inventorySubItem);
                inventorySubItem.setParentItemCode(itemCode);
                inventorySubItem.setParentBatch(batch);
                return inventorySubItem;
            }).collect(Collectors.toList());

            // 批量插入
            int result = inventorySubItemDas.insertBatch(collect);

            // A batch insert that reports zero rows fails through Assert.isTrue with code 0001.
            Assert.isTrue(result > 0,"0001","插入礼盒子产品关系失败" );

        }
    }

    @Override
    public Map<String, List<InventorySubItemRespDto>> subItemRelation(List<ParseSubItemReq> reqList) {

        LOGGER.info("获取产品礼盒关系明细 req : {} .", JSON.toJSONString(reqList));

        // 是否礼包子品
        List<String> cargoCodes = reqList.stream().filter(c -> YesNoEnum.YES.getValue().equals(c.getIsGift())).map(c -> c.getCargoCode()).collect(Collectors.toList());
        // Only lines whose isGift equals YES contribute, collected as two separate lists in
        // request order; with no gift line both are empty and an empty map is returned without
        // querying.
        List<String> batchs = reqList.stream().filter(c -> YesNoEnum.YES.getValue().equals(c.getIsGift())).map(c -> c.getBatch()).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(cargoCodes) || CollectionUtils.isEmpty(batchs)){
            return Maps.newHashMap();
        }
        InventorySubItemReqDto inventorySubItemReqDto = new InventorySubItemReqDto();
        inventorySubItemReqDto.setParentItemCodes(cargoCodes);
        inventorySubItemReqDto.setParentBatchs(batchs);
        // Page 1 with size Integer.MAX_VALUE brings every matching row back in a single page.
        PageInfo<InventorySubItemRespDto> inventorySubItemRespDtoPageInfo = this.queryByPage(JSON.toJSONString(inventorySubItemReqDto), 1, Integer.MAX_VALUE);
        List<InventorySubItemRespDto> list = inventorySubItemRespDtoPageInfo.getList();

        // The key is the parent code and batch joined with no separator, e.g. code A1 and batch B2
        // give A1B2; callers must build the same key to find a line's children.
        Map<String, List<InventorySubItemRespDto>> subItemMap = Optional.of(list).orElse(Lists.newArrayList())
                .stream()
                .collect(Collectors.groupingBy(key -> key.getParentItemCode() + key.getParentBatch()));

        return subItemMap;


    }
}
