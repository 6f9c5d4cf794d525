/*
 * Static wrappers for the enterprise WeChat external-contact endpoints, each taking an access
 * token that is formatted into the URL. The follow-user query is a GET that checks errcode and
 * returns only the follow_user array as JSON text, or null on failure. The customer-list,
 * group-list and group-detail calls POST a JSON body built in a HashMap. They return the raw
 * response JSONObject unchecked, so callers must inspect errcode themselves and manage paging
 * through the cursor and limit they pass.
 */
package com.brasanor.yundt.cube.center.wechat.org.biz.util;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.cube.center.wechat.org.api.dto.request.GroupChatReqDto;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.web.client.RestTemplate;

public class ExternalContactUtil {
    private static Logger logger = LoggerFactory.getLogger(ExternalContactUtil.class);

    /**
     * 该接口用于获取配置了客户联系功能的成员列表
     */
    public static final String GET_FOLLOW_USER_LIST = "https://qyapi.weixin.qq.com/cgi-bin/externalcontact/get_follow_user_list?access_token=%s";

    /**
     * 批量获取指定成员的客户列表
     */
    public static final String GET_BY_USER = "https://qyapi.weixin.qq.com/cgi-bin/externalcontact/batch/get_by_user?access_token=%s";

    /**
     * 客户群列表
     */
    public static final String GET_GROUP_CHAT_LIST = "https://qyapi.weixin.qq.com/cgi-bin/externalcontact/groupchat/list?access_token=%s";

    /**
     * 客户群获取详情
     */
    public static final String GET_GROUP_CHAT_DETAIL = "https://qyapi.weixin.qq.com/cgi-bin/externalcontact/groupchat/get?access_token=%s";

    /**
     * 该接口用于获取配置了客户联系功能的成员列表
     */
    public static String getFollowUserList(String accessToken) {
        RestTemplate restTemplate = new RestTemplate();

        String url = String.format(GET_FOLLOW_USER_LIST, accessToken);
        JSONObject resultJson = restTemplate.getForObject(url, JSONObject.class);
        String result = null;
        String errcode = resultJson.getString("errcode");
        if ("0".equals(errcode)) {
            result = resultJson.getJSONArray("follow_user").toJSONString();
        } else {
            // The log records neither the errcode nor the response body, so the caller sees only
            // the null return.
            logger.error("获取配置了客户联系功能的成员列表失败");
        }
        return result;
    }

    /**
     * 获取客户列表
     *
     * @param userId      用户ID
     * @param cursor      分页游标，用于分批拉取数据
     * @param limit       每次返回的最大记录数
     */
    public static JSONObject getByUser(String accessToken, String userId, String cursor, Integer limit) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);

        // The map keys are the wire field names, so renaming them changes the request; null
        // arguments are still placed in the map.
        Map<String, Object> params = new HashMap<>();
        params.put("userid", userId);
        params.put("cursor", cursor);
        params.put("limit", limit);

        HttpEntity<Map<String, Object>> request = new HttpEntity<Map<String, Object>>(params, headers);

        String url = String.format(GET_BY_USER, accessToken);
        RestTemplate restTemplate = new RestTemplate();
        // There is no errcode check here: an error reply comes back as an ordinary JSONObject, so
        // callers must read errcode before using the data.
        return restTemplate.postForObject(url, request, JSONObject.class);
    }

    /**
     * 获取客户群列表
     */
    public static JSONObject getGroupChatList(String accessToken, GroupChatReqDto groupChatReqDto) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);

        // Each filter field is copied from the DTO unchanged, nulls included, under the endpoint's
        // snake_case names.
        Map<String, Object> params = new HashMap<>();
        params.put("status_filter", groupChatReqDto.getStatusFilter());
        params.put("owner_filter", groupChatReqDto.getOwnerFilter());
        params.put("cursor", groupChatReqDto.getCursor());
        params.put("limit", groupChatReqDto.getLimit());

        HttpEntity<Map<String, Object>> request = new HttpEntity<Map<String, Object>>(params, headers);

        String url = String.format(GET_GROUP_CHAT_LIST, accessToken);
        RestTemplate restTemplate = new RestTemplate();
        // Like getByUser, this returns the response unchecked.
        return restTemplate.postForObject(url, request, JSONObject.class);
    }

    /**
     * 客户群获取详情
     */
    public static JSONObject getGroupChatDetail(String accessToken, String chatId) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);

        Map<String, Object> params = new HashMap<>();
        // The chat id travels in the JSON body rather than the URL, so only the token is formatted
        // into the template.
        params.put("chat_id", chatId);

        HttpEntity<Map<String, Object>> request = new HttpEntity<Map<String, Object>>(params, headers);

        String url = String.format(GET_GROUP_CHAT_DETAIL, accessToken);
        RestTemplate restTemplate = new RestTemplate();
        return restTemplate.postForObject(url, request, JSONObject.class);
    }
}
