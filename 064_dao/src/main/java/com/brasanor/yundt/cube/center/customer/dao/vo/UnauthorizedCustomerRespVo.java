/*
 * Carries one row of unauthorized-customer results. Lombok generates the getters and setters, and
 * the status travels both as an id and as a display name.
 */
package com.brasanor.yundt.cube.center.customer.dao.vo;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * 未授权客户: 客户信息明细中的一行。
 */
@Setter
@Getter
public class UnauthorizedCustomerRespVo implements Serializable {

    private Long id;

    private String code;

    private String name;

    private String sapCode;

    private String companyCode;

    private String type;

    private String empowerPlatform;

    private Long statusId;

    private String statusName;
}
