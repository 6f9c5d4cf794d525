/*
 * Query and list model for activities. Lombok @Data generates accessors, equals, hashCode and
 * toString over every field, and each @ApiModelProperty names its field in the Swagger model.
 * Several list fields sit beside a single-valued field of the same element type, such as ids and
 * id or activityStatusList and activityStatus, so a caller can filter by one value or by many.
 * Nothing here validates any field, and an unset field is simply null.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.vo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ActivityListVo", description = "ActivityListVo")
@Data
public class ActivityListVo implements java.io.Serializable {

    @ApiModelProperty(name = "ids")
    private List<Long> ids;

    @ApiModelProperty(name = "templateIds")
    private List<Long> templateIds;

    @ApiModelProperty(name = "activityStatusList")
    private List<String> activityStatusList;

    @ApiModelProperty(name = "auditStatusList")
    private List<String> auditStatusList;

    @ApiModelProperty(name = "outIds")
    private List<Long> outIds;

    @ApiModelProperty(name = "activityIds")
    private List<Long> activityIds;

    @ApiModelProperty(name = "updatePerson")
    private String updatePerson;

    @ApiModelProperty(name = "activityStatus")
    private String activityStatus;

    @ApiModelProperty(name = "auditStatus")
    private String auditStatus;

    @ApiModelProperty(name = "id")
    private Long id;

    @ApiModelProperty(name = "activityCode")
    private String activityCode;

    @ApiModelProperty(name = "activityName")
    private String activityName;

    @ApiModelProperty(name = "activityTemplateId")
    private Long activityTemplateId;

    /**
     * StdActivityEo declares no column named firstActivityId, so a copy from that entity by
     * property name leaves this field null.
     */
    @ApiModelProperty(name = "firstActivityId")
    private Long firstActivityId;

    @ApiModelProperty(name = "beginTime")
    private Date beginTime;

    @ApiModelProperty(name = "endTime")
    private Date endTime;

    @ApiModelProperty(name = "preheatStartTime")
    private Date preheatStartTime;

    @ApiModelProperty(name = "mutexLevel")
    private Integer mutexLevel;

    @ApiModelProperty(name = "tag")
    private String tag;

    @ApiModelProperty(name = "remark")
    private String remark;

    @ApiModelProperty(name = "sellerId")
    private Long sellerId;

    @ApiModelProperty(name = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName")
    private String organizationName;

    /**
     * selectCustomer, ifBalanceAccount, selectType and promotionMethod are kept as raw Integer
     * codes. No range check here binds them to an enum.
     */
    @ApiModelProperty(name = "selectCustomer")
    private Integer selectCustomer;

    /**
     * Kept as a single String, like the entity column of the same name, not as a list. No
     * separator or format is fixed here.
     */
    @ApiModelProperty(name = "customerTypeIds")
    private String customerTypeIds;

    @ApiModelProperty(name = "customerAreaCodes")
    private String customerAreaCodes;

    @ApiModelProperty(name = "ifBalanceAccount")
    private Integer ifBalanceAccount;

    @ApiModelProperty(name = "selectType")
    private Integer selectType;

    @ApiModelProperty(name = "promotionMethod")
    private Integer promotionMethod;

    @ApiModelProperty(name = "activityLogo")
    private String activityLogo;

    @ApiModelProperty(name = "thirdPartyCode")
    private String thirdPartyCode;

    /**
     * tenantId, instanceId and the create and update audit fields have no counterpart among
     * StdActivityEo's own declared columns.
     */
    @ApiModelProperty(name = "tenantId")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId")
    private Long instanceId;

    @ApiModelProperty(name = "createPerson")
    private String createPerson;

    @ApiModelProperty(name = "createTime")
    private Date createTime;

    @ApiModelProperty(name = "updateTime")
    private Date updateTime;

}
