/*
 * A request DTO that carries the lookup keys for a third-party account binding: openId, unionId, a
 * platform code, a query order, an account domain and free-form extra fields. Every setter returns
 * the same instance, so a request can be built in one chain, such as new
 * ThirdBindingQueryReq().setOpenId(id).setThirdType(1).setQueryType(2).
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

import javax.validation.constraints.Min;

@ApiModel(value = "ThirdBindingQueryReq", description = "第三方账号绑定查询DTO")
public class ThirdBindingQueryReq extends BaseDto {

    private static final long    serialVersionUID = 1125806338598984432L;

    @ApiModelProperty(name = "openId", value = "openId")
    private String               openId;
    @ApiModelProperty(name = "unionId", value = "unionId")
    private String               unionId;
    @ApiModelProperty(name = "thirdType", value = "第三方平台代码,可选值:1 微信， 2 QQ， 3 新浪， 4 支付宝， 5 钉钉 ,参考: com.brasanor.yundt.cube.center.user.api.constant.ThirdPlatform")
    @Min(1)
    private int                  thirdType;
    /**
     * If it is never set, queryType stays 0, which the annotation documents as the default order.
     * No constraint limits it to the documented values 0 to 3.
     */
    @ApiModelProperty(name = "queryType", value = "查询类型 0:默认,先查询openId,再查询unionId; 1:只查询openId, 2:只查询unionId,3:先查询unionId,再查询openId", reference = "ThirdQueryType")
    private int                  queryType;
    @ApiModelProperty(name = "domain", value = "账号域")
    private String               domain;
    @ApiModelProperty(name = "extFields", value = "扩展字段")
    private Map<String, Object>  extFields;

    public String getOpenId() {
        return openId;
    }

    public ThirdBindingQueryReq setOpenId(String openId) {
        this.openId = openId;
        return this;
    }

    public String getUnionId() {
        return unionId;
    }

    public ThirdBindingQueryReq setUnionId(String unionId) {
        this.unionId = unionId;
        return this;
    }

    public int getThirdType() {
        return thirdType;
    }

    public ThirdBindingQueryReq setThirdType(int thirdType) {
        this.thirdType = thirdType;
        return this;
    }

    public int getQueryType() {
        return queryType;
    }

    public ThirdBindingQueryReq setQueryType(int queryType) {
        this.queryType = queryType;
        return this;
    }

    public String getDomain() {
        return domain;
    }

    public ThirdBindingQueryReq setDomain(String domain) {
        this.domain = domain;
        return this;
    }

    public Map<String, Object> getExtFields() {
        return extFields;
    }

    /**
     * The map is stored as passed, and the getter returns that same map, so later changes to it by
     * the caller show up in this request.
     */
    public ThirdBindingQueryReq setExtFields(Map<String, Object> extFields) {
        this.extFields = extFields;
        return this;
    }

}
