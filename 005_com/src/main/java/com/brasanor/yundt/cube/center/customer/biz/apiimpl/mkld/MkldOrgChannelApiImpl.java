package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.OrgChannelReqDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractOrgChannelApiImpl;
import com.brasanor.yundt.cube.center.customer.biz.service.IOrgChannelService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 渠道表 服务实现类
 * </p>
 *
 */

@Service("mkld_IOrgChannelApi")
public class MkldOrgChannelApiImpl extends AbstractOrgChannelApiImpl {

    /**
     * The bean name comes from the ralrorix.dg.base.project property, so the injected service depends
     * on that setting; startup fails if no bean has the resolved name.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IOrgChannelService")
    private IOrgChannelService orgChannelService;

    /**
     * Unlike the other overrides in this file set, these call the service directly and do not use
     * the base class implementation.
     */
    @Override
    public RestResponse<Long> addOrgChannel(OrgChannelReqDto addReqDto) {
        return new RestResponse<>(orgChannelService.addOrgChannel(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyOrgChannel(OrgChannelReqDto modifyReqDto) {
        // VOID is returned only after the service returns normally; any exception it throws
        // propagates.
        orgChannelService.modifyOrgChannel(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeOrgChannel(String ids, Long instanceId){
        orgChannelService.removeOrgChannel(ids, instanceId);
        return RestResponse.VOID;
    }
}
