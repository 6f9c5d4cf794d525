/*
 * Exposes reads of platform original order addresses through the query API. Every call is
 * delegated to the address service, and each result is wrapped in a RestResponse without being
 * changed.
 */
package com.brasanor.yundt.cube.center.transform.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderAddrRespDto;
import com.brasanor.yundt.cube.center.transform.api.query.IPlatformOrderAddrQueryApi;
import com.brasanor.yundt.cube.center.transform.biz.service.IPlatformOrderAddrService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 平台原始订单地址表 查询实现
 * </p>
 *
 */
@Service
public class PlatformOrderAddrQueryApiImpl implements IPlatformOrderAddrQueryApi {

    @Resource
    private IPlatformOrderAddrService platformOrderAddrService;

    @Override
    public RestResponse<PlatformOrderAddrRespDto> queryById(Long id) {
        return new RestResponse(platformOrderAddrService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<PlatformOrderAddrRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse(platformOrderAddrService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<PlatformOrderAddrRespDto> queryByOrderId(Long orderId) {
        // Looks the address up by orderId rather than by the address record's own id, so this
        // method and queryById take different kinds of key and are not interchangeable.
        return new RestResponse(platformOrderAddrService.queryByOrderId(orderId));
    }

}
