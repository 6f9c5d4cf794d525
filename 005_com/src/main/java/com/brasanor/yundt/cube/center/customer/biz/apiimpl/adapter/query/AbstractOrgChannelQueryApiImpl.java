/*
 * Defines an abstract base for organisation channel queries in which both methods return null. No
 * service is injected, so only a subclass override can return data.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.OrgChannelReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.OrgChannelRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IOrgChannelQueryApi;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 经销商渠道表(组织与渠道关系)  包括了零售商渠道、二批渠道、连锁系统、电商渠道、代销渠道等 Api 实现类
 * </p>
 *
 */
public abstract class AbstractOrgChannelQueryApiImpl implements IOrgChannelQueryApi {

    /**
     * 查询组织下的渠道信息
     *
     * @param id
     * @return
     */
    @Override
    public RestResponse<OrgChannelRespDto> queryById(Long id) {
        return null;
    }

    /**
     * Takes paging input through a request DTO rather than a filter string and page numbers. It
     * also returns null.
     */
    @Override
    public RestResponse<PageInfo<OrgChannelRespDto>> queryByPage(OrgChannelReqDto reqDto) {
        return null;
    }
}
