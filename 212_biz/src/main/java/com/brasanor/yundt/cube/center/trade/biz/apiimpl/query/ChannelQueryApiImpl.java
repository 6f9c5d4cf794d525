/*
 * Answers channel queries by id, by a list of ids, by code and by page through the channel
 * service. The lookups by id, ids and page already come back as response DTOs. The code lookup
 * returns an entity, which is converted here.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.trade.dto.entity.ChannelPageReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ChannelRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IChannelQueryApi;
import com.brasanor.yundt.cube.center.trade.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.trade.biz.service.IChannelService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 渠道OpenApi接口实现类
 * </p>
 */
@Service
public class ChannelQueryApiImpl implements IChannelQueryApi {

    @Resource
    private IChannelService channelService;


    /**
     * 根据主键查询渠道详情
     *
     * @param id
     * @return
     */
    @Override
    public RestResponse<ChannelRespDto> queryById(Long id) {
        return new RestResponse<>(channelService.queryById(id));
    }

    /**
     * 根据Code查询渠道详情
     *
     * @param code
     * @return
     */
    @Override
    public RestResponse<ChannelRespDto> queryByCode(String code) {
        // EoUtil.eoToDto is given the target class because queryByCode returns an entity rather
        // than a ChannelRespDto.
        return new RestResponse<>(EoUtil.eoToDto(channelService.queryByCode(code), ChannelRespDto.class));
    }

    @Override
    public RestResponse<List<ChannelRespDto>> queryByIds(List<Long> channelId) {
        List<ChannelRespDto> channelDtos = channelService.queryByIds(channelId);
        return new RestResponse<>(channelDtos);
    }

    /**
     * 分页查询渠道详情
     *
     * @param channelPageReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<ChannelRespDto>> queryByPage(
            ChannelPageReqDto channelPageReqDto, Integer pageNum, Integer pageSize) {
        // The paging values are written onto the caller's request DTO before delegation, so the
        // service reads them from there. A null request DTO throws NullPointerException at this
        // line.
        channelPageReqDto.setPageNum(pageNum);
        channelPageReqDto.setPageSize(pageSize);
        return new RestResponse<>(channelService.queryByPage(channelPageReqDto));
    }

}
