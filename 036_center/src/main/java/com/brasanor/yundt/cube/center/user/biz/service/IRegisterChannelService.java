/*
 * Declares registration channels scoped to an app instance: code and name uniqueness checks within
 * one instance, batch creation on behalf of a user, update and delete by channel id, and listing
 * either per instance or paged by a filter string.
 */
package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.RegisterChannelDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IRegisterChannelService {

    boolean checkCodeUnique(Long instanceId, String code);

    boolean checkNameUnique(Long instanceId, String name);

    List<Long> addChannelList(Long instanceId, Long userId, List<RegisterChannelDto> channelDtoList);

    Long updateRegisterChannel(Long channelId, RegisterChannelDto registerChannelDto);

    Long deleteRegisterChannel(Long channelId);

    RegisterChannelDto queryByChannelId(Long channelId);

    List<RegisterChannelDto> queryChannelList(Long instanceId);

    PageInfo<RegisterChannelDto> queryChannelByExample(String filter, Integer pageNum, Integer pageSize);
}
