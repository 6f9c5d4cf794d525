package com.brasanor.yundt.cube.center.transform.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 平台订单审核记录
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Table(name = "tr_platform_order_sp_audit")
public class PlatformOrderSpAuditEo extends CubeBaseEo {

    /** 组织id */
    @Column(name = "organization_id")
    private Long organizationId;

    /** 组织code */
    @Column(name = "organization_code")
    private String organizationCode;

    /** 组织名称 */
    @Column(name = "organization_name")
    private String organizationName;

    /** 平台订单号 */
    @Column(name = "platform_order_no")
    private String platformOrderNo;

    /** 平台订单id */
    @Column(name = "platform_order_id")
    private Long platformOrderId;

    /** 转单状态 -1初始化 0-正常 1-异常 2-作废,3-已合并,4-待物流初审,5-待仓库复审,6-已审核 */
    @Column(name = "transfer_order_status")
    private Integer transferOrderStatus;

    /** 审核人 */
    @Column(name = "audit_person")
    private String auditPerson;

    /** 审核操作 */
    @Column(name = "audit_operation")
    private String auditOperation;

    /** 审核备注 */
    @Column(name = "audit_remark")
    private String auditRemark;

    /** 审核时间 */
    @Column(name = "audit_time")
    private Date auditTime;

    /** 审核文件 */
    @Column(name = "audit_file")
    private String auditFile;
}
