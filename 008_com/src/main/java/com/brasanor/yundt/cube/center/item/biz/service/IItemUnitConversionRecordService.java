package com.brasanor.yundt.cube.center.item.biz.service;

import com.brasanor.yundt.cube.center.item.api.dto.request.ItemConversionRecordReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemUnitConversionRecordReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemUnitRecordReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemConversionRecordRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemUnitConversionDataRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemUnitConversionRecordRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Set;

/**
 * <p>
 * 商品单位换算比记录服务接口
 * </p>
 *
 */
public interface IItemUnitConversionRecordService {


    /**
     * 新增商品单位换算比记录
     *
     * @param itemUnitRecordReqDto 商品单位换算比记录
     * @return 主键
     */
    Long addItemUnitConversionRecord(ItemUnitConversionRecordReqDto itemUnitRecordReqDto);

    /**
     * 修改商品单位换算比记录
     *
     * @param itemUnitRecordReqDto 商品单位换算比记录
     */
    void modifyItemUnitConversionRecord(ItemUnitConversionRecordReqDto itemUnitRecordReqDto);

    /**
     * 删除商品单位换算比记录
     *
     * @param code 商品单位换算比记录code
     * @param id   主键
     */
    void removeItemUnitConversionRecord(String code, Long id);

    /**
     * 获取商品单位换算比记录
     *
     * @param id 主键
     * @return 商品单位换算比记录
     */
    ItemUnitConversionRecordRespDto queryById(Long id);

    /**
     * 获取商品单位换算比记录
     *
     * @param example  筛选条件
     * @param pageNo   页码
     * @param pageSize 每页数据
     * @return 商品单位换算比记录
     */
    PageInfo<ItemUnitConversionRecordRespDto> queryByPage(String example, Integer pageNo, Integer pageSize);

    /**
     *  寻找所有单位的换算值
     * @param reqDtoList
     * @return
     */
    List<ItemUnitConversionDataRespDto> selectItemUnitConversion(List<ItemUnitRecordReqDto> reqDtoList);

    /**
     *  查询商品 销售单位和返回的原单位相同
     * @param reqDtoList
     * @return
     */
    List<ItemUnitConversionRecordRespDto> selectItemOriginalUnit(List<ItemUnitRecordReqDto> reqDtoList);

    /**
     *  查询商品单位换算记录,若转换后单位相同，则找转换前单位相同的数据
     * @param reqDtoList
     * @return
     */
    List<ItemUnitConversionRecordRespDto> selectItemUnitByCode(List<ItemUnitRecordReqDto> reqDtoList);

    /**
     *  查询商品单位换算记录,query查询条件，showType查询类型
     * @param query
     * @return
     */
    List<ItemUnitConversionRecordRespDto> selectItemUnitByParams(ItemUnitRecordReqDto query);

    /**
     * 销售中台调用 根据单据编码、扫码率、转换后的单位（DEFAULT_UNIT）、转换前的单位（STANDARD_UNIT）查询
     * @param documentCodeSet
     * @return
     */
    List<ItemUnitConversionRecordRespDto> queryItemUnitByDocumentCodes(Set<String> documentCodeSet);

    /**
     * 商品迁移查询商品换成比
     * @param itemConversionRecordReqDtoList
     * @return
     */
    List<ItemConversionRecordRespDto> selectItemConversionRecord(List<ItemConversionRecordReqDto> itemConversionRecordReqDtoList);

    /**
     * 商品迁移查询商品换成比
     * @param itemConversionRecordReqDtoList
     * @return
     */
    List<ItemConversionRecordRespDto> selectItemSaleConversionRecord(List<ItemConversionRecordReqDto> itemConversionRecordReqDtoList);

    /**
     * 商品迁移查询商品箱容量
     * @param itemConversionRecordReqDtoList
     * @return
     */
    List<ItemConversionRecordRespDto> selectItemSaleBox(List<ItemConversionRecordReqDto> itemConversionRecordReqDtoList);

    /**
     * 查询换成比记录 items stand default
     * @param params
     * @return
     */
    List<ItemConversionRecordRespDto> selectItemConversion(ItemUnitRecordReqDto params);

    /**
     * 查询商品原单位与默认单位相同一部分
     * @param params
     * @return
     */
    List<ItemUnitConversionRecordRespDto> batchSelect(List<ItemUnitRecordReqDto> params);
}
