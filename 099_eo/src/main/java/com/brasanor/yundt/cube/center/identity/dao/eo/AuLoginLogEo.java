/*
 * Entity for table au_login_log extending CubeBaseEo, with each field mapped to a snake_case
 * column. It stores user, application, auth key, client ip, device, status, and login, logout and
 * expected logout times, plus extension columns 2 to 4. Equality includes the inherited fields.
 */
package com.brasanor.yundt.cube.center.identity.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Table;

/** 登录日志 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "au_login_log")
public class AuLoginLogEo extends CubeBaseEo {

    private static final long serialVersionUID = 1L;

    @Column(name = "user_id")
    private Long userId;

    @Column(name = "user_name")
    private String userName;

    @Column(name = "user_type")
    private String userType;

    @Column(name = "application_id")
    private Long applicationId;

    @Column(name = "auth_key")
    private String authKey;

    @Column(name = "client_ip")
    private String clientIp;

    @Column(name = "device_id")
    private String deviceId;

    @Column(name = "status")
    private Integer status;

    /**
     * The times are plain strings, so their format is whatever the writing code puts in.
     */
    @Column(name = "login_time")
    private String loginTime;

    @Column(name = "logout_time")
    private String logoutTime;

    @Column(name = "expected_logout_time")
    private String expectedLogoutTime;

    @Column(name = "extension2")
    private String extension2;

    @Column(name = "extension3")
    private String extension3;

    @Column(name = "extension4")
    private String extension4;
}
