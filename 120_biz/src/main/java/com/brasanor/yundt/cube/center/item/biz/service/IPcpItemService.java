package com.brasanor.yundt.cube.center.item.biz.service;

import com.brasanor.yundt.cube.center.item.api.dto.WmsStockReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemStatusReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.PcpItemQueryDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.PcpItemReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpItemRespDto;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemExtendEo;
import com.brasanor.yundt.cube.center.item.dao.eo.PcpItemEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 商品表 服务类
 * </p>
 *
 */
public interface IPcpItemService{

    /**
     * 新增商品表
     *
     * @param dto 保存参数
     * @return 新id
     */
    Long addPcpItem(PcpItemReqDto dto);

    /**
     * 发送商品同步消息
     * @param itemExtendEo
     */
    public void publishItemSyncEvent(ItemExtendEo itemExtendEo);
    /**
     * 发送商品中心新增商品到wms消息
     *
     * @param itemExtendEo
     */
    public WmsStockReqDto publishItemSyncEventWms(ItemExtendEo itemExtendEo);
    /**
     * 修改
     *
     * @param dto 修改参数
     */
    void modifyPcpItem(PcpItemReqDto dto);

    /**
     * 根据code&id删除
     *
     * @param code 商品编号
     * @param id   主键
     */
    void removePcpItem(String code, Long id);

    /**
     * 查询详情
     *
     * @param id 主键
     * @return
     */
    PcpItemRespDto queryById(Long id);

    /**
     * 综合查询
     *
     * @param keyword  搜索关键字
     * @param pageNum  页码
     * @param pageSize 每页显示记录数
     * @return
     */
    PageInfo<PcpItemRespDto> queryByPage(String keyword, Integer pageNum, Integer pageSize);

    /**
     * 根据id查询商品基本信息
     *
     * @param id
     * @return
     */
    PcpItemEo selectByPrimaryKey(Long id);

    /**
     * Overload of the keyword-based queryByPage that takes the whole query dto instead.
     * queryByPageByCondition and queryPageParams take the same dto type and return the same page
     * type, so pick among them by name, not by signature.
     */
    PageInfo<PcpItemRespDto> queryByPage(PcpItemQueryDto queryDto);

    /**
     * 根据条件查询
     *
     * @param queryDto
     * @return
     */
    PageInfo<PcpItemRespDto> queryByPageByCondition(PcpItemQueryDto queryDto);

    /**
     * 根据条件查询pcp商品
     *
     * @param queryDto
     * @return
     */
    List<PcpItemEo> queryByParam(PcpItemQueryDto queryDto);

    /**
     * 根据商品编码获取商品信息
     *
     * @param itemCodes
     * @return
     */
    List<PcpItemRespDto> queryByItemCodes(List<String> itemCodes);

    /**
     * 根据商品长编码获取商品信息
     *
     * @param itemLongCodes
     * @return
     */
    List<PcpItemRespDto> queryByItemLongCodes(List<String> itemLongCodes);

    /**
     * 商品信息推送wms
     * @param codes
     */
    void pushWms(List<String> codes);

    //开启&停用商品
    void revampItemStatus(ItemStatusReqDto statusReqDto);

    /**
     *  商品基本信息分页
     * @param pcpItemQueryDto
     * @return
     */
    PageInfo<PcpItemRespDto> queryPageParams(PcpItemQueryDto pcpItemQueryDto);

    /**
     * 手动推送
     * @param longCodes
     * @return
     */
    List<WmsStockReqDto> manualPushWms(List<String> longCodes);
}
