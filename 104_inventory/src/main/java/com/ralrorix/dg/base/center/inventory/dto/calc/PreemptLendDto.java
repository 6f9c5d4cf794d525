/*
 * Holds a lend type, whose only constant is WAREHOUSE, and a lendKey string; both are plain Lombok
 * properties that may be null.
 */
package com.ralrorix.dg.base.center.inventory.dto.calc;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "PreemptLendDto", description = "PreemptLendDto")
public class PreemptLendDto implements Serializable {
    @ApiModelProperty(name = "lendType", value = "lendType")
    private PreemptLendDto.LendType lendType;

    @ApiModelProperty(name = "lendKey", value = "lendKey")
    private String lendKey;


    /**
     * Nested enum with a lower-case code and an upper-case desc, like the top-level enums, so
     * getCode on WAREHOUSE gives warehouse.
     */
    public enum LendType {
        WAREHOUSE("warehouse", "WAREHOUSE");

        private final String code;
        private final String desc;

        LendType(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }
    }
}
