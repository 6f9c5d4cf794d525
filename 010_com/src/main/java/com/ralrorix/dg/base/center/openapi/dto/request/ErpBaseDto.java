/*
 * Serializable request object with a submission count that starts at 1 and marks which attempt the
 * same operation is on; fastjson leaves the count out of the JSON it writes.
 */
package com.ralrorix.dg.base.center.openapi.dto.request;

import com.alibaba.fastjson.annotation.JSONField;

import io.swagger.annotations.ApiModel;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
@ApiModel(value = "ErpBaseDto", description = "ErpBaseDto")
public class ErpBaseDto implements Serializable {
    private static final long serialVersionUID = -3029711453525134303L;
    /**
     * 收单次数 用于标识同一操作是第几次提交
     */
    @JSONField(serialize = false)
    private Integer times = 1;
}
