package com.brasanor.yundt.cube.center.item.biz.service;

import com.brasanor.yundt.cube.center.item.api.dto.request.ItemDepartmentPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemDepartmentPriceRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 按渠道定价     服务类
 * </p>
 *
 */
public interface IItemDepartmentPriceService {

    /**
     * 新增
     *
     * @param dto 新增参数
     * @return
     */
    Long addItemDepartmentPrice(ItemDepartmentPriceReqDto dto);

    /**
     * 批量新增
     *
     * @param dtoList 新增参数
     */
    void batchAddItemDepartmentPrice(List<ItemDepartmentPriceReqDto> dtoList);

    /**
     * 修改
     *
     * @param dto 修改参数
     */
    void modifyItemDepartmentPrice(ItemDepartmentPriceReqDto dto);

    /**
     * 批量修改
     *
     * @param list 修改参数
     */
    void batchModifyItemDepartmentPrice(List<ItemDepartmentPriceReqDto> list);

    /**
     * 批量覆盖
     *
     * @param list
     */
    void batchConductItemDepartmentPrice(List<ItemDepartmentPriceReqDto> list);

    /**
     * 根据code&id删除
     *
     * @param code 商品code
     * @param id   渠道id
     */
    void removeItemDepartmentPrice(String code, Long id);

    /**
     * 查询详情
     *
     * @param id 主键
     * @return
     */
    ItemDepartmentPriceRespDto queryById(Long id);

    /**
     * 综合查询
     *
     * @param keyword  搜索关键字
     * @param pageNum  页码
     * @param pageSize 每页显示记录数
     * @return
     */
    PageInfo<ItemDepartmentPriceRespDto> queryByPage(String keyword, Integer pageNum, Integer pageSize);


    /**
     * 查询商品的渠道定价
     * @param itemId 商品id
     * @param channelCode 渠道code
     * @return
     */
    ItemDepartmentPriceRespDto queryItemPrice(Long itemId, String channelCode);


    /**
     * Same lookup as queryItemPrice, but the item is given by its code instead of its id, together
     * with the channel code.
     */
    ItemDepartmentPriceRespDto queryItemPriceByCode(String itemCode, String channelCode);

}
