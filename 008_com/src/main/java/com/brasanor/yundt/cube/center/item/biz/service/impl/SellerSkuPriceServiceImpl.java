/*
 * Spring service for seller SKU price rows stored through SellerSkuPriceDas, converting between
 * request DTOs, SellerSkuPriceEo entities and response DTOs with DtoHelper. Single-row create,
 * update, delete and paging follow a convert-then-call pattern. queryList and the customer/item
 * lookups instead build MyBatis-Plus lambda wrappers, taking column references from
 * StdSellerSkuPriceEo getters, and run them through the DAS mapper. Batch methods convert whole
 * lists and hand them to the DAS for insert, upsert or price update, and the injected DAS is the
 * only state the methods share.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.item.api.dto.request.SellerSkuPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.SellerSkuPriceRespDto;
import com.brasanor.yundt.cube.center.item.biz.service.ISellerSkuPriceService;
import com.brasanor.yundt.cube.center.item.dao.das.SellerSkuPriceDas;
import com.brasanor.yundt.cube.center.item.dao.eo.SellerSkuPriceEo;
import com.brasanor.yundt.cube.center.item.dao.eo.StdSellerSkuPriceEo;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.compress.utils.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SellerSkuPriceServiceImpl implements ISellerSkuPriceService {

    private static final Logger logger = LoggerFactory.getLogger(SellerSkuPriceServiceImpl.class);

    @Resource
    private SellerSkuPriceDas sellerSkuPriceDas;

    @Override
    public Long addSellerSkuPrice(SellerSkuPriceReqDto addReqDto) {
        SellerSkuPriceEo sellerSkuPriceEo = new SellerSkuPriceEo();
        DtoHelper.dto2Eo(addReqDto,sellerSkuPriceEo);
        sellerSkuPriceDas.insert(sellerSkuPriceEo);
        return sellerSkuPriceEo.getId();
    }

    @Override
    public void modifySellerSkuPrice(SellerSkuPriceReqDto modifyReqDto) {
        SellerSkuPriceEo sellerSkuPriceEo = new SellerSkuPriceEo();
        DtoHelper.dto2Eo(modifyReqDto,sellerSkuPriceEo);
        sellerSkuPriceDas.updateSelective(sellerSkuPriceEo);
    }

    @Override
    @Transactional(rollbackFor=Exception.class)
    public void removeSellerSkuPrice(String ids, Long instanceId) {
        // Each comma-separated id is soft-deleted in turn; a segment that is not a plain number
        // throws NumberFormatException and rolls back the deletes already done in this
        // transaction.
        String[] removeIds = ids.split(",");
        for (String id : removeIds){
            // 逻辑删除
            sellerSkuPriceDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public SellerSkuPriceRespDto queryById(Long id) {
        SellerSkuPriceEo sellerSkuPriceEo = sellerSkuPriceDas.selectByPrimaryKey(id);
        SellerSkuPriceRespDto sellerSkuPriceRespDto = new SellerSkuPriceRespDto();
        DtoHelper.eo2Dto(sellerSkuPriceEo,sellerSkuPriceRespDto);
        return sellerSkuPriceRespDto;
    }

    @Override
    public PageInfo<SellerSkuPriceRespDto> queryByPage(String filter,Integer pageNum,Integer pageSize) {
        // filter is JSON whose keys match SellerSkuPriceReqDto fields; for example, {"sellerId":5}
        // pages through rows with seller id 5. pageNum and pageSize arrive as separate arguments
        // rather than from the JSON.
        SellerSkuPriceReqDto sellerSkuPriceReqDto = JSON.parseObject(filter, SellerSkuPriceReqDto.class);
        // Dto转换Eo
        SellerSkuPriceEo sellerSkuPriceEo = new SellerSkuPriceEo();
        DtoHelper.dto2Eo(sellerSkuPriceReqDto,sellerSkuPriceEo);
        PageInfo<SellerSkuPriceEo> eoPageInfo = sellerSkuPriceDas.selectPage(sellerSkuPriceEo,pageNum, pageSize);
        // eoPageInfo转换dtoPageInfo
        PageInfo<SellerSkuPriceRespDto> dtoPageInfo = new PageInfo<>();
        // Paging metadata is copied, but list and navigatepageNums are skipped; the list is
        // rebuilt below as response DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<SellerSkuPriceRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, SellerSkuPriceRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public BigDecimal queryPrice(Long sellerId, Long skuId) {
      // Filters by the seller_id and sku_id column names and returns only the supply price, or
      // null when no row matches.
      SellerSkuPriceEo priceEo = sellerSkuPriceDas.filter().eq("seller_id", sellerId).eq("sku_id", skuId).one();
      return priceEo == null ? null : priceEo.getSupplyPrice();
    }

    @Override
    public SellerSkuPriceEo queryByItemId(Long itemId){
        // Returns the entity itself rather than a DTO, matched on item_id alone.
        return sellerSkuPriceDas.filter().eq("item_id", itemId).one();
    }

    @Override
    public Long updatePrice(SellerSkuPriceReqDto sellerSkuPriceReqDto){
        SellerSkuPriceEo sellerSkuPriceEo = new SellerSkuPriceEo();
        DtoHelper.dto2Eo(sellerSkuPriceReqDto,sellerSkuPriceEo);
        return sellerSkuPriceDas.updatePrice(sellerSkuPriceEo);
    }

    @Override
    public List<SellerSkuPriceRespDto> queryList(SellerSkuPriceReqDto sellerSkuPriceReqDto) {
        SellerSkuPriceEo sellerSkuPriceEo = new SellerSkuPriceEo();
        DtoHelper.dto2Eo(sellerSkuPriceReqDto, sellerSkuPriceEo);
        // dr is set to 0 after the copy, so this overrides any value the request carried.
        sellerSkuPriceEo.setDr(0); // 逻辑删
        List<Long> customerIdList = sellerSkuPriceReqDto.getCustomerIdList();
        List<Long> skuIdList = sellerSkuPriceReqDto.getSkuIdList();
        List<Long> itemIdList = sellerSkuPriceReqDto.getItemIdList();
        List<Long> sellerIdList = sellerSkuPriceReqDto.getSellerIdList();
        // The wrapper starts from the entity's set fields as equality conditions. Each non-empty
        // id list then adds an IN condition, while a null or empty list adds none. Example:
        // skuIdList [1,2] with an empty sellerIdList gives skuId IN (1,2) plus the entity
        // conditions.
        LambdaQueryWrapper<SellerSkuPriceEo> queryWrapper = Wrappers.lambdaQuery(sellerSkuPriceEo);
        if (CollUtil.isNotEmpty(customerIdList)) {
            queryWrapper.in(StdSellerSkuPriceEo::getCustomerId, customerIdList);
        }
        if (CollUtil.isNotEmpty(skuIdList)) {
            queryWrapper.in(StdSellerSkuPriceEo::getSkuId, skuIdList);
        }
        if (CollUtil.isNotEmpty(itemIdList)) {
            queryWrapper.in(StdSellerSkuPriceEo::getItemId, itemIdList);
        }
        if (CollUtil.isNotEmpty(sellerIdList)) {
            queryWrapper.in(StdSellerSkuPriceEo::getSellerId, sellerIdList);
        }
        List<SellerSkuPriceEo> sellerSkuPriceEos = sellerSkuPriceDas.getMapper().selectList(queryWrapper);
        List<SellerSkuPriceRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(sellerSkuPriceEos, dtoList, SellerSkuPriceRespDto.class);
        return dtoList;
    }

    @Override
    public List<SellerSkuPriceRespDto> queryListByCustomerIdsAndItemIds(List<Long> customerIdList, List<Long> itemIdList) {
        SellerSkuPriceEo sellerSkuPriceEo = new SellerSkuPriceEo();
        // Only customer id and item id are selected, so the returned DTOs carry just those two
        // fields. With both lists empty, the wrapper adds no conditions of its own.
        LambdaQueryWrapper<SellerSkuPriceEo> queryWrapper = Wrappers.lambdaQuery(sellerSkuPriceEo).select(StdSellerSkuPriceEo::getCustomerId,StdSellerSkuPriceEo::getItemId);
        if (CollUtil.isNotEmpty(customerIdList)) {
            queryWrapper.in(StdSellerSkuPriceEo::getCustomerId, customerIdList);
        }
        if (CollUtil.isNotEmpty(itemIdList)) {
            queryWrapper.in(StdSellerSkuPriceEo::getItemId, itemIdList);
        }
        List<SellerSkuPriceEo> sellerSkuPriceEos = sellerSkuPriceDas.getMapper().selectList(queryWrapper);
        List<SellerSkuPriceRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(sellerSkuPriceEos, dtoList, SellerSkuPriceRespDto.class);
        return dtoList;
    }

    @Override
    public SellerSkuPriceRespDto queryListByCustomerIdAndItemId(Long customerId, Long itemId) {
        // A null argument is logged and answered with null before any query runs.
        if (customerId == null || itemId == null) {
            logger.info("供应商和产品的供货价格，参数异常");
            return null;
        }
        SellerSkuPriceEo sellerSkuPriceEo = new SellerSkuPriceEo();
        LambdaQueryWrapper<SellerSkuPriceEo> queryWrapper = Wrappers.lambdaQuery(sellerSkuPriceEo);
        queryWrapper.eq(StdSellerSkuPriceEo::getCustomerId, customerId);
        queryWrapper.eq(StdSellerSkuPriceEo::getItemId, itemId);
        // MyBatis-Plus selectOne throws rather than choosing a row if more than one row matches
        // this customer and item pair.
        sellerSkuPriceEo = sellerSkuPriceDas.getMapper().selectOne(queryWrapper);
        if (sellerSkuPriceEo == null) {
            logger.info("查询价格数据没有，返回为空");
            return null;
        }
        SellerSkuPriceRespDto sellerSkuPriceRespDto = new SellerSkuPriceRespDto();
        DtoHelper.eo2Dto(sellerSkuPriceEo, sellerSkuPriceRespDto);
        return sellerSkuPriceRespDto;
    }

    @Override
    public void addBatchPriceList(List<SellerSkuPriceReqDto> addList){
        List<SellerSkuPriceEo> sellerSkuPriceEoList =
                Lists.newArrayList();
        // Each request DTO becomes a new entity, and the whole list is inserted in one mapper
        // batch call.
        DtoHelper.dtoList2EoList(addList, sellerSkuPriceEoList, SellerSkuPriceEo.class);
        sellerSkuPriceDas.getMapper().insertBatch(sellerSkuPriceEoList);
    }

    @Override
    public void addBatchPriceEoList(List<SellerSkuPriceEo> addList) {
        // A null or empty list returns early, so updateOrInsert is only called with rows to write.
        if (CollectionUtils.isEmpty(addList)){
            return;
        }
        sellerSkuPriceDas.updateOrInsert(addList);
    }

    @Override
    public void updateBatchPrice(List<SellerSkuPriceReqDto> addList){
        List<SellerSkuPriceEo> sellerSkuPriceEoList =
                Lists.newArrayList();
        DtoHelper.dtoList2EoList(addList, sellerSkuPriceEoList, SellerSkuPriceEo.class);
        // The converted entities go to updateBatchPriceNew, which decides which rows and fields
        // are written.
        sellerSkuPriceDas.updateBatchPriceNew(sellerSkuPriceEoList);
    }
}
