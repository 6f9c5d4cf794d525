package com.brasanor.yundt.cube.center.item.biz.service;

import com.brasanor.yundt.cube.center.item.api.dto.request.ItemPriceLogReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemProductLogReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemPriceLogRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 商品价格管控日志表服务接口
 * </p>
 *
 */
public interface IItemPriceLogService {


    /**
     * 新增商品价格管控日志表
     *
     * @param itemPriceLogReqDto 商品价格管控日志表
     * @return 主键
     */
    Long addItemPriceLog(ItemPriceLogReqDto itemPriceLogReqDto);

    /**
     * 批量新增商品价格管控日志
     *
     * @param dtos
     */
    void batchAddItemPriceLog(List<ItemPriceLogReqDto> dtos);

    /**
     * 修改商品价格管控日志表
     *
     * @param itemPriceLogReqDto 商品价格管控日志表
     */
    void modifyItemPriceLog(ItemPriceLogReqDto itemPriceLogReqDto);

    /**
     * 删除商品价格管控日志表
     *
     * @param code 商品价格管控日志表code
     * @param id   主键
     */
    void removeItemPriceLog(String code, Long id);

    /**
     * 获取商品价格管控日志表
     *
     * @param id 主键
     * @return 商品价格管控日志表
     */
    ItemPriceLogRespDto queryById(Long id);

    /**
     * 获取商品价格管控日志表
     *
     * @param example  筛选条件
     * @param pageNo   页码
     * @param pageSize 每页数据
     * @return 商品价格管控日志表
     */
    PageInfo<ItemPriceLogRespDto> queryByPage(String example, Integer pageNo, Integer pageSize);

    /**
     * Overload of queryByPage(String, Integer, Integer) that takes an ItemProductLogReqDto. Any
     * paging here must be carried inside that request object.
     */
    PageInfo<ItemPriceLogRespDto> queryByPage(ItemProductLogReqDto itemProductLogReqDto);
}
