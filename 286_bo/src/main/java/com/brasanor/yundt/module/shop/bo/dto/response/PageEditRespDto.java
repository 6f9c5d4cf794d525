/*
 * Response bean for one decorated page. Lombok @Data supplies accessors, equals, hashCode and
 * toString, and Swagger annotations document each field. Unlike the merchant response bean, it
 * does not implement Serializable. It carries organizationName and shopName beside their ids.
 */
package com.brasanor.yundt.module.shop.bo.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "PageEditRespDto", description = "装修页面")
public class PageEditRespDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "name", value = "页面名称")
    private String name;

    @ApiModelProperty(name = "title", value = "页面标题")
    private String title;

    @ApiModelProperty(name = "img", value = "图片")
    private String img;

    @ApiModelProperty(name = "type", value = "页面类型")
    private String type;

    /**
     * An Integer here, while the page type is a String, so a missing status stays null rather than
     * 0.
     */
    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    @ApiModelProperty(name = "pageEngineId", value = "页面引擎id")
    private Integer pageEngineId;

    /**
     * The page content is held as one String; this class does no parsing or size check on it.
     */
    @ApiModelProperty(name = "content", value = "页面内容")
    private String content;

    @ApiModelProperty(name = "descr", value = "描述")
    private String descr;

    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "实例id")
    private Long instanceId;

    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

    @ApiModelProperty(name = "updateTime", value = "更新时间")
    private Date updateTime;

    @ApiModelProperty(name = "updatePerson", value = "更新人")
    private String updatePerson;
}
