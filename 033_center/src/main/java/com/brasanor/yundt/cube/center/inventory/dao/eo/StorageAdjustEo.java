/*
 * Maps in_storage_adjust headers, extending the inherited warehouse id and adjustment number with
 * type, method, direction, status, remark and a position id. Those four descriptors are free text,
 * with no allowed values fixed in this class.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_storage_adjust")
public class StorageAdjustEo extends StdStorageAdjustEo {
    @Column(name = "adjust_type")
    private String adjustType;

    @Column(name = "adjust_method")
    private String adjustMethod;

    @Column(name = "status")
    private String status;

    @Column(name = "direction")
    private String direction;

    @Column(name = "remark")
    private String remark;

    @Column(name = "position_id")
    private Long positionId;

    public static StorageAdjustEo newInstance() {
        return new StorageAdjustEo();
    }
}
