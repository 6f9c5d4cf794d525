package com.brasanor.yundt.cube.center.channel.biz.service;

import com.brasanor.yundt.cube.center.channel.api.dto.ChannelMsgTemplate;
import com.brasanor.yundt.cube.center.channel.api.dto.EnumRespDto;
import com.brasanor.yundt.cube.center.channel.api.dto.request.AccessTokenReqDto;
import com.brasanor.yundt.cube.center.channel.api.dto.request.ChannelAccountQueryReqDto;
import com.brasanor.yundt.cube.center.channel.api.dto.request.ChannelAccountReqDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <b>渠道账号服务接口</b>
 *
 *
 **/
public interface IChannelAccountService {

    /**
     * 新增账号
     * @param addReqDto
     * @return
     */
    Long add(ChannelAccountReqDto addReqDto);

    /**
     * 修改账号
     * @param id
     * @param modifyReqDto
     */
    void modify(Long id, ChannelAccountReqDto modifyReqDto);

    /**
     * 删除账号信息
     * @param ids ,隔开
     */
    void remove(String ids);

    /**
     * 查询账户信息
     * @param id
     * @return
     */
    ChannelAccountReqDto queryById(Long id);

    /**
     * 根据账户查询渠道信息
     * @param account
     * @param type
     * @return
     */
    ChannelAccountReqDto queryByAccount(String account, Integer type);
    /**
     * 查询账渠道信息列表
     * @param channelAccountQueryReqDto
     * @return
     */
    PageInfo<ChannelAccountReqDto> queryByPage(ChannelAccountQueryReqDto channelAccountQueryReqDto);

    /**
     * 查询所有渠道账号类型
     * @return
     */
    List<EnumRespDto> queryChannelAccountType();

    /**
     * 查询指定渠道账号下的所有模板
     * @param channelAccountId
     * @return
     */
    ChannelMsgTemplate queryMsgTemplateList(Long channelAccountId);

    /**
     * 查询指定渠道账号的accessToken
     * @param channelAccountId
     * @param isRefresh 是否重新获取
     * @return
     */
    String getAccessToken(Long channelAccountId, boolean isRefresh);

    /**
     * 查询accessToken
     * @param channelAccount 公众号唯一标识
     * @param type 渠道账号类型
     * @param isRefresh 是否重新获取
     * @return
     */
    String getAccessToken(String channelAccount, int type, boolean isRefresh);

    /**
     * 查询AccessToken
     * @param accessTokenReqDto
     * @return
     */
    String getAccessToken(AccessTokenReqDto accessTokenReqDto);

    /**
     * 获取指定的AccessToken
     * @param type
     * @param refresh
     * @return
     */
    String getAccessToken(int type, boolean refresh);

    /**
     * 查询渠道的消息模板列表
     * @param channelAccount
     * @param type
     * @return
     */
    ChannelMsgTemplate queryMsgTemplateList(String channelAccount, int type);
}
