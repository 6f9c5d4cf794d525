package com.brasanor.yundt.cube.center.item.biz.service;

import com.brasanor.yundt.cube.center.item.api.dto.request.ItemShopPlatformRelationReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemShopPlatformRelationRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 平台经营模式关联表服务接口
 * </p>
 *
 */
public interface IItemShopPlatformRelationService {


    /**
     * 新增平台经营模式关联表
     *
     * @param itemShopPlatformRelationReqDto 平台经营模式关联表
     * @return 主键
     */
    Long addItemShopPlatformRelation(ItemShopPlatformRelationReqDto itemShopPlatformRelationReqDto);

    /**
     * 修改平台经营模式关联表
     *
     * @param itemShopPlatformRelationReqDto 平台经营模式关联表
     */
    void modifyItemShopPlatformRelation(ItemShopPlatformRelationReqDto itemShopPlatformRelationReqDto);

    /**
     * 删除平台经营模式关联表
     *
     * @param code 平台经营模式关联表code
     * @param id   主键
     */
    void removeItemShopPlatformRelation(String code, Long id);

    /**
     * 获取平台经营模式关联表
     *
     * @param id 主键
     * @return 平台经营模式关联表
     */
    ItemShopPlatformRelationRespDto queryById(Long id);

    /**
     * 获取平台经营模式关联表
     *
     * @param example  筛选条件
     * @param pageNo   页码
     * @param pageSize 每页数据
     * @return 平台经营模式关联表
     */
    PageInfo<ItemShopPlatformRelationRespDto> queryByPage(String example, Integer pageNo, Integer pageSize);
}
