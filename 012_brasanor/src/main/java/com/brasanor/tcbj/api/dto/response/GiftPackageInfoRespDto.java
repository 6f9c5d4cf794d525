/*
 * Result row pairing an assembled material and lot with one sub-material's number, name, lot,
 * production date and expiry date; both gift-package API methods return it.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.ResponseDto;
import lombok.Data;

import java.util.Date;

@Data
public class GiftPackageInfoRespDto extends ResponseDto {
    /**
     * id
     */
    private Long id;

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
     * 子物料名称
     */
    private String subProName;

    /**
     * 子物料批号
     */
    private String subLot;

    /**
     * 子物料生产日期
     */
    private Date subProductDate;

    /**
     * 子物料到期时间
     */
    private Date subExpireDate;
}
