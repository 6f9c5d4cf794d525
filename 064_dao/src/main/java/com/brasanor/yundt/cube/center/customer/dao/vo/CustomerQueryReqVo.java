package com.brasanor.yundt.cube.center.customer.dao.vo;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * 未授权客户查询条件: name、code、empowerPlatform 多个值时以 | 连成正则。
 */
@Setter
@Getter
public class CustomerQueryReqVo implements Serializable {

    /** 客户编码(多个以|分隔) */
    private String code;

    /** 客户名称(多个以|分隔) */
    private String name;

    /** sap客户编号 */
    private String sapCode;

    /** 授权平台(多个以|分隔) */
    private String empowerPlatform;
}
