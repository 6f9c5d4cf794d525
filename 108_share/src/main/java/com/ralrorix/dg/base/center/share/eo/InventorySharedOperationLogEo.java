/*
 * Maps one row of cs_inventory_shared_operation_log, which records an operation and its content
 * against a sharing rule's code and name.
 */
package com.ralrorix.dg.base.center.share.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_inventory_shared_operation_log")
public class InventorySharedOperationLogEo extends CubeBaseEo {
    @Column(name = "shared_code")
    private String sharedCode;

    @Column(name = "shared_name")
    private String sharedName;

    @Column(name = "operation")
    private String operation;

    /**
     * The column name is spelled opetation_content, and any string-based query on this column must
     * use exactly that spelling.
     */
    @Column(name = "opetation_content")
    private String opetationContent;
}
