/*
 * Calls the enterprise WeChat member API over HTTP to create, update and batch delete members and
 * to list them by department. Each public method fills an endpoint template with the access token,
 * then hands off to post, which returns a boolean, or to list, which returns the member array as
 * JSON text or null. Both helpers treat errcode 0 as success and log the whole reply otherwise.
 */
package com.brasanor.yundt.cube.center.wechat.org.biz.util;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.cube.center.user.api.enums.EmployeeStatusEnum;
import com.brasanor.yundt.cube.center.wechat.org.biz.vo.EmployeeBaseVo;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.web.client.RestTemplate;

/**
 * 企业微信成员工具类
 */
public class EmployeeUtil {

    private static Logger logger = LoggerFactory.getLogger(EmployeeUtil.class);

    /**
     * In these templates the first %s is the access token; for the two list URLs, the department
     * id and the fetch_child value follow.
     */
    public static final String USER_CREATE_URL = "https://qyapi.weixin.qq.com/cgi-bin/user/create?access_token=%s";

    public static final String USER_UPDATE_URL = "https://qyapi.weixin.qq.com/cgi-bin/user/update?access_token=%s";

    public static final String USER_BATCH_DELETE_URL = "https://qyapi.weixin.qq.com/cgi-bin/user/batchdelete?access_token=%s";

    public static final String USER_LIST_URL = "https://qyapi.weixin.qq.com/cgi-bin/user/list?access_token=%s&department_id=%s&fetch_child=%s";

    public static final String USER_SIMPLE_LIST_URL = "https://qyapi.weixin.qq.com/cgi-bin/user/simplelist?access_token=%s&department_id=%s&fetch_child=%s";

    /**
     * 员工状态转企业微信成员启用状态：启用 1，禁用 0
     */
    public static Integer getEnable(Integer status) {
        if (status == null) {
            return null;
        }
        // A status equal to the key of EmployeeStatusEnum.ENABLED gives 1; any other non-null
        // status, including other enum keys, gives 0.
        return EmployeeStatusEnum.ENABLED.getKey().equals(status) ? 1 : 0;
    }

    public static boolean createEmployee(String accessToken, EmployeeBaseVo employeeBaseVo) {
        // beanToMap with these flags keeps field names as keys without underscore conversion and
        // drops null fields. The body therefore carries only the fields that were set, under names
        // such as userid and mobile.
        return post(String.format(USER_CREATE_URL, accessToken), BeanUtil.beanToMap(employeeBaseVo, false, true), "创建企业微信成员失败");
    }

    public static boolean updateEmployee(String accessToken, EmployeeBaseVo employeeBaseVo) {
        return post(String.format(USER_UPDATE_URL, accessToken), BeanUtil.beanToMap(employeeBaseVo, false, true), "更新企业微信成员失败");
    }

    public static boolean batchDeleteEmployee(String accessToken, List<String> userIds) {
        // The body has one key, useridlist, whose value is the list of member ids.
        return post(String.format(USER_BATCH_DELETE_URL, accessToken), Collections.singletonMap("useridlist", userIds), "删除企业微信成员失败");
    }

    /**
     * @param fetchChild 1 递归获取子部门下的成员，0 只获取本部门
     * @return 成员列表的 JSON 数组，失败为 null
     */
    public static String listEmployee(String accessToken, Long departmentId, int fetchChild) {
        return list(String.format(USER_LIST_URL, accessToken, departmentId, fetchChild), departmentId);
    }

    public static String listSimpleEmployee(String accessToken, Long departmentId, int fetchChild) {
        return list(String.format(USER_SIMPLE_LIST_URL, accessToken, departmentId, fetchChild), departmentId);
    }

    private static boolean post(String url, Map<String, Object> params, String failure) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // A new RestTemplate is built for each call, and the JSON reply is read into a fastjson
        // JSONObject.
        JSONObject resultJson = new RestTemplate().postForObject(url, new HttpEntity<>(params, headers), JSONObject.class);
        // getString turns a numeric errcode into text, so both 0 and "0" in the reply count as
        // success.
        if ("0".equals(resultJson.getString("errcode"))) {
            return true;
        }
        logger.error("{}，请求参数：{}，错误信息：{}", failure, JSONObject.toJSONString(params), resultJson.toJSONString());
        return false;
    }

    private static String list(String url, Long departmentId) {
        JSONObject resultJson = new RestTemplate().getForObject(url, JSONObject.class);
        if ("0".equals(resultJson.getString("errcode"))) {
            // On success only the userlist array is kept and serialized again; every other field
            // of the reply is dropped.
            return resultJson.getJSONArray("userlist").toJSONString();
        }
        logger.error("获取企业微信成员列表失败，部门id：{}，错误信息：{}", departmentId, resultJson.toJSONString());
        // Null tells the caller the listing failed; the reason appears only in the log.
        return null;
    }
}
