package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;

import java.util.List;

/**
 * @description: tcbj 机构服务
 */
public interface IOrgService {

    /**
     * 根据机构编码查询机构列表
     * @param orgCodes
     * @return
     */
    List<OrganizationDto> queryOrgByCodes(List<String> orgCodes);
}
