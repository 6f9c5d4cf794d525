/*
 * Maps one mk_activity row: code and name, template id, time window (beginTime, endTime,
 * preheatStartTime, noticeTime), audit and activity status strings, seller, shop and organization
 * ownership, customer targeting, and several Integer option codes. Lombok @Data supplies
 * accessors, and with callSuper = true its equality also covers the CubeBaseEo fields.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Data;
import lombok.EqualsAndHashCode;

/** Columns of the mk_activity table shared by its entity. */
@Table(name = "mk_activity")
@Data
@EqualsAndHashCode(callSuper = true)
public class StdActivityEo extends com.brasanor.cube.framework.eo.CubeBaseEo {

    /**
     * ActivityListVo declares every property below with the same name and type, except
     * originalActivityId, execExpression, noticeTime and activityLimit.
     */
    @Column(name = "activity_code")
    private String activityCode;

    /**
     * Both statuses are plain Strings, so any value the column holds is accepted. No enum here
     * restricts them.
     */
    @Column(name = "audit_status")
    private String auditStatus;

    @Column(name = "activity_status")
    private String activityStatus;

    @Column(name = "activity_template_id")
    private Long activityTemplateId;

    @Column(name = "end_time")
    private Date endTime;

    @Column(name = "begin_time")
    private Date beginTime;

    @Column(name = "original_activity_id")
    private Long originalActivityId;

    @Column(name = "activity_name")
    private String activityName;

    @Column(name = "mutex_level")
    private Integer mutexLevel;

    /**
     * Stored as free text; this entity neither parses nor checks it.
     */
    @Column(name = "exec_expression")
    private String execExpression;

    @Column(name = "notice_time")
    private Date noticeTime;

    @Column(name = "remark")
    private String remark;

    @Column(name = "seller_id")
    private Long sellerId;

    @Column(name = "shop_id")
    private Long shopId;

    @Column(name = "tag")
    private String tag;

    @Column(name = "preheat_start_time")
    private Date preheatStartTime;

    @Column(name = "select_customer")
    private Integer selectCustomer;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "organization_name")
    private String organizationName;

    @Column(name = "customer_type_ids")
    private String customerTypeIds;

    @Column(name = "customer_area_codes")
    private String customerAreaCodes;

    @Column(name = "if_balance_account")
    private Integer ifBalanceAccount;

    @Column(name = "select_type")
    private Integer selectType;

    @Column(name = "promotion_method")
    private Integer promotionMethod;

    @Column(name = "activity_logo")
    private String activityLogo;

    @Column(name = "third_party_code")
    private String thirdPartyCode;

    /**
     * A Long, unlike the Integer option codes above, so it can hold values beyond 2,147,483,647.
     */
    @Column(name = "activity_limit")
    private Long activityLimit;

}
