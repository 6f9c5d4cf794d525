package com.brasanor.yundt.cube.center.channel.biz.channel;

import com.brasanor.yundt.cube.center.channel.dao.eo.ChannelAccountEo;

/**
 * Token flow per channel: build the request parameter from an account, then fetch or refresh the
 * token with it.
 */
public interface ITokenService<REQUEST_TOKEN_PARAM> {

    /**
     * @desc: 获取TokenReqDto
     * @param channelAccountEo
     */
    REQUEST_TOKEN_PARAM getRequestTokenParam(ChannelAccountEo channelAccountEo);

    /**
     * @desc: 获取access token
     * @param tokenReqDto
     */
    String getToken(REQUEST_TOKEN_PARAM tokenReqDto);

    /**
     * @desc: 刷新token
     * @param tokenReqDto
     */
    String refreshAccessToken(REQUEST_TOKEN_PARAM tokenReqDto);

}
