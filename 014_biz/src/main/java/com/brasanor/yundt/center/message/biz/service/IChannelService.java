package com.brasanor.yundt.center.message.biz.service;

import com.brasanor.yundt.center.message.api.dto.request.ChannelQueryReqDto;
import com.brasanor.yundt.center.message.api.dto.request.ChannelReqDto;
import com.brasanor.yundt.center.message.api.dto.response.ChannelRespDto;
import com.brasanor.yundt.center.message.api.dto.response.ComBoxRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 渠道配置服务
 *
 **/
public interface IChannelService {

    /**
     * 新增渠道配置
     *
     * @param channelReqDto
     * @return
     */
    public Long add(ChannelReqDto channelReqDto);

    /**
     * 更新渠道配置
     *
     * @param channelReqDto
     */
    public void update(ChannelReqDto channelReqDto);

    /**
     * 修改渠道状态
     *
     * @param id
     */
    public void changeStatus(Long id, Integer status);

    /**
     * 删除渠道
     *
     * @param id
     */
    public void delete(Long id);

    /**
     * 下拉列表
     *
     * @param status
     * @return
     */
    List<ComBoxRespDto<String, Integer>> selectComboxList(Integer status);

    /**
     * 根据ID查询渠道
     *
     * @param id
     */
    public ChannelRespDto queryById(Long id);

    /**
     * 分页查询渠道
     *
     * @param condition
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Deprecated
    public PageInfo<ChannelRespDto> queryByPage(String condition, Integer pageNum, Integer pageSize);

    /**
     * 分页查询
     *
     * @param queryReqDto
     * @return
     */
    PageInfo<ChannelRespDto> queryPage(ChannelQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);
}
