/*
 * Queries logic warehouse inventory rows through CsLogicInventoryMapper, either as a plain
 * filtered list or as a page. Both query methods validate the request and let inherited helpers
 * fill a MyBatis-Plus QueryWrapper, then copy the entity rows onto response DTOs. The paged path
 * also limits rows to the caller's warehouse ids and keeps only rows with some positive quantity.
 * It then adds expire and produce times and, for gift rows, sub items, each looked up by cargo
 * code joined to batch. Pagination data recorded by PageHelper is carried over to a PageInfo of
 * DTOs.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.annotion.Power;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InventorySubItemRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics.AbstractCsInventoryQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.CsCommonService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLogicInventoryEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsLogicInventoryMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryBasicsPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryBasicsQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.InventoryItemExtendRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.basics.CsInventoryBasicsPageQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.basics.CsInventoryBasicsQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryStrategyEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.ObjectUtils;

/**
 * <p>
 * 逻辑仓库存查询实现
 * </p>
 */
@Component(value = "CslogicinventoryStrategyQueryService")
public class CsLogicInventoryQueryServiceImpl extends AbstractCsInventoryQueryService {

    private Logger logger = LoggerFactory.getLogger(CsLogicInventoryQueryServiceImpl.class);

    @Autowired
    private CsLogicInventoryMapper csLogicInventoryMapper;

    @Autowired
    private CsCommonService csCommonService;

    /**
     * Returns the LOGIC strategy code for this logic warehouse variant.
     */
    @Override
    public String getStrategy() {
        return CsInventoryStrategyEnum.LOGIC.getCode();
    }

    /**
     * Returns an empty list, not null, when the inherited parameter check fails. Otherwise it
     * selects every matching row without paging and copies each one into a
     * CsInventoryBasicsQueryRespDto.
     */
    @Override
    public List<CsInventoryBasicsQueryRespDto> queryCommonInventory(CsInventoryBasicsQueryReqDto query) {
        this.logger.info("queryCommonInventory==>logic,基础库存查询,query:{}",LogUtils.buildLogContent(query));
        if(!this.checkQueryCommonParams(query)){
            return Lists.newArrayList();
        }
        QueryWrapper<CsLogicInventoryEo> queryWrapper=new QueryWrapper<>();
        this.buildQueryCommonWrapper(query,queryWrapper);
        List<CsInventoryBasicsQueryRespDto> resultList= Lists.newArrayList();
        List<CsLogicInventoryEo> csLogicInventoryEoList= this.csLogicInventoryMapper.selectList(queryWrapper);
        CubeBeanUtils.copyCollection(resultList,csLogicInventoryEoList,CsInventoryBasicsQueryRespDto.class);
        return resultList;
    }

    @Override
    @Power
    public PageInfo<CsInventoryBasicsPageQueryRespDto> queryInventoryPage(CsInventoryBasicsPageQueryReqDto queryParamDto) {
        logger.info("queryInventoryPage===>逻辑仓库存,库存分页查询,queryParamDto:{}", LogUtils.buildLogContent(queryParamDto));

        this.checkParams(queryParamDto);

        QueryWrapper<CsLogicInventoryEo> queryWrapper = new QueryWrapper<>();

        // The inherited builder fills the wrapper from the request. A false result returns an
        // empty PageInfo before any query runs.
        if (!this.buildInventoryPageQueryDto(queryParamDto, queryWrapper)) {
            return new PageInfo<>();
        }

        // The warehouse filter is added only when the caller's warehouse id list is non-empty, so
        // an empty or null list leaves warehouses unrestricted.
        if (CollectionUtils.isNotEmpty(queryParamDto.getCurrentUserWarehouseIds())){
            queryWrapper.in("warehouse_id",queryParamDto.getCurrentUserWarehouseIds());
        }

        // Wrapping the three OR conditions in and() puts them in one parenthesized group joined by
        // AND to the earlier filters. A row whose balance, available and preempt are all zero or
        // below is excluded.
        queryWrapper.and(wq -> {
            wq.gt("balance",0)
                    .or().gt("available",0)
                    .or().gt("preempt",0);
        });

        // PageHelper pages the next query run on the current thread, so startPage has to come
        // directly before selectList with no other query in between.
        PageHelper.startPage(queryParamDto.getPageNum(), queryParamDto.getPageSize());
        logger.info("queryInventoryPage===>逻辑仓库存,构建后的查询参数,queryWrapper:{}", LogUtils.buildLogContent(queryWrapper));
        List<CsLogicInventoryEo> resultList = this.csLogicInventoryMapper.selectList(queryWrapper);
        logger.info("queryInventoryPage===>逻辑仓库存,查询结果集合,resultList:{}", LogUtils.buildLogContent(resultList));

        // An empty page returns a new empty PageInfo and skips both the extend lookup and the sub
        // item lookup.
        if (CollectionUtils.isEmpty(resultList)) {
            return new PageInfo<>();
        }

        // 过期时间和生产时间
        List<String> cargoCodes = resultList.stream().map(c -> c.getCargoCode()).distinct().collect(Collectors.toList());
        // Cargo codes and batches are deduplicated as separate lists. The returned map is read by
        // the concatenated key: cargo code C1 with batch B2 is looked up under C1B2.
        List<String> batchs = resultList.stream().map(c -> c.getBatch()).distinct().collect(Collectors.toList());
        Map<String, InventoryItemExtendRespDto> inventoryItemExtendMap = this.getInventoryItemExtendMap(cargoCodes, batchs);

        // 子明细
        List<String> giftCargoCodes = resultList.stream().filter(c -> YesNoEnum.YES.getValue().equals(c.getIsGift())).map(c -> c.getCargoCode()).distinct().collect(Collectors.toList());
        List<String> giftBatchs = resultList.stream().filter(c -> YesNoEnum.YES.getValue().equals(c.getIsGift())).map(c -> c.getBatch()).distinct().collect(Collectors.toList());
        Map<String, List<InventorySubItemRespDto>> inventorySubItemMap = Optional.of(this.getInventorySubItem(giftCargoCodes, giftBatchs)).orElse(Maps.newHashMap());

        List<CsInventoryBasicsPageQueryRespDto> respDtoList = resultList.stream().map(e -> {
            CsInventoryBasicsPageQueryRespDto csInventoryBasicsPageQueryRespDto = new CsInventoryBasicsPageQueryRespDto();
            CubeBeanUtils.copyProperties(csInventoryBasicsPageQueryRespDto, e);

            if (!ObjectUtils.isEmpty(inventoryItemExtendMap)) {
                // When no entry matches the key, the result is null and this step sets no times.
                InventoryItemExtendRespDto inventoryItemExtendRespDto = inventoryItemExtendMap.getOrDefault(e.getCargoCode() + e.getBatch(), null);
                if (!ObjectUtils.isEmpty(inventoryItemExtendRespDto)) {
                    csInventoryBasicsPageQueryRespDto.setExpireTime(inventoryItemExtendRespDto.getExpireTime());
                    csInventoryBasicsPageQueryRespDto.setProduceTime(inventoryItemExtendRespDto.getProduceTime());
                }

                // Sub items use the same cargoCode + batch key and are set only when the list is
                // non-empty. This read sits inside the extend-map check, so an empty extend map
                // also leaves sub items unset.
                List<InventorySubItemRespDto> inventorySubItemRespDtoList = inventorySubItemMap.getOrDefault(e.getCargoCode() + e.getBatch(), null);
                if (CollectionUtils.isNotEmpty(inventorySubItemRespDtoList)) {
                    csInventoryBasicsPageQueryRespDto.setSubItemList(inventorySubItemRespDtoList);
                }
            }

            return csInventoryBasicsPageQueryRespDto;
        }).collect(Collectors.toList());

        // A PageInfo built from the raw entity list reads the total and page numbers that
        // PageHelper recorded on it. These are copied to the DTO PageInfo, and then its list is
        // replaced with the DTOs.
        PageInfo<CsLogicInventoryEo> info = new PageInfo<>(resultList);
        PageInfo<CsInventoryBasicsPageQueryRespDto> result = new PageInfo();
        // 复制属性，拷贝分页参数
        BeanUtils.copyProperties(info, result);
        // 转dto列表
        result.setList(respDtoList);
        return result;
    }

}
