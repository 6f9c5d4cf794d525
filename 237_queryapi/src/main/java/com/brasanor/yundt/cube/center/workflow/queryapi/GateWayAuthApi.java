/*
 * Declares a Feign client for the gateway's application authentication endpoint, where POST issues
 * a token, PUT extends an existing token and DELETE revokes it, with the token for the last two
 * sent as a query parameter. Every call carries the application key, timestamp, nonce and
 * signature as headers. The default getSignature builds the signature value from the same
 * timestamp, nonce and key plus the secret, so a caller computes it first and then passes those
 * four values into the remote call. The service name and base URL come from properties, and the
 * URL defaults to blank.
 */
package com.brasanor.yundt.cube.center.workflow.queryapi;

import com.brasanor.cube.utils.SignatureUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.workflow.queryapi.bo.AuthenticationBo;

import io.swagger.annotations.Api;

import java.util.HashMap;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 应用网关：获取调用中心认证服务
 */
@Api(tags = "应用网关：获取调用中心认证服务(流程中心专用)")
@FeignClient(value = "${yundt.cube.center.message.api.name:yundt.cube.center.gateway}", contextId = "com-brasanor-yundt-cube-center-workflow-queryapi-GateWayAuthApi", path = "/v1/external-app/authentication", url = "${yundt.cube.center.gateway.url:}")
public interface GateWayAuthApi {
    /**
     * 应用鉴权，成功后返回Token
     *
     * @param appKey    同xApplication-Key
     * @param timestamp 同X-Yx-Timestamp
     * @param nonce     同X-Yx-Nonce
     * @param signature 签名
     * @return 成功后返回Token
     */
    @PostMapping
    RestResponse<AuthenticationBo> applyAuthentication(@RequestHeader("Application-Key") String appKey,
                                                       @RequestHeader("X-Yx-Timestamp") String timestamp,
                                                       @RequestHeader("X-Yx-Nonce") String nonce,
                                                       @RequestHeader("X-Yx-Signature") String signature);


    /**
     * 应用鉴权延期
     *
     * @param appKey    同xApplication-Key
     * @param timestamp 同X-Yx-Timestamp
     * @param nonce     同X-Yx-Nonce
     * @param signature 签名
     * @param token     待延期的Token
     * @return 认证信息
     */
    @PutMapping
    RestResponse<AuthenticationBo> postponeAuthentication(@RequestHeader("Application-Key") String appKey,
                                                          @RequestHeader("X-Yx-Timestamp") String timestamp,
                                                          @RequestHeader("X-Yx-Nonce") String nonce,
                                                          @RequestHeader("X-Yx-Signature") String signature,
                                                          @RequestParam("token") String token);


    /**
     * 应用注销，使Token失效
     *
     * @param appKey    同xApplication-Key
     * @param timestamp 同X-Yx-Timestamp
     * @param nonce     同X-Yx-Nonce
     * @param signature 签名
     * @param token     待注销的Token
     * @return 无
     */
    @DeleteMapping
    RestResponse<Void> cancelAuthentication(@RequestHeader("Application-Key") String appKey,
                                            @RequestHeader("X-Yx-Timestamp") String timestamp,
                                            @RequestHeader("X-Yx-Nonce") String nonce,
                                            @RequestHeader("X-Yx-Signature") String signature,
                                            @RequestParam("token") String token);


    /**
     * 计算：签名
     *
     * @param timestamp    同X-Yx-Timestamp
     * @param nonce        同X-Yx-Nonce
     * @param appKey       同xApplication-Key
     * @param appSecret    同xApplication-Secret
     * @return 签名
     */
    default String getSignature(String timestamp, String nonce, String appKey, String appSecret) {
        // A HashMap keeps no insertion order, so the entries reach SignatureUtil.sign in no fixed
        // order.
        Map<String, String> signMap = new HashMap<>();
        // Keys reuse the header names of the remote calls, linking each signed value to the header
        // it accompanies.
        signMap.put("X-Yx-Timestamp", timestamp);
        signMap.put("X-Yx-Nonce", nonce);
        signMap.put("Application-Key", appKey);
        // The secret is both an entry in the signed map and the key handed to sign, yet it never
        // goes into any header of the remote calls.
        signMap.put("Application-Secret", appSecret);
        // The returned string fits the signature parameter of the three remote calls, which send
        // it as the X-Yx-Signature header.
        return SignatureUtil.sign(signMap, appSecret);
    }

}
