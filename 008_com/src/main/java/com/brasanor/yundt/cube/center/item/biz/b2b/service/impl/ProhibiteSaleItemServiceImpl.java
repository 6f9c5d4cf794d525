/*
 * Records and lifts sale bans on items for a customer. `batchOptProhibiteSaleItem` validates the
 * request first. Then, by operation type, it either deletes the customer's active ban rows for the
 * given item IDs or inserts bans for items not yet banned. `addProhibiteSaleItem` inserts a single
 * ban as given. `queryByCustomerId` reads every ban row stored for one customer.
 */
package com.brasanor.yundt.cube.center.item.biz.b2b.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.exceptions.BizException;
import com.brasanor.yundt.cube.center.item.api.b2b.constants.ProhibiteItemOptEnum;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.BatchOptProhibiteSaleItemReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ProhibiteSaleItemReqDto;
import com.brasanor.yundt.cube.center.item.biz.b2b.service.IProhibiteSaleItemService;
import com.brasanor.yundt.cube.center.item.dao.b2b.das.ProhibiteSaleItemDas;
import com.brasanor.yundt.cube.center.item.dao.eo.b2b.ProhibiteSaleItemEo;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ProhibiteSaleItemServiceImpl implements IProhibiteSaleItemService {

    private Logger logger = LoggerFactory.getLogger(this.getClass());
    @Resource
    private ProhibiteSaleItemDas prohibiteSaleItemDas;

    @Override
    public Long addProhibiteSaleItem(ProhibiteSaleItemReqDto addReqDto) {
        ProhibiteSaleItemEo prohibiteSaleItemEo = new ProhibiteSaleItemEo();
        DtoHelper.dto2Eo(addReqDto, prohibiteSaleItemEo);
        prohibiteSaleItemDas.insert(prohibiteSaleItemEo);
        // The ID is read back from the entity after the insert, so the caller gets whatever key
        // the insert filled in.
        return prohibiteSaleItemEo.getId();
    }

    // 执行禁售/解禁售，解禁售根据客户ID、商品ID解禁，禁售跳过客户已禁售的商品
    @Override
    public void batchOptProhibiteSaleItem(BatchOptProhibiteSaleItemReqDto batchOptProhibiteSaleItemReqDto) {
        // Validation runs before any database work, so one bad entry rejects the whole batch and
        // nothing is written.
        this.verifyParam(batchOptProhibiteSaleItemReqDto);
        Long customerId = batchOptProhibiteSaleItemReqDto.getCustomerId();

        // Only the `REV_SALE` type lifts bans. Any other value, including a null `optType`, falls
        // through to the banning branch.
        if(ProhibiteItemOptEnum.REV_SALE.getOptType().equals(batchOptProhibiteSaleItemReqDto.getOptType())){
            Set<Long> itemIds = batchOptProhibiteSaleItemReqDto.getProhibiteSaleItemReqDtos().stream().map(ProhibiteSaleItemReqDto::getItemId).collect(Collectors.toSet());
            ProhibiteSaleItemEo prohibiteSaleItemEo = new ProhibiteSaleItemEo();
            prohibiteSaleItemEo.setCustomerId(customerId);
            LambdaQueryWrapper<ProhibiteSaleItemEo> wrapper = new LambdaQueryWrapper<>();
            // The delete is scoped to this customer, to the distinct item IDs in the request, and
            // to rows whose `dr` is 0. SKU IDs are not used here.
            wrapper.eq(ProhibiteSaleItemEo::getCustomerId,customerId).in(ProhibiteSaleItemEo::getItemId, itemIds).eq(ProhibiteSaleItemEo::getDr, 0);
            prohibiteSaleItemDas.getMapper().delete(wrapper);
        }else {
            ProhibiteSaleItemEo queryEo = new ProhibiteSaleItemEo();
            queryEo.setCustomerId(customerId);
            // Existing bans are matched by item ID alone. With items 1 and 2 already banned, a
            // request for items 2 and 3 inserts only item 3, whatever SKU each entry carries.
            List<ProhibiteSaleItemEo> currProhibiteSaleItems = prohibiteSaleItemDas.select(queryEo);
            Set<Long> currItemIds = currProhibiteSaleItems.stream().map(ProhibiteSaleItemEo::getItemId).collect(Collectors.toSet());
            List<ProhibiteSaleItemEo> prohibiteSaleItemEos = Lists.newArrayList();
            for(ProhibiteSaleItemReqDto prohibiteSaleItemReqDto:batchOptProhibiteSaleItemReqDto.getProhibiteSaleItemReqDtos()){
                if(currItemIds.contains(prohibiteSaleItemReqDto.getItemId())){
                    logger.info("当前商品已存在禁售记录,本次禁售不处理,客户id:{},商品id:{}",customerId,prohibiteSaleItemReqDto.getItemId());
                    continue;
                }
                ProhibiteSaleItemEo prohibiteSaleItemEo = new ProhibiteSaleItemEo();
                DtoHelper.dto2Eo(prohibiteSaleItemReqDto, prohibiteSaleItemEo);
                // Set after the DTO copy, so the batch-level customer ID replaces any customer ID
                // carried by an individual entry.
                prohibiteSaleItemEo.setCustomerId(customerId);
                prohibiteSaleItemEos.add(prohibiteSaleItemEo);
            }
            // When every requested item was already banned, the list is empty and the batch insert
            // is skipped.
            if(CollectionUtil.isNotEmpty(prohibiteSaleItemEos)){
                prohibiteSaleItemDas.insertBatch(prohibiteSaleItemEos);
            }
        }
    }

    @Override
    public List<ProhibiteSaleItemEo> queryByCustomerId(Long customerId) {

        // A null customer ID returns a new empty list without querying.
        if(customerId==null){
            return Lists.newArrayList();
        }

        ProhibiteSaleItemEo prohibiteSaleItemEo = new ProhibiteSaleItemEo();
        prohibiteSaleItemEo.setCustomerId(customerId);
        return prohibiteSaleItemDas.select(prohibiteSaleItemEo);

    }

    /**
     * Checks run in order: first the list must be non-empty, then every entry needs both an item
     * ID and a SKU ID. The first failure throws a `BizException` with its message.
     */
    private void verifyParam(BatchOptProhibiteSaleItemReqDto prohibiteSaleItemReqDtos) {
        if(CollectionUtil.isEmpty(prohibiteSaleItemReqDtos.getProhibiteSaleItemReqDtos())){
            throw new BizException("启售/禁售商品不能为空");
        }
        for(ProhibiteSaleItemReqDto prohibiteSaleItemReqDto:prohibiteSaleItemReqDtos.getProhibiteSaleItemReqDtos()){
            if(prohibiteSaleItemReqDto.getItemId() == null){
                throw new BizException("商品ID不能为空");
            }
            if(prohibiteSaleItemReqDto.getSkuId() == null){
                throw new BizException("skuID不能为空");
            }
        }
    }

}
