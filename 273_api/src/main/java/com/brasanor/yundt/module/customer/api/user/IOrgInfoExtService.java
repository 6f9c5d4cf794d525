/*
 * Saves organization extension info through one add-or-update call returning a Long id, and loads
 * these records in bulk by organization ids.
 */
package com.brasanor.yundt.module.customer.api.user;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrganizationInfoExtDto;

import java.util.List;

public interface IOrgInfoExtService {

    /**
     * 新增或编辑
     */
    RestResponse<Long> addOrUpd(OrganizationInfoExtDto organizationInfo);

    RestResponse<List<OrganizationInfoExtDto>> queryOrgInfoByOrgId(List<Long> orgIds);

}
