/*
 * Carries one row of the birthday-coupon exclusion list for query responses and Excel export;
 * Lombok @Data generates the getters, setters, equals, hashCode and toString.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @Description 生日券剔除名单列表查询 dto
 */
@ApiModel(value = "BirthdayCouponExcludeRespDto", description = "生日券剔除名单列表查询 dto")
@Data
public class BirthdayCouponExcludeRespDto {

    @ApiModelProperty(name = "fileName",value = "文件名(生日券剔除表X年X月)")
    private String fileName;

    @ApiModelProperty(name = "dateStr",value = "X年X月")
    private String dateStr;

    @Excel(name = "会员编码", width = 15)
    private String memberNo;

    @Excel(name = "会员姓名", width = 15)
    private String realName;

    @Excel(name = "手机号", width = 15)
    private String phone;

    @Excel(name = "生日", width = 15)
    private String birthday;

    @Excel(name = "区域", width = 15)
    private String areaCode;

    @Excel(name = "所属组织", width = 15)
    private String officeCode;

    @Excel(name = "门店编号", width = 15)
    private String storeCode;

    @Excel(name = "门店姓名", width = 15)
    private String storeName;

    @Excel(name = "导购编号", width = 15)
    private String shopperCode;

    @Excel(name = "导购姓名", width = 15)
    private String shopperName;


}
