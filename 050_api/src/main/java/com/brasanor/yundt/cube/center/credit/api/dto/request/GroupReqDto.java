/*
 * Carries a credit group's fields from a caller to the credit service. Lombok's @Data generates
 * the getters, setters, equals, hashCode and toString, so the class holds no logic of its own.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@ApiModel(value = "GroupReqDto", description = "信用组表Eo对象")
@Data
public class GroupReqDto extends RequestDto {


    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "creditGroupName", value = "信用组名称")
    private String creditGroupName;

    @ApiModelProperty(name = "creditGroupCode", value = "信用组编码")
    private String creditGroupCode;

    /**
     * memberNum is a boxed Integer and may be null; nothing here ties it to an actual member
     * count.
     */
    @ApiModelProperty(name = "memberNum", value = "组内成员数量")
    private Integer memberNum;

    @ApiModelProperty(name = "creditLine", value = "授信额度")
    private BigDecimal creditLine;

    /**
     * Both dates are plain strings, so no format, and no order against expirationDate, is checked
     * here.
     */
    @ApiModelProperty(name = "effectiveDate", value = "生效日期")
    private String effectiveDate;

    @ApiModelProperty(name = "expirationDate", value = "失效日期")
    private String expirationDate;

    @ApiModelProperty(name = "saleModel", value = "销售模式")
    private String saleModel;
}
