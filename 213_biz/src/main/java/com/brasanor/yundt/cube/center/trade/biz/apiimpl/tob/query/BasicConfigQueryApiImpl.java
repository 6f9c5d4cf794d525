/*
 * Reads basic configuration records by id, by paged filter, or by code and type for one
 * organization. Both organization lookups take the code and type from a BasicConfigEnum. They
 * differ in where the organization comes from: one resolves it from the logged-in user through the
 * customer center, and the other takes it as an argument.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl.tob.query;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.BasicConfigEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.BasicConfigReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.BasicConfigRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IBasicConfigQueryApi;
import com.brasanor.yundt.cube.center.trade.biz.service.IBasicConfigService;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BasicConfigQueryApiImpl implements IBasicConfigQueryApi {

    private static final Logger LOGGER = LoggerFactory.getLogger(BasicConfigQueryApiImpl.class);

    @Resource
    private IBasicConfigService basicConfigService;

    @Autowired
    private ICustomerExtQueryApi customerExtQueryApi;


    @Autowired
    private IContext context;

    @Override
    public RestResponse<BasicConfigRespDto> queryById(Long  id){
        return new RestResponse<>(basicConfigService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<BasicConfigRespDto> > queryByPage(BasicConfigReqDto basicConfigReqDto) {
        return new RestResponse<>(basicConfigService.queryByPage(basicConfigReqDto));
    }

    @Override
    public RestResponse<BasicConfigRespDto> queryCurrOrgConfig(BasicConfigEnum basicConfigEnum) {
        //根据当前登录用户的id查询其组织id
        Long orgId = RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(context.userId()));
        // orgId is logged before the null check, so a user without an organization still leaves a
        // trace in the log.
        LOGGER.info("查询当前登陆用户对应组织的基础配置，当前登陆用户组织id:{}",orgId);
        // A user with no organization gets an empty successful response, not an error, unlike
        // queryConfigByOrgIdAndCode, which throws.
        if(orgId==null){
            return new RestResponse<>();
        }
        return new RestResponse<>(basicConfigService.queryByCodeAndType(basicConfigEnum.getCode(),basicConfigEnum.getType(),orgId));
    }

    @Override
    public RestResponse<BasicConfigRespDto> queryConfigByOrgIdAndCode(Long orgId,BasicConfigEnum basicConfigEnum) {
        // Here a null orgId is a caller error and raises a BizException saying the organization id
        // must not be empty. basicConfigEnum must also be non-null, because getCode is called on
        // it.
        if(orgId==null){
            throw new BizException("组织id不能为空");
        }
        return new RestResponse<>(basicConfigService.queryByCodeAndType(basicConfigEnum.getCode(),basicConfigEnum.getType(),orgId));
    }
}
