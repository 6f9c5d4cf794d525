/*
 * Request payload for generating a notice. It carries a warehouse code, an integer business type,
 * the preceding business document number, the recipient's name, phone and address, a planned
 * execution time kept as a plain string, an organization ID, and a list of item entries. Lombok's
 * @Data generates the accessors, equals, hashCode and toString for all of these.
 */
package com.brasanor.yundt.cube.center.inventory.dto.base.req;

import com.alibaba.fastjson.annotation.JSONField;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class TcbjNotiGenReqDto {
    /**
     * 仓库编码
     */
    @ApiModelProperty(name = "warehouseCode",value = "仓库编码")
    private String warehouseCode;

    /**
     * 业务类型
     */
    @ApiModelProperty(name = "type",value = "业务类型")
    private Integer type;
    
    /**
     * 前置业务单据
     */
    @ApiModelProperty(name = "preNo",value = "前置业务单据")
    private String preNo;
    
    /**
     * 收货人名称
     */
    @ApiModelProperty(name = "reciveName",value = "收货人")
    private String reciveName;
    /**
     * 收货人手机
     */
    @ApiModelProperty(name = "recivePhone",value = "手机")
    private String recivePhone;
    /**
     * 收货人地址
     */
    @ApiModelProperty(name = "address",value = "地址")
    private String address;
    /**
     * 计划执行时间
     */
    @ApiModelProperty(name = "planTime",value = "计划时间")
    private String planTime;
    /**
     * 组织ID
     */
    @ApiModelProperty(name = "organizationId",value = "组织ID")
    private Long organizationId;
    
    
    /**
     * Fastjson reads and writes this list under the key notiGenItemReqDtos. The field has no
     * default, so it stays null when the key is absent rather than becoming an empty list.
     */
    @JSONField(name = "notiGenItemReqDtos")
    private List<TcbjNotiGenItemReqDto> notiGenItemReqDtos;
}
