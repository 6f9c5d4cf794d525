/*
 * Persistence entity for table bd_dropship_area_mapping. Each row holds an area's code, name,
 * parent code and parent name in two code sets named csp and smallb, together with source and
 * target system, level, mapping status, match type, confidence, sort number and remark. Lombok
 * generates the getters and setters.
 */
package com.brasanor.yundt.cube.center.data.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * 代发区域映射
 */
@Getter
@Setter
@Table(name = "bd_dropship_area_mapping")
public class DropshipAreaMappingEo extends CubeBaseEo {

    @Column(name = "source_system")
    private String sourceSystem;

    @Column(name = "target_system")
    private String targetSystem;

    @Column(name = "level")
    private Integer level;

    @Column(name = "csp_code")
    private String cspCode;

    @Column(name = "csp_name")
    private String cspName;

    @Column(name = "csp_parent_code")
    private String cspParentCode;

    @Column(name = "csp_parent_name")
    private String cspParentName;

    @Column(name = "smallb_code")
    private String smallbCode;

    @Column(name = "smallb_name")
    private String smallbName;

    @Column(name = "smallb_parent_code")
    private String smallbParentCode;

    @Column(name = "smallb_parent_name")
    private String smallbParentName;

    @Column(name = "mapping_status")
    private String mappingStatus;

    @Column(name = "match_type")
    private String matchType;

    /**
     * BigDecimal keeps the confidence as an exact decimal rather than a binary floating point
     * number.
     */
    @Column(name = "confidence")
    private BigDecimal confidence;

    @Column(name = "sort_no")
    private Integer sortNo;

    @Column(name = "remark")
    private String remark;
}
