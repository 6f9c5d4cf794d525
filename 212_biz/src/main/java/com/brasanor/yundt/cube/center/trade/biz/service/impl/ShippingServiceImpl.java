/*
 * Looks up the tracking history of one waybill and turns the Traces array of the JSON answer into
 * response entries, keeping the order of the answer. The JSON request payload, its signature and
 * the account settings from the config bean are posted together as one form.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ShippingReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ShippingRespDto;
import com.brasanor.yundt.cube.center.trade.biz.config.KuaidiNiaoChannelConfig;
import com.brasanor.yundt.cube.center.trade.biz.service.IShippingService;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.DigestUtils;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

/**
 * Tracking of a waybill through the courier tracking service of KuaidiNiaoChannelConfig: the
 * request is signed with base64(md5(data + appKey)), each trace of the answer becomes one entry.
 */
@Service
public class ShippingServiceImpl implements IShippingService {

    @Resource
    private KuaidiNiaoChannelConfig kuaidiNiaoChannelConfig;

    /**
     * The RestTemplate is built here instead of being injected, and is reused across calls.
     */
    private final RestTemplate restTemplate = new RestTemplate();

    @Override
    public List<ShippingRespDto> listLogistics(ShippingReqDto shippingReqDto) {
        JSONObject data = new JSONObject();
        data.put("ShipperCode", shippingReqDto.getShippingNo());
        data.put("LogisticCode", shippingReqDto.getShippingCode());
        data.put("CustomerName", shippingReqDto.getCustomerName());
        // The signed string must be exactly the one sent as RequestData, so it is serialised once
        // and used for both.
        String requestData = data.toJSONString();
        // md5DigestAsHex returns lowercase hex text. The UTF-8 bytes of that text, not the raw
        // 16-byte digest, are what get Base64-encoded for DataSign.
        String md5 = DigestUtils.md5DigestAsHex((requestData + kuaidiNiaoChannelConfig.getAppKey()).getBytes(StandardCharsets.UTF_8));
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("RequestData", requestData);
        form.add("EBusinessID", kuaidiNiaoChannelConfig.getEBusinessId());
        form.add("RequestType", kuaidiNiaoChannelConfig.getRequestType());
        form.add("DataSign", Base64.getEncoder().encodeToString(md5.getBytes(StandardCharsets.UTF_8)));
        form.add("DataType", "2");
        // RestTemplate sends a MultiValueMap body as form-urlencoded. HTTP error statuses come
        // back as a RestClientException.
        String answer = restTemplate.postForObject(kuaidiNiaoChannelConfig.getReqUrl(), form, String.class);
        // A null body gives no traces. A body that is not JSON makes parseObject throw. A JSON
        // answer with no Traces key yields an empty list.
        JSONArray traces = answer == null ? null : JSON.parseObject(answer).getJSONArray("Traces");
        List<ShippingRespDto> result = new ArrayList<>();
        for (int i = 0; traces != null && i < traces.size(); i++) {
            JSONObject trace = traces.getJSONObject(i);
            ShippingRespDto dto = new ShippingRespDto();
            // A trace missing AcceptTime, AcceptStation or Remark leaves that field null in its
            // entry.
            dto.setProgressTime(trace.getDate("AcceptTime"));
            dto.setProgressDesc(trace.getString("AcceptStation"));
            dto.setRemark(trace.getString("Remark"));
            result.add(dto);
        }
        return result;
    }
}
