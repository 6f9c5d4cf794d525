package com.brasanor.yundt.cube.center.item.biz.service;

import com.brasanor.yundt.cube.center.item.api.dto.request.ItemDataQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendImportDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemInfoSkuReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.PcpItemQueryDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemBaseUnitQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemDataQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemExtendRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemInfoSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.OmsItemDetailDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.OmsItemRespDto;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemExtendEo;
import com.github.pagehelper.PageInfo;

import icu.mhb.mybatisplus.plugln.base.service.JoinIService;

import java.util.List;

/**
 * <p>
 * 商品扩展服务接口
 * </p>
 *
 */
public interface IItemExtendService extends JoinIService<ItemExtendEo> {


    /**
     * 新增商品扩展信息
     *
     * @param itemExtend 扩展信息
     * @return 主键
     */
    Long addItemExtend(ItemExtendReqDto itemExtend);

    /**
     * 批量新增商品扩展信息
     *
     * @param itemExtend 扩展信息
     */
    void addItemExtendBatch(List<ItemExtendReqDto> itemExtend);

    /**
     * 修改商品扩展信息
     *
     * @param itemExtend 扩展信息
     */
    void modifyItemExtend(ItemExtendReqDto itemExtend);

    /**
     * modifyPrice
     *
     * @des 修改价格
     */
    void modifyPrice(ItemExtendReqDto itemExtend);

    /**
     * 删除商品扩展信息
     *
     * @param code 扩展信息code
     * @param id   扩展信息主键
     */
    void removeItemExtend(String code, Long id);

    /**
     * 获取商品扩展信息
     * 四个参数是且的关系
     * code为商品code
     * taxRate税率
     * type 数据type
     *
     */
    List<ItemExtendRespDto> queryParam(ItemExtendReqDto reqDto);

    /**
     * 获取商品扩展信息
     *
     * @param id 主键
     * @return 扩展信息
     */
    ItemExtendRespDto queryById(Long id);

    /**
     * 获取商品扩展信息
     *
     * @param example  筛选条件 商品名称、SKU/商品CODE、店铺名称
     * @param pageNo   页码
     * @param pageSize 每页数据
     * @return 扩展信息
     */
    PageInfo<ItemExtendRespDto> queryByPage(String example, Integer pageNo, Integer pageSize);

    /**
     * 导入更新扩展信息
     *
     * @param importDtos 扩展信息
     */
    void updateImportData(List<ItemExtendImportDto> importDtos);

    /**
     * 分页查询
     *
     * @param codeName 候选商品code或name
     *                 itemName可填写多个值，逗号分隔
     * @return list
     */
    PageInfo<OmsItemRespDto> queryByPage(PcpItemQueryDto codeName);

    /**
     * 查询商品详情
     *
     * @param itemId 主键
     * @return
     */
    OmsItemDetailDto queryItemDetailById(Long itemId);

    /**
     * 查询商品详情
     *
     * @param itemCode 商品编码
     * @return
     */
    OmsItemDetailDto queryItemDetailByCode(String itemCode);


    /**
     * Returns one ItemInfoSkuRespDto, not a list, even though the lookup is driven by a request
     * object.
     */
    ItemInfoSkuRespDto queryItemSkuByCode(ItemInfoSkuReqDto reqDto);

    /**
     * List form of queryItemDetailByCode(String), taking many item codes at once and returning the
     * same detail type.
     */
    List<OmsItemDetailDto> queryItemDetailByListCode(List<String> itemCodeList);


    /**
     * 条码查询商品详情
     *
     * @param reqDto 查询实体
     * @return
     */
    List<OmsItemDetailDto> queryItemDetailByCode(ItemDataQueryReqDto reqDto);

    /**
     * 条码查询商品详情
     *
     * @param reqDto
     * @return
     */
    List<ItemDataQueryRespDto> queryItemData(ItemDataQueryReqDto reqDto);

    /**
     * 更具shopCode、itemCode集合查询 最小单位库存单位
     *
     * @param reqDto
     * @return
     */
    List<ItemBaseUnitQueryRespDto> queryBaseUnitByLongCodes(ItemDataQueryReqDto reqDto);

    /**
     * 根据商品code查询商品基本信息 供中台报表查询使用
     * @param itemCodeList
     * @return
     */
    List<ItemDataQueryRespDto> querySimpleItemDataForReportByItemCodes(List<String> itemCodeList);

    /**
     * Takes the same request type as queryItemData and queryItemDetailByCode(ItemDataQueryReqDto).
     * It returns ItemDataQueryRespDto, like queryItemData, so callers must pick by method name.
     */
    List<ItemDataQueryRespDto> queryItemDataByCode(ItemDataQueryReqDto params);
}
