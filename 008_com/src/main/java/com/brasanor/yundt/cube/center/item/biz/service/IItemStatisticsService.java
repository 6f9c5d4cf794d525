package com.brasanor.yundt.cube.center.item.biz.service;

import com.brasanor.yundt.cube.center.item.api.dto.request.ItemEffectiveReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemMoveReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemQueryConditionReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemStatisticsReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.EffectiveStaticsItemRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemStatisticsRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * (MONEY_激励商品统计表)服务接口
 * </p>
 *
 */
public interface IItemStatisticsService {


    /**
     * 新增(MONEY_激励商品统计表)
     *
     * @param itemStatisticsReqDto (MONEY_激励商品统计表)
     * @return 主键
     */
    Long addItemStatistics(ItemStatisticsReqDto itemStatisticsReqDto);

    /**
     * addBatchItemStatistics
     *
     * @des 批量新增
     */
    void addBatchItemStatistics(List<ItemStatisticsReqDto> itemStatisticsReqDtoList);

    /**
     * 修改(MONEY_激励商品统计表)
     *
     * @param itemStatisticsReqDto (MONEY_激励商品统计表)
     */
    void modifyItemStatistics(ItemStatisticsReqDto itemStatisticsReqDto);

    /**
     * 删除(MONEY_激励商品统计表)
     *
     * @param code (MONEY_激励商品统计表)code
     * @param id   主键
     */
    void removeItemStatistics(String code, Long id);

    /**
     * removeStatistics
     *
     * @des 删除商品关联影响
     */
    void removeStatistics(Long itemId);

    /**
     * enableStatisticsItem
     *
     * @des 启用禁用商品
     */
    void enableStatisticsItem(Long id);

    /**
     * moveUp
     *
     * @des 上移
     */
    void moveUp(ItemMoveReqDto itemMoveReqDto);

    /**
     * moveDown
     *
     * @des 下移
     */
    void moveDown(ItemMoveReqDto itemMoveReqDto);

    /**
     * 获取(MONEY_激励商品统计表)
     *
     * @param id 主键
     * @return (MONEY_激励商品统计表)
     */
    ItemStatisticsRespDto queryById(Long id);

    /**
     * 获取(MONEY_激励商品统计表)
     *
     * @param example  筛选条件
     * @param pageNo   页码
     * @param pageSize 每页数据
     * @return (MONEY_激励商品统计表)
     */
    PageInfo<ItemStatisticsRespDto> queryByPage(String example, Integer pageNo, Integer pageSize);

    /**
     * queryPage
     *
     * @des 查询分页
     */
    PageInfo<ItemStatisticsRespDto> queryPage(ItemQueryConditionReqDto itemQueryConditionReqDto);

    /**
     * page
     *
     * @des 查询分页
     */
    PageInfo<ItemStatisticsRespDto> page(ItemQueryConditionReqDto itemQueryConditionReqDto);

    /**
     * getEffectiveItem
     *
     * @des 获取有效的在售商品
     */
    List<EffectiveStaticsItemRespDto> getEffectiveItem(ItemEffectiveReqDto itemEffectiveReqDto);
}
