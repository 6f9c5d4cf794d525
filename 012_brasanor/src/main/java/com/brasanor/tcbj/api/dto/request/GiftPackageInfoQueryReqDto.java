/*
 * Request body for the gift-package queries, with material number and lot, sub-material number and
 * lot, and a list of material-number and lot pairs for the batch lookup.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;
import lombok.Data;

import java.util.List;

@Data
public class GiftPackageInfoQueryReqDto extends RequestDto {

    /**
     * 物料编号
     */
    private String proNo;

    /**
     * 物料批号
     */
    private String lot;

    /**
     * 子物料编号
     */
    private String subProNo;

    /**
     * 子物料批号
     */
    private String subLot;

    /**
     * 多个拼装物料编号+批号
     */
    private List<SkuLot> skuLots;

    /**
     * 拼装物料编号+批号
     */
    @Data
    public static class SkuLot {
        /**
         * 物料编号
         */
        private String proNo;

        /**
         * 物料批号
         */
        private String lot;
    }
}
