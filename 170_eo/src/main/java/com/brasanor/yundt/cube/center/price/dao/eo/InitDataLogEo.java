/*
 * Maps pr_init_data_log directly onto CubeBaseEo; Lombok @Data generates accessors, and equals and
 * hashCode also compare the inherited state.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 初始化数据日志 EO
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "pr_init_data_log")
public class InitDataLogEo extends CubeBaseEo {

    @Column(name = "init_key")
    private String initKey;

    @Column(name = "init_type")
    private String initType;

    @Column(name = "dealer_org_id")
    private Long dealerOrgId;

    /**
     * Start and end times are separate Date columns; the entity applies no ordering check between
     * them.
     */
    @Column(name = "start_time")
    private Date startTime;

    /**
     * Integer, so an unset status stays null rather than 0.
     */
    @Column(name = "init_status")
    private Integer initStatus;

    @Column(name = "end_time")
    private Date endTime;

    @Column(name = "req_id")
    private String reqId;

    @Column(name = "remark")
    private String remark;
}
