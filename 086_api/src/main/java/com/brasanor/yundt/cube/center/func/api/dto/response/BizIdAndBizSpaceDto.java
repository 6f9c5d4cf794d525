/*
 * Pairs a business identity with a business space in one flat record, each side given by its id,
 * code and name. The class keeps no link between the two halves, so nothing checks that the
 * identity really belongs to the space. It relies entirely on the producer to fill matching
 * values, and any field left unset stays null.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.yundt.cube.center.func.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @description 业务空间和业务身份对应Dto对象
 *
 */
@ApiModel(value = "BizIdAndBizSpaceDto", description = "业务身份DTO对象")
public class BizIdAndBizSpaceDto extends BaseDto {

    /**
     * The identity id, code and name are independent fields, so a partly filled record, for
     * example a code without an id, is possible.
     */
    @ApiModelProperty("业务身份主键")
    private Long bizId;

    @ApiModelProperty("业务身份编码")
    private String bizIdCode;

    @ApiModelProperty("业务身份名称")
    private String bizIdName;

    /**
     * The space fields mirror the identity fields; the ids are Longs and may be null.
     */
    @ApiModelProperty("业务空间主键")
    private Long bizSpaceId;

    @ApiModelProperty("业务空间编码")
    private String bizSpaceCode;

    @ApiModelProperty("业务空间名称")
    private String bizSpaceName;

    public Long getBizId() {
        return bizId;
    }

    public void setBizId(Long bizId) {
        this.bizId = bizId;
    }

    public String getBizIdCode() {
        return bizIdCode;
    }

    public void setBizIdCode(String bizIdCode) {
        this.bizIdCode = bizIdCode;
    }

    public String getBizIdName() {
        return bizIdName;
    }

    public void setBizIdName(String bizIdName) {
        this.bizIdName = bizIdName;
    }

    public Long getBizSpaceId() {
        return bizSpaceId;
    }

    public void setBizSpaceId(Long bizSpaceId) {
        this.bizSpaceId = bizSpaceId;
    }

    public String getBizSpaceCode() {
        return bizSpaceCode;
    }

    public void setBizSpaceCode(String bizSpaceCode) {
        this.bizSpaceCode = bizSpaceCode;
    }

    public String getBizSpaceName() {
        return bizSpaceName;
    }

    public void setBizSpaceName(String bizSpaceName) {
        this.bizSpaceName = bizSpaceName;
    }
}
