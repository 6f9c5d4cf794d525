/*
 * Declares personal-info operations keyed by record id, source user id or position, with most
 * reads taking a filter string; BizPersonalInfoServiceImpl parses that string as JSON into the
 * query example and returns null when nothing matches.
 */
package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.PersonalInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.PersonalInfoExtDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IBizPersonalInfoService {

    Long addPersonalInfo(PersonalInfoExtDto personalInfoExtDto);

    void updatePersonalInfo(Long id, PersonalInfoExtDto personalInfoExtDto);

    PersonalInfoExtDto queryByid(Long id, String filter);

    PageInfo<PersonalInfoExtDto> queryByPage(String filter, Integer pageNum, Integer pageSize);

    PersonalInfoExtDto queryBySourceUid(Long sourceUid, String filter);

    List<PersonalInfoExtDto> queryByids(List<Long> ids, String filter);

    PersonalInfoDto queryByPosition(String position);
}
