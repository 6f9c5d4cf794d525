package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.FullGiftForChannelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.FullGiftForChannelRespDto;
import com.github.pagehelper.PageInfo;

/**
 * Full-gift-for-channel records: add returns the new Long id, remove also takes an instanceId, and
 * queryByPage filters by a single condition String with page number and size.
 */
public interface IFullGiftForChannelService {

    /**
     * 添加
     * @param fullGiftForChannelReq
     * @return
     */
    Long addFullGiftForChannel(FullGiftForChannelReqDto fullGiftForChannelReq);


    /**
     * 修改
     * @param fullGiftForChannelReq
     */
    void modifyFullGiftForChannel(FullGiftForChannelReqDto fullGiftForChannelReq);

    /**
     * 删除
     * @param theDeleteFullGiftForChannelId
     */
    void removeFullGiftForChannel(String instanceId, Long theDeleteFullGiftForChannelId);


    /**
     * 根据ID查询
     * @param selectFullGiftForChannelId
     */
    FullGiftForChannelRespDto queryById(Long selectFullGiftForChannelId);


    /**
     * 根据条件分页查询
     * @param condition
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<FullGiftForChannelRespDto> queryByPage(String condition, Integer pageNum, Integer pageSize);
}
