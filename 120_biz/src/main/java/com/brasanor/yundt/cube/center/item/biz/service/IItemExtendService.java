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
 * 商品信息扩展表 服务类
 * </p>
 *
 */
public interface IItemExtendService extends JoinIService<ItemExtendEo> {

    /**
     * 新增商品信息扩展表
     *
     * @param dto
     * @return
     */
    Long addItemExtend(ItemExtendReqDto dto);

    /**
     * 批量新增
     *
     * @param list
     */
    void addItemExtendBatch(List<ItemExtendReqDto> list);

    /**
     * 修改
     *
     * @param dto 修改参数
     */
    void modifyItemExtend(ItemExtendReqDto dto);

    /**
     * 修改价格
     *
     * @param dto 修改参数
     */
    void modifyPrice(ItemExtendReqDto dto);

    /**
     * 根据code&id删除
     *
     * @param code 商品code
     * @param id   商品id
     */
    void removeItemExtend(String code, Long id);

    /**
     * 按条件查询
     *
     * @param param
     * @return
     */
    List<ItemExtendRespDto> queryParam(ItemExtendReqDto param);

    /**
     * 查询详情
     *
     * @param id 主键
     * @return
     */
    ItemExtendRespDto queryById(Long id);

    /**
     * 综合查询
     *
     * @param keyword  搜索关键字
     * @param pageNum  页码
     * @param pageSize 每页显示记录数
     * @return
     */
    PageInfo<ItemExtendRespDto> queryByPage(String keyword, Integer pageNum, Integer pageSize);

    /**
     * 导入数据
     *
     * @param reqDtoList
     */
    void updateImportData(List<ItemExtendImportDto> reqDtoList);

    /**
     * 根据条件查询pcp商品
     *
     * @param queryDto
     * @return
     */
    PageInfo<OmsItemRespDto> queryByPage(PcpItemQueryDto queryDto);

    /**
     * 商品详情查询
     *
     * @param id 主键
     * @return
     */
    OmsItemDetailDto queryItemDetailById(Long id);

    /**
     * 商品详情查询
     *
     * @param code 商品编码
     * @return
     */
    OmsItemDetailDto queryItemDetailByCode(String code);

    /**
     * 以sku维度校验商品是否可以售卖
     *
     * @param queryDto
     * @return
     */
    ItemInfoSkuRespDto queryItemSkuByCode(ItemInfoSkuReqDto queryDto);

    /**
     * 通过商品编码集获取商品详情集合
     *
     * @param codeList
     * @return
     */
    List<OmsItemDetailDto> queryItemDetailByListCode(List<String> codeList);


    /**
     * 商品详情查询
     *
     * @param queryDto
     * @return
     */
    List<OmsItemDetailDto> queryItemDetailByCode(ItemDataQueryReqDto queryDto);


    /**
     * 商品数据查询
     *
     * @param queryDto
     * @return
     */
    List<ItemDataQueryRespDto> queryItemData(ItemDataQueryReqDto queryDto);

    /**
     * Base-unit query that, by its name, works on item long codes. It takes the same request dto
     * as queryItemData and queryItemDetailByCode, so which fields it reads is up to the
     * implementation.
     */
    List<ItemBaseUnitQueryRespDto> queryBaseUnitByLongCodes(ItemDataQueryReqDto reqDto);

    /**
     * Report-side item data lookup that takes a plain list of item codes rather than a request
     * dto. It returns the same response type as queryItemData.
     */
    List<ItemDataQueryRespDto> querySimpleItemDataForReportByItemCodes(List<String> list);
}
