/*
 * Serves the platform sales order channel query API as a thin Spring adapter. Each method hands
 * its arguments straight to the injected channel service and wraps what comes back in a
 * RestResponse, adding no checks or conversion.
 */
package com.brasanor.yundt.cube.center.transform.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PcpOrderChannelReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PcpOrderChannelRespDto;
import com.brasanor.yundt.cube.center.transform.api.query.IPcpOrderChannelQueryApi;
import com.brasanor.yundt.cube.center.transform.biz.service.IPcpOrderChannelService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 平台销售订单渠道 查询实现
 * </p>
 *
 */
@Service
public class PcpOrderChannelQueryApiImpl implements IPcpOrderChannelQueryApi {

    @Resource
    private IPcpOrderChannelService pcpOrderChannelService;

    @Override
    public RestResponse<PcpOrderChannelRespDto> queryById(Long id) {
        return new RestResponse(pcpOrderChannelService.queryById(id));
    }

    @Override
    public RestResponse<List<PcpOrderChannelRespDto>> queryByShopChannel(PcpOrderChannelReqDto reqDto) {
        // The request DTO is forwarded whole, so matching by shop and channel is decided in the
        // service. The list the service returns becomes the response payload as it is.
        return new RestResponse(pcpOrderChannelService.queryByShopChannel(reqDto));
    }

    @Override
    public RestResponse<PageInfo<PcpOrderChannelRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse(pcpOrderChannelService.queryByPage(filter, pageNum, pageSize));
    }
}
