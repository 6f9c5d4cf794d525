/*
 * Serves channel lookups under the bean name mkld_IChannelQueryApi. Each of the three overrides
 * passes its arguments unchanged to the injected channel service and wraps whatever comes back in
 * a RestResponse. Methods not overridden here come from the abstract base class.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.ChannelRespDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractChannelQueryApiImpl;
import com.brasanor.yundt.cube.center.customer.biz.service.IChannelService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 渠道信息表 查询服务实现类
 * </p>
 */
@Service("mkld_IChannelQueryApi")
public class MkldChannelQueryExtApiImpl extends AbstractChannelQueryApiImpl {

    /**
     * The bean name comes from the ralrorix.dg.base.project property, so the service used depends on
     * configuration, not on this class's mkld_ bean name.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IChannelService")
    private IChannelService channelService;

    /**
     * Replaces the inherited lookup by id. The id is not checked here, so a null id reaches the
     * service as it is.
     */
    @Override
    public RestResponse<ChannelRespDto> queryById(Long id) {
        // No try block here, so any exception from the service goes straight to the caller.
        return new RestResponse<>(channelService.queryById(id));
    }

    @Override
    public RestResponse<ChannelRespDto> queryByChannelCode(String channelCode) {
        return new RestResponse<>(channelService.queryByChannelCode(channelCode));
    }

    /**
     * Filter, page number and page size are forwarded as given, and null or zero paging values get
     * no default in this class.
     */
    @Override
    public RestResponse<PageInfo<ChannelRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(channelService.queryByPage(filter, pageNum, pageSize));
    }
}
