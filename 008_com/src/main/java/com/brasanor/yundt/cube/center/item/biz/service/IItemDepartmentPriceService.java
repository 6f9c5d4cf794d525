package com.brasanor.yundt.cube.center.item.biz.service;

import com.brasanor.yundt.cube.center.item.api.dto.request.ItemDepartmentPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemDepartmentPriceRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 商品部门定价表服务接口
 * </p>
 */
public interface IItemDepartmentPriceService {

    /**
     * 新增商品部门定价表
     *
     * @param itemDepartmentPriceReqDto
     * @return
     */
    Long addItemDepartmentPrice(ItemDepartmentPriceReqDto itemDepartmentPriceReqDto);

    /**
     * 批量新增商品部门定价表
     *
     * @param itemDepartmentPriceReqDtoList
     */
    void batchAddItemDepartmentPrice(List<ItemDepartmentPriceReqDto> itemDepartmentPriceReqDtoList);

    /**
     * 修改商品部门定价表
     *
     * @param itemDepartmentPriceReqDto
     */
    void modifyItemDepartmentPrice(ItemDepartmentPriceReqDto itemDepartmentPriceReqDto);

    /**
     * 登记/反登记
     */
    void batchModifyItemDepartmentPrice(List<ItemDepartmentPriceReqDto> itemDepartmentPriceReqDtoList);

    /**
     * 生效/失效
     */
    void batchConductItemDepartmentPrice(List<ItemDepartmentPriceReqDto> itemDepartmentPriceReqDtoList);

    /**
     * 删除商品部门定价表
     *
     * @param code
     * @param id
     */
    void removeItemDepartmentPrice(String code, Long id);

    /**
     * 根据ID查询商品部门定价表
     *
     * @param id
     * @return
     */
    ItemDepartmentPriceRespDto queryById(Long id);


    /**
     * 分页排序查询
     *
     * @param keyword
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ItemDepartmentPriceRespDto> queryByPage(String keyword, Integer pageNum, Integer pageSize);

    /**
     * 查询商品部门价格
     *
     * @param itemId
     * @param syncDto
     * @return
     */
    ItemDepartmentPriceRespDto queryItemPrice(Long itemId, String syncDto);

    /**
     * 商品中心部门定价商品
     *
     * @param code
     * @param syncDto
     * @return
     */
    ItemDepartmentPriceRespDto queryItemPriceByCode(String code, String syncDto);

    /**
     * 商品中心部门定价商品
     *
     * @param code
     * @param syncDto
     * @return
     */
    ItemDepartmentPriceRespDto queryItemPriceByCode(String code, String syncDto,String operType);
}
