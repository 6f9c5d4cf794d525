package com.brasanor.yundt.cube.center.item.biz.service;

import com.brasanor.yundt.cube.center.item.api.dto.request.ItemStatusReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.PcpItemQueryDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.PcpItemReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpItemRespDto;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemExtendEo;
import com.brasanor.yundt.cube.center.item.dao.eo.PcpItemEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p> 商品service </p>
 *
 */
public interface IPcpItemService {
    /**
     * 添加
     *
     * @param reqDto 实体
     * @return Long
     */
    public Long addPcpItem(PcpItemReqDto reqDto);

    /**
     * 发布商品同步事件
     *
     * @param itemExtendEo
     */
    void publishItemSyncEvent(ItemExtendEo itemExtendEo);

    /**
     * 更新
     *
     * @param reqDto 实体
     */
    public void modifyPcpItem(PcpItemReqDto reqDto);

    /**
     * 删除
     *
     * @param code
     * @param id
     */
    public void removePcpItem(String code, Long id);

    /**
     * 查询单条对象
     *
     * @param id
     * @return PcpItemRespDto
     */
    public PcpItemRespDto queryById(Long id);

    /**
     * 根据编码,分页查询
     *
     * @param code
     * @param pageNo
     * @param pageSize
     * @return PageInfo
     */
    public PageInfo<PcpItemRespDto> queryByPage(String code, Integer pageNo, Integer pageSize);

    /**
     * 查询单条对象
     *
     * @param id
     * @return PcpItemEo
     */
    public PcpItemEo selectByPrimaryKey(Long id);

    /**
     * 根据编码,分页查询
     *
     * @param queryDto
     * @return PageInfo
     */
    public PageInfo<PcpItemRespDto> queryByPage(PcpItemQueryDto queryDto);

    /**
     * 兼容wms分页查询，可以根据code,name,status条件
     *
     * @param queryDto
     * @return PageInfo
     */
    public PageInfo<PcpItemRespDto> queryByPageByCondition(PcpItemQueryDto queryDto);

    /**
     * Returns dao-layer PcpItemEo entities, not response DTOs. It takes the same PcpItemQueryDto
     * as the paged queries but returns a plain list with no paging.
     */
    List<PcpItemEo> queryByParam(PcpItemQueryDto dto);

    /**
     * Same signature as queryByItemLongCodes below: a list of code strings in, response DTOs out.
     * Check which one a caller needs before swapping them.
     */
    List<PcpItemRespDto> queryByItemCodes(List<String> itemCodes);

    List<PcpItemRespDto> queryByItemLongCodes(List<String> itemCodes);

    /**
     * Returns nothing, so the caller gets no per-code outcome from this call.
     */
    void pushWms(List<String> itemCodes);

    void revampItemStatus(ItemStatusReqDto dto);

    /**
     * A third paged query over PcpItemQueryDto. It has the same parameter and return types as
     * queryByPage and queryByPageByCondition.
     */
    PageInfo<PcpItemRespDto> queryPageParams(PcpItemQueryDto pcpItemQueryDto);
}
