/*
 * Maps the cs_quality_info table, a quality report header. It holds external identifiers, the
 * inspected cargo and batch, the report outcome and counts, and status and source fields. Lombok
 * generates the accessors.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_quality_info")
public class CsQualityInfoEo extends CubeBaseEo {
    @Column(name = "external_no")
    private String externalNo;

    @Column(name = "long_code")
    private String longCode;

    @Column(name = "batch")
    private String batch;

    @Column(name = "report_time")
    private Date reportTime;

    @Column(name = "report_result")
    private String reportResult;

    @Column(name = "report_result_url")
    private String reportResultUrl;

    /**
     * qualifiedNum, unqualifiedNum and releaseNum are three independent BigDecimal columns; this
     * class does not derive any one of them from the others or check them against each other.
     */
    @Column(name = "qualified_num")
    private BigDecimal qualifiedNum;

    @Column(name = "unqualified_num")
    private BigDecimal unqualifiedNum;

    @Column(name = "release_num")
    private BigDecimal releaseNum;

    /**
     * externalId is a String column distinct from externalNo, and this class treats both as free
     * text.
     */
    @Column(name = "external_id")
    private String externalId;

    @Column(name = "source_from")
    private String sourceFrom;

    @Column(name = "external_remark")
    private String externalRemark;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "wms_status")
    private String wmsStatus;

    @Column(name = "sample_type")
    private String sampleType;

    @Column(name = "system_type")
    private String systemType;

    @Column(name = "remark")
    private String remark;

    @Column(name = "source_system")
    private String sourceSystem;
}
