/*
 * Manages setting views: creating, modifying and removing a view, binding settings to it, setting
 * values within it, and paging through view and setting-value trees. createSettingView returns a
 * Long id, and queryById and removeSettingView take a Long id. sendFlagChangedMq takes the same
 * list of setting values as updateSendFlag.
 */
package com.brasanor.yundt.cube.center.func.biz.service;

import com.brasanor.yundt.cube.center.func.api.dto.request.OptionDepdSettingDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingValueDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingValueQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingValueReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingViewQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingViewReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.ViewBindSettingDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.ViewDescReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.ViewNodeQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.ViewSettingQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SettingValueTreeRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SettingViewRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ViewDescRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ViewSettingTreeDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 视图
 * </p>
 * 
 *
 */
public interface ISettingViewService {

    Long createSettingView(SettingViewReqDto settingViewReqDto);

    void modifySettingView(SettingViewReqDto settingViewDto);

    void removeSettingView(Long id);

    /**
     * 修改视图设计绑定设置项
     * @param viewBindSettingReqDtoList
     * @return
     */
    String setSettingInView(ViewBindSettingDto viewBindSettingReqDtoList);
    
    void setSettingValueInView(SettingValueReqDto settingValueReqDto);

    void updateSendFlag(List<SettingValueDto> list);

    /**
     * Takes the same List<SettingValueDto> as updateSendFlag.
     */
    void sendFlagChangedMq(List<SettingValueDto> list);

    SettingViewRespDto queryById(Long id);

    /**
     * Paging comes from the separate pageNum and pageSize arguments; the tree queries below take
     * only a request DTO.
     */
    PageInfo<SettingViewRespDto> queryByPage(SettingViewQueryReqDto settingViewQueryReqDto, Integer pageNum, Integer pageSize);
    
    /**
     * No pageNum or pageSize is passed here, so any paging of the returned tree page must travel
     * in the request DTO.
     */
    PageInfo<ViewSettingTreeDto> queryViewSettingTree(ViewSettingQueryReqDto viewSettingQueryReqDto);

    PageInfo<SettingValueTreeRespDto> querySettingValueTree(SettingValueQueryReqDto settingValueQueryReqDto);

    PageInfo<ViewSettingTreeDto> queryViewNodeChildren(ViewNodeQueryReqDto viewNodeQueryReqDto);

    PageInfo<SettingValueTreeRespDto> getDepdSetting(OptionDepdSettingDto optionDepdSettingDto);

    /**
     * Takes a request DTO instead of the bare Long id that queryById uses.
     */
    ViewDescRespDto getViewAllItemDescByViewId(ViewDescReqDto viewDesc);
}
