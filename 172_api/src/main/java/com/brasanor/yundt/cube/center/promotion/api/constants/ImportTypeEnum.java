/*
 * Ties each import business code to the DTO class used to read its rows, the class used to report
 * rejected rows and the name of the instance that handles it. Callers resolve an entry with
 * forCode by a linear scan over the constants, then read its classes and instance name through the
 * getters.
 */
package com.brasanor.yundt.cube.center.promotion.api.constants;

import com.brasanor.yundt.cube.center.promotion.api.dto.base.BaseImportInfoReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.request.ExchangeAdvanceImportReqDto;

public enum ImportTypeEnum {

    /**
     * The only entry uses the same DTO class for imported rows and for error rows.
     */
    EXCHANGE_ADVANCE("EXCHANGE_ADVANCE", "换购额度预支", ExchangeAdvanceImportReqDto.class, ExchangeAdvanceImportReqDto.class, "exchangeAdvanceImportService"),

    ;

    private String code;
    private String name;
    private Class<? extends BaseImportInfoReqDto> importClazz;
    private Class<? extends BaseImportInfoReqDto> errorClazz;
    private String instanceName;

    /**
     * The Class parameters are raw, so the bound on the fields is not checked when a constant is
     * declared.
     */
    ImportTypeEnum(String type, String name, Class importClazz, Class errorClazz, String instanceName) {
        this.code = type;
        this.name = name;
        this.importClazz = importClazz;
        this.errorClazz = errorClazz;
        this.instanceName = instanceName;
    }

    /**
     * Unknown codes return null, so callers must check. Because equals is called on the stored
     * code, a null argument also returns null rather than throwing; forCode("EXCHANGE_ADVANCE")
     * returns EXCHANGE_ADVANCE.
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
