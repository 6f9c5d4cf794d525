/*
 * Declares one call that pushes an organization event, taking an organization, its info record and
 * a type string.
 */
package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.dao.eo.OrganizationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.OrganizationInfoEo;

public interface IOrganizationEventService {

    void pushEvent(OrganizationEo organization, OrganizationInfoEo organizationInfo, String organizationType);

}
