/*
 * Function definition response: bean and function names, a description, raw request and response
 * parameter text, group id, artifact id and version, and a list of request parameters.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.response;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel(value = "FuncRespDto", description = "函数定义响应dto")
public class FuncRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long tenantId;
    private Long instanceId;
    private String beanName;
    private String funcName;
    private String funcDesc;
    private String requestParam;
    private String responseParam;
    private String groupId;
    private String artifactId;
    private String version;
    /**
     * Filled independently of requestParam; no code here keeps this list and the raw text in step.
     */
    private List<Param> requestParams;

    /** 请求参数：requestParam 中 JSON 数组的一项 */
    @Data
    public static class Param implements Serializable {

        private static final long serialVersionUID = 1L;

        private String name;
        private String type;
        private String desc;
    }
}
