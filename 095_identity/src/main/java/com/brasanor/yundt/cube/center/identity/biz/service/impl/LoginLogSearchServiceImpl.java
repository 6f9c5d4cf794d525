/*
 * Searches login logs. Both public entry points end in queryLoginLog, which parses a JSON filter
 * and resolves the tenant and instance ids, preferring the request context over the filter. It
 * loads the tenant name and app instance name once and queries all matching log rows. Each row
 * gets those names, and a missing logout time is filled from the expected logout time once that
 * time has passed. The rows are then converted to response DTOs and paged in memory through
 * PageInfoUtil.
 */
package com.brasanor.yundt.cube.center.identity.biz.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.yundt.cube.center.identity.api.dto.request.LoginLogQueryReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.LoginLogRespDto;
import com.brasanor.yundt.cube.center.identity.api.exception.IdentityExceptionCode;
import com.brasanor.yundt.cube.center.identity.biz.service.ILoginLogSearchService;
import com.brasanor.yundt.cube.center.identity.dao.das.AuLoginLogDas;
import com.brasanor.yundt.cube.center.identity.dao.vo.AuLoginLogQueryVo;
import com.brasanor.yundt.cube.center.identity.dao.vo.AuLoginLogVo;
import com.brasanor.yundt.cube.center.identity.util.ListUtils;
import com.brasanor.yundt.cube.center.identity.util.PageInfoUtil;
import com.brasanor.yundt.cube.center.user.api.dto.AppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.dto.TenantDto;
import com.brasanor.yundt.cube.center.user.api.query.IApplicationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.github.pagehelper.PageInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

/**
 * <p>Description: [搜索登录日志服务实现]</p>
 *
 */
@Service
public class LoginLogSearchServiceImpl implements ILoginLogSearchService {

    @Resource
    private AuLoginLogDas auLoginLogDas;

    @Resource
    private IApplicationQueryApi applicationQueryApi;

    @Resource
    private IUserQueryApi userQueryApi;

    @Override
    public PageInfo<LoginLogRespDto> findList(String filter, Integer pageNum, Integer pageSize) {
        return this.queryLoginLog(filter, pageNum, pageSize);
    }

    @Override
    public PageInfo<LoginLogRespDto> queryPage(LoginLogQueryReqDto loginLogQueryReqDto, Integer pageNum, Integer pageSize) {
        // The DTO is serialized back to JSON so that it goes through the same parsing and id
        // resolution as a raw filter.
        return this.queryLoginLog(JSONObject.toJSONString(loginLogQueryReqDto), pageNum, pageSize);
    }

    @Override
    public PageInfo<LoginLogRespDto> queryLoginLog(String filter, Integer pageNum, Integer pageSize) {
        LoginLogQueryReqDto loginLogQueryReqDto;
        try {
            // Any parse failure becomes a generic FAIL BizException, and the original cause is not
            // kept.
            loginLogQueryReqDto = ObjectHelper.Json2Bean(filter, LoginLogQueryReqDto.class);
        } catch (Exception e) {
            throw new BizException(IdentityExceptionCode.FAIL.getCode(), IdentityExceptionCode.FAIL.getMsg());
        }

        // The context value wins; for example, a context tenant 5 with a filter tenant 7 resolves
        // to 5, and the filter is used only when the context has none.
        Long tenantId = ServiceContext.getContext().getRequestTenantId() != null ? ServiceContext.getContext().getRequestTenantId() : loginLogQueryReqDto.getTenantId();
        Long instanceId = ServiceContext.getContext().getRequestInstanceId() != null ? ServiceContext.getContext().getRequestInstanceId() : loginLogQueryReqDto.getInstanceId();
        Assert.notNull(tenantId, "读取不到租户id");
        Assert.notNull(instanceId, "读取不到实例id");
        // Both names are fetched once per call and applied to every row.
        AppInstanceDto appInstanceDto = applicationQueryApi.queryInsById(instanceId,"{}").getData();
        TenantDto tenantDto = userQueryApi.queryTenantById(tenantId).getData();
        //构建持久化参数
        AuLoginLogVo auLoginLogVo = new AuLoginLogVo();
        // The ids are excluded from the copy so that the filter's values cannot overwrite the
        // resolved ones set just below.
        BeanUtils.copyProperties(loginLogQueryReqDto, auLoginLogVo, new String[]{"instanceId", "tenantId"});
        auLoginLogVo.setTenantId(tenantId);
        auLoginLogVo.setInstanceId(instanceId);

        //如果登出时间为空且期望登出时间早于当前时间，用期望登出时间作为登出时间
        //获取日志信息并且更新退出时间
        List<AuLoginLogQueryVo> auLoginLogQueryVoList = auLoginLogDas.queryByCondition(auLoginLogVo);
        for (AuLoginLogQueryVo auLoginLogQueryVo : auLoginLogQueryVoList) {
            auLoginLogQueryVo.setTenantName(tenantDto.getTenantName());
            auLoginLogQueryVo.setAppInstanceName(appInstanceDto.getAppInsName());
            // Only rows that have no logout time but do have an expected logout time are
            // considered.
            if (null == auLoginLogQueryVo.getLogoutTime() && null != auLoginLogQueryVo.getExpectedLogoutTime()) {
                //获取当前时间
                Date currentTime = new Date();
                if (null == auLoginLogQueryVo.getLogoutTime()) {
                    // The expected time must be in "yyyy-MM-dd HH:mm:ss" format; a string that
                    // fails to parse leaves the logout time empty.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date expectedLogoutTime = null;
                    try {
                        expectedLogoutTime = simpleDateFormat.parse(auLoginLogQueryVo.getExpectedLogoutTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // A past expected time is copied into the logout time as the same string,
                    // while a future one leaves the row with no logout time.
                    if (null != expectedLogoutTime && expectedLogoutTime.before(currentTime)) {
                        auLoginLogQueryVo.setLogoutTime(auLoginLogQueryVo.getExpectedLogoutTime());
                    }
                }
            }
        }
        List<LoginLogRespDto> loginLogRespDtoList = ListUtils.entityListToModelList(auLoginLogQueryVoList, LoginLogRespDto.class);
        // No rows returns an empty PageInfo without calling the paging helper.
        if (CollectionUtils.isEmpty(loginLogRespDtoList)) {
            return new PageInfo<>();
        }
        // The full result is fetched first and then sliced by pageNum and pageSize in memory.
        return PageInfoUtil.doPage(loginLogRespDtoList, pageNum, pageSize);

    }

}
