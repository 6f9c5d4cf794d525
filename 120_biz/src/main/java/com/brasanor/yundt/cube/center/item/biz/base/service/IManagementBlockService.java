package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.ManagementBlockReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ManagementBlockSaveReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMgmtBlockRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ManagementBlockRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 *
 * @description: 管控服务
 */
public interface IManagementBlockService {
    /**
     * @description: 分页管控类型查询
     */
    PageInfo<ManagementBlockRespDto> pageManagementBlock (ManagementBlockReqDto reqDto);

    /**
     * @description: 管控类别 新增/修改 等操作
     */
    void addOrModifyManagementBlock (ManagementBlockSaveReqDto param);

    /**
     * @description: 查询 商品管控
     */
    List<ItemMgmtBlockRespDto> queryItemMgmtBlockList(Long itemId);

    /**
     * 取消 商品 管控接口
     *
     * @param idList 管控id集合
     */
    void cancelManagementBlock(List<Long> idList);
}
