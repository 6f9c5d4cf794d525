package com.brasanor.yundt.cube.center.item.biz.b2b.service;

import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.CustomerBlockItemReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.CustomerBlockItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ManagementBlockReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ManagementBlockSaveReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMgmtBlockRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ManagementBlockRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 商品管控屏蔽Service
 */
public interface IManagementBlockService {

    /**
     * 商品管控屏蔽 分页
     *
     * @param reqDto
     */
    PageInfo<ManagementBlockRespDto> pageManagementBlock(ManagementBlockReqDto reqDto);

    /**
     * 商品管控屏蔽 新增/修改
     *
     * @param saveReqDto
     */
    void addOrModifyManagementBlock(ManagementBlockSaveReqDto saveReqDto);

    /**
     * 根据指定商品查管控屏蔽信息
     *
     * @param itemId 商品ID
     * @return List<ItemMgmtBlockRespDto>
     */
    List<ItemMgmtBlockRespDto> queryItemMgmtBlockList(Long itemId);

    /**
     * 商品管控屏蔽 批量取消管控
     *
     * @param idList 管控屏蔽ID
     */
    void cancelManagementBlock(List<Long> idList);

    /**
     * 我的权限-界面可视化
     *
     * @param reqDto
     */
    List<CustomerBlockItemRespDto> queryCustomerBlockItemList(CustomerBlockItemReqDto reqDto);
}
