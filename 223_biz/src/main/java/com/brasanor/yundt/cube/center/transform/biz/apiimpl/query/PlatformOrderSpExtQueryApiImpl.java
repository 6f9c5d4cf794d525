/*
 * Exposes platform original order extension info through the query API by delegating to the
 * extension service. Records can be looked up by their own id, by a paged filter, or by the id of
 * the platform order they belong to, and each result is wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.transform.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderSpExtRespDto;
import com.brasanor.yundt.cube.center.transform.api.query.IPlatformOrderSpExtQueryApi;
import com.brasanor.yundt.cube.center.transform.biz.service.IPlatformOrderSpExtService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 平台原始订单扩展信息表 查询实现
 * </p>
 *
 */
@Service
public class PlatformOrderSpExtQueryApiImpl implements IPlatformOrderSpExtQueryApi {

    @Resource
    private IPlatformOrderSpExtService platformOrderSpExtService;

    @Override
    public RestResponse<PlatformOrderSpExtRespDto> queryById(Long id) {
        return new RestResponse(platformOrderSpExtService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<PlatformOrderSpExtRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse(platformOrderSpExtService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<PlatformOrderSpExtRespDto> queryByPlatformOrderId(Long platformOrderId) {
        // Keyed by platformOrderId rather than the extension record's own id, so this method and
        // queryById take different kinds of key and are not interchangeable.
        return new RestResponse(platformOrderSpExtService.queryByPlatformOrderId(platformOrderId));
    }
}
