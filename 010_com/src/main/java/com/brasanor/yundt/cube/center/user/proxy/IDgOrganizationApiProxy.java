package com.brasanor.yundt.cube.center.user.proxy;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.dto.OrganizationDto;

import java.util.List;

/**
 * 组织接口代理
 */
public interface IDgOrganizationApiProxy {

    /**
     * 根据组织编码组织数据
     *
     * @param codeList codelist
     * @return {@link List<OrganizationDto> }
     */
    RestResponse<List<OrganizationDto>> queryOrgListByCode(List<String> codeList);
}
