/*
 * Creates, updates and deletes item records by id or by code. Requests are copied into ItemsEo
 * through CubeBeanUtils. Each write passes the DAS a prebuilt ITEM_CODE_REPEAT exception. Updates
 * by code first resolve the stored row through selectByCode. The saveOrUpdate variants route each
 * request to an insert or an update. The batch variants run updates inside the loop and send all
 * new items to a single addBatch afterward. Everything runs in one transaction that rolls back on
 * any exception.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.SystemException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.ItemsReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizExceptionCodeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service.IItemsService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ItemsDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.ItemsEo;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 商品业务接口实现类
 * </p>
 *
 */
@Service("itemsService")
@Transactional(rollbackFor = Exception.class)
public class ItemsServiceImpl implements IItemsService {

    private final Logger logger = LoggerFactory.getLogger(ItemsServiceImpl.class);

    @Resource
    private ItemsDas itemsDas;


    /**
     * A null request inserts nothing and returns null. Otherwise the method returns the id read
     * from forInsert after the insert.
     */
    @Override
    public Long add(ItemsReqDto reqDto) {
        if (reqDto != null) {
            ItemsEo forInsert = new ItemsEo();
            CubeBeanUtils.copyProperties(forInsert, reqDto);
            itemsDas.insertThrowException(forInsert, new SystemException(ProBizExceptionCodeEnum.ITEM_CODE_REPEAT.getCode(), ProBizExceptionCodeEnum.ITEM_CODE_REPEAT.getMsg()));
            return forInsert.getId();
        }
        return null;
    }

    @Override
    public int addBatch(List<ItemsReqDto> batchReq) {
        if(CollectionUtils.isNotEmpty(batchReq)){
            List<ItemsEo> batch = Lists.newArrayList();
            CubeBeanUtils.copyCollection(batch, batchReq, ItemsEo.class);
            return itemsDas.insertBatchThrowException(batch, new SystemException(ProBizExceptionCodeEnum.ITEM_CODE_REPEAT.getCode(), ProBizExceptionCodeEnum.ITEM_CODE_REPEAT.getMsg()));
        }
        return 0;
    }

    @Override
    public void modifyById(ItemsReqDto reqDto) {
        // An update by id requires an id and throws ITEM_CODE_ID without one.
        if(reqDto.getId() == null){
            throw new SystemException(ProBizExceptionCodeEnum.ITEM_CODE_ID.getCode(), ProBizExceptionCodeEnum.ITEM_CODE_ID.getMsg());
        }
        ItemsEo forUpd = new ItemsEo();
        CubeBeanUtils.copyProperties(forUpd, reqDto);
        itemsDas.updateSelectiveThrowException(forUpd, new SystemException(ProBizExceptionCodeEnum.ITEM_CODE_REPEAT.getCode(), ProBizExceptionCodeEnum.ITEM_CODE_REPEAT.getMsg()));
    }

    @Override
    public void modifyByCode(ItemsReqDto reqDto) {
        // A null request or empty code throws ITEM_CODE_EMPTY, and an unknown code throws
        // ITEM_NOT_EXIST.
        if (reqDto == null || StringUtils.isEmpty(reqDto.getCode())) {
            throw new SystemException(ProBizExceptionCodeEnum.ITEM_CODE_EMPTY.getCode(), ProBizExceptionCodeEnum.ITEM_CODE_EMPTY.getMsg());
        }
        ItemsEo source = itemsDas.selectByCode(reqDto.getCode());
        if (source == null) {
            throw new SystemException(ProBizExceptionCodeEnum.ITEM_NOT_EXIST.getCode(), ProBizExceptionCodeEnum.ITEM_NOT_EXIST.getMsg());
        }
        ItemsEo forUpd = new ItemsEo();
        CubeBeanUtils.copyProperties(forUpd, reqDto);
        // The stored row's id overrides any id in the request, so the update always targets the
        // row found by code.
        forUpd.setId(source.getId());
        itemsDas.updateSelectiveThrowException(forUpd, new SystemException(ProBizExceptionCodeEnum.ITEM_CODE_REPEAT.getCode(), ProBizExceptionCodeEnum.ITEM_CODE_REPEAT.getMsg()));
    }

    @Override
    public void modifyBatchByCode(List<ItemsReqDto> batchReq) {
        if(CollectionUtils.isNotEmpty(batchReq)){
            // Items are updated one at a time. The first exception stops the rest and, through the
            // class transaction, rolls back the updates already made.
            batchReq.forEach(this::modifyByCode);
        }
    }

    @Override
    public void saveOrUpdateById(ItemsReqDto reqDto) {
        // A null request is ignored, and the id alone decides between insert and update.
        if(reqDto != null){
            if(reqDto.getId() == null){
                add(reqDto);
            }else{
                modifyById(reqDto);
            }
        }
    }

    @Override
    public void saveOrUpdateBatchById(List<ItemsReqDto> batchReq) {
        if(CollectionUtils.isNotEmpty(batchReq)){
            List<ItemsReqDto> forInsert = Lists.newArrayList();
            // Updates run immediately inside the loop, while requests without an id are held back
            // and inserted together afterward.
            batchReq.forEach(item->{
                if(item.getId() != null){
                    modifyById(item);
                }else{
                    forInsert.add(item);
                }
            });
            addBatch(forInsert);
        }
    }

    @Override
    public void saveOrUpdateByCode(ItemsReqDto reqDto) {
        // A null request or empty code is skipped without error here, unlike the batch version,
        // which throws. modifyByCode queries the code a second time.
        if (reqDto != null && StringUtils.isNotEmpty(reqDto.getCode())) {
            ItemsEo itemsEo = itemsDas.selectByCode(reqDto.getCode());
            if (itemsEo == null) {
                add(reqDto);
            }else{
                modifyByCode(reqDto);
            }
        }
    }

    @Override
    public void saveOrUpdateBatchByCode(List<ItemsReqDto> batchReq) {
        if(CollectionUtils.isNotEmpty(batchReq)){
            List<ItemsReqDto> forInsert = Lists.newArrayList();
            batchReq.forEach(item->{
                // One item with an empty code throws and aborts the whole batch, including updates
                // already made in this call.
                if (StringUtils.isEmpty(item.getCode())) {
                    throw new SystemException(ProBizExceptionCodeEnum.ITEM_CODE_EMPTY.getCode(), ProBizExceptionCodeEnum.ITEM_CODE_EMPTY.getMsg());
                }
                ItemsEo itemsEo = itemsDas.selectByCode(item.getCode());
                if (itemsEo == null) {
                    forInsert.add(item);
                }else{
                    logger.info("修改商品信息:{}", JSON.toJSONString(item));
                    modifyByCode(item);
                }
            });
            logger.info("新增商品信息:{}", JSON.toJSONString(forInsert));
            // Runs even when every item was an update. The empty list then makes addBatch return 0
            // without touching the DAS.
            addBatch(forInsert);
        }
    }

    @Override
    public void deleteByIds(List<Long> ids) {
        if(CollectionUtils.isNotEmpty(ids)){
            // Deletes each id with a separate DAS call and does no existence check first.
            ids.forEach(itemsDas::deleteById);
        }
    }

    @Override
    public void deleteByCode(List<String> codes) {
        if(CollectionUtils.isNotEmpty(codes)) {
            // Deletes by code one call at a time, the same way as deleteByIds.
            codes.forEach(itemsDas::deleteByCode);
        }
    }
}
