/*
 * Scopes basic trade configuration operations to the logged-in user's organization before handing
 * them to the remote trade APIs. Each method resolves the organization id from the context user
 * through the customer query API, and throws BizException if no organization is bound. Batch
 * modify and page query write that id into the request DTOs, while queryById fetches the record
 * first and then rejects one owned by another organization.
 */
package com.brasanor.yundt.module.trade.biz.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.trade.api.IBasicConfigApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.BasicConfigReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.BasicConfigRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IBasicConfigQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.IBasicConfigService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BasicConfigServiceImpl implements IBasicConfigService {

    private final static Logger LOGGER = LoggerFactory.getLogger(BasicConfigServiceImpl.class);

    @Autowired
    private IBasicConfigQueryApi basicConfigQueryApi;

    @Autowired
    private IBasicConfigApi basicConfigApi;

    @Autowired
    private ICustomerExtQueryApi customerExtQueryApi;

    @Autowired
    private IContext context;

    /**
     * 批量修改基础配置
     */
    @Override
    public RestResponse<Void> batchModifyBasicConfig(List<BasicConfigReqDto> modifyReqDtos) {
        // Resolves the caller's organization from the context user id; the null check below must
        // come before any DTO is touched so nothing is sent without an organization.
        Long orgId = RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(context.userId()));
        LOGGER.info("批量修改基础配置数据，当前登陆用户组织id:{}", orgId);
        if (orgId == null) {
            throw new BizException("当前登录人未绑定组织");
        }
        // Overwrites any organization id the caller supplied, so a batch cannot target another
        // organization; an empty list still reaches the remote call.
        modifyReqDtos.forEach(e -> e.setOrganizationId(orgId));
        return basicConfigApi.batchModifyBasicConfig(modifyReqDtos);
    }

    @Override
    public RestResponse<BasicConfigRespDto> queryById(Long id) {
        Long orgId = RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(context.userId()));
        if (orgId == null) {
            throw new BizException("当前登录人未绑定组织");
        }
        // The id lookup cannot carry an organization filter, so the record is fetched first and
        // checked afterwards; a null result skips the check.
        RestResponse<BasicConfigRespDto> response = basicConfigQueryApi.queryById(id);
        BasicConfigRespDto data = RestResponseHelper.extractData(response);
        // Only configs of the logged-in user's own organization are returned.
        if (data != null && !orgId.equals(data.getOrganizationId())) {
            throw new BizException("无权查看该基础配置");
        }
        // The original response is returned, so its status and message reach the caller unchanged.
        return response;
    }

    @Override
    public RestResponse<PageInfo<BasicConfigRespDto>> queryByPage(BasicConfigReqDto basicConfigReqDto) {
        Long orgId = RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(context.userId()));
        LOGGER.info("基础配置分页数据，当前登陆用户组织id:{}", orgId);
        if (orgId == null) {
            throw new BizException("当前登录人未绑定组织");
        }
        // Mutates the caller's DTO, replacing any supplied organization, so pages list only the
        // caller's own configs.
        basicConfigReqDto.setOrganizationId(orgId);
        return basicConfigQueryApi.queryByPage(basicConfigReqDto);
    }
}
