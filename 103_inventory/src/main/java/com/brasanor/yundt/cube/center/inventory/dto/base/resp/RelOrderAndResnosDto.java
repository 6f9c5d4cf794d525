/*
 * Response object that pairs receiver details (name, phone, address), a plan time and a remark
 * with the list of result document numbers they belong to. It only holds data and does no
 * checking.
 */
package com.brasanor.yundt.cube.center.inventory.dto.base.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * `planTime` is kept as a plain string, so nothing here parses or checks it. `resNos` may be null
 * or empty, and its generated getter returns the list reference it holds.
 */
@ApiModel(value = "RelOrderAndResnosDto", description = "查询Dto")
@Data
public class RelOrderAndResnosDto {

   /**
    * 收货人
    */
   @ApiModelProperty(name = "reciveName", value = "收货人")
   private String reciveName;

   /**
    * 手机
    */
   @ApiModelProperty(name = "recivePhone", value = "手机")
   private String recivePhone;

   /**
    * 地址
    */
   @ApiModelProperty(name = "address", value = "地址")
   private String address;

   /**
    * 计划时间
    */
   @ApiModelProperty(name = "planTime", value = "计划时间")
   private String planTime;

   /**
    * 备注
    */
   @ApiModelProperty(name = "remark", value = "备注")
   private String remark;

   /**
    * 结果单据号s
    */
   @ApiModelProperty(name = "resNos", value = "结果单据号s")
   private List<String> resNos;
}
