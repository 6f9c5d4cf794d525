/*
 * Answers achievement-detail queries, by primary key or paged by criteria, by forwarding to the
 * achievement-detail service. Each result is wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.AchievementDetailQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.AchievementDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IAchievementDetailQueryApi;
import com.brasanor.yundt.cube.center.trade.biz.service.IAchievementDetailService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * OpenApi接口实现类
 * </p>
 */
@Service
public class AchievementDetailQueryApiImpl implements IAchievementDetailQueryApi {

    @Resource
    private IAchievementDetailService achievementDetailService;

    /**
     * 根据主键查询业绩详情
     *
     * @param id
     * @return
     */
    @Override
    public RestResponse<AchievementDetailRespDto> queryById(Long id) {
        return new RestResponse<>(achievementDetailService.queryById(id));
    }

    /**
     * 分页查询业绩详情
     *
     * @param dto
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<AchievementDetailRespDto>> queryByPage(
            AchievementDetailQueryReqDto dto, Integer pageNum, Integer pageSize) {
        // The criteria DTO and both paging numbers go through unchanged; a null page number or
        // size is not defaulted at this layer.
        return new RestResponse<>(achievementDetailService.queryByPage(dto, pageNum, pageSize));
    }

}
