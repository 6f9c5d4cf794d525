package com.brasanor.yundt.cube.center.item.biz.omnichannel.service;

import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.SyncChannelItemQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.SyncChannelItemUpdateReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.Count4SingleItemRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.SyncChannelItem4ItemManageRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.SyncChannelItem4SingleItemRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.SyncChannelItemCountRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.SyncChannelItemRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.ValidShops4ItemManageRespDto;
import com.brasanor.yundt.cube.connector.comm.dto.request.ConnectorSyncChannelItemListReqDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * syncHandle returns the ids of the records it processed. ItemProcess joins them with commas into
 * the bizIds sent back to the connector, and sends none when the list is null or empty. Any
 * exception from syncHandle makes ItemProcess report PROCESS_FAIL with the exception message and
 * return ERROR. All paging methods here take pageNum before pageSize, so keep that order when
 * calling them.
 */
public interface ISyncChannelItemService {
    /**
     * 同步处理连接器商品信息
     *
     * @param reqDto
     */
    List<Long> syncHandle(ConnectorSyncChannelItemListReqDto reqDto);

    /**
     * 查询列表
     *
     * @param syncChannelItemQueryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<SyncChannelItemRespDto> queryByPage(SyncChannelItemQueryReqDto syncChannelItemQueryReqDto, Integer pageNum, Integer pageSize);

    /**
     * itemManage中使用该方法查询列表
     *
     * @param syncChannelItemQueryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<SyncChannelItem4ItemManageRespDto> queryByPage4ItemManage(SyncChannelItemQueryReqDto syncChannelItemQueryReqDto, Integer pageNum, Integer pageSize);

    /**
     * itemManage中使用该方法查询所有有效的shopId
     *
     * @param reqDto
     * @return
     */
    List<ValidShops4ItemManageRespDto> validShops4ItemManage(SyncChannelItemQueryReqDto reqDto);

    /**
     * singleItem SingleItemLibrary查询列表
     *
     * @param syncChannelItemQueryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<SyncChannelItem4SingleItemRespDto> queryByPage4SingleItem(SyncChannelItemQueryReqDto syncChannelItemQueryReqDto, Integer pageNum, Integer pageSize);

    /**
     * singleItem ItemDetail SingleItemLibrary count
     *
     * @param reqDto
     * @return
     */
    Count4SingleItemRespDto count4SingleItem(SyncChannelItemQueryReqDto reqDto);

    /**
     * 重试定时任务执行
     */
    void fetch();

    /**
     * 查询未拉取的商品（带上selfItemId 即itemId）
     *
     * @param reqDto
     * @return
     */
    SyncChannelItemCountRespDto count(SyncChannelItemQueryReqDto reqDto);

    /**
     * 根据syncChannelItemId（新id），itemId， skuId 匹配
     *
     * @param list
     */
    void update(List<SyncChannelItemUpdateReqDto> list);
}
