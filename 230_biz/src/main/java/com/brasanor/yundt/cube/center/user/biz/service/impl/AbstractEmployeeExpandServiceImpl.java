/*
 * Shared helpers for employee services: an employee-number uniqueness check, random staff-id
 * generation with a uniqueness retry, resolving the organization id from the request header or
 * logging context, tenant lookup, binding a user by login name, opening a stream from a URL, and
 * loading organizations keyed by id. Subclasses call these from their own flows. The only call
 * between methods is buildStaffId calling generateId when a candidate id is already taken. Apart
 * from the logger, the injected beans are the only state.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeExtReqDto;
import com.brasanor.yundt.cube.center.user.api.exception.UserExceptionCode;
import com.brasanor.yundt.cube.center.user.biz.service.IApplicationService;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeeExpandDas;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeeOrgDas;
import com.brasanor.yundt.cube.center.user.dao.eo.OrganizationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.OrganizationMapper;
import com.brasanor.yundt.cube.center.user.dao.mapper.UserExtMapper;
import com.brasanor.yundt.cube.user.dao.eo.EmployeeExpandEo;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.util.Assert;

public abstract class AbstractEmployeeExpandServiceImpl {

    private static final Logger logger = LoggerFactory.getLogger(AbstractEmployeeExpandServiceImpl.class);

    /**
     * Length of the replacement ids that buildStaffId draws when the given one is already taken.
     */
    public static final int STAFFID_LENGTH = 10;

    @Resource
    private EmployeeExpandDas employeeExpandDas;
    @Resource
    private HttpServletRequest request;
    @Resource
    private IApplicationService applicationService;
    @Resource
    private OrganizationMapper organizationMapper;
    @Resource
    private UserExtMapper userExtMapper;

    @Resource
    private EmployeeOrgDas employeeOrganizationRelationDas;

    /**
     * Rejects an employee number already used in the same instance with EMPLOYEE_NO_EXIST_FAIL. A
     * blank number skips the check entirely, and only in that case is a null instance id accepted.
     */
    public void checkEmployeeNoUnique(Long instanceId, String employeeNo) {
        if (StringUtils.isNotBlank(employeeNo)) {
            Assert.notNull(instanceId, "实例id不能为空");
            EmployeeExpandEo select = new EmployeeExpandEo();
            select.setEmployeeNo(employeeNo);
            select.setInstanceId(instanceId);
            List<EmployeeExpandEo> employeeEoList = this.employeeExpandDas.select(select);
            if (CollectionUtils.isNotEmpty(employeeEoList)) {
                throw new BizException(UserExceptionCode.EMPLOYEE_NO_EXIST_FAIL.getCode(), UserExceptionCode.EMPLOYEE_NO_EXIST_FAIL.getMsg());
            }
        }
    }

    /**
     * Builds a random string of the given length in which each position is, with even odds, a
     * letter or a digit. A length of zero or less yields an empty string.
     */
    public String generateId(int length) {
        String val = "";
        Random random = new Random();
        for (int i = 0; i < length; i++) {
            String charOrNum = random.nextInt(2) % 2 == 0 ? "char" : "num";
            // char or num
            if ("char".equalsIgnoreCase(charOrNum)) {
                // 产生字母
                int letterBase = (random.nextInt(2) % 2 == 0 ? 65 : 97);
                val += (char) (random.nextInt(26) + letterBase);
            } else if ("num".equalsIgnoreCase(charOrNum)) {
                // 产生数字
                val += String.valueOf(random.nextInt(10));
            }
        }
        logger.info("生成人员ID:{}", val);
        return val;
    }

    /**
     * Returns the given staff id if no employee row carries it. Otherwise it keeps drawing fresh
     * 10-character ids through recursion until one is unused. A blank input returns null without
     * querying.
     */
    public String buildStaffId(String staffId) {
        logger.info("生成人员ID并校验数据是否全局唯一:{}", staffId);
        //1、生成人ID
        if (StringUtils.isBlank(staffId)) {
            return null;
        }
        logger.info("生成全局唯一的人员ID：{}", staffId);
        //2、判断该人员id是否已存在数据库中
        EmployeeExpandEo eo = new EmployeeExpandEo();
        eo.setStaffId(staffId);
        List<EmployeeExpandEo> employeeExpandEos = this.employeeExpandDas.selectList(eo);
        //3、人员ID存在，则重新生成人员ID再次进行判断
        if (CollectionUtils.isNotEmpty(employeeExpandEos)) {
            String generateStaffId = generateId(STAFFID_LENGTH);
            logger.info("人员ID[{}]已存在，生成信息新的人员ID：[{}].", staffId, generateStaffId);
            return buildStaffId(generateStaffId);
        }
        logger.info("人员ID[{}]查无数据，可以使用...", staffId);
        return staffId;
    }

    /**
     * Reads the organization id from the request header and falls back to the logging-context
     * value under the same key when the header is missing or empty. The result may still be null.
     */
    public String headerOrgId() {
        String organizationId = request.getHeader("yes-req-cus-b2b-organizationId");
        logger.info("获取请求头组织ID：{}", organizationId);
        if (StringUtils.isEmpty(organizationId)) {
            organizationId = MDC.get("yes-req-cus-b2b-organizationId");
        }
        return organizationId;
    }

    /**
     * Resolves the tenant from an application instance id through the application service.
     */
    public Long tenantId(Long instanceId) {
        Long tenantId = applicationService.queryTenantIdByAppInsId(instanceId);
        logger.info("tenantId >>> {}", tenantId);
        return tenantId;
    }


    /**
     * Fills in the DTO's user id when it is absent by looking up a non-deleted user (dr = 0) with
     * the given login name. It throws if the name is empty or no user matches, and takes the first
     * match if several do. A user id that is already present is not queried.
     */
    public void checkBindUser(Long instanceId, EmployeeExtReqDto employeeDto) {
        if (Objects.isNull(employeeDto.getUserId())) {
            if (StringUtils.isEmpty(employeeDto.getUserName())) {
                throw new BizException("登录账号为空");
            }
            LambdaQueryWrapper<UserEo> userQuery = new LambdaQueryWrapper<>();
            userQuery.eq(UserEo::getDr, 0).eq(UserEo::getUserName, employeeDto.getUserName());
            List<UserEo> userEos = userExtMapper.selectList(userQuery);
            if (CollectionUtils.isEmpty(userEos)) {
                throw new BizException("登录账号[" + employeeDto.getUserName() + "]用户信息不存在");
            }
            employeeDto.setUserId(userEos.get(0).getId());
        }

    }

    /**
     * Returns the connection's response stream, and the caller must close it. A malformed URL or a
     * failed connection surfaces as an IOException.
     */
    public InputStream getInputStream(String fileUrl) throws IOException {
        logger.info("根据url获取文件流==>{}", JSON.toJSONString(fileUrl));
        URL url = new URL(fileUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        return conn.getInputStream();
    }

    /**
     * 组织结构
     */
    public Map<String, OrganizationEo> getOrgByIdMap(List<Long> orgIdList) {
       // A null or empty id list returns an empty map without querying.
       if (CollectionUtils.isEmpty(orgIdList)) {
            return new HashMap<>();
        }
        QueryWrapper<OrganizationEo> wrapper = new QueryWrapper<>();
        wrapper.in("id",orgIdList);
        wrapper.eq("dr",0);
        List<OrganizationEo> organizationEos = this.organizationMapper.selectList(wrapper);
        if (CollectionUtils.isEmpty(organizationEos)) {
            return new HashMap<>();
        }
        // Keys are the ids rendered as strings, so callers must look up by String.valueOf(id).
        // When the same id appears twice, the first row is kept.
        return organizationEos.stream().collect(Collectors.toMap(eo -> String.valueOf(eo.getId()), Function.identity(), (k1, k2) -> k1));
    }
}
