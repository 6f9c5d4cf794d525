package com.brasanor.yundt.cube.center.item.biz.service;

import com.brasanor.yundt.cube.center.item.api.dto.request.ItemControlPriceDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemControlPriceQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemControlPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemPriceControlReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemPriceControlRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 商品价格管控表服务接口
 * </p>
 *
 */
public interface IItemPriceControlService {


    /**
     * 新增商品价格管控表
     *
     * @param itemPriceControlReqDto 商品价格管控表
     * @return 主键
     */
    Long addItemPriceControl(ItemPriceControlReqDto itemPriceControlReqDto);

    /**
     * 新增商品价格管控表
     *
     * @param itemPriceControlReqDtoList 商品价格管控表
     */
    void batchAddItemPriceControl(List<ItemPriceControlReqDto> itemPriceControlReqDtoList);

    /**
     * 批量修改商品价格管控表
     *
     * @param itemControlList 商品价格管控表
     */
    void batchModifyItemPriceControl(ItemControlPriceDto itemControlList);

    /**
     * 修改商品价格管控表
     *
     * @param itemPriceControlReqDto 商品价格管控表
     */
    void modifyItemPriceControl(ItemPriceControlReqDto itemPriceControlReqDto);

    /**
     * 删除商品价格管控表
     *
     * @param code 商品价格管控表code
     * @param id   主键
     */
    void removeItemPriceControl(String code, Long id);

    /**
     * 获取商品价格管控表
     *
     * @param id 主键
     * @return 商品价格管控表
     */
    ItemPriceControlRespDto queryById(Long id);

    /**
     * 获取商品价格管控表
     *
     * @param example  筛选条件
     * @param pageNo   页码
     * @param pageSize 每页数据
     * @return 商品价格管控表
     */
    PageInfo<ItemPriceControlRespDto> queryByPage(String example, Integer pageNo, Integer pageSize);

    /**
     * Overload of queryByPage(String, Integer, Integer). It has no separate page arguments, so any
     * page number and size must come through ItemControlPriceReqDto. Both overloads return the
     * same page type, so the caller chooses by the filter it holds.
     */
    PageInfo<ItemPriceControlRespDto> queryByPage(ItemControlPriceReqDto itemControlPriceReqDto);

    /**
     * 根据商品code查询价格限制表
     * @param itemPriceControlQueryReqDto
     * @return
     */
    List<ItemPriceControlRespDto> queryItemPriceByCode(ItemControlPriceQueryReqDto itemPriceControlQueryReqDto);
}
