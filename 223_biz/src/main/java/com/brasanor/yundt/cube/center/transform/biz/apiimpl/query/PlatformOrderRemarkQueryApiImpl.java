/*
 * Answers the query API for platform original order remark records. Each id lookup or paged filter
 * lookup is passed to the remark service, and the service result is wrapped unchanged in a
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.transform.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderRemarkRespDto;
import com.brasanor.yundt.cube.center.transform.api.query.IPlatformOrderRemarkQueryApi;
import com.brasanor.yundt.cube.center.transform.biz.service.IPlatformOrderRemarkService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 平台原始订单其他服务表 查询实现
 * </p>
 *
 */
@Service
public class PlatformOrderRemarkQueryApiImpl implements IPlatformOrderRemarkQueryApi {

    @Resource
    private IPlatformOrderRemarkService platformOrderRemarkService;

    @Override
    public RestResponse<PlatformOrderRemarkRespDto> queryById(Long id) {
        return new RestResponse(platformOrderRemarkService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<PlatformOrderRemarkRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // Paging arguments are not checked here, so null or out-of-range page numbers reach the
        // service as given.
        return new RestResponse(platformOrderRemarkService.queryByPage(filter, pageNum, pageSize));
    }
}
