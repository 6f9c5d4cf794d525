package com.brasanor.yundt.cube.center.credit.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 信用组Dto对象
 */
@Data
@ApiModel(value = "GroupReqDto", description = "信用组Dto对象")
public class GroupRespDto extends BaseRespDto {

    /**
     * 主键
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * 信用组编码
     */
    @ApiModelProperty(name = "creditGroupCode", value = "信用组编码")
    @Excel(name="信用组编码", orderNum="1", width=12)
    private String creditGroupCode;

    /**
     * 信用组名称
     */
    @ApiModelProperty(name = "creditGroupName", value = "信用组名称")
    @Excel(name="信用组名称", orderNum="3", width=18)
    private String creditGroupName;

    /**
     * 组内成员数量
     */
    @ApiModelProperty(name = "memberNum", value = "组内成员数量")
    @Excel(name="组员数量", orderNum="4")
    private Integer memberNum;

    /**
     * 授信额度
     */
    @ApiModelProperty(name = "creditLine", value = "授信额度")
    @Excel(name="信用额度", orderNum="5",type =10,width=15)
    private BigDecimal creditLine;

    /**
     * 销售模式
     */
    @ApiModelProperty(name = "saleModel", value = "销售模式")
    @Excel(name="销售模式", orderNum="6")
    private String saleModel;


}
