/*
 * Declares two calls: a lookup of an app instance by its id, and a call that fetches an instance's
 * information and stores it.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.extl;

import com.brasanor.yundt.cube.center.user.api.dto.AppInstanceDto;

public interface IContextService {

    AppInstanceDto getByInstanceId(Long instanceId);

    void getAndSetInstanceInfo(Long appInstanceId);
}
