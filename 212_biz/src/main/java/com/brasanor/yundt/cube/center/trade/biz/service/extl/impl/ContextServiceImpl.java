/*
 * Resolves an app instance by id through the user center's application query API and stores it
 * with ContextUtil.setAppInstance. getAndSetInstanceInfo queries only when ContextUtil reports no
 * instance id yet; otherwise it only logs the id already there.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.extl.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.biz.service.extl.IContextService;
import com.brasanor.yundt.cube.center.trade.biz.util.ContextUtil;
import com.brasanor.yundt.cube.center.user.api.dto.AppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.query.IApplicationQueryApi;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ContextServiceImpl implements IContextService {
    private Logger logger = LoggerFactory.getLogger(ContextServiceImpl.class);

    @Resource
    private IApplicationQueryApi applicationQueryApi;

    @Override
    public AppInstanceDto getByInstanceId(Long instanceId) {
        // The second argument is the literal JSON text {}, passed as is with the instance id.
        RestResponse<AppInstanceDto> appInstanceDtoRestResponse = applicationQueryApi.queryInsById(instanceId, "{}");
        AppInstanceDto appInstanceDto = RestResponseHelper.extractData(appInstanceDtoRestResponse);
        // Yields the extracted instance or null, so callers of getByInstanceId must handle null.
        if (null != appInstanceDto) {
            return appInstanceDto;
        }
        return null;
    }

    @Override
    public void getAndSetInstanceInfo(Long instanceId) {
        // A null id returns at once without any query or context change.
        if (instanceId == null) {
            return;
        }
        // Queries only when no instance id is stored yet, so a repeat call with an id already in
        // ContextUtil makes no remote call.
        if (StringUtils.isEmpty(ContextUtil.getInstanceId())) {
            AppInstanceDto appInstanceDto = getByInstanceId(instanceId);
            logger.info("查询到Instance=" + JSON.toJSONString(appInstanceDto));
            // The instance passed here is null when the lookup found nothing; the id from the
            // caller is stored alongside it.
            ContextUtil.setAppInstance(appInstanceDto, instanceId);
        } else {
            logger.info("查询到的instanceId为" + ContextUtil.getInstanceId());
        }
    }
}
