/*
 * Base for the second-level customer organisation channel service, in which add, queryById and
 * queryByPage return null and modify and remove do nothing. A concrete subclass gets exactly these
 * results for any method it does not override.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.adapter;

import com.brasanor.yundt.cube.center.customer.api.dto.request.OrgChannelReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.OrgChannelRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IOrgChannelService;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 二级客户组织归属渠道 业务实现类
 * </p>
 */
public abstract class AbstractOrgChannelServiceImpl implements IOrgChannelService {

    @Override
    public Long addOrgChannel(OrgChannelReqDto addReqDto) {
        return null;
    }

    @Override
    public void modifyOrgChannel(OrgChannelReqDto modifyReqDto) {

    }

    @Override
    public void removeOrgChannel(String ids, Long instanceId) {

    }

    @Override
    public OrgChannelRespDto queryById(Long id) {
        return null;
    }

    @Override
    public PageInfo<OrgChannelRespDto> queryByPage(OrgChannelReqDto reqDto) {
        return null;
    }
}
