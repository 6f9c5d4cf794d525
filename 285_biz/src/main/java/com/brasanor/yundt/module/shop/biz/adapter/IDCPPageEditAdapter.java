/*
 * Wraps a remote page-editor REST service for page lookup and paged listing. init builds one
 * RestTemplate rooted at the configured editor URL, and getById and list must not run before it.
 * Each call sends a header entity taken from the current service context. The response goes
 * through extractResponse, which unwraps the RestResponse payload on a 2xx status and throws
 * BizException otherwise. getWebUrl only hands back a second configured URL, for callers to use.
 */
package com.brasanor.yundt.module.shop.biz.adapter;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.module.context.biz.ServiceContextUtil;
import com.github.pagehelper.PageInfo;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service
public class IDCPPageEditAdapter {

	/**
	 * Defaults to an empty string when the property is absent; the relative paths in getById and
	 * list resolve against it.
	 */
	@Value("${page.editor.url:}")
	private String prefixUrl;

	@Value("${page.editor.web.url:}")
	private String webUrl;

	/**
	 * Null until init runs and then shared by every request from this bean.
	 */
	private RestTemplate template;

	@Resource
	private RestTemplateBuilder builder;

	@PostConstruct
    public void init(){
		// Because of the root URI, requests can pass only a path, e.g. "/v1/page/5".
		template = builder.rootUri(prefixUrl).build();
	}

	public PageInfoDto getById(long id){
		// For id 42 the request goes to /v1/page/42 under the editor root.
		String url = "/v1/page/"+id;
        // The anonymous ParameterizedTypeReference keeps the full generic type, so the body is
        // read as RestResponse<PageInfoDto>; the empty varargs array is passed because the path
        // has no placeholders.
        ResponseEntity<RestResponse<PageInfoDto>> response = 
        		template.exchange(url, HttpMethod.GET, getHeader(), 
    				new ParameterizedTypeReference<RestResponse<PageInfoDto>>() {}, new Object[0]);
		return extractResponse(response);
	}

	public String getWebUrl(){
		return this.webUrl;
	}

	public PageInfo<PageInfoDto> list(String title, int pageNum, int pageSize){
		// Placeholders are filled by name from the map below; for title "a", pageNum 2 and
		// pageSize 10 the path becomes /v1/page?title=a&pageNum=2&pageSize=10.
		String url = "/v1/page?title={title}&pageNum={pageNum}&pageSize={pageSize}";
		Map<String, String> query = new HashMap<String, String>();
		query.put("title", title);
		query.put("pageNum", pageNum + "");
		query.put("pageSize", pageSize + "");
        ResponseEntity<RestResponse<PageInfo<PageInfoDto>>> response = 
        		template.exchange(url, HttpMethod.GET, getHeader(), 
    				new ParameterizedTypeReference<RestResponse<PageInfo<PageInfoDto>>>() {}, query);
		return extractResponse(response);
	}

	/**
	 * Any status outside 2xx becomes a BizException carrying the numeric status code instead of a
	 * returned value.
	 */
	private <T> T extractResponse(ResponseEntity<RestResponse<T>> response) {
		if(response.getStatusCode().is2xxSuccessful()){
			return RestResponseHelper.extractData(response.getBody());
		}
		throw new BizException("页面编辑器服务异常:" + response.getStatusCodeValue());
	}

	private HttpEntity getHeader(){
		Map<String,Object> head = new HashMap<>();
		head.put("Access-Token", ServiceContextUtil.getAccessToken());
		head.put("Application-Key", ServiceContextUtil.getApplicationKey());
		head.put("yes.req.tenantId", ServiceContextUtil.getRequestInstanceId());
		head.put("yes.req.applicationId", ServiceContextUtil.getRequestApplicationId());
		head.put("yes.req.instanceId", ServiceContextUtil.getRequestInstanceId());
		HttpHeaders headers = new HttpHeaders();
		for (Map.Entry<String,Object> e : head.entrySet()) {
			// Skipping null values keeps String.valueOf from sending the literal text "null" as a
			// header value.
			if (e.getValue() != null) {
				headers.add(e.getKey(), String.valueOf(e.getValue()));
			}
		}
		return new HttpEntity(headers);
	}
}
