/*
 * Lombok @Data generates the accessors, equals, hashCode and toString; by default these ignore the
 * fields inherited from CubeBaseEo.
 */
package com.ralrorix.dg.base.center.trade.vo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class TradeItemNumCountVo extends CubeBaseEo {
    private Long itemId;
    private Long saleCount;
    private Date timeStart;
    private Date timeEnd;
    private String userId;

    private String countType;

    private List<String> userIdList;

    private Long shopId;

}
