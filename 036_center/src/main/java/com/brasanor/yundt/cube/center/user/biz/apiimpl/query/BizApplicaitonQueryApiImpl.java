/*
 * Lists applications for the business side by forwarding to IBizApplicationService and wrapping
 * the list in a RestResponse. The bean is registered as bizApplicaitonQueryApiImpl, matching the
 * class name's spelling.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.ApplicationDto;
import com.brasanor.yundt.cube.center.user.api.query.IBizApplicationQueryApi;
import com.brasanor.yundt.cube.center.user.biz.service.IBizApplicationService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component("bizApplicaitonQueryApiImpl")
public class BizApplicaitonQueryApiImpl implements IBizApplicationQueryApi {

    @Resource
    private IBizApplicationService bizApplicationService;

    @Override
    public RestResponse<List<ApplicationDto>> queryList() {
        return new RestResponse<>(bizApplicationService.queryList());
    }
}
