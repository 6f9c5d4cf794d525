/*
 * Maps one row of a store spreadsheet for EasyPoi, binding each annotated field to the column
 * whose header matches its name attribute. Lombok generates accessors, equality and toString, plus
 * an empty constructor and an all-field constructor, so rows can be created by the spreadsheet
 * reader or filled field by field. Integer columns with replace lists appear in the sheet as text
 * and are converted to codes. The unannotated children list nests further rows under this one and
 * is not a column itself.
 */
package com.brasanor.yundt.module.customer.biz.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.google.common.collect.Lists;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 数据导出vo
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor

public class StoreExportVo {

    @Excel(name = "* 药店名称（公司名称）")
    private String storeName;
    @Excel(name = "机构曾用名")
    private String storeAlias;
    @Excel(name = "* 统一社会信用代码")
    private String socialCreditNum;
    @Excel(name = "* 机构类型")
    private String storeType;
    @Excel(name = "* 机构所属省份")
    private String province;
    @Excel(name = "* 机构所属省份code")
    private String provinceCode;
    @Excel(name = "* 机构所属城市")
    private String city;
    @Excel(name = "* 机构所属城市code")
    private String cityCode;
    @Excel(name = "* 机构所属区县")
    private String district;
    @Excel(name = "* 机构所属区县code")
    private String districtCode;
    @Excel(name = "* 机构详细地址")
    private String storeAddr;
    @Excel(name = "机构注册地址")
    private String storeRegisterAddr;
    @Excel(name = "是否连锁药店")
    private String isChain;
    @Excel(name = "是否医保药店")
    private String isInsurance;
    @Excel(name = "经度")
    private String log;
    @Excel(name = "纬度")
    private String lat;
    @Excel(name = "药品经营许可证")
    private String dbln;
    @Excel(name = "* 状态")
    private String state;
    @Excel(name = "上级总部名称")
    private String storeParentName;
    @Excel(name = "上级总部社会信用代码")
    private String parentSocialCreditNum;
    /**
     * Each replace entry pairs the cell text with the stored value around the underscore, so a
     * cell reading 是 becomes 1, and 1 is written back as 是.
     */
    @Excel(name = "是否大客户", replace = {"否_0", "是_1"})
    private Integer isCustomer;
    @Excel(name = "* 法人")
    private String legalPersonName;
    @Excel(name = "* 是否信用代码注册", replace = {"否_0", "是_1"})
    private Integer isFlag;
    /**
     * The listed codes run from 0 to 16, and a value outside that range has no text entry here.
     */
    @Excel(name = "客户系统类型", replace =
            {"无_0", "老百姓系统_1","国大系统_2","海王系统_3","益丰系统_4","大参林系统_5","高济系统_6","健之佳系统_7",
            "一心堂系统_8","山东漱玉_9","山东金通_10","贵州一品_11","贵州一树_12","福建新紫金_13","湖北天济_14",
            "广西康全_15","广东九州通_16"})
    private Integer customerSystem;
    @Excel(name = "屏蔽业务线")
    private String bizChannel;
    @Excel(name = "经营模式", replace = {"无_0", "直营_1","地采_2"})
    private Integer businessPattern;
    @Excel(name = "连锁类型", replace = {"无_0", "百强连锁_1","区域TOP5_2","城市TOP3_3"})
    private Integer chainType;
    /**
     * Header names a failed-import reason, but in this class it is an ordinary text column.
     */
    @Excel(name = "导入失败原因")
    private String reason;
    /**
     * Starts as an empty list rather than null, so callers can add rows without a check. The
     * all-argument constructor replaces it with whatever list is passed, including null.
     */
    private List<StoreExportVo> children = Lists.newArrayList();

}
