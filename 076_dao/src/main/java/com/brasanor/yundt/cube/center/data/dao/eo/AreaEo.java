package com.brasanor.yundt.cube.center.data.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * 行政区域: 省的上级编码为 "0"、层级为 0, 下级层级逐级加 1
 */
@Getter
@Setter
@Table(name = "dt_area")
public class AreaEo extends CubeBaseEo {

    /** 区域编码 */
    @Column(name = "code")
    private String code;

    /** 区域名称 */
    @Column(name = "name")
    private String name;

    /** 上级区域编码 */
    @Column(name = "parent_code")
    private String parentCode;

    /** 层级 */
    @Column(name = "level_id")
    private Integer levelId;

    /** 三方编码, 区域编码的前六位 */
    @Column(name = "ca_code")
    private String caCode;

    /** 微信地址中的区域名称 */
    @Column(name = "wechat_name")
    private String weChatName;

    /** 微信地址中的层级 */
    @Column(name = "wechat_level")
    private Integer weChatLevel;
}
