/*
 * Static helpers that call the enterprise WeChat department and agent HTTP endpoints with a
 * caller-supplied access token. Each method fills a URL template with String.format and sends a
 * JSON POST (create, update) or a GET (delete, list, agent). It then reads the response's errcode
 * as a string. An errcode of "0" yields the useful part of the response; any other value,
 * including a missing errcode, is logged with the response and turns into null or false. No state
 * is shared, and each call builds its own RestTemplate.
 */
package com.brasanor.yundt.cube.center.wechat.org.biz.util;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.cube.center.wechat.org.biz.vo.DepartmentCreateVo;
import com.brasanor.yundt.cube.center.wechat.org.biz.vo.DepartmentUpdateVo;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.web.client.RestTemplate;

/**
 * 微信部门工具类
 */
public class DepartmentUtil {

    private static Logger logger = LoggerFactory.getLogger(DepartmentUtil.class);

    /**
     * String.format fills each %s in order, access token first, so the argument order in each
     * method must match its template.
     */
    public static final String DEPARTMENT_CREATE_URL = "https://qyapi.weixin.qq.com/cgi-bin/department/create?access_token=%s";

    public static final String DEPARTMENT_UPDATE_URL = "https://qyapi.weixin.qq.com/cgi-bin/department/update?access_token=%s";

    public static final String DEPARTMENT_DELETE_URL = "https://qyapi.weixin.qq.com/cgi-bin/department/delete?access_token=%s&id=%s";

    public static final String DEPARTMENT_LIST_URL = "https://qyapi.weixin.qq.com/cgi-bin/department/list?access_token=%s";

    public static final String AGENT_GET_URL = "https://qyapi.weixin.qq.com/cgi-bin/agent/get?access_token=%s&agentid=%s";


    public static String createDepartment(String accessToken, DepartmentCreateVo createVo) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);

        // The body keys come from the VO's property names through beanToMap, so those names must
        // match the JSON fields the endpoint reads; updateDepartment relies on the same rule.
        Map<String, Object> params = BeanUtil.beanToMap(createVo);

        HttpEntity<Map<String, Object>> request = new HttpEntity<>(params, headers);

        String url = String.format(DEPARTMENT_CREATE_URL, accessToken);
        RestTemplate restTemplate = new RestTemplate();
        JSONObject resultJson = restTemplate.postForObject(url, request, JSONObject.class);
        String id = null;
        // getString turns a numeric errcode 0 into "0", which is why the comparison is textual. A
        // response without errcode yields null and falls into the failure branch.
        String errcode = resultJson.getString("errcode");
        if ("0".equals(errcode)) {
            id = resultJson.getString("id");
        } else {
            logger.error("创建企业微信部门失败，请求参数：{}，错误信息：{}", JSONObject.toJSONString(createVo), resultJson.toJSONString());
        }
        // Returns the new department id as text, or null when creation failed.
        return id;
    }

    /**
     * Returns true only for errcode "0"; a failure is logged together with the serialized VO
     * rather than thrown.
     */
    public static boolean updateDepartment(String accessToken, DepartmentUpdateVo updateVo) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);

        Map<String, Object> params = BeanUtil.beanToMap(updateVo);

        HttpEntity<Map<String, Object>> request = new HttpEntity<>(params, headers);

        String url = String.format(DEPARTMENT_UPDATE_URL, accessToken);
        RestTemplate restTemplate = new RestTemplate();
        JSONObject resultJson = restTemplate.postForObject(url, request, JSONObject.class);
        boolean result = false;
        String errcode = resultJson.getString("errcode");
        if ("0".equals(errcode)) {
            result = true;
        } else {
            logger.error("更新企业微信部门失败，请求参数：{}，错误信息：{}", JSONObject.toJSONString(updateVo), resultJson.toJSONString());
        }
        return result;
    }

    public static boolean deleteDepartment(String accessToken, Long id) {
        RestTemplate restTemplate = new RestTemplate();

        // The id is rendered through %s, so id 12 ends the URL with &id=12.
        String url = String.format(DEPARTMENT_DELETE_URL, accessToken, id);
        JSONObject resultJson = restTemplate.getForObject(url, JSONObject.class);
        boolean result = false;
        String errcode = resultJson.getString("errcode");
        if ("0".equals(errcode)) {
            result = true;
        } else {
            logger.error("删除企业微信部门失败，部门id：{}，错误信息：{}", id, resultJson.toJSONString());
        }
        return result;
    }

    /**
     * @param id 可选。部门id。获取指定部门及其下的子部门。 如果不填，默认获取全量组织架构
     */
    public static String listDepartment(String accessToken, Long id) {
        RestTemplate restTemplate = new RestTemplate();

        String url = String.format(DEPARTMENT_LIST_URL, accessToken);
        // Appending only when present keeps a null from being sent as the text "null". For
        // example, id 3 adds &id=3 after the token.
        if (id != null) {
            url += "&id=" + id;
        }
        JSONObject resultJson = restTemplate.getForObject(url, JSONObject.class);
        String result = null;
        String errcode = resultJson.getString("errcode");
        if ("0".equals(errcode)) {
            // Only the department array is returned, re-serialized to JSON text; errcode and the
            // other wrapper fields are dropped.
            result = resultJson.getJSONArray("department").toJSONString();
        } else {
            logger.error("获取企业微信部门列表失败，部门id：{}，错误信息：{}", id, resultJson.toJSONString());
        }
        return result;
    }

    public static String getAgentInfo(String accessToken, String agentId) {
        RestTemplate restTemplate = new RestTemplate();

        String url = String.format(AGENT_GET_URL, accessToken, agentId);
        JSONObject resultJson = restTemplate.getForObject(url, JSONObject.class);
        String result = null;
        String errcode = resultJson.getString("errcode");
        if ("0".equals(errcode)) {
            // Unlike the list call, this returns the whole response, errcode included, as JSON
            // text.
            result = resultJson.toJSONString();
        } else {
            logger.error("获取指定的应用详情失败，应用id：{}，错误信息：{}", agentId, resultJson.toJSONString());
        }
        return result;
    }

}
