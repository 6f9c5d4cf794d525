/*
 * Spring MVC interceptor that decides, before a handler runs, whether the caller may reach the
 * request path. It reads the token and key headers and takes instance and tenant ids from an
 * optional JSON "filter" parameter. It stores both ids in the ServiceContext and asks
 * IAccessQueryApi for a permission count. A positive count lets the request through; any other
 * count writes a 403 JSON body and stops the chain.
 */
package com.brasanor.yundt.cube.center.user.biz.interceptor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.utils.TokenUtil;
import com.brasanor.yundt.cube.center.user.api.query.IAccessQueryApi;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

public class UserAuthInterceptor extends HandlerInterceptorAdapter {

	private static final Logger logger = LoggerFactory.getLogger(UserAuthInterceptor.class);

	/**
	 * Fixed body written on refusal; the 403 status is set separately before the writer is opened.
	 */
	private static final String resp_Result = "{\"resultCode\":403,\"resultMsg\":\"not allowed\"}";

	private static final ObjectMapper om = new ObjectMapper();

	@Autowired
	private IAccessQueryApi accessApi;

	@Override
	public boolean preHandle(HttpServletRequest httpRequest, HttpServletResponse httpResponse, Object handler)
			throws Exception {
		// Strips the context path so the permission check sees the in-app route, e.g.
		// "/ctx/user/list" with context "/ctx" becomes "/user/list".
		String uri = httpRequest.getRequestURI().replace(httpRequest.getContextPath(), "");
		String token = httpRequest.getHeader("Access-Token");
		String appKey = httpRequest.getHeader("Application-Key");
		Long instanceId = null;
		Long tenantId = null;

		String example = httpRequest.getParameter("example");
		String filter = httpRequest.getParameter("filter");

		// Without a filter both ids stay null, yet they are still stored in the context and sent
		// to the query.
		if (StringUtils.isNotBlank(filter)) {
			JSONObject jsonObject = JSON.parseObject(filter);
			instanceId = jsonObject.getLong("instanceId");
			tenantId = jsonObject.getLong("tenantId");
		}

		Map<String, String> query = new HashMap<String, String>();
		Long userId = (Long) TokenUtil.parse(token).get("userId");

		// The route path is the only entry, sent as a JSON string such as
		// {"routePath":"/user/list"}.
		query.put("routePath", uri);
		ServiceContext.getContext().set("tenantId", tenantId);
		ServiceContext.getContext().set("instanceId", instanceId);
		Integer access = accessApi.queryPermissions(instanceId, userId, example, om.writeValueAsString(query))
				.getData();

		if (access > 0) {
			logger.debug("该url：{} ，授权通过 ，应用ID:{}，用户ID:{} ", uri, appKey, userId);
			return true;
		}
		logger.info("非法访问，用户ID：{},应用ID:{},url:{}", userId, appKey, uri);
		httpResponse.setStatus(403);
		PrintWriter out = httpResponse.getWriter();
		out.append(resp_Result);
		out.close();
		return false;
	}
}
