package com.brasanor.yundt.cube.center.credit.api.dto.request;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

/**
 * <p>
 * 授信账户档案初始化请求实体
 * </p>
 *
 */
@Data
public class CreditAccountImportReqDto extends BaseImportInfoReqDto{

    /**
     * 授信主体编号
     */
    @Excel(name = "授信主体编号*")
    private String creditEntityCode;

    /**
     * 客户名称
     */
    @Excel(name = "客户名称")
    private String customerName;

    /**
     * 总授信额度
     */
    @Excel(name = "总授信额度(¥)*")
    private String accountQuota;
    /**
     * 可用额度
     */
    @Excel(name = "可用额度(¥)*")
    private String avaQuota;
}
