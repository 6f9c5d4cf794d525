/*
 * Serves the business application list under /v1/application, the same prefix ApplicationRest
 * uses, by forwarding queryList to an injected bean and returning its response unchanged.
 */
package com.brasanor.yundt.cube.center.user.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.ApplicationDto;
import com.brasanor.yundt.cube.center.user.api.query.IBizApplicationQueryApi;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/application")
public class BizApplicationRest implements IBizApplicationQueryApi {

    @Resource
    private IBizApplicationQueryApi bizApplicationQueryApi;

    @Override
    public RestResponse<List<ApplicationDto>> queryList() {
        return bizApplicationQueryApi.queryList();
    }
}
