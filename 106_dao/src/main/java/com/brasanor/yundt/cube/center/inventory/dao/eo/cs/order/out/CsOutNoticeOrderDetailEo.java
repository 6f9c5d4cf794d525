/*
 * Maps a row of the cs_out_notice_order_detail table with Lombok accessors for only a document
 * number and a relevance number, both Strings; newInstance is the same as the no-argument
 * constructor.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_out_notice_order_detail")
public class CsOutNoticeOrderDetailEo extends CubeBaseEo {
    @Column(name = "document_no")
    private String documentNo;

    @Column(name = "relevance_no")
    private String relevanceNo;

    public static CsOutNoticeOrderDetailEo newInstance() {
        return new CsOutNoticeOrderDetailEo();
    }
}
