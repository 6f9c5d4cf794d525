/*
 * Queries physical warehouse inventory rows through CsPhysicsInventoryMapper, either as a plain
 * list or as a page, using the same steps as the logic warehouse query. Inherited helpers validate
 * the request and fill a MyBatis-Plus QueryWrapper, then the entity rows are copied onto response
 * DTOs. Unlike the logic variant, the paged path adds no warehouse filter, no positive-quantity
 * filter and no gift sub items. It only adds expire and produce times, looked up by cargo code
 * joined to batch.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics.AbstractCsInventoryQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsPhysicsInventoryEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsPhysicsInventoryMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryBasicsPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryBasicsQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.InventoryItemExtendRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.basics.CsInventoryBasicsPageQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.basics.CsInventoryBasicsQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryStrategyEnum;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.ObjectUtils;

/**
 * 物理仓库存查询实现
 */
@Component(value = "CsphysicsinventoryStrategyQueryService")
public class CsPhysicsInventoryQueryServiceImpl extends AbstractCsInventoryQueryService {

    private Logger logger= LoggerFactory.getLogger(CsPhysicsInventoryQueryServiceImpl.class);

    @Autowired
    private CsPhysicsInventoryMapper csPhysicsInventoryMapper;

    /**
     * Returns the PHYSICS strategy code for this variant.
     */
    @Override
    public String getStrategy() {
        return CsInventoryStrategyEnum.PHYSICS.getCode();
    }

    /**
     * Returns an empty list when the inherited check fails. Otherwise it selects every matching
     * row without paging and copies each one into a CsInventoryBasicsQueryRespDto.
     */
    @Override
    public List<CsInventoryBasicsQueryRespDto> queryCommonInventory(CsInventoryBasicsQueryReqDto query) {
        this.logger.info("queryCommonInventory==>physics,基础库存查询,query:{}",LogUtils.buildLogContent(query));
        if(!this.checkQueryCommonParams(query)){
            return Lists.newArrayList();
        }
        QueryWrapper<CsPhysicsInventoryEo> queryWrapper=new QueryWrapper<>();
        this.buildQueryCommonWrapper(query,queryWrapper);
        List<CsInventoryBasicsQueryRespDto> resultList= Lists.newArrayList();
        List<CsPhysicsInventoryEo> csPhysicsInventoryEoList= this.csPhysicsInventoryMapper.selectList(queryWrapper);
        CubeBeanUtils.copyCollection(resultList,csPhysicsInventoryEoList, CsInventoryBasicsQueryRespDto.class);
        return resultList;
    }

    @Override
    public PageInfo<CsInventoryBasicsPageQueryRespDto> queryInventoryPage(CsInventoryBasicsPageQueryReqDto queryParamDto) {
        logger.info("queryInventoryPage===>物理仓库存,库存分页查询,queryParamDto:{}", LogUtils.buildLogContent(queryParamDto));

        this.checkParams(queryParamDto);

        QueryWrapper<CsPhysicsInventoryEo> queryWrapper = new QueryWrapper<>();

        // A false result from the inherited wrapper builder ends the call with an empty PageInfo
        // before any query runs.
        if (!this.buildInventoryPageQueryDto(queryParamDto, queryWrapper)) {
            return new PageInfo<>();
        }

        // PageHelper pages the next query run on this thread, so no other query may run between
        // startPage and selectList.
        PageHelper.startPage(queryParamDto.getPageNum(), queryParamDto.getPageSize());
        logger.info("queryInventoryPage===>物理仓库存,构建后的查询参数,queryWrapper:{}", LogUtils.buildLogContent(queryWrapper));
        List<CsPhysicsInventoryEo> resultList = this.csPhysicsInventoryMapper.selectList(queryWrapper);
        logger.info("queryInventoryPage===>物理仓库存,查询结果集合,resultList:{}", LogUtils.buildLogContent(resultList));

        if (CollectionUtils.isEmpty(resultList)) {
            return new PageInfo<>();
        }

        // 过期时间和生产时间
        List<String> cargoCodes = resultList.stream().map(c -> c.getCargoCode()).distinct().collect(Collectors.toList());
        // Cargo codes and batches are deduplicated as separate lists. The returned map is read by
        // the concatenated key: cargo code C1 with batch B2 is found under C1B2.
        List<String> batchs = resultList.stream().map(c -> c.getBatch()).distinct().collect(Collectors.toList());
        Map<String, InventoryItemExtendRespDto> inventoryItemExtendMap = this.getInventoryItemExtendMap(cargoCodes, batchs);

        List<CsInventoryBasicsPageQueryRespDto> respDtoList = resultList.stream().map(e -> {
            CsInventoryBasicsPageQueryRespDto csInventoryBasicsPageQueryRespDto = new CsInventoryBasicsPageQueryRespDto();
            CubeBeanUtils.copyProperties(csInventoryBasicsPageQueryRespDto, e);

            if (!ObjectUtils.isEmpty(inventoryItemExtendMap)) {
                // When no entry matches the key, getOrDefault returns null and this step sets no
                // times.
                InventoryItemExtendRespDto inventoryItemExtendRespDto = inventoryItemExtendMap.getOrDefault(e.getCargoCode() + e.getBatch(), null);
                if (!ObjectUtils.isEmpty(inventoryItemExtendRespDto)) {
                    csInventoryBasicsPageQueryRespDto.setExpireTime(inventoryItemExtendRespDto.getExpireTime());
                    csInventoryBasicsPageQueryRespDto.setProduceTime(inventoryItemExtendRespDto.getProduceTime());
                }
            }

            return csInventoryBasicsPageQueryRespDto;
        }).collect(Collectors.toList());

        // A PageInfo built from the entity list picks up the total and page numbers that
        // PageHelper recorded. These are copied to the DTO PageInfo before its list is replaced
        // with the DTOs.
        PageInfo<CsPhysicsInventoryEo> info = new PageInfo<>(resultList);
        PageInfo<CsInventoryBasicsPageQueryRespDto> result = new PageInfo();
        // 复制属性，拷贝分页参数
        BeanUtils.copyProperties(info, result);
        // 转dto列表
        result.setList(respDtoList);
        return result;
    }
}
