package com.brasanor.yundt.cube.center.trade.biz.service;

import com.ralrorix.dg.base.center.trade.dto.entity.ChannelPageReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ChannelRespDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.ChannelEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 渠道表
 * </p>
 *
 */
public interface IChannelService {

    /**
     * 添加
     * @param channel
     * @return
     */
    Long addChannel(ChannelEo channel);


    /**
     * 修改
     * @param channel
     */
    void modifyChannel(ChannelEo channel);


    /**
     * 删除
     * @param theDeleteChannelId
     */
    void removeChannel(String theDeleteChannelId);


    /**
     * 根据ID查询
     * @param selectChannelId
     */
    ChannelRespDto queryById(Long selectChannelId);

    /**
     * 根据ID列表查询
     * @param ids
     * @return
     */
    List<ChannelRespDto> queryByIds(List<Long> ids);

    /**
     * 根据条件查询
     * @param channel
     * @return
     */
    List<ChannelEo> queryByCondition(ChannelEo channel);


    /**
     * 分页查询
     * @param pageReq
     * @return
     */
    PageInfo<ChannelRespDto> queryByPage(ChannelPageReqDto pageReq);


    /**
     * 根据渠道编号查询
     * @param channelNo
     * @return
     */
    ChannelEo queryByCode(String channelNo);

}
