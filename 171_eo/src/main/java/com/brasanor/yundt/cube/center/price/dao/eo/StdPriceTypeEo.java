/*
 * Maps one row of pr_price_type. Both status and weight are kept as String rather than numbers. If
 * weights are compared as stored, String ordering places "10" before "9". Lombok generates
 * accessors and an equals/hashCode that include the inherited base fields.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 价格类型 EO 对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "pr_price_type")
public class StdPriceTypeEo extends CubeBaseEo {

    /**
     * Explicit serialization version, so field changes do not alter it implicitly.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 价格类型编码
     */
    @Column(name = "type_code")
    private String typeCode;

    /**
     * 价格类型名称
     */
    @Column(name = "type_name")
    private String typeName;

    /**
     * 价格大类编码
     */
    @Column(name = "category_code")
    private String categoryCode;

    /**
     * 组织id
     */
    @Column(name = "organization_id")
    private Long organizationId;

    /**
     * 状态（0启用，1停用）
     */
    @Column(name = "status")
    private String status;

    /**
     * 关联数量
     */
    @Column(name = "related_num")
    private Integer relatedNum;

    /**
     * 权重
     */
    @Column(name = "weight")
    private String weight;

    /**
     * 备注
     */
    @Column(name = "remark")
    private String remark;
}
