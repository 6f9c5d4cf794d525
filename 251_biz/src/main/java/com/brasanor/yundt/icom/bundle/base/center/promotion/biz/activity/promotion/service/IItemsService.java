package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.ItemsReqDto;

import java.util.List;

/**
 * 商品信息
 */
public interface IItemsService {

    /**
     * 新增商品
     *
     * @param param
     * @return 返回商品id
     */
    Long add(ItemsReqDto param);

    /**
     * 批量新增商品
     *
     * @param param
     */
    int addBatch(List<ItemsReqDto> param);

    /**
     * 根据id修改商品视图
     *
     * @param itemsReqDto
     */
    void modifyById(ItemsReqDto itemsReqDto);

    /**
     * 通过商品code修改商品
     *
     * @param param
     */
    void modifyByCode(ItemsReqDto param);


    /**
     * 批量通过商品code修改商品
     *
     * @param param
     */
    void modifyBatchByCode(List<ItemsReqDto> param);

    /**
     * 根据id更新或保存商品信息
     *
     * @param itemVo
     */
    void saveOrUpdateById(ItemsReqDto itemVo);

    /**
     * 批量根据id更新或保存商品信息
     *
     * @param itemVos
     */
    void saveOrUpdateBatchById(List<ItemsReqDto> itemVos);

    /**
     * 根据商品code更新或保存商品信息
     *
     * @param itemVo
     */
    void saveOrUpdateByCode(ItemsReqDto itemVo);


    /**
     * 批量根据商品code更新或保存商品信息
     *
     * @param itemVos
     */
    void saveOrUpdateBatchByCode(List<ItemsReqDto> itemVos);

    /**
     * 根据ids批量删除商品信息
     *
     * @param ids
     */
    void deleteByIds(List<Long> ids);

    /**
     * 根据code批量删除商品信息
     *
     * @param codes
     */
    void deleteByCode(List<String> codes);
}
