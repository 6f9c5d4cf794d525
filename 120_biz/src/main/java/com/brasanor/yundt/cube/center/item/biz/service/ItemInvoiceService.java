package com.brasanor.yundt.cube.center.item.biz.service;

import com.brasanor.yundt.cube.center.item.api.dto.ItemInvoiceDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ImportDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemInvoiceConditionReqDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 商品发票配置表 服务类
 * </p>
 *
 */
public interface ItemInvoiceService {
    /**
     * 新增
     * @param dto 新增参数
     * @return
     */
    Long addItemInvoice(ItemInvoiceDto dto);

    /**
     * 批量新增
     * @param itemInvoiceDtos 新增参数
     */
    void batchAddItemInvoice(List<ItemInvoiceDto> itemInvoiceDtos);

    /**
     * 修改
     * @param dto 修改参数
     */
    void modifyItemInvoice( ItemInvoiceDto dto);

    /**
     * 根据ids删除
     * @param ids
     */
    void removeByIds( List<Long> ids );

    /**
     * 查询详情
     * @param itemInvoiceIds 主键
     * @return
     */
    List<ItemInvoiceDto> queryByIds( List<Long> itemInvoiceIds );

    /**
     * 查询详情
     * @param itemCodes 商品编码集合
     * @return
     */
    List<ItemInvoiceDto> queryByItemCodes( List<String> itemCodes );

    /**
     * 综合查询
     * @param conditionReqDto
     * @return
     */
    PageInfo<ItemInvoiceDto> queryByPages( ItemInvoiceConditionReqDto conditionReqDto );

    /**
     * 导出
     * @param conditionReqDto
     * @return
     */
    String export(ItemInvoiceConditionReqDto conditionReqDto);

    /**
     * 导入
     * @param fileData
     * @return
     */
    String importItemInvoice(ImportDto fileData);

    /**
     * 通过id查询
     * @param id
     * @return
     */
    ItemInvoiceDto queryById(Long id);
}
