/*
 * Describes each supported import business by pairing a business code and display name with the
 * row class used to read the file, the class used for rows reported back as errors, and a handler
 * instance name. Callers resolve an entry from its code with forCode and then read these values
 * through the getters.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.contants;

import com.brasanor.yundt.cube.center.credit.api.dto.request.AccountBillImportReqDto;
import com.brasanor.yundt.cube.center.credit.api.dto.request.BaseImportInfoReqDto;
import com.brasanor.yundt.cube.center.credit.api.dto.request.CreditAccountImportReqDto;
import com.brasanor.yundt.cube.center.credit.api.dto.request.CreditApplyImportReqDto;
import com.brasanor.yundt.cube.center.credit.api.dto.request.CreditEntityImportReqDto;
import com.brasanor.yundt.cube.center.credit.api.dto.request.CreditRepayApplyImportReqDto;
import com.brasanor.yundt.cube.center.credit.api.dto.request.CreditRepayPlanImportReqDto;
import com.brasanor.yundt.cube.center.credit.api.dto.response.CreditEntityImportRespDto;

/**
 * <p>
 * 导入业务枚举
 * </p>
 *
 */
public enum ImportTypeEnum {

    /**
     * This is the only entry whose error class differs from its import class; the others reuse
     * their request DTO for both.
     */
    CREDIT_ENTITY("CREDIT_ENTITY", "客户准入", CreditEntityImportReqDto.class,CreditEntityImportRespDto.class,"creditEntityImportService"),

    CREDIT_APPLY("CREDIT_APPLY", "授信申请", CreditApplyImportReqDto.class,CreditApplyImportReqDto.class,"creditApplyImportService"),

    CREDIT_REPAY_PLAN("CREDIT_REPAY_PLAN", "授信账单", CreditRepayPlanImportReqDto.class,CreditRepayPlanImportReqDto.class,"creditRepayPlanImportService"),

    CREDIT_REPAY_APPLY("CREDIT_REPAY_APPLY", "还款申请", CreditRepayApplyImportReqDto.class,CreditRepayApplyImportReqDto.class,"creditRepayApplyImportService"),

    CREDIT_ACCOUNT("CREDIT_ACCOUNT", "客户档案初始化", CreditAccountImportReqDto.class,CreditAccountImportReqDto.class,"creditAccountImportService"),

    EXCHANGE_ACTIVITY_ACCOUNT("EXCHANGE_ACTIVITY_ACCOUNT", "换购活动额度初始化",null,null,""),

    ACCOUNT_BILL("ACCOUNT_BILL", "账期账单", AccountBillImportReqDto.class, AccountBillImportReqDto.class,"accountBillImportService");

    private String code;
    private String name;
    /**
     * Both class fields are set once in the constructor and may be null, as for
     * EXCHANGE_ACTIVITY_ACCOUNT.
     */
    private Class<? extends BaseImportInfoReqDto> importClazz;
    private Class<? extends BaseImportInfoReqDto> errorClazz;
    private String instanceName;

            /**
             * The first parameter is stored as code, which forCode matches against.
             */
            ImportTypeEnum(String type, String name, Class importClazz, Class errorClazz,String instanceName) {
                this.code = type;
                this.name = name;
                this.importClazz = importClazz;
                this.errorClazz = errorClazz;
                this.instanceName = instanceName;
            }

    /**
     * Scans the constants in declaration order and returns the first whose code equals the
     * argument, so "ACCOUNT_BILL" yields ACCOUNT_BILL. An unknown or null code finds no match and
     * returns null, so callers must check the result.
     */
    public static ImportTypeEnum forCode(String code) {
        for (ImportTypeEnum value : values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns a raw Class, so callers lose the bound on the field.
     */
    public Class getImportClazz() {
        return importClazz;
    }

    public Class getErrorClazz() {
        return errorClazz;
    }

    public String getInstanceName() {
        return instanceName;
    }
}
