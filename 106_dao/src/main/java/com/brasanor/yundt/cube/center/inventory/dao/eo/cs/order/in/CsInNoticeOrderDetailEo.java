/*
 * Maps the cs_in_notice_order_detail table, which holds only a document number and a relevance
 * number. newInstance returns an empty object, and Lombok generates the accessors.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_in_notice_order_detail")
public class CsInNoticeOrderDetailEo extends CubeBaseEo {
    @Column(name = "document_no")
    private String documentNo;

    @Column(name = "relevance_no")
    private String relevanceNo;

    public static CsInNoticeOrderDetailEo newInstance() {
        return new CsInNoticeOrderDetailEo();
    }
}
