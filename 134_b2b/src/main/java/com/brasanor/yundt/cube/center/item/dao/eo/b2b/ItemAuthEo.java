/*
 * Maps a row of table it_item_auth that links a business type and id to a target type and id, with
 * a status, a prohibite status, an external code and an end time. Lombok supplies the accessors
 * and an equality that includes the superclass fields.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.b2b;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;

import java.util.Date;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "it_item_auth")
public class ItemAuthEo extends CubeBaseEo {

    @Column(name = "status")
    private Integer status;

    @Column(name = "target_type")
    private Integer targetType;

    @Column(name = "business_type")
    private String businessType;

    @Column(name = "business_id")
    private Long businessId;

    @Column(name = "target_id")
    private Long targetId;

    /**
     * A mutable java.util.Date; the generated getter and setter hand out and store the same
     * instance, so changing it outside also changes this object.
     */
    @Column(name = "auth_end_time")
    private Date authEndTime;

    @Column(name = "external_code")
    private String externalCode;

    @Column(name = "prohibite_status")
    private Integer prohibiteStatus;

    public static ItemAuthEo newInstance() {
        return BaseEo.newInstance(ItemAuthEo.class);
    }

    public static ItemAuthEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(ItemAuthEo.class, extFields);
    }
}
