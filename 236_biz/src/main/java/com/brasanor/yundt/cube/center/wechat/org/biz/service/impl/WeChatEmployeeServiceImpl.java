/*
 * Pushes HR employee changes into an enterprise WeChat directory and reads WeChat follow-user,
 * customer and customer-group data for callers. Each sync method first asks IWeChatService for an
 * access token and quietly returns when it gets none. It then maps HR data to WeChat ids through
 * the employee-third and org-third binding tables and calls EmployeeUtil. A binding is added or
 * removed only after the remote call reports success. The read methods instead resolve a token by
 * channel account or app instance, throw BizException on any failure, and return the raw JSON
 * reply.
 */
package com.brasanor.yundt.cube.center.wechat.org.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.exceptions.BizException;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeThirdReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.WeChatConfigVo;
import com.brasanor.yundt.cube.center.user.api.enums.ThirdTypeEnum;
import com.brasanor.yundt.cube.center.user.biz.service.IEmployeeThirdService;
import com.brasanor.yundt.cube.center.user.biz.service.IOrgThirdService;
import com.brasanor.yundt.cube.center.user.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.dao.das.AppInstanceDas;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeePostDas;
import com.brasanor.yundt.cube.center.user.dao.das.PostDas;
import com.brasanor.yundt.cube.center.user.dao.eo.AppInstanceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeePostEo;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeeThirdEo;
import com.brasanor.yundt.cube.center.user.dao.eo.OrgThirdEo;
import com.brasanor.yundt.cube.center.user.dao.eo.PostEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdEmployeePostEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdEmployeeThirdEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdPostEo;
import com.brasanor.yundt.cube.center.wechat.org.api.dto.request.ExternalContactReqDto;
import com.brasanor.yundt.cube.center.wechat.org.api.dto.request.FollowUserReqDto;
import com.brasanor.yundt.cube.center.wechat.org.api.dto.request.GroupChatDetailReqDto;
import com.brasanor.yundt.cube.center.wechat.org.api.dto.request.GroupChatReqDto;
import com.brasanor.yundt.cube.center.wechat.org.api.dto.request.OrgAndEmployeeReqDto;
import com.brasanor.yundt.cube.center.wechat.org.api.dto.response.WeChatEmployeeRespDto;
import com.brasanor.yundt.cube.center.wechat.org.biz.service.IWeChatDepartmentService;
import com.brasanor.yundt.cube.center.wechat.org.biz.service.IWeChatEmployeeService;
import com.brasanor.yundt.cube.center.wechat.org.biz.service.IWeChatService;
import com.brasanor.yundt.cube.center.wechat.org.biz.util.EmployeeUtil;
import com.brasanor.yundt.cube.center.wechat.org.biz.util.ExternalContactUtil;
import com.brasanor.yundt.cube.center.wechat.org.biz.vo.EmployeeBaseVo;
import com.brasanor.yundt.cube.center.wechat.org.biz.vo.EmployeeVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 企业微信员工接口
 *
 */
@Service
public class WeChatEmployeeServiceImpl implements IWeChatEmployeeService {

    private static Logger logger = LoggerFactory.getLogger(WeChatEmployeeServiceImpl.class);

    @Resource
    private IWeChatService weChatService;

    @Resource
    private IEmployeeThirdService employeeThirdService;
    @Resource
    private IOrgThirdService orgThirdService;
    @Resource
    private EmployeePostDas employeePostDas;
    @Resource
    private PostDas postDas;
    @Resource
    private IWeChatDepartmentService departmentService;
    @Resource
    private AppInstanceDas appInstanceDas;

    /**
     * Builds the WeChat payload before asking for a token, so an employee with no mapped
     * department is skipped without a remote call. The binding row is written only when the remote
     * create returns true.
     */
    @Override
    public void createEmployee(EmployeeVo employeeVo) {
        EmployeeBaseVo employeeBaseVo = this.getEmployeeBaseVo(employeeVo);
        // Department is set only when the org ids resolve to at least one binding, so an empty
        // value here covers both missing org ids and org ids with no WeChat department.
        if (CollectionUtil.isEmpty(employeeBaseVo.getDepartment())) {
            logger.info("员工所属组织id列表为空或不在任一人力组织下，不进行员工数据同步，请求参数：{}", JSONObject.toJSONString(employeeVo));
            return;
        }
        // The serialized request is handed to the token call as its only argument; a null token
        // ends the sync with nothing written.
        String accessToken = weChatService.getAccessToken(JSONObject.toJSONString(employeeVo));
        if (accessToken == null) {
            return;
        }
        boolean result = EmployeeUtil.createEmployee(accessToken, employeeBaseVo);
        if (result) {
            EmployeeThirdReqDto dto = new EmployeeThirdReqDto();
            dto.setEmployeeId(employeeVo.getEmployeeId());
            // The employee number, not the employee id, is stored as the WeChat user id, and later
            // updates and deletes find the WeChat user through this binding.
            dto.setThirdEmployeeId(employeeVo.getEmployeeNo());
            dto.setType(ThirdTypeEnum.ENTERPRISE_WECHAT.getType());
            employeeThirdService.addUserThird(dto);
        }
    }

    /**
     * Copies the shared fields into a new base vo, then fills department with WeChat department
     * ids and position with comma-joined post names. For example, orgIds [11, 12] bound to
     * thirdOrgId "3" and "7" give department [3, 7], and post names ["Sales", "Lead"] give
     * position "Sales,Lead". Long.valueOf throws NumberFormatException if a bound thirdOrgId is
     * not numeric.
     */
    private EmployeeBaseVo getEmployeeBaseVo(EmployeeVo employeeVo) {
        EmployeeBaseVo employeeBaseVo = new EmployeeBaseVo();
        CubeBeanUtils.copyProperties(employeeBaseVo, employeeVo);
        // 人力组织转企业微信部门
        if (CollectionUtil.isNotEmpty(employeeVo.getOrgIds())) {
            List<OrgThirdEo> orgThirdEoList = orgThirdService.queryByIdList(employeeVo.getOrgIds(), ThirdTypeEnum.ENTERPRISE_WECHAT.getType());
            if (CollectionUtil.isNotEmpty(orgThirdEoList)) {
                List<Long> departmentList = orgThirdEoList.stream().map(eo -> Long.valueOf(eo.getThirdOrgId())).collect(Collectors.toList());
                employeeBaseVo.setDepartment(departmentList);
            } else {
                logger.info("未查询到组织id-企业微信部门id绑定关系，请求参数：{}", JSONObject.toJSONString(employeeVo.getOrgIds()));
            }
        }
        if (CollectionUtil.isNotEmpty(employeeVo.getPostNames())) {
            employeeBaseVo.setPosition(StringUtils.join(employeeVo.getPostNames(), ","));
        }
        return employeeBaseVo;
    }

    /**
     * An employee with no WeChat binding is created instead of updated. A bound employee whose
     * orgs no longer map to any WeChat department is deleted from WeChat, and the binding is
     * removed only if that delete succeeds. Otherwise the full payload is sent as an update, and
     * its result is not checked.
     */
    @Override
    public void updateEmployee(EmployeeVo employeeVo) {
        EmployeeThirdReqDto employeeThirdReqDto = this.getEmployeeThirdReqDto(employeeVo.getEmployeeId(), JSONObject.toJSONString(employeeVo));
        if (employeeThirdReqDto == null) {
            this.createEmployee(employeeVo);
        } else {
            // 编辑
            String accessToken = weChatService.getAccessToken(JSONObject.toJSONString(employeeVo));
            if (accessToken == null) {
                return;
            }
            EmployeeBaseVo employeeBaseVo = this.getEmployeeBaseVo(employeeVo);
            if (CollectionUtil.isEmpty(employeeBaseVo.getDepartment())) {
                logger.info("员工所属组织id列表为空或不在任一人力组织下，删除员工数据，请求参数：{}", JSONObject.toJSONString(employeeVo));
                boolean result = EmployeeUtil.batchDeleteEmployee(accessToken, Collections.singletonList(employeeThirdReqDto.getThirdEmployeeId()));
                if (result) {
                    employeeThirdService.removeUserThird(employeeVo.getEmployeeId(), ThirdTypeEnum.ENTERPRISE_WECHAT.getType());
                }
                return;
            }
            EmployeeUtil.updateEmployee(accessToken, employeeBaseVo);
        }
    }

    /**
     * Returns the binding for this employee and the enterprise WeChat type, or null after logging
     * the request JSON when none exists.
     */
    private EmployeeThirdReqDto getEmployeeThirdReqDto(Long id, String paramJson) {
        EmployeeThirdReqDto employeeThirdReqDto = employeeThirdService.queryById(id, ThirdTypeEnum.ENTERPRISE_WECHAT.getType());
        if (employeeThirdReqDto == null) {
            logger.info("未查询到员工id-企业微信员工id绑定关系，请求参数：{}", paramJson);
            return null;
        }
        return employeeThirdReqDto;
    }

    /**
     * Deletes the bound WeChat users in one remote call. Ids with no binding add no user id, and
     * the call is skipped if none of the ids are bound.
     */
    @Override
    public void batchDeleteEmployee(List<Long> employeeIds) {
        String accessToken = weChatService.getAccessToken(JSONObject.toJSONString(employeeIds));
        if (accessToken == null) {
            return;
        }
        List<EmployeeThirdEo> eoList = employeeThirdService.queryByIdList(employeeIds, ThirdTypeEnum.ENTERPRISE_WECHAT.getType());
        if (CollectionUtil.isEmpty(eoList)) {
            logger.info("未查询到员工id-企业员工id绑定关系，请求参数：{}", JSONObject.toJSONString(employeeIds));
            return;
        }
        List<String> userIds = eoList.stream().map(StdEmployeeThirdEo::getThirdEmployeeId).collect(Collectors.toList());
        boolean result = EmployeeUtil.batchDeleteEmployee(accessToken, userIds);
        if (result) {
            // 删除用户-企业微信员工信息
            employeeThirdService.deleteByIdList(employeeIds, ThirdTypeEnum.ENTERPRISE_WECHAT.getType());
        }
    }

    /**
     * Detaches every WeChat user from the given department. A user left with no departments is
     * deleted together with their binding, and any other user is updated with the remaining
     * departments. Returns false when no token is available or when the first remote call fails.
     * It returns true when the department has no users or every call succeeded. For example, with
     * departmentId 5, a user in [5, 8] is updated to [8], and a user in [5] is deleted.
     */
    @Override
    public boolean batchUpdateOrDeleteEmployee(Long departmentId) {
        String accessToken = weChatService.getAccessToken(JSONObject.toJSONString(departmentId));
        if (accessToken == null) {
            return false;
        }
        // The third argument 0 is passed to the listing call unchanged.
        String employee = EmployeeUtil.listSimpleEmployee(accessToken, departmentId, 0);
        if (employee == null) {
            logger.info("未查询到企业微信员工信息，部门id:{}", departmentId);
            return true;
        }
        // 员工信息更新 部门 关联人力组织
        List<EmployeeBaseVo> list = JSONObject.parseArray(employee, EmployeeBaseVo.class);
        if (CollectionUtil.isEmpty(list)) {
            logger.info("未查询到企业微信员工信息，部门id:{}", departmentId);
            return true;
        }
        boolean result = true;
        for (EmployeeBaseVo employeeBaseVo : list) {
            // 移去部门
            List<Long> department = employeeBaseVo.getDepartment();
            // Because departmentId is a Long, this calls List.remove(Object) and removes the
            // matching value, not the element at an index.
            department.remove(departmentId);
            if (CollectionUtil.isEmpty(department)) {
                // 删除企业微信员工
                result = EmployeeUtil.batchDeleteEmployee(accessToken, Collections.singletonList(employeeBaseVo.getUserid()));
                if (result) {
                    // 删除用户-企业微信员工信息
                    employeeThirdService.deleteByThirdEmployeeIdList(Collections.singletonList(employeeBaseVo.getUserid()), ThirdTypeEnum.ENTERPRISE_WECHAT.getType());
                } else {
                    // Users handled earlier in the loop keep their changes, because the loop stops
                    // here and nothing is undone.
                    break;
                }
            } else {
                // 更新部门
                EmployeeBaseVo updateVo = new EmployeeBaseVo();
                updateVo.setUserid(employeeBaseVo.getUserid());
                updateVo.setDepartment(department);
                result = EmployeeUtil.updateEmployee(accessToken, updateVo);
                if (!result) {
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Follows the chain from bindings to employee-post links, to post rows, to post names, then
     * sends one update per bound employee holding only the user id and position. If no employee
     * has any post link, or none of the linked posts are found, it returns before any update, so
     * existing positions stay as they are.
     */
    @Override
    public void batchUpdateEmployeePost(List<Long> employeeIds) {
        // 调用接口更新企业微信员工岗位
        String accessToken = weChatService.getAccessToken(JSONObject.toJSONString(employeeIds));
        if (accessToken == null) {
            return;
        }
        List<EmployeeThirdEo> eoList = employeeThirdService.queryByIdList(employeeIds, ThirdTypeEnum.ENTERPRISE_WECHAT.getType());
        if (CollectionUtil.isEmpty(eoList)) {
            logger.info("未查询到员工id-企业员工id绑定关系，请求参数：{}", JSONObject.toJSONString(employeeIds));
            return;
        }
        List<Long> ids = eoList.stream().map(StdEmployeeThirdEo::getEmployeeId).collect(Collectors.toList());
        List<EmployeePostEo> employeePostEoList = employeePostDas.queryByEmployeeIds(ids);
        if (CollectionUtil.isEmpty(employeePostEoList)) {
            logger.info("员工未关联岗位，请求参数：{}", JSONObject.toJSONString(ids));
            return;
        }
        // The post id list may repeat an id when several employees share a post, and it is passed
        // to queryByIds as is.
        List<Long> postIds = employeePostEoList.parallelStream().map(StdEmployeePostEo::getPostId).collect(Collectors.toList());
        List<PostEo> postEoList = postDas.queryByIds(postIds);
        if (CollectionUtil.isEmpty(postEoList)) {
            logger.info("未查询到岗位信息，请求参数：{}", JSONObject.toJSONString(postIds));
            return;
        }
        Map<Long, List<EmployeePostEo>> employeeId2EmployeePostEoListMap = employeePostEoList.parallelStream().collect(Collectors.groupingBy(StdEmployeePostEo::getEmployeeId));
        // Collectors.toMap throws IllegalStateException if the post query returns two rows with
        // the same id.
        Map<Long, String> postId2PostNameMap = postEoList.parallelStream().collect(Collectors.toMap(BaseEo::getId, StdPostEo::getName));
        // 更新岗位信息
        eoList.forEach(eo -> {
            EmployeeBaseVo employeeBaseVo = new EmployeeBaseVo();
            employeeBaseVo.setUserid(eo.getThirdEmployeeId());
            List<EmployeePostEo> employeePostEos = employeeId2EmployeePostEoListMap.get(eo.getEmployeeId());
            if (CollectionUtil.isNotEmpty(employeePostEos)) {
                List<String> postNames = new ArrayList<>();
                employeePostEos.forEach(employeePostEo -> {
                    String postName = postId2PostNameMap.get(employeePostEo.getPostId());
                    // Links whose post row was not returned are skipped, so an employee whose
                    // links all point to missing posts ends up with an empty position.
                    if (postName != null) {
                        postNames.add(postName);
                    }
                });
                employeeBaseVo.setPosition(StringUtils.join(postNames, ","));
            } else {
                // 无岗位删除岗位信息
                employeeBaseVo.setPosition("");
            }
            // The update result is ignored, so one failed employee does not stop the others.
            EmployeeUtil.updateEmployee(accessToken, employeeBaseVo);
        });
    }

    /**
     * The WeChat enable flag is derived once from the HR status and sent for every bound employee
     * as a payload holding only the user id and enable. Update results are ignored.
     */
    @Override
    public void batchUpdateEmployeeStatus(List<Long> employeeIds, Integer status) {
        String accessToken = weChatService.getAccessToken(JSONObject.toJSONString(employeeIds));
        if (accessToken == null) {
            return;
        }
        List<EmployeeThirdEo> eoList = employeeThirdService.queryByIdList(employeeIds, ThirdTypeEnum.ENTERPRISE_WECHAT.getType());
        if (CollectionUtil.isEmpty(eoList)) {
            logger.info("未查询到员工id-企业员工id绑定关系，请求参数：{}", JSONObject.toJSONString(employeeIds));
            return;
        }
        Integer enable = EmployeeUtil.getEnable(status);
        eoList.forEach(employeeThirdEo -> {
            EmployeeBaseVo employeeBaseVo = new EmployeeBaseVo();
            employeeBaseVo.setUserid(employeeThirdEo.getThirdEmployeeId());
            employeeBaseVo.setEnable(enable);
            EmployeeUtil.updateEmployee(accessToken, employeeBaseVo);
        });
    }

    /**
     * The token call throws rather than returning null, so a failure reaches the caller. The
     * follow-user reply is parsed as a JSON array of user id strings and resolved into employee
     * responses with an empty filter dto.
     */
    @Override
    public List<WeChatEmployeeRespDto> queryFollowUserList(FollowUserReqDto followUserReqDto) {
        String accessToken = getAccessToken(followUserReqDto.getQueryType(), followUserReqDto.getChannelAccount(), followUserReqDto.getAppInstanceId());
        String followUserList = ExternalContactUtil.getFollowUserList(accessToken);
        List<String> userIds = JSONObject.parseArray(followUserList, String.class);
        return departmentService.getEmployeeRespDtoList(userIds, new OrgAndEmployeeReqDto());
    }

    /**
     * A queryType of 1 resolves the token by channel account. Any other value loads the app
     * instance, requires both its account and instanceConfig to be non-blank, parses
     * instanceConfig as WeChatConfigVo, and requests a token with the account and appSecret.
     * Failed checks and a null token raise BizException with code "500" instead of returning null.
     */
    private String getAccessToken(Integer queryType, String channelAccount, Long appInstanceId) {
        String accessToken;
        if (queryType == 1) {
            AssertUtil.isTrue(StrUtil.isNotBlank(channelAccount), "渠道账号不能为空");
            accessToken = weChatService.getExternalContactAccessToken(channelAccount);
        } else {
            AssertUtil.isTrue(appInstanceId != null, "应用实例id不能为空");
            AppInstanceEo appInstanceEo = appInstanceDas.selectByPrimaryKey(appInstanceId);
            if (appInstanceEo == null) {
                throw new BizException("500", "应用信息不存在");
            }
            String instanceConfig = appInstanceEo.getInstanceConfig();
            if (StrUtil.isBlank(appInstanceEo.getAccount()) || StrUtil.isBlank(instanceConfig)) {
                throw new BizException("500", "应用配置信息为空或不完整");
            }
            WeChatConfigVo weChatConfigVo = JSON.parseObject(instanceConfig, WeChatConfigVo.class);
            accessToken = weChatService.getAccessToken(appInstanceEo.getAccount(), weChatConfigVo.getAppSecret());
        }
        if (accessToken == null) {
            throw new BizException("500", "获取企业微信AccessToken失败");
        }
        return accessToken;
    }

    /**
     * Calls through with the user id, cursor and limit from the request. The reply is returned as
     * a JSON string only when errcode is 0; a missing errcode also reads as 0 through getIntValue.
     */
    @Override
    public String getExternalContactByUser(ExternalContactReqDto externalContactReqDto) {
        String accessToken = getAccessToken(externalContactReqDto.getQueryType(), externalContactReqDto.getChannelAccount(), externalContactReqDto.getAppInstanceId());

        JSONObject result = ExternalContactUtil.getByUser(accessToken, externalContactReqDto.getUserId(), externalContactReqDto.getCursor(), externalContactReqDto.getLimit());
        if (result.getIntValue("errcode") != 0) {
            logger.error("批量获取客户详情失败，请求参数：{}，错误信息：{}", JSONObject.toJSONString(externalContactReqDto), result.toJSONString());
            throw new BizException("500", "批量获取客户详情失败");
        }
        return result.toJSONString();
    }

    /**
     * Passes the whole request dto to the list call and applies the same errcode check before
     * returning the reply as JSON text.
     */
    @Override
    public String getGroupChatList(GroupChatReqDto groupChatReqDto) {
        String accessToken = getAccessToken(groupChatReqDto.getQueryType(), groupChatReqDto.getChannelAccount(), groupChatReqDto.getAppInstanceId());
        JSONObject result = ExternalContactUtil.getGroupChatList(accessToken, groupChatReqDto);
        if (result.getIntValue("errcode") != 0) {
            logger.error("获取客户群列表失败，请求参数：{}，错误信息：{}", JSONObject.toJSONString(groupChatReqDto), result.toJSONString());
            throw new BizException("500", "获取客户群列表失败");
        }
        return result.toJSONString();
    }

    /**
     * Looks up one customer group by chat id. A non-zero errcode is logged with the request and
     * the reply, then raised as BizException.
     */
    @Override
    public String getGroupChatDetail(GroupChatDetailReqDto groupChatDetailReqDto) {
        String accessToken = getAccessToken(groupChatDetailReqDto.getQueryType(), groupChatDetailReqDto.getChannelAccount(), groupChatDetailReqDto.getAppInstanceId());
        JSONObject result = ExternalContactUtil.getGroupChatDetail(accessToken, groupChatDetailReqDto.getChatId());
        if (result.getIntValue("errcode") != 0) {
            logger.error("获取客户群详情失败，请求参数：{}，错误信息：{}", JSONObject.toJSONString(groupChatDetailReqDto), result.toJSONString());
            throw new BizException("500", "获取客户群详情失败");
        }
        return result.toJSONString();
    }
}
