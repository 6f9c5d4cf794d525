/*
 * The search request for applications, by owning store code, app code, name and status, on top of
 * CongBaseRequest. The store is named by its code, the same kind of value as StoreRequest's code.
 */
package com.brasanor.yundt.cube.center.payment.dto.config;

import com.brasanor.yundt.cube.center.payment.dto.config.base.CongBaseRequest;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "QueryAppRequest", description = "查询应用请求")
public class QueryAppRequest extends CongBaseRequest {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "storeCode", value = "商户编码")
    private String storeCode;

    @ApiModelProperty(name = "code", value = "应用编号")
    private String code;

    @ApiModelProperty(name = "name", value = "应用名称")
    private String name;

    /**
     * A plain string: the annotation gives "U" for enabled and "D" for disabled, and nothing here
     * rejects other text.
     */
    @ApiModelProperty(name = "status", value = "U启用 D禁用")
    private String status;

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
