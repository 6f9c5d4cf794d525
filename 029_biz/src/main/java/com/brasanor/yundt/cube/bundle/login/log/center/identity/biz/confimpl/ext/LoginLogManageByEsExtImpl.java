/*
 * Implements the login-log extension point: writes go to ILoginLogService, and queries are
 * answered from a search index through IOpenSearchService. saveLoginLog copies the channel and
 * source from the login request and passes them, with the user id, token and status, to the
 * service. queryLoginLog parses a JSON filter and validates the time window and role count. It
 * then turns each present field into a range, match or equality condition and maps the sorted,
 * paged hits into a PageInfo. The index name and type come from LoginLogIndexConfig.
 */
package com.brasanor.yundt.cube.bundle.login.log.center.identity.biz.confimpl.ext;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.huieryun.opensearch.api.IOpenSearchService;
import com.brasanor.huieryun.opensearch.enums.SortOrder;
import com.brasanor.huieryun.opensearch.vo.OSSearchVo;
import com.brasanor.huieryun.opensearch.vo.SearchResultVo;
import com.brasanor.yundt.cube.bundle.login.log.center.identity.biz.config.LoginLogIndexConfig;
import com.brasanor.yundt.cube.bundle.login.log.center.identity.biz.service.ILoginLogService;
import com.brasanor.yundt.cube.center.identity.api.dto.request.LoginLogAddReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.LoginLogReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserLoginReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.LoginLogRespDto;
import com.brasanor.yundt.cube.center.identity.api.exception.IdentityExceptionCode;
import com.brasanor.yundt.cube.center.identity.conf.ext.ILoginLogManageExt;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.fasterxml.jackson.core.type.TypeReference;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;

@CubeExtImpl(name="写log同步到es，再从es查询")
@Component
public class LoginLogManageByEsExtImpl implements ILoginLogManageExt {

    private static final Logger logger = LoggerFactory.getLogger(LoginLogManageByEsExtImpl.class);

    @Autowired
    private IOpenSearchService openSearchService;
    @Autowired
    private LoginLogIndexConfig loginLogIndexConfig;
    @Autowired
    private ILoginLogService loginLogService;

    /**
     * Returns true whenever addLoginLog returns without throwing; that method's string result,
     * which is empty when no record was built, is not passed back to the caller.
     */
    @Override
    public Boolean saveLoginLog(UserLoginReqDto user, UserDto userDto, String token, Integer status){
        LoginLogAddReqDto addLog = new LoginLogAddReqDto();
        addLog.setLoginChannel(user.getLoginChannel());
        addLog.setLoginSource(user.getLoginSource());
        // The user id is sent as decimal text because addLoginLog builds a record only for numeric
        // strings.
        loginLogService.addLoginLog(addLog,userDto.getId().toString(), token,status);
        return true;
    }

    @Override
    public PageInfo<LoginLogRespDto> queryLoginLog(String filter, Integer pageNum, Integer pageSize) {
        LoginLogReqDto loginLogReqDto;
        try {
            // Any parse failure becomes the generic FAIL BizException, and the parser's own
            // message is not carried over.
            loginLogReqDto = ObjectHelper.Json2Bean(filter, LoginLogReqDto.class);
        } catch (Exception e) {
            throw new BizException(IdentityExceptionCode.FAIL.getCode(), IdentityExceptionCode.FAIL.getMsg());
        }

        Assert.notNull(loginLogReqDto.getBeginTime(), "查询开始时间不能为空");
        Assert.notNull(loginLogReqDto.getEndTime(), "查询结束时间不能为空");
        // The before check is strict, so equal begin and end times are rejected; the window must
        // also be at most 180 days as counted by DateUtil.getDayDiff.
        Assert.isTrue(loginLogReqDto.getBeginTime().before(loginLogReqDto.getEndTime()), "查询开始时间不能大于查询结束时间");
        Assert.isTrue(DateUtil.getDayDiff(loginLogReqDto.getBeginTime(), loginLogReqDto.getEndTime()) <= 180, "查询开始时间与结束时间不能超过180天");

        if (StringUtils.isNotEmpty(loginLogReqDto.getRoleCode())) {
            // Role codes are comma-separated: "a,b,c" splits into 3 entries and passes, while six
            // codes are rejected.
            Assert.isTrue(loginLogReqDto.getRoleCode().split(",").length <= 5, "一次最多查询5个角色");
        }

        // A null or negative page number falls back to 1, and a null or negative page size to 20;
        // zero is kept as given.
        pageNum = (pageNum == null || pageNum < 0 ? 1 : pageNum);
        pageSize = (pageSize == null || pageSize < 0 ? 20 : pageSize);

        OSSearchVo osSearchVo = new OSSearchVo();
        osSearchVo.setFetchSource(true);
        osSearchVo.setIndexName(this.loginLogIndexConfig.getIndexName());
        osSearchVo.setTypeName(this.loginLogIndexConfig.getType());

        // 设置搜索范围
        osSearchVo.addRangeFilter("logTime", DateUtil.getDateFormat(loginLogReqDto.getBeginTime(), "yyyy-MM-dd HH:mm:ss"), DateUtil.getDateFormat(loginLogReqDto.getEndTime(), "yyyy-MM-dd HH:mm:ss"));

        if (StringUtils.isNotBlank(loginLogReqDto.getRoleCode())) {
            // The whole comma list is matched against roleCodeStr, the comma-joined role codes
            // that LoginLogServiceImpl sets on each record.
            osSearchVo.addQuery(loginLogReqDto.getRoleCode(), "roleCodeStr");
        }

        if (StringUtils.isNotBlank(loginLogReqDto.getUserName())) {
            osSearchVo.addQuery(loginLogReqDto.getUserName(), "userName");
        }

        if (StringUtils.isNotBlank(loginLogReqDto.getClientIp())) {
            osSearchVo.addQuery(loginLogReqDto.getClientIp(), "clientIp");
        }

        if (loginLogReqDto.getStatus() != null) {
            // Numeric filters are exact-match conditions, sent in their string form.
            osSearchVo.addEqualFilter("status", loginLogReqDto.getStatus().toString());
        }

        if (loginLogReqDto.getInstanceId() != null) {
            osSearchVo.addEqualFilter("instanceId", loginLogReqDto.getInstanceId().toString());
        }

        if (loginLogReqDto.getTenantId() != null) {
            osSearchVo.addEqualFilter("tenantId", loginLogReqDto.getTenantId().toString());
        }

        // Sorting newest first means page 1 holds the latest logins.
        osSearchVo.addSort("logTime", SortOrder.DESC);
        osSearchVo.setPage(pageNum);
        osSearchVo.setPageSize(pageSize);
        SearchResultVo result = this.openSearchService.search(osSearchVo);
        // Logs the entire search response at info level, including every returned document.
        logger.info("SearchResultVo:{}", JSON.toJSONString(result));
        List<LoginLogRespDto> loginLogRespDtoList = Lists.newArrayList();
        if (result != null) {
            loginLogRespDtoList = result.getDocValues(new TypeReference<List<LoginLogRespDto>>() {});
            // PageInfo is built from the hit list, and its paging fields are then overwritten with
            // the search totals. For example, pageNum 3, pageSize 20 and 7 hits give startRow 41
            // and endRow 47.
            PageInfo pageInfo = new PageInfo(loginLogRespDtoList);
            pageInfo.setPageNum(pageNum);
            pageInfo.setPageSize(pageSize);
            pageInfo.setSize(loginLogRespDtoList.size());
            pageInfo.setPages(result.getTotalPageNum().intValue());
            pageInfo.setTotal(result.getTotalSize());
            pageInfo.setStartRow((pageNum - 1) * pageSize + 1);
            pageInfo.setEndRow((pageNum - 1) * pageSize + loginLogRespDtoList.size());
            return pageInfo;
        }
        // A null search result yields an empty PageInfo whose paging fields keep their defaults.
        return new PageInfo(loginLogRespDtoList);
    }
}
