/*
 * Maps one mk_activity_template row: template code and name, a content template id, a String
 * activityType and templateStatus, and Integer dimension and weight. These are raw values, and
 * nothing here checks their range. Lombok @Data with callSuper = true gives accessors and equality
 * that includes the superclass fields.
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

/** Columns of the mk_activity_template table shared by its entity. */
@Table(name = "mk_activity_template")
@Data
@EqualsAndHashCode(callSuper = true)
public class StdActivityTemplateEo extends com.brasanor.cube.framework.eo.CubeBaseEo {

    @Column(name = "template_code")
    private String templateCode;

    @Column(name = "template_name")
    private String templateName;

    @Column(name = "content_template_id")
    private Long contentTemplateId;

    @Column(name = "activity_type")
    private String activityType;

    @Column(name = "template_status")
    private String templateStatus;

    @Column(name = "dimension")
    private Integer dimension;

    @Column(name = "weight")
    private Integer weight;

}
